/*
 * Resolves two folders inside the app's private data directory and stores per-theme JSON text in
 * the story folder. It also turns JSON lists into EmoteItem2 and FrameItem models whose local
 * paths point into the theme folder or the public Emotes folder. Every file name taken from a
 * caller or from JSON passes isInsideFolder before use. On a write or read, a refused name throws
 * into the method's own catch; in list parsing, the entry is skipped. JSON stored by
 * saveJsonToFile under a name is read back by readJsonFile with the same name, and that string can
 * then go to parseVideoList.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.EmoteItem2;
import model.FrameItem;

public class AssetStorage {
    public static String themeFolderName = "asset_theam", storyFolderName = "asset_theam_story";

    /**
     * Both paths are canonicalised, which resolves ".." and symlinks. Example: base
     * .../asset_theam_story with "a.json" gives .../asset_theam_story/a.json, which is accepted;
     * "../a.json" gives .../a.json, which is refused. The trailing separator stops a sibling such
     * as asset_theam_story2 from matching, and a target equal to the base is refused. An
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(String baseDir, String fileName) {
        try {
            File base = new File(baseDir).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Creates <app data dir>/asset_theam_story when missing. mkdir's result is ignored, so
     * the path is returned even if creation failed.
     */
    public static String getStoryAssetPath(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getApplicationInfo().dataDir);
        sb.append(File.separator);
        sb.append(storyFolderName);
        File file = new File(sb.toString());

        Log.d("WWW", "AssetRootPath = " + sb.toString());
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Same steps as getStoryAssetPath, but for the asset_theam folder, where parseVideoList
     * expects the .mp4 files.
     */
    public static String getThemeAssetPath(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getApplicationInfo().dataDir);
        sb.append(File.separator);
        sb.append(themeFolderName);
        File file = new File(sb.toString());
        Log.d("WWW", "AssetRootPath = " + sb.toString());
        if (!file.exists()) {file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Any failure, including a refused name, is printed and swallowed, so the caller gets no sign
     * that nothing was written.
     */
    public static void saveJsonToFile(Context context, String content, String fileName) {
        try {
            FileWriter writer;
            String storyPath = getStoryAssetPath(context);
            // The checked name, fileName plus ".json", is the same string joined to the path
            // below.
            if (!isInsideFolder(storyPath, fileName + ".json")) {
                throw new IOException("Invalid file name: " + fileName);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(storyPath);
            sb.append(File.separator);
            sb.append(fileName);
            sb.append(".json");
            // FileWriter truncates an existing file and encodes with the platform default charset.
            writer = new FileWriter(sb.toString());
            try {
                writer.write(content);
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the file text, or null when the name is refused, the file is missing or reading
     * fails.
     */
    public static String readJsonFile(Context context, String themeName) {
        FileInputStream fis;

        try {
            // The display title "What's New" is mapped to the file name WhatsNew; every other name
            // is used unchanged.
            if (themeName.equals("What's New")) {
                themeName = "WhatsNew";
            }
            // The path is built directly rather than through getStoryAssetPath, so the folder is
            // not created; if it is missing, opening throws FileNotFoundException and the method
            // returns null.
            String storyPath = context.getApplicationInfo().dataDir + File.separator + storyFolderName;
            if (!isInsideFolder(storyPath, themeName + ".json")) {
                throw new IOException("Invalid theme name: " + themeName);
            }
            File f = new File(storyPath + File.separator + themeName + ".json");
            Log.d("Tag", f.getAbsolutePath());
            fis = new FileInputStream(f);

            try {
                // The whole file is read with one read into a buffer sized by available(). It is
                // decoded with the platform default charset, the same default FileWriter uses in
                // saveJsonToFile.
                byte []buffer=new byte[fis.available()];
                fis.read(buffer);
                return  new String(buffer);
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A null string gives null. Malformed JSON, or any entry lacking one of the four keys, makes
     * getString throw JSONException, and then the whole list is null rather than partial.
     */
    public static ArrayList<EmoteItem2> parseVideoList(Context context, String jsonString) {

        ArrayList<EmoteItem2> arrayList = new ArrayList<>();
        String assetPath = new File(getThemeAssetPath(context)).getAbsolutePath();

        if (jsonString != null) {
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Example: videoName "dance1" gives <dataDir>/asset_theam/dance1.mp4; a name
                    // that climbs out of the folder drops that entry only.
                    if (!isInsideFolder(assetPath, jsonObject.getString("videoName") + ".mp4")) {
                        continue;
                    }
                    EmoteItem2 emoteItem = new EmoteItem2();
                    emoteItem.setVideoId(jsonObject.getString("video_id"));
                    emoteItem.setVideoName(jsonObject.getString("videoName"));
                    emoteItem.setVideoUrl(jsonObject.getString("videoUrl"));
                    emoteItem.setThumbUrl(jsonObject.getString("thumbUrl"));

                    String videoFileName = jsonObject.getString("videoName");
                    // The path is only composed; whether the video exists there is not checked.
                    emoteItem.setVideoPath(assetPath + File.separator + videoFileName + ".mp4");

                    arrayList.add(emoteItem);

                }
                return arrayList;
            } catch (JSONException e) {
                e.printStackTrace();

                return null;
            }
        }

        return null;
    }
    /**
     * Same shape and error rules as parseVideoList, but the .jpg paths point into the public
     * Downloads/Emotes folder, which getAppFolderPath creates if missing.
     */
    public static ArrayList<FrameItem> parseFrameList(String jsonString) {

        ArrayList<FrameItem> arrayList = new ArrayList<>();
        AppUtils appUtils=new AppUtils();
        String assetPath =new File(appUtils.getAppFolderPath()).getAbsolutePath();

        if (jsonString != null) {
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (!isInsideFolder(assetPath, jsonObject.getString("Img_name") + ".jpg")) {
                        continue;
                    }
                    FrameItem frameItem = new FrameItem();
                    frameItem.setCategoryId(jsonObject.getString("Child_Frame_Category_Id"));
                    frameItem.setImageName(jsonObject.getString("Img_name"));
                    frameItem.setImageUrl(jsonObject.getString("Img_full_url"));
                    frameItem.setThumbnailUrl(jsonObject.getString("thumbnail_img"));

                    String imageFileName = jsonObject.getString("Img_name");
                    frameItem.setImagePath(assetPath + File.separator + imageFileName + ".jpg");

                    arrayList.add(frameItem);

                }
                return arrayList;
            } catch (JSONException e) {
                e.printStackTrace();

                return null;
            }
        }

        return null;
    }
}
