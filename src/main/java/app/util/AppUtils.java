/*
 * Builds the public Downloads/Emotes folder path and creates the folder when it is missing. It
 * also shows a "check internet" snackbar on an activity and hands out random pastel background
 * drawables. getDownloadFolderPath and getAppFolderPath reach the same folder by different calls
 * while folderName keeps its default. AssetStorage.parseFrameList uses getAppFolderPath through a
 * new instance, because that method is not static.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;

import com.zenmetor.happymoddance.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Random;

import androidx.core.content.ContextCompat;

public class AppUtils {
    /**
     * Both names are public, static and mutable; NetworkUtils builds its Movies folders from them
     * when that class is initialised, so a later change does not reach those Files.
     */
    public static String folderName="Emotes", tempFolderName=".Emotess_TEMP"; // folder where all files are saved/downloaded by app


    // Returns the Emotes folder inside the downloads folder, creating it if missing
    public static String getDownloadFolderPath() {
        // mkdir below creates only the last level, so the folder appears only if Downloads already
        // exists; its result is ignored and the path is returned either way.
        String appFolderPath = (Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DOWNLOADS) + File.separator + "Emotes";
        File file = new File(appFolderPath);
        if (!file.exists()) {
            new File(appFolderPath).mkdir();
        }
        return appFolderPath;
    }


    public static void showSnackbar(Context context) {
        // The cast requires an Activity; any other Context throws ClassCastException here.
        final Activity activity=((Activity)context);
        final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Please Check Internet Connection", Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(context, R.color.btn_main_bg));
        // The empty listener still makes the "Ok" action appear, and tapping it dismisses the
        // snackbar.
        snackbar.setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        snackbar.setActionTextColor(activity.getResources().getColor(android.R.color.white));
        snackbar.show();
    }


    public String getAppFolderPath() {
        String appFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString()+File.separator+folderName;
        File file=new File(appFolderPath);
        // mkdirs also creates missing parent folders.
        if(!file.exists())
            file.mkdirs();
        return appFolderPath;
    }


    public   static ColorDrawable randomColorDrawable() {
        ColorDrawable colorDrawable[] = {
                new ColorDrawable(Color.parseColor("#9ACCCD")),  //  turquoise
                new ColorDrawable(Color.parseColor("#8FD8A0")),  //  green
                new ColorDrawable(Color.parseColor("#CBD890")),  //  light green
                new ColorDrawable(Color.parseColor("#DACC8F")),  //  sand
                new ColorDrawable(Color.parseColor("#D9A790")),  //  tan
                new ColorDrawable(Color.parseColor("#D18FD9")),  //  purple
                new ColorDrawable(Color.parseColor("#FF6772")),  //  red
                new ColorDrawable(Color.parseColor("#DDFB5C"))  // yellow green
        };

        // The array is rebuilt on each call, so every caller gets its own drawable instance;
        // nextInt(8) picks an index from 0 to 7 with equal odds.
        return colorDrawable[new Random().nextInt(colorDrawable.length)];

    }
}
