/*
 * Holds a gun skin entry as an int ID, an image string and a detail string, stored and returned
 * unchanged.
 */
package com.zenmetor.happymoddance.model;

public class NewGunSkinModel {

    /**
     * The ID starts at 0 and both strings at null until set.
     */
    int gunId;
    String gunImg;
    String gunDetail;

    public String getGunDetail() {
        return gunDetail;
    }

    public void setGunDetail(String gunDetail) {
        this.gunDetail = gunDetail;
    }

    public int getGunId() {
        return gunId;
    }

    public void setGunId(int gunId) {
        this.gunId = gunId;
    }

    public String getGunImg() {
        return gunImg;
    }

    public void setGunImg(String gunImg) {
        this.gunImg = gunImg;
    }
}
