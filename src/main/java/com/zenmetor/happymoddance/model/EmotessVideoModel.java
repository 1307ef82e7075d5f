/*
 * Carries one video's details as a mutable bean: a string ID, episode and video names, thumbnail
 * URL, size, stream URL, an offline flag with a local thumbnail path, and a native flag. Getters
 * and setters only store and return values.
 */
package com.zenmetor.happymoddance.model;

public class EmotessVideoModel {

    /**
     * Fields have no access modifier, so other classes in this package can read and write them
     * directly, bypassing the setters.
     */
    String video_id;
    String episodeName;
    String thumbUrl;
    String videoName;
    /**
     * Size is held as text in whatever format the setter receives; nothing here parses it.
     */
    String videoSize;
    String videoUrl;
    /**
     * Defaults to false and is set apart from mThumbSdcardPath, so nothing ties the flag to a path
     * being present.
     */
    boolean isAvailableOffline;
    String mThumbSdcardPath;
    boolean isNative = false;


    public String getmThumbSdcardPath() {
        return mThumbSdcardPath;
    }

    public void setmThumbSdcardPath(String mThumbSdcardPath) {
        this.mThumbSdcardPath = mThumbSdcardPath;
    }


    public boolean isNative() {
        return isNative;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }

    public boolean isAvailableOffline() {
        return isAvailableOffline;
    }

    public void setAvailableOffline(boolean availableOffline) {
        isAvailableOffline = availableOffline;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
