/*
 * Pairs a language's display name and code with an int position and an int icon, all four set at
 * once by the constructor.
 */
package com.zenmetor.happymoddance.model;

public class LanguageModel {

    /**
     * Fields are public, so they can be changed directly as well as through the setters, which add
     * nothing.
     */
    public String languageName;
    public String languageCode;
    public int positionLanguage;
    public int languageIcon;

    /**
     * The only constructor, so every instance needs all four values; the order is name, code,
     * position, icon, and swapping the two int arguments still compiles.
     */
    public LanguageModel(String languageName, String languageCode, int positionLanguage, int languageIcon) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.positionLanguage = positionLanguage;
        this.languageIcon = languageIcon;
    }

    public int getLanguageIcon() {
        return languageIcon;
    }

    public void setLanguageIcon(int languageIcon) {
        this.languageIcon = languageIcon;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public int getPositionLanguage() {
        return positionLanguage;
    }

    public void setPositionLanguage(int positionLanguage) {
        this.positionLanguage = positionLanguage;
    }
}
