/*
 * Pairs a sticker image file name with its emoji list. Both public fields are stored as given, so
 * the caller's list is shared, not copied.
 */
package model;

import java.util.List;

/**
 * One sticker of a saved pack, as StickerContentProvider lists it to WhatsApp.
 */
public class StickerItem {
    public String imageFileName;
    public List<String> emojis;

    public StickerItem(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }
}
