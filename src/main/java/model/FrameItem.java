/*
 * Gives the inherited wallpaper accessors a second set of names. Every method only forwards to a
 * getter or setter of EmotessWallpaperModel, so the class keeps no state of its own. Both naming
 * schemes read and write the same fields.
 */
package model;

import com.zenmetor.happymoddance.model.EmotessWallpaperModel;

/**
 * A wallpaper of the cached GetSingleCagoryFrame list, under the names that AssetStorage and the
 * wallpaper screens use for the fields of EmotessWallpaperModel.
 */
public class FrameItem extends EmotessWallpaperModel {

    public void setCategoryId(String categoryId) {
        setChild_Frame_Category_Id(categoryId);
    }

    public String getName() {
        return getImg_name();
    }

    public void setImageName(String imageName) {
        setImg_name(imageName);
    }

    public String getImageUrl() {
        return getImg_full_url();
    }

    public void setImageUrl(String imageUrl) {
        setImg_full_url(imageUrl);
    }

    public String getThumbnailUrl() {
        return getThumbnail_img();
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        setThumbnail_img(thumbnailUrl);
    }

    public String getLocalPath() {
        return getWallpaperSDCrdPath();
    }

    public void setImagePath(String imagePath) {
        setWallpaperSDCrdPath(imagePath);
    }

    /**
     * Reads the same flag as isAvailableOffline, so setDownloaded and setAvailableOffline can be
     * used in place of each other.
     */
    public boolean isDownloaded() {
        return isAvailableOffline();
    }

    public void setDownloaded(boolean downloaded) {
        setAvailableOffline(downloaded);
    }
}
