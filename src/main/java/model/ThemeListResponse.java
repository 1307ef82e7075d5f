/*
 * Plain public fields with no logic. Any field missing from the answer stays null, because none of
 * them has an initializer.
 */
package model;

import java.util.ArrayList;

/**
 * The getallthemes answer: the categories and the base addresses of their thumbnails
 * (primaryPath), sticker previews (secondaryPath) and pack zips (tertiaryPath).
 */
public class ThemeListResponse {
    public ArrayList<StickerCategory> stickers;
    public String primaryPath;
    public String secondaryPath;
    public String tertiaryPath;
}
