/*
 * Holds constant tables only, which other code reads by index. Row order fixes the style numbers
 * and column order fixes the letters. The arrays are final, so they can't be replaced, but their
 * cells can still be written by any caller.
 */
package util;

/**
 * The letter tables and frames that the stylish text screens draw from. Each row of
 * fontAlphabets holds the letters a to z of one style; each decoration holds "Style", where the
 * typed text goes.
 */
public final class StyleData {
    /**
     * Six rows of 26 entries each, where column i is the letter a plus i, so c maps to index 2.
     * Most entries are a surrogate pair, two chars for one code point, but a few in the script row
     * are a single char. A styled string therefore can't be walked at a fixed char width. Only
     * lowercase letters have a column, so the caller must handle any other character itself.
     */
    public static final String[][] fontAlphabets = {
            // bold
            {"\uD835\uDC1A", "\uD835\uDC1B", "\uD835\uDC1C", "\uD835\uDC1D", "\uD835\uDC1E", "\uD835\uDC1F", "\uD835\uDC20", "\uD835\uDC21", "\uD835\uDC22", "\uD835\uDC23", "\uD835\uDC24", "\uD835\uDC25", "\uD835\uDC26", "\uD835\uDC27", "\uD835\uDC28", "\uD835\uDC29", "\uD835\uDC2A", "\uD835\uDC2B", "\uD835\uDC2C", "\uD835\uDC2D", "\uD835\uDC2E", "\uD835\uDC2F", "\uD835\uDC30", "\uD835\uDC31", "\uD835\uDC32", "\uD835\uDC33"},
            // script
            {"\uD835\uDCB6", "\uD835\uDCB7", "\uD835\uDCB8", "\uD835\uDCB9", "\u212F", "\uD835\uDCBB", "\u210A", "\uD835\uDCBD", "\uD835\uDCBE", "\uD835\uDCBF", "\uD835\uDCC0", "\uD835\uDCC1", "\uD835\uDCC2", "\uD835\uDCC3", "\u2134", "\uD835\uDCC5", "\uD835\uDCC6", "\uD835\uDCC7", "\uD835\uDCC8", "\uD835\uDCC9", "\uD835\uDCCA", "\uD835\uDCCB", "\uD835\uDCCC", "\uD835\uDCCD", "\uD835\uDCCE", "\uD835\uDCCF"},
            // double-struck
            {"\uD835\uDD52", "\uD835\uDD53", "\uD835\uDD54", "\uD835\uDD55", "\uD835\uDD56", "\uD835\uDD57", "\uD835\uDD58", "\uD835\uDD59", "\uD835\uDD5A", "\uD835\uDD5B", "\uD835\uDD5C", "\uD835\uDD5D", "\uD835\uDD5E", "\uD835\uDD5F", "\uD835\uDD60", "\uD835\uDD61", "\uD835\uDD62", "\uD835\uDD63", "\uD835\uDD64", "\uD835\uDD65", "\uD835\uDD66", "\uD835\uDD67", "\uD835\uDD68", "\uD835\uDD69", "\uD835\uDD6A", "\uD835\uDD6B"},
            // monospace
            {"\uD835\uDE8A", "\uD835\uDE8B", "\uD835\uDE8C", "\uD835\uDE8D", "\uD835\uDE8E", "\uD835\uDE8F", "\uD835\uDE90", "\uD835\uDE91", "\uD835\uDE92", "\uD835\uDE93", "\uD835\uDE94", "\uD835\uDE95", "\uD835\uDE96", "\uD835\uDE97", "\uD835\uDE98", "\uD835\uDE99", "\uD835\uDE9A", "\uD835\uDE9B", "\uD835\uDE9C", "\uD835\uDE9D", "\uD835\uDE9E", "\uD835\uDE9F", "\uD835\uDEA0", "\uD835\uDEA1", "\uD835\uDEA2", "\uD835\uDEA3"},
            // circled
            {"\u24D0", "\u24D1", "\u24D2", "\u24D3", "\u24D4", "\u24D5", "\u24D6", "\u24D7", "\u24D8", "\u24D9", "\u24DA", "\u24DB", "\u24DC", "\u24DD", "\u24DE", "\u24DF", "\u24E0", "\u24E1", "\u24E2", "\u24E3", "\u24E4", "\u24E5", "\u24E6", "\u24E7", "\u24E8", "\u24E9"},
            // fullwidth
            {"\uFF41", "\uFF42", "\uFF43", "\uFF44", "\uFF45", "\uFF46", "\uFF47", "\uFF48", "\uFF49", "\uFF4A", "\uFF4B", "\uFF4C", "\uFF4D", "\uFF4E", "\uFF4F", "\uFF50", "\uFF51", "\uFF52", "\uFF53", "\uFF54", "\uFF55", "\uFF56", "\uFF57", "\uFF58", "\uFF59", "\uFF5A"}
    };

    /**
     * Each row is an array holding exactly one string, so a frame is read as decorations[n][0].
     * There are five rows, n from 0 to 4.
     */
    public static final String[][] decorations = {
            {"\u2605 Style \u2605"},
            {"\u2730\u2022 Style \u2022\u2730"},
            {"\u300E Style \u300F"},
            {"\u2665 Style \u2665"},
            {"\u00AB\u00AB Style \u00BB\u00BB"}
    };

    /**
     * Private and empty so the class is never instantiated; only its static tables are used.
     */
    private StyleData() {
    }
}
