/*
 * Describes a saved pack through public string fields and a private sticker list. The constructor
 * takes the pack's identity and its publisher links. The store link and the sticker list are
 * filled afterwards by setStoreUrl and setStickers.
 */
package model;

import java.util.List;

/**
 * A sticker pack saved under the "sticker_packs" key and served by StickerContentProvider.
 */
public class StickerItem2 {
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    private List<StickerItem> stickers;

    /**
     * Leaves androidPlayStoreLink, iosAppStoreLink and stickers null. Readers must expect null
     * there until the setters run.
     */
    public StickerItem2(String identifier, String name, String publisher, String trayImageFile, String publisherEmail, String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
    }

    /**
     * Sets only androidPlayStoreLink. iosAppStoreLink has no setter here and is assigned only
     * through its public field.
     */
    public void setStoreUrl(String storeUrl) {
        this.androidPlayStoreLink = storeUrl;
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }

    public void setStickers(List<StickerItem> stickers) {
        this.stickers = stickers;
    }
}
