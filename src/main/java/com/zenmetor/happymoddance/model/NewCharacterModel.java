/*
 * Holds a character entry as an int ID, an image string and a detail string, with getters and
 * setters that store values unchanged.
 */
package com.zenmetor.happymoddance.model;

public class NewCharacterModel {

    /**
     * The ID is 0 and both strings null until their setters run, since no constructor sets them.
     */
    int characterId;
    String characterImg;
    String characterDetail;


    public String getCharacterDetail() {
        return characterDetail;
    }

    public void setCharacterDetail(String characterDetail) {
        this.characterDetail = characterDetail;
    }



    public int getCharacterId() {
        return characterId;
    }

    public void setCharacterId(int characterId) {
        this.characterId = characterId;
    }

    public String getCharacterImg() {
        return characterImg;
    }

    public void setCharacterImg(String characterImg) {
        this.characterImg = characterImg;
    }
}
