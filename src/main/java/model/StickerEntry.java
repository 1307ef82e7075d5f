/*
 * Holds a sticker's file name and its bundle name, and can travel inside a parcelled
 * StickerCategory. The only constructor reads from a Parcel, so writeToParcel and that constructor
 * must agree on field order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sticker of a category in the getallthemes answer: its image file and the zip it ships in.
 */
public class StickerEntry implements Parcelable {
    private String fileName;
    private String bundleName;

    /**
     * Reads fileName then bundleName, the same order writeToParcel uses. Swapping either side
     * would mix the two strings.
     */
    protected StickerEntry(Parcel in) {
        fileName = in.readString();
        bundleName = in.readString();
    }

    public String getFileName() {
        return fileName;
    }

    public String getBundleName() {
        return bundleName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(bundleName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerEntry> CREATOR = new Creator<StickerEntry>() {
        @Override
        public StickerEntry createFromParcel(Parcel in) {
            return new StickerEntry(in);
        }

        @Override
        public StickerEntry[] newArray(int size) {
            return new StickerEntry[size];
        }
    };
}
