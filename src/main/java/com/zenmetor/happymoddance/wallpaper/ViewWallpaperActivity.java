/*
 * Shows the wallpapers passed in by intent in a horizontal carousel that loops, and lets the user
 * set the current one as wallpaper or share it. Setting first looks for "<name>.jpg" in the
 * download folder. If the file is missing, it downloads it behind a dialog the user cannot
 * dismiss, then media-scans the file and offers it through an ACTION_ATTACH_DATA chooser. Sharing
 * uses the bitmap already shown in the current page's ImageView, or fetches it with Glide when the
 * view has no drawable yet. That bitmap is written to one cache PNG that a FileProvider exposes.
 * Every carousel position passes through adapter.getRealPosition before it indexes wallpapers, and
 * pendingAction and pendingPath must be set before handlePendingAction runs.
 */
package com.zenmetor.happymoddance.wallpaper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import adapters.DownloadCancelListener;
import adcallback.AdCallback;
import admodel.AdData;
import ads.AdManager;
import app.binding.ShareWallpaperBinding;
import dialogs.LoadingDialog;
import downloader.DownloadCallback;
import downloader.DownloadInfo;
import downloader.DownloadError;
import downloader.FileDownloader;
import model.FrameItem;
import transform.ScaleTransformer;
import app.util.AppUtils;
import app.util.DebugLog;
import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.discreteScrollView.DiscreteScrollView;
import com.zenmetor.happymoddance.discreteScrollView.InfiniteScrollAdapter;
import com.zenmetor.happymoddance.discreteScrollView.Orientation;
import com.zenmetor.happymoddance.utils.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ViewWallpaperActivity extends AppCompatActivity implements View.OnClickListener {
    public ShareWallpaperBinding binding;
    /**
     * The intent's list with ad slots removed. Carousel positions index into it only after
     * adapter.getRealPosition has mapped them.
     */
    public ArrayList<FrameItem> wallpapers;
    /**
     * The wrapper makes the list scroll endlessly, so its adapter positions are not the indexes of
     * wallpapers.
     */
    public InfiniteScrollAdapter<?> adapter;
    /**
     * Index into wallpapers where the carousel starts. readIntentExtras sets it, and setupCarousel
     * reads it afterwards.
     */
    public int position = 0;
    /**
     * Action code read by handlePendingAction. startSetWallpaper stores 101 and onBackPressed
     * stores 102.
     */
    public int pendingAction;

    /**
     * Absolute path of the file to scan. It is read only when pendingAction is 101.
     */
    public String pendingPath;

    /**
     * A new instance is made for each download started from the set-wallpaper button.
     */
    public Dialog downloadDialog;

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ShareWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before setupCarousel, which builds its adapter from wallpapers and scrolls to
        // position.
        readIntentExtras();
        observeBannerAd();
        initLoadingDialog();
        setupClickListeners();
        setupCarousel();
    }

    public final void observeBannerAd() {
        // Observed with this activity as lifecycle owner. Each emitted value, null included, goes
        // to showBannerAd.
        MyApplication.getInstance().proIdFontActivityNativeAd7.observe(this, this::showBannerAd);
    }

    private void showBannerAd(AdData adData) {
        // A null ad hides the native ad container completely instead of leaving an empty gap.
        if (adData == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
            return;
        }

        AdManager.getInstance().showNativeAd(
                this,
                adData,
                binding.layoutAdNative,
                binding.layoutInclude.shimmerContainer
        );
    }

    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    public final void setupClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        // These five buttons share onClick, which picks the action by view id. The back arrow has
        // its own handler.
        binding.btnWhatsapp.setOnClickListener(this);
        binding.btnFacebook.setOnClickListener(this);
        binding.btnInsta.setOnClickListener(this);
        binding.btnMore.setOnClickListener(this);
        binding.btnSetWallpaper.setOnClickListener(this);


    }

    public final void setupCarousel() {

        adapter = InfiniteScrollAdapter.wrap(new WallpaperPagerAdapter(this, wallpapers));

        // The cast holds only while the view's item animator is a SimpleItemAnimator. With change
        // animations off, an updated item redraws in place instead of cross-fading.
        SimpleItemAnimator itemAnimator =
                (SimpleItemAnimator) binding.discreteScrollView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        binding.discreteScrollView.setAdapter(adapter);

        binding.discreteScrollView.setOrientation(Orientation.HORIZONTAL);

        // Each snap takes 150 ms. The transformer scales items down toward 0.8, so neighbours show
        // at 80% of full size.
        binding.discreteScrollView.setItemTransitionTimeMillis(150);
        binding.discreteScrollView.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(0.8f)
                        .build()
        );

        // Converts the real index into the wrapped adapter's position space before scrolling;
        // passing the raw index would land on the wrong item.
        binding.discreteScrollView.scrollToPosition(adapter.getClosestPosition(position));

        binding.discreteScrollView.addScrollStateChangeListener(
                new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {

                    @Override
                    public void onScrollEnd(
                            @NonNull RecyclerView.ViewHolder holder,
                            int adapterPosition
                    ) {
                        // The real index is only logged here; clicks read the current item again
                        // themselves.
                        int realPos = adapter.getRealPosition(adapterPosition);

                        DebugLog.logInfoMessage(
                                "Position -> " + realPos
                        );
                    }

                    @Override
                    public void onScrollStart(
                            @NonNull RecyclerView.ViewHolder holder,
                            int adapterPosition
                    ) {

                    }

                    @Override
                    public void onScroll(
                            float currentPositionOffset,
                            int oldPos,
                            int newPos,
                            @Nullable RecyclerView.ViewHolder oldHolder,
                            @Nullable RecyclerView.ViewHolder newHolder
                    ) {

                    }
                }
        );
    }

    /**
     * Ad slots (isNative) are dropped, so indexes here match the caller's list of wallpapers. The
     * "arr" extra is required.
     */
    public final void readIntentExtras() {
        if (getIntent() == null) return;

        wallpapers = new ArrayList<>();

        // Unchecked cast of the Serializable extra back to a list of FrameItem.
        ArrayList<FrameItem> frameItems = (ArrayList<FrameItem>)
                getIntent().getSerializableExtra("arr");

        // This value is kept only when no item matches "name". It was chosen against the caller's
        // list.
        position = getIntent().getIntExtra("pos", 0);

        // With no "name" extra this is null, and equals(null) is false for every non-null name, so
        // position keeps the "pos" value.
        String selectedName =
                getIntent().hasExtra("name")
                        ? getIntent().getStringExtra("name")
                        : null;

        // Keeps non-ad items in order. For example [A, ad, B] becomes [A, B], so B is at index 1.
        for (int i = 0; i < frameItems.size(); i++) {
            if (!frameItems.get(i).isNative()) {
                wallpapers.add(frameItems.get(i));
            }
        }

        // The loop has no break, so with duplicate names the last match sets position. For
        // example, a name found at 0 and 3 gives 3.
        for (int i = 0; i < wallpapers.size(); i++) {
            String name = wallpapers.get(i).getName();
            if (name.equals(selectedName)) {
                position = i;
            }
        }
    }

    @Override
    public void onClick(View v) {

        DiscreteScrollView recyclerView = binding.discreteScrollView;

        // The holder of the centred item. The cast below expects every page to be a
        // WallpaperViewHolder.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(recyclerView.getCurrentItem());

        ImageView wallpaperImage = ((WallpaperPagerAdapter.WallpaperViewHolder) holder).imageView;


        MyApplication.launchCounter = 1;

        switch (v.getId()) {

            case R.id.btnSetWallpaper:
                // The centred item as an index into wallpapers.
                int adapterPosition = adapter.getRealPosition(binding.discreteScrollView.getCurrentItem());

                // getOutputPath appends ".jpg" in the download folder, the same file name
                // downloadWallpaper writes, so an earlier download is reused without fetching
                // again.
                if (new File(getOutputPath(wallpapers.get(adapterPosition).getName())).exists()) {


                    startSetWallpaper(new File(getOutputPath(wallpapers.get(adapterPosition).getName())).getAbsolutePath());
                } else {
                    // A download starts only when the network is up. Otherwise only a toast is
                    // shown.
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        downloadDialog = new Dialog(this);
                        downloadDialog.setContentView(R.layout.dialog_ad_showing);
                        // A transparent window background lets only the layout's own shapes show.
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Back and outside touches cannot close this dialog; onDownloadComplete
                        // or onError dismisses it.
                        downloadDialog.setCancelable(false);

                        downloadDialog.show();

                        downloadWallpaper();
                    } else {
                        Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.btnWhatsapp:
                // Each share button works the same way. With no drawable yet, the image must be
                // fetched, so the network is checked first. A BitmapDrawable is shared directly,
                // and any other drawable type does nothing.
                if (wallpaperImage.getDrawable() == null) {
                    boolean connected = NetworkUtils.isNetworkAvailable(this);
                    if (!connected) {
                        Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                    } else {
                        // Passing a null bitmap makes shareToApp fetch the image itself before
                        // sharing.
                        shareToApp("com.whatsapp", "Whatsapp", null);
                    }
                } else {
                    if (wallpaperImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
                        shareToApp("com.whatsapp", "Whatsapp", ((android.graphics.drawable.BitmapDrawable) wallpaperImage.getDrawable()).getBitmap());
                    }
                }
                break;

            case R.id.btnInsta:
                if (wallpaperImage.getDrawable() == null) {
                    boolean connected = NetworkUtils.isNetworkAvailable(this);
                    if (!connected) {
                        Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                    } else {
                        shareToApp("com.instagram.android", "Instagram", null);
                    }
                } else {
                    if (wallpaperImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
                        shareToApp("com.instagram.android", "Instagram", ((android.graphics.drawable.BitmapDrawable) wallpaperImage.getDrawable()).getBitmap());
                    }
                }

                break;
            case R.id.btnFacebook:
                if (wallpaperImage.getDrawable() == null) {
                    boolean connected = NetworkUtils.isNetworkAvailable(this);
                    if (!connected) {
                        Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                    } else {
                        shareToApp("com.facebook.katana", "Facebook", null);
                    }
                } else {
                    if (wallpaperImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
                        shareToApp("com.facebook.katana", "Facebook", ((android.graphics.drawable.BitmapDrawable) wallpaperImage.getDrawable()).getBitmap());
                    }
                }

                break;
            case R.id.btnMore:
                if (wallpaperImage.getDrawable() == null) {
                    boolean connected = NetworkUtils.isNetworkAvailable(this);
                    if (!connected) {
                        Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                    } else {
                        // With no drawable, shareLoadedImage fetches and then opens the generic
                        // chooser; otherwise shareImage does so with the shown bitmap.
                        shareLoadedImage();
                    }
                } else {
                    if (wallpaperImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
                        shareImage(((android.graphics.drawable.BitmapDrawable) wallpaperImage.getDrawable()).getBitmap());
                    }
                }
                break;

        }

    }

    public final void downloadWallpaper() {
        // The index is captured once, so the completion callback uses the item that was centred at
        // the start even if the user scrolls meanwhile. This local hides the field of the same
        // name.
        final int position = adapter.getRealPosition(binding.discreteScrollView.getCurrentItem());
        // Saves to "<name>.jpg" in the download folder, which matches getOutputPath.
        FileDownloader.download(wallpapers.get(position).getImageUrl(),

                        AppUtils.getDownloadFolderPath(),
                        wallpapers.get(position).getName() + ".jpg")
                .build()
                .setOnStartOrResumeListener(() -> {
                    onDownloadStart();
                })
                .setOnPauseListener(() -> {
                    onDownloadError();
                })
                .setOnCancelListener(DownloadCancelListener.INSTANCE)
                .setOnProgressListener(progress -> {
                    logDownloadProgress(progress);
                })
                .start(
                        new DownloadCallback() {

                            @Override
                            public void onDownloadComplete() {
                                DebugLog.logInfoMessage("onDownloadComplete()");


                                // The dialog is dismissed before the file is handed on for
                                // scanning and the chooser opens.
                                if (downloadDialog != null && downloadDialog.isShowing()) {
                                    downloadDialog.dismiss();
                                }


                                startSetWallpaper(new File(getOutputPath(wallpapers.get(position).getName())).getAbsolutePath());

                            }

                            @Override
                            public void onError(
                                    DownloadError progress) {
                                DebugLog.logInfoMessage("error()" + progress.toString());
                                // On failure only the dialog closes. Nothing is retried, and the
                                // user can press the button again.
                                if (downloadDialog != null && downloadDialog.isShowing()) {
                                    downloadDialog.dismiss();
                                }
                            }
                        }
                );
    }

    /**
     * For example, a wallpaper named "sky" gives "<download folder>/sky.jpg".
     */
    public final String getOutputPath(String fileName) {
        String path = AppUtils.getDownloadFolderPath() + File.separator + fileName + ".jpg";
        DebugLog.logError("getOutputPathUri :: " + path);
        return path;
    }





    public static void onDownloadError() {

    }

    public static void onDownloadStart() {
        DebugLog.logInfoMessage("onStartOrResume()");
    }

    public static void logDownloadProgress(
            DownloadInfo progress) {
        // Only the raw byte counts reach the log.
        long percent = (progress.currentBytes * 100L) / progress.totalBytes;
        DebugLog.logInfoMessage("EmotessVideoList :: currentBytes :-  " + progress.currentBytes + "  totalBytes :-  " + progress.totalBytes);
    }

    public final void startSetWallpaper(String path) {

        // Both fields must be set before handlePendingAction reads them.
        pendingPath = path;
        pendingAction = 101;
        handlePendingAction();

    }

    /**
     * The scan's completion callback gives a content Uri for the scanned path, and that Uri is
     * what the chooser receives.
     */
    private void onMediaScanned(String path, Uri uri) {
        setAsWallpaper(uri);
    }

    public void setAsWallpaper(@NonNull Uri selectedWpUri) {

        DebugLog.logInfoMessage("URI Path:: " + selectedWpUri);
        try {
            // ACTION_ATTACH_DATA with an image type lets the user choose an app that can use the
            // picture, such as a wallpaper setter. The result comes back with request code 1.
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(selectedWpUri, "image/*");
            intent.putExtra("mimeType", "image/*");
            startActivityForResult(Intent.createChooser(intent, "Set as:"), 1);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

    }

    // 101: scan the saved file and offer it as wallpaper, 102: return to the wallpaper list
    public final void handlePendingAction() {
        // Any other code does nothing.
        if (pendingAction == 101) {
            MediaScannerConnection.scanFile(
                    this,
                    new String[]{pendingPath},
                    null,
                    this::onMediaScanned
            );
        } else if (pendingAction == 102) {
            goToWallpaperList();
        }
    }

    public final void goToWallpaperList() {
        // The list screen is started and this one finished, so pressing back from the list does
        // not return here.
        Intent intent = new Intent(ViewWallpaperActivity.this, WallpaperActivity.class);
        startActivity(intent);
        finish();
    }


    public final void shareImage(Bitmap image) {
        // Closes the loading dialog that shareLoadedImage may have opened before the bitmap
        // arrived.
        hideLoadingDialog();
        // If the cache file cannot be opened, this is null and the share goes out with a null
        // stream extra.
        Uri imageUri = saveBitmapToCache(image);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        // The text is the app name plus a store listing address built from this app's package
        // name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());

        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Nothing is shared unless the target package is installed. A given bitmap is shared at once.
     * With null, a toast appears and the image is fetched with Glide before sharing. setPackage
     * limits the chooser to that one app.
     */
    public void shareToApp(String apppackage, String strName, Bitmap image) {
        if (isAppInstalled(apppackage, this)) {
            if (image != null) {
                hideLoadingDialog();
                Uri imageUri = saveBitmapToCache(image);
                String shareBody = getResources().getString(R.string.app_name);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                sharingIntent.setType("image/*");
                sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                sharingIntent.setPackage(apppackage);
                startActivity(Intent.createChooser(sharingIntent, "Share Image"));
            } else {
                Toast.makeText(getApplicationContext(), "Image not ready to share", Toast.LENGTH_SHORT).show();


                // The centred item at the time of the click decides which URL is fetched.
                int position = adapter.getRealPosition(binding.discreteScrollView.getCurrentItem());

                Glide.with(this)

                        .asBitmap()

                        .load(wallpapers.get(position).getImageUrl())

                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                          @Nullable Transition<? super Bitmap> transition) {

                                hideLoadingDialog();
                                // getSharedUri writes the same single cache file that
                                // saveBitmapToCache uses.
                                Uri imageUri = getSharedUri(ViewWallpaperActivity.this, resource);

                                String shareBody = getResources()
                                        .getString(R.string.app_name);

                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                                sharingIntent.setType("image/*");
                                sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                sharingIntent.setPackage(apppackage);
                                startActivity(Intent.createChooser(sharingIntent, "Share Image"));

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

            }
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + strName, Toast.LENGTH_LONG).show();
        }
    }


    public void shareLoadedImage() {
        // shareImage hides this dialog once the bitmap has been delivered, onLoadFailed when the
        // load fails.
        showLoadingDialog();


        // The image is taken again from its URL, because the page had no drawable to share.
        int position = adapter.getRealPosition(binding.discreteScrollView.getCurrentItem());

        Glide.with(this)

                .asBitmap()

                .load(wallpapers.get(position).getImageUrl())

                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                  @Nullable Transition<? super Bitmap> transition) {

                        // Forwards to shareImage, which hides the dialog and opens the chooser.
                        shareBitmapFor(ViewWallpaperActivity.this, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        DebugLog.logInfoMessage("onLoadCleared More");
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Without this, a failed load would leave the loading dialog on screen.
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Static forwarders take the activity explicitly and call its instance method. The Glide
     * targets and the ad callback in this class call some of them.
     */
    public static Uri getSharedUri(ViewWallpaperActivity activity, Bitmap resource) {
        return activity.saveBitmapToCache(resource);
    }

    public static void hideLoadingDialogFor(ViewWallpaperActivity activity) {
        activity.hideLoadingDialog();
    }

    public static void goToWallpaperListFor(ViewWallpaperActivity activity) {
        activity.goToWallpaperList();
    }

    public static void startSetWallpaper(ViewWallpaperActivity activity, String absolutePath) {
        activity.startSetWallpaper(absolutePath);
    }

    public static void shareBitmapFor(ViewWallpaperActivity activity, Bitmap resource) {
        activity.shareImage(resource);
    }

    public final void showLoadingDialog() {
        // A dialog that is already showing is left alone, so repeated calls do not stack.
        if (loadingDialog != null && loadingDialog.isShowing() == false) {
            DebugLog.logInfoMessage("Dialog Show");
            loadingDialog.show();
        }
    }

    public final void hideLoadingDialog() {
        // Dismisses only a showing dialog, so calling it when nothing is shown does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            DebugLog.logInfoMessage("Hide Show");
            loadingDialog.dismiss();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Records 102, but the branches below navigate by calling goToWallpaperList directly.
        pendingAction = 102;
        MyApplication.getInstance().incrementResumeCount();
        // The interstitial shows only when the shared counter is above adFrequency and an ad is
        // loaded. Closing it resets the counter to 0 before navigating. Otherwise navigation
        // happens at once.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    MyApplication.getInstance().resumeCount = 0;
                    goToWallpaperListFor(ViewWallpaperActivity.this);
                }
            }, true);
        } else {
            goToWallpaperList();
        }
    }

    public final boolean isAppInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Lookup succeeds only for an installed package. NameNotFoundException means it is not
            // installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final Uri saveBitmapToCache(Bitmap image) {
        // One fixed file in the cache dir, so each share overwrites the one before.
        File cachePath = new File(getCacheDir(), "shareImageQuotesOnPhoto.png");
        try {
            FileOutputStream stream = new FileOutputStream(cachePath);
            // PNG is lossless, so the quality value 90 is ignored by compress.
            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority is this package name plus ".provider" and must match a provider declared
        // for the app.
        return FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", cachePath);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
