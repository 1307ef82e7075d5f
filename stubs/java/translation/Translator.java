/*
 * Stand-in for the outside translation service (which cannot be had here): encode packs the
 * texts one a line, translate returns the text unchanged, decode unpacks the lines.
 */
package translation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Translator {

    private Translator() {
    }

    public static String encode(List<String> texts) {
        return String.join("\n", texts);
    }

    public static String translate(String text, String language) {
        return text;
    }

    public static List<String> decode(String text) {
        return new ArrayList<>(Arrays.asList(text.split("\n", -1)));
    }
}
