/*
 * Holds a pet entry as an image string, a detail string and an int ID, stored and returned
 * unchanged.
 */
package com.zenmetor.happymoddance.model;

public class NewPetCollectionModel {

    String petImg;
    String petDetail;
    /**
     * The ID starts at 0 and both strings at null, since no constructor sets them.
     */
    int  petId;

    public String getPetImg() {
        return petImg;
    }

    public void setPetImg(String petImg) {
        this.petImg = petImg;
    }

    public String getPetDetail() {
        return petDetail;
    }

    public void setPetDetail(String petDetail) {
        this.petDetail = petDetail;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }
}
