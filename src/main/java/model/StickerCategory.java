/*
 * Holds one category and its sticker list, and can cross activity boundaries as a Parcelable. The
 * public constructor fills the descriptive fields only: title, thumbnail and stickers are set
 * afterwards through their setters. The parcel constructor and writeToParcel must keep one field
 * order between them.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A sticker category of the getallthemes answer. Passed to ShowAllStickerActivity as a
 * Parcelable list.
 */
public class StickerCategory implements Parcelable {
    private int id;
    private String text;
    private String name;
    private String title;
    private String description;
    private String count;
    private String tags;
    private Boolean isPremium;
    private String thumbnail;
    private ArrayList<StickerEntry> stickers;

    /**
     * Leaves title, thumbnail and stickers null. The primitive isPremium argument is boxed into
     * the Boolean field, so after this constructor that field is never null.
     */
    public StickerCategory(Integer id, String text, String name, String description, String count, String tags, boolean isPremium) {
        this.id = id;
        this.text = text;
        this.name = name;
        this.description = description;
        this.count = count;
        this.tags = tags;
        this.isPremium = isPremium;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering one field on either side shifts every later read.
     */
    protected StickerCategory(Parcel in) {
        id = in.readInt();
        text = in.readString();
        name = in.readString();
        title = in.readString();
        description = in.readString();
        count = in.readString();
        tags = in.readString();
        // Paired with writeValue, which records null apart from true and false. A null premium
        // flag therefore survives the round trip.
        isPremium = (Boolean) in.readValue(Boolean.class.getClassLoader());
        thumbnail = in.readString();
        // Rebuilds each entry through StickerEntry.CREATOR. A null list written by writeTypedList
        // comes back as null, not as an empty list.
        stickers = in.createTypedArrayList(StickerEntry.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(count);
        dest.writeString(tags);
        // Uses writeValue, not a primitive write, because the field is a boxed Boolean that may be
        // null.
        dest.writeValue(isPremium);
        dest.writeString(thumbnail);
        dest.writeTypedList(stickers);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<StickerCategory> CREATOR = new Creator<StickerCategory>() {
        @Override
        public StickerCategory createFromParcel(Parcel in) {
            return new StickerCategory(in);
        }

        @Override
        public StickerCategory[] newArray(int size) {
            return new StickerCategory[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getCount() {
        return count;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Boxed, so it can be null when the object was rebuilt from a parcel that held null.
     */
    public Boolean getIsPremium() {
        return isPremium;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public ArrayList<StickerEntry> getStickers() {
        return stickers;
    }

    public void setStickers(ArrayList<StickerEntry> stickers) {
        this.stickers = stickers;
    }
}
