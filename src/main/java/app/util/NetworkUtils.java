package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import java.util.Locale;

public class NetworkUtils {

    /** Opened by the privacy rows of InfoActivity and SettingsActivity; no address is given in the code. */
    public static String privacyPolicyUrl = "http://content.example/privacy-policy";

    /** Emote screens: the game of the chosen clip ("FFIRE", "PUBG", "FNITE"; ShareActivity read it as selectedGame), the flow ("EMOTES" or "SKIN_TOOL") and the skin list to return to. */
    public static String gameType = "", selectedFeature = "", skinCategory = "";
    /** Where VideoPlayFinalIDSubmitActivity saves clips: Movies/Emotes, the folder MyCreationActivity lists. */
    public static java.io.File downloadDir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES), AppUtils.folderName);
    /** Where VideoPlayActivity copies a built-in clip before sharing it. */
    public static java.io.File videoFolder = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES), AppUtils.tempFolderName);

    /** The language and country codes of the locale the context's resources use. */
    public static Pair<String, String> getLanguageInfo(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return new Pair<>(locale.getLanguage(), locale.getCountry());
    }

    /**
     * True whenever any active network is reported, without checking isConnected or whether the
     * internet can be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = null;
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
}
