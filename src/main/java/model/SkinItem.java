/*
 * Plain holder of a name, an int image value and a selected flag. Callers fill all three through
 * setters after construction.
 */
package model;

/**
 * One tile of the skin lists: the key written to the CHARACTER_VALUE preferences, its icon and
 * whether it is picked.
 */
public class SkinItem {
    private String name;
    /**
     * Zero until setImage is called.
     */
    private int image;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
