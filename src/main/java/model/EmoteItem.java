/*
 * Maps alternate setter names onto AssetsItem's own setters, so several names write the same
 * value.
 */
package model;

import com.zenmetor.happymoddance.model.AssetsItem;

/**
 * A built-in clip of the FFIRE and PUBG lists: AssetsItem under the setter names those lists use.
 * Gson writes and reads it as the "response" extra of VideoPlayActivity.
 */
public class EmoteItem extends AssetsItem {

    public String getName() {
        return getVideoName();
    }

    public void setName(String name) {
        setVideoName(name);
    }

    /**
     * setName and setTitle both write the video name, so whichever runs last wins.
     */
    public void setTitle(String title) {
        setVideoName(title);
    }

    public void setThumbUrl(String thumbUrl) {
        setVideoThumb(thumbUrl);
    }

    /**
     * setThumbUrl and setThumbnailPath share the thumb value, and setVideoUri and setGifUrl share
     * the URL value, each call in a pair overwriting the other.
     */
    public void setThumbnailPath(String thumbnailPath) {
        setVideoThumb(thumbnailPath);
    }

    public void setVideoUri(String videoUri) {
        setVideoUrl(videoUri);
    }

    public void setGifUrl(String gifUrl) {
        setVideoUrl(gifUrl);
    }

    public void setId(String id) {
        setVideoID(id);
    }

    public void setRawResId(int rawResId) {
        setResourceId(rawResId);
    }

    /**
     * setRawResId and setVideoRes both set the same resource id.
     */
    public void setVideoRes(int videoRes) {
        setResourceId(videoRes);
    }
}
