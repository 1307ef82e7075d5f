/*
 * Mirrors one theme record from a JSON feed for Gson: each @SerializedName holds the exact JSON
 * key, spelling and case included, and @Expose lets a Gson built with
 * excludeFieldsWithoutExposeAnnotation include the field. It covers IDs, name, info, language,
 * version, counter, premium and new-release markers, a sound, a bundle and two thumbnails.
 */
package com.zenmetor.happymoddance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Theme {

    /**
     * Keys match case-sensitively, so App_Version must keep its capitals; renaming the Java field
     * is harmless while the annotation stays.
     */
    @SerializedName("App_Version")
    @Expose
    private String appVersion;
    /**
     * catId and id are Integer, so an absent key gives null, and a JSON number with a fraction
     * fails to parse.
     */
    @SerializedName("Cat_Id")
    @Expose
    private Integer catId;
    @SerializedName("GameobjectName")
    @Expose
    private String gameobjectName;
    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * isNewRealise and isPreimum are Strings, not booleans, so the JSON text is kept as given and
     * a true/false check must compare text.
     */
    @SerializedName("isNewRealise")
    @Expose
    private String isNewRealise;
    /**
     * The key Is_Preimum must keep this exact spelling; changing it here would stop the field from
     * being filled.
     */
    @SerializedName("Is_Preimum")
    @Expose
    private String isPreimum;
    /**
     * soundFile, soundSize, themeBundle and thumnailSmall are Object, so Gson fills each with
     * whatever JSON shape arrives: String, Double, Boolean, a map, a list, or null.
     */
    @SerializedName("SoundFile")
    @Expose
    private Object soundFile;
    @SerializedName("SoundName")
    @Expose
    private String soundName;
    @SerializedName("sound_size")
    @Expose
    private Object soundSize;
    @SerializedName("Theme_Bundle")
    @Expose
    private Object themeBundle;
    /**
     * Kept as text even when it holds digits; arithmetic on it needs parsing first.
     */
    @SerializedName("Theme_Counter")
    @Expose
    private String themeCounter;
    @SerializedName("Theme_Info")
    @Expose
    private String themeInfo;
    @SerializedName("Theme_lang")
    @Expose
    private String themeLang;
    @SerializedName("Theme_Name")
    @Expose
    private String themeName;
    /**
     * Thumnail_Big is a String while Thumnail_Small is Object, so only the big thumbnail can be
     * used as text without a cast.
     */
    @SerializedName("Thumnail_Big")
    @Expose
    private String thumnailBig;
    @SerializedName("Thumnail_Small")
    @Expose
    private Object thumnailSmall;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Integer getCatId() {
        return catId;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public String getGameobjectName() {
        return gameobjectName;
    }

    public void setGameobjectName(String gameobjectName) {
        this.gameobjectName = gameobjectName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIsNewRealise() {
        return isNewRealise;
    }

    public void setIsNewRealise(String isNewRealise) {
        this.isNewRealise = isNewRealise;
    }

    public String getIsPreimum() {
        return isPreimum;
    }

    public void setIsPreimum(String isPreimum) {
        this.isPreimum = isPreimum;
    }

    public Object getSoundFile() {
        return soundFile;
    }

    public void setSoundFile(Object soundFile) {
        this.soundFile = soundFile;
    }

    public String getSoundName() {
        return soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public Object getSoundSize() {
        return soundSize;
    }

    public void setSoundSize(Object soundSize) {
        this.soundSize = soundSize;
    }

    public Object getThemeBundle() {
        return themeBundle;
    }

    public void setThemeBundle(Object themeBundle) {
        this.themeBundle = themeBundle;
    }

    public String getThemeCounter() {
        return themeCounter;
    }

    public void setThemeCounter(String themeCounter) {
        this.themeCounter = themeCounter;
    }

    public String getThemeInfo() {
        return themeInfo;
    }

    public void setThemeInfo(String themeInfo) {
        this.themeInfo = themeInfo;
    }

    public String getThemeLang() {
        return themeLang;
    }

    public void setThemeLang(String themeLang) {
        this.themeLang = themeLang;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThumnailBig() {
        return thumnailBig;
    }

    public void setThumnailBig(String thumnailBig) {
        this.thumnailBig = thumnailBig;
    }

    /**
     * A caller needing a string must check the runtime type first, since a JSON number here
     * arrives as Double.
     */
    public Object getThumnailSmall() {
        return thumnailSmall;
    }

    public void setThumnailSmall(Object thumnailSmall) {
        this.thumnailSmall = thumnailSmall;
    }

}
