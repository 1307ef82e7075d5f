/*
 * Maps a JSON sticker response through Gson: each @SerializedName gives the JSON key a field is
 * read from and written to, and @Expose keeps the field when Gson is built to honor that
 * annotation. The payload carries a list of StickerCategory entries, path prefixes for bundles,
 * categories, sounds and thumbnails, and the error, message and status values.
 */
package com.zenmetor.happymoddance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.StickerCategory;

public class Stickers {

    @SerializedName("bundle_path")
    @Expose
    private String bundlePath;
    @SerializedName("category_path")
    @Expose
    private String categoryPath;
    /**
     * The null initializer matches Java's default, so a response without a data key yields null,
     * not an empty list; check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<StickerCategory> data = null;
    /**
     * Integer here and Boolean for status are boxed, so a missing key leaves null rather than 0 or
     * false, and unboxing that null throws NullPointerException.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * As List<Object>, Gson fills it with generic values, maps for JSON objects and Doubles for
     * numbers, instead of typed models.
     */
    @SerializedName("newTheme")
    @Expose
    private List<Object> newTheme = null;
    @SerializedName("random")
    @Expose
    private String random;
    @SerializedName("sound_path")
    @Expose
    private String soundPath;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("thumb_big_path")
    @Expose
    private String thumbBigPath;
    @SerializedName("thumb_small_path")
    @Expose
    private String thumbSmallPath;

    public String getBundlePath() {
        return bundlePath;
    }

    public void setBundlePath(String bundlePath) {
        this.bundlePath = bundlePath;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<StickerCategory> getData() {
        return data;
    }

    public void setData(List<StickerCategory> data) {
        this.data = data;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Object> getNewTheme() {
        return newTheme;
    }

    public void setNewTheme(List<Object> newTheme) {
        this.newTheme = newTheme;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getSoundPath() {
        return soundPath;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getThumbBigPath() {
        return thumbBigPath;
    }

    public void setThumbBigPath(String thumbBigPath) {
        this.thumbBigPath = thumbBigPath;
    }

    public String getThumbSmallPath() {
        return thumbSmallPath;
    }

    public void setThumbSmallPath(String thumbSmallPath) {
        this.thumbSmallPath = thumbSmallPath;
    }

}
