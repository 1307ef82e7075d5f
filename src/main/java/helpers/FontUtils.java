/*
 * Six style ids as strings, kept in a class that cannot be instantiated.
 */
package helpers;

/**
 * One id per style row of util.StyleData.fontAlphabets, in the same order.
 */
public final class FontUtils {
    public static final String[] fonts = {"1", "2", "3", "4", "5", "6"};

    private FontUtils() {
    }
}
