/*
 * Shows a wallpaper viewer whose list comes from the launching intent, with native ad placeholders
 * spliced in and the requested wallpaper's index stored in position. Setting a wallpaper goes from
 * setWallpaper through handlePendingAction to a media scan, whose callback passes the scanned URI
 * to setImageAsWallpaperPicker. That opens an ACTION_ATTACH_DATA chooser. Back navigation records
 * pendingAction 102 and asks MyApplication to show an ad before opening WallpaperActivity and
 * finishing. A native ad published by MyApplication's LiveData fills the ad container, and a null
 * value hides it.
 */
package com.zenmetor.happymoddance.wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zenmetor.happymoddance.model.EmotessWallpaperModel;
import com.zenmetor.happymoddance.utils.MyApplication;

import ads.NativeAdManager;
import admodel.AdLoadResult;
import app.util.AppUtils;
import app.util.PhotoFramePrefs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.util.DebugLog;

public class ViewWallpaperActivityOld extends AppCompatActivity implements View.OnClickListener {

    public databinding.ActivityViewWallpaperOldBinding binding;
    public int position = 0;
    public  ArrayList wallpapers;
    public helpers.WallpaperHelper helper;

    public String wallpaperPath;
    public int pendingAction;

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated, so the inflated views pick
        // up that locale's strings.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding=databinding.ActivityViewWallpaperOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getIntentData();

        observeData();
        initHelper();
        setClickListeners();

    }

    private void showAd(AdLoadResult adResponseApi) {
        if (adResponseApi==null){
            binding.nativeAdContainer.setVisibility(View.GONE);
        }else {
            NativeAdManager.getInstance().showNativeAd(this,adResponseApi,binding.nativeAdContainer, binding.adLayout.shimmerContainer);
        }
    }

    private void onImageScanned(String path, Uri uri) {
        setImageAsWallpaperPicker(uri);
    }

    // Reads the wallpapers from the intent, inserts a native ad slot at every fifth position and selects the named wallpaper.
    private void getIntentData() {
        String search_img_name = null;
        Intent intent = getIntent();
        if (intent != null) {
            wallpapers = new ArrayList<>();
            // The launching intent must carry an "arr" list, since its size is read without a null
            // check.
            ArrayList arrayList = (ArrayList) getIntent().getSerializableExtra("arr");
            position = getIntent().getIntExtra("pos", 0);

            if(getIntent().hasExtra("name")){
                search_img_name = getIntent().getStringExtra("name");
            }

            // Native entries already in the incoming list are dropped first, so ad slots are only
            // those inserted below and are not doubled.
            for (int j = 0; j < arrayList.size(); j++) {
                if (!((EmotessWallpaperModel) arrayList.get(j)).isNative()) {
                    wallpapers.add((EmotessWallpaperModel) arrayList.get(j));
                }

            }

            // The bound uses the growing list size. For example, with 10 wallpapers, slots go in
            // at index 4 (size 11) and then 9 (size 12), and k=14 stops. With 4 wallpapers no slot
            // is added.
            for (int k = 4; k < wallpapers.size(); k += 5) {
                EmotessWallpaperModel adSlot = new EmotessWallpaperModel();

                adSlot.setNative(true);

                wallpapers.add(k, adSlot);
            }

            // A null name never equals an image name, so position keeps the "pos" extra unless
            // some wallpaper matches. If several match, the last one wins.
            for (int i = 0; i < wallpapers.size(); i++) {
                EmotessWallpaperModel wallpaper = (EmotessWallpaperModel) wallpapers.get(i);
                if(!wallpaper.isNative()) {
                    if(wallpaper.getImg_name().equals(search_img_name)) {
                        position = i;
                    }
                }
            }

            Log.d("WALLPAPER_DATA", "Wallpaper By CatList size :- " + wallpapers.size());
        }
    }

    // Saves the bitmap to the cache directory and returns a content URI for it
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        // A fixed cache file name means each call overwrites the previous image.
        File file = new File(this.getCacheDir(), "shareImageQuotesOnPhoto.png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // FileProvider resolves the authority built from the package name plus ".provider". If no
        // provider is registered under it, this call throws instead of returning null.
        bmpUri =  FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        return bmpUri;
    }

    private void setWallpaper(String img) {
        wallpaperPath = img;
        // Code 101 makes handlePendingAction take the media-scan branch for wallpaperPath.
        pendingAction = 101;
        handlePendingAction();
    }

    // Initialise Helper Class
    public final void initHelper() {
        helper = new helpers.WallpaperHelper(this);
    }

    // Set click listeners
    public final void setClickListeners() {
        binding.backButton.setOnClickListener(this::goBack);
        binding.wallpaperImage.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
        binding.setWallpaperButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.moreButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
    }

    public final void openWallpaperList() {
        startActivity(new Intent(this, WallpaperActivity.class));
        // Finishing removes this viewer from the back stack, so returning from the list does not
        // land here again.
        finish();
    }


    public final String getOutputPathUri(String name) {
        // For example, the name "sunset" gives the download folder path followed by "/sunset.jpg".
        String filePath = AppUtils.getDownloadFolderPath() + File.separator + name + ".jpg";
        DebugLog.logInfo("getOutputPathUri :: " + filePath);
        return filePath;
    }

    // Shows the native ad once it is loaded, hides its container otherwise
    public final void observeData() {
        // Observing with this activity as lifecycle owner delivers the latest ad once started and
        // stops updates when it is destroyed.
        MyApplication.getInstance().nativeAdLiveData.observe(this, adResponseApi -> showAd(adResponseApi));
    }

    public void setImageAsWallpaperPicker(@NonNull Uri imageUri) {
        DebugLog.logInfoMessage("URI Path:: " + imageUri);
        try {
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(imageUri, "image/*");
            intent.putExtra("mimeType", "image/*");
            int SELECT_PICTURE = 1;
            // The chooser lets the user pick any app that accepts an image through
            // ACTION_ATTACH_DATA, such as a wallpaper setter.
            startActivityForResult(Intent.createChooser(intent, "Set as:"), SELECT_PICTURE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // perform pending action
    public final void handlePendingAction() {
        if (pendingAction == 101) {
            // The scan indexes the file so the system can hand back a content URI for it, and the
            // chooser is only opened from the completion callback.
            MediaScannerConnection.scanFile(this, new String[]{wallpaperPath}, null, (path, uri) -> {
                onImageScanned(path, uri);
            });
        } else if (pendingAction == 102) {
            openWallpaperList();
        }
    }

    // Back pressed listener
    @Override
    public void onBackPressed() {
        // The pending code is recorded, but the ad callback calls openWallpaperList directly
        // rather than going through handlePendingAction.
        pendingAction = 102;
        MyApplication.getInstance().showAdThen(this, this::openWallpaperList);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
