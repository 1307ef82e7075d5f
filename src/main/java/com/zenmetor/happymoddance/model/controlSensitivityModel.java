/*
 * Holds one list entry as an int image value, a name and an id string, all fixed in the
 * constructor and read back through plain getters.
 */
package com.zenmetor.happymoddance.model;

/**
 * One player of the control sensitivity list: picture, name and the id shown under it.
 */
public class controlSensitivityModel {
    private final int sensitivityIMG;
    private final String sensitivityName;
    private final String sensitivityIds;

    /**
     * No argument is checked, so a null string is stored and later returned as is.
     */
    public controlSensitivityModel(int sensitivityIMG, String sensitivityName, String sensitivityIds) {
        this.sensitivityIMG = sensitivityIMG;
        this.sensitivityName = sensitivityName;
        this.sensitivityIds = sensitivityIds;
    }

    public int getSensitivityIMG() {
        return sensitivityIMG;
    }

    public String getSensitivityName() {
        return sensitivityName;
    }

    public String getSensitivityIds() {
        return sensitivityIds;
    }
}
