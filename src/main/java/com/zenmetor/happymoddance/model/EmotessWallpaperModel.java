/*
 * Describes one wallpaper image by category IDs, name, full and thumbnail URLs, an offline flag
 * with a local card path, and a native flag. It implements Serializable, and since each field is a
 * String or boolean, Java serialization writes all of them.
 */
package com.zenmetor.happymoddance.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the stream ID is computed from the class's shape, so adding,
 * removing or retyping fields makes earlier serialized copies unreadable.
 */
public class EmotessWallpaperModel implements Serializable {

    /**
     * Setters for the capitalized fields assign without this, which works because each parameter
     * name differs from its field in case.
     */
    String Child_Frame_Category_Id;
    String FrameCategory_Id;
    String Img_name;
    String Img_full_url;
    String thumbnail_img;
    /**
     * Both flags default to false until their setters run.
     */
    boolean isAvailableOffline;
    String wallpaperSDCrdPath;
    boolean isNative = false;

    public boolean isNative() {
        return isNative;
    }

    public void setNative(boolean aNative) {
        isNative = aNative;
    }


    public String getWallpaperSDCrdPath() {
        return wallpaperSDCrdPath;
    }

    public void setWallpaperSDCrdPath(String wallpaperSDCrdPath) {
        this.wallpaperSDCrdPath = wallpaperSDCrdPath;
    }

    public boolean isAvailableOffline() {
        return isAvailableOffline;
    }

    public void setAvailableOffline(boolean availableOffline) {
        isAvailableOffline = availableOffline;
    }

    public String getChild_Frame_Category_Id() {
        return Child_Frame_Category_Id;
    }

    public void setChild_Frame_Category_Id(String child_Frame_Category_Id) {
        Child_Frame_Category_Id = child_Frame_Category_Id;
    }

    public String getFrameCategory_Id() {
        return FrameCategory_Id;
    }

    public void setFrameCategory_Id(String frameCategory_Id) {
        FrameCategory_Id = frameCategory_Id;
    }

    public String getImg_name() {
        return Img_name;
    }

    public void setImg_name(String img_name) {
        Img_name = img_name;
    }

    public String getImg_full_url() {
        return Img_full_url;
    }

    public void setImg_full_url(String img_full_url) {
        Img_full_url = img_full_url;
    }

    public String getThumbnail_img() {
        return thumbnail_img;
    }

    public void setThumbnail_img(String thumbnail_img) {
        this.thumbnail_img = thumbnail_img;
    }
}
