/*
 * Holds one video entry as a plain mutable bean: a name, URL, string ID, thumbnail, bundled
 * resource ID, native flag and favorite marker. Each getter and setter only stores or returns its
 * value, with no checks or conversion, so null is kept as given.
 */
package com.zenmetor.happymoddance.model;

public class AssetsItem {

    private String videoName;
    private String videoUrl;
    /**
     * Starts false and has package access, so code in this package can change it without calling
     * setNative.
     */
    boolean isNative = false;
    /**
     * Stays 0 until setResourceId is called, since no constructor sets it.
     */
    private int resourceId;
    private String videoID;
    private String videoThumb;
    /**
     * Typed as String, not boolean, and stays null until setIsFavoriteVideo is called.
     */
    private String isFavoriteVideo;

    public String getIsFavoriteVideo() {
        return isFavoriteVideo;
    }

    public void setIsFavoriteVideo(String isFavoriteVideo) {
        this.isFavoriteVideo = isFavoriteVideo;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public boolean isNative() {
        return isNative;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
