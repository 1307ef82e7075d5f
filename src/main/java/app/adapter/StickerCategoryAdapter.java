/*
 * Binds each sticker category as a row with its name and a four-column grid of its stickers, and
 * on bind saves a 96x96 thumbnail into the category's try folder. A tap on the row, the grid or
 * the download button lists stickersAssetPath/<id>. With exactly one entry, the category's zip is
 * downloaded, unpacked into that folder and then listed; any other count counts toward the
 * interstitial ad and opens the list, possibly after the ad; a missing folder does nothing.
 * Opening collects the folder's file names, minus try, into the shared stickerFileNames list,
 * which callers clear first, and starts ShowAllStickerActivity.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.ShowAllStickerActivity;
import com.zenmetor.happymoddance.activity.WhatsaapStickerActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import adcallback.AdCallback;
import ads.AdManager;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.util.NetworkUtils;

import downloader.DownloadCallback;
import downloader.DownloadInfo;
import downloader.DownloadError;
import downloader.FileDownloader;

import model.StickerCategory;
import model.StickerEntry;
import model.StickerItem;
import model.StickerItem2;

public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.CategoryViewHolder> {
    public Activity activity;
    public ArrayList<StickerCategory> categories;


    /**
     * Both dialogs are replaced on every bind, so these fields hold the ones from the most recent
     * bind, not necessarily this row's.
     */
    public Dialog loadingDialog, stickerDialog;
    public RandomStickerAdapter stickerAdapter;
    public List<StickerItem> stickerItems;
    public List<String> stickerNames;
    public WhatsaapStickerActivity whatsaapStickerActivity;
    /**
     * Shared by all rows: each tap clears it, and openStickerList() fills it before putting it in
     * the intent.
     */
    public ArrayList<String> stickerFileNames = new ArrayList<>();
    public List<String> fileNames;
    public ArrayList<StickerItem2> stickerItem2ArrayList = new ArrayList<>();

    public StickerCategoryAdapter(ArrayList<StickerCategory> categories, Activity activity, WhatsaapStickerActivity whatsaapStickerActivity) {
        this.categories = categories;
        this.activity = activity;
        this.whatsaapStickerActivity = whatsaapStickerActivity;
    }


    /**
     * Writes to stickersAssetPath/<categoryPath>/try, with mkdirs() creating any missing parent
     * folders.
     */
    public static void saveStickerPng(Bitmap bitmap, String fileName, String categoryPath) {

        String stickerFolderPath = WhatsaapStickerActivity.stickersAssetPath + "/" + categoryPath;
        Log.e("savetryimag", WhatsaapStickerActivity.stickersAssetPath);

        File stickerFolder = new File(stickerFolderPath + "/try");
        stickerFolder.mkdirs(); // Use mkdirs() in case of nested folders

        // Ensure correct .png extension
        String pngFileName = fileName.replace(".png", "").replace(" ", "_") + ".png";
        // Every ".png" is removed and spaces become underscores before ".png" is appended, so
        // "party cat.png" becomes "party_cat.png" and "a.png.png" becomes "a.png".
        File file = new File(stickerFolder, pngFileName);

        // Overwrite file if exists
        if (file.exists()) {
            // The old file is deleted so each bind rewrites the thumbnail in place.
            file.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value 40. Any write error is only
            // printed.
            bitmap.compress(Bitmap.CompressFormat.PNG, 40, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, sizeView, addToView;
        public RecyclerView rvstickersView;
        public Button downloadButton;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvCatName);
            sizeView = itemView.findViewById(R.id.tvStickerArraySize);
            addToView = itemView.findViewById(R.id.tvAddto);
            rvstickersView = itemView.findViewById(R.id.rvStickerImage);
            downloadButton = itemView.findViewById(R.id.btnDownloadSticker);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        stickerNames = new ArrayList<>();
        fileNames = new ArrayList<>();
        stickerItems = new ArrayList<>();
        // Runs on every bind, so the thumbnail is fetched and saved each time the row is bound.
        // Saving creates <id>/try, so a category whose zip was never unpacked usually lists
        // exactly one entry, which the click handlers treat as needing a download.
        cacheThumbnail(position);

        Log.e("name", categories.get(position).getName());
        holder.titleView.setText(categories.get(position).getName());
        Log.d("TAG_ARRAY", categories.get(position).getName() + "--->" + categories.get(position));

        File categoryFolder = new File(WhatsaapStickerActivity.stickersAssetPath + "/" + categories.get(position).getId());
        if (!categoryFolder.exists()) {
            Log.e("file", categoryFolder.getAbsolutePath());
            Log.e("FIlePATH", "GONE1");
            Log.e("FIlePATH", "NOT EXIST");
        } else {
            Log.e("FIlePATH", " ==> " + categoryFolder.getAbsolutePath());
            File[] entries = categoryFolder.listFiles();
        }

        // Not cancelable, with a transparent window so only progress_dialog shows.
        // downloadStickers() keeps its own reference to whichever instance is current when it
        // runs.
        loadingDialog = new Dialog(activity, R.style.fullscreenalert);
        loadingDialog.setContentView(R.layout.progress_dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        stickerDialog = new Dialog(activity, R.style.bottomDialog);
        stickerDialog.setContentView(R.layout.sticker_show_dialog);
        stickerDialog.setCancelable(false);
        stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing first keeps names from a previously opened category out of the next
                // intent, because openStickerList() only appends.
                if (stickerFileNames.size() > 0) {
                    stickerFileNames.clear();
                }

                File listFile = new File(WhatsaapStickerActivity.stickersAssetPath + "/" + categories.get(position).getId());
                File[] entries = listFile.listFiles();
                Log.e("FIlePATH", "length ==> " + entries);
                Log.e("FIlePATH", "size ==> " + categories.get(position).getStickers().size());
                Log.e("ddd", String.valueOf(position));

                // listFiles() returns null when the folder is missing or unreadable, and the tap
                // then does nothing. One entry means only try is present, so the zip is fetched.
                // Any other count, zero included, counts a resume and opens the list.
                if (entries != null) {
                    if (entries.length != 1) {
                        MyApplication.getInstance().incrementResumeCount();
                        showAdAndOpen(position, holder);

                    } else {
                        Log.e("FIlePATH", "else ==> ");
                        Log.e("FIlePATH", "GONE3");
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            downloadStickers(categories.get(position).getStickers(), position, holder);
                        } else {
                            // Only the row listener tells the user when offline; the grid and
                            // download-button paths return silently.
                            Toast.makeText(activity, "Internet not available", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });

        // Same flow as the row listener, but with no message when offline.
        holder.rvstickersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickerFileNames.size() > 0) {
                    stickerFileNames.clear();
                }

                File listFile = new File(WhatsaapStickerActivity.stickersAssetPath + "/" + categories.get(position).getId());
                File[] entries = listFile.listFiles();
                Log.e("FIlePATH", "length ==> " + entries);
                Log.e("FIlePATH", "size ==> " + categories.get(position).getStickers().size());
                Log.e("ddd", String.valueOf(position));

                if (entries != null) {
                    if (entries.length != 1) {
                        MyApplication.getInstance().incrementResumeCount();
                        showAdAndOpen(position, holder);
                    } else {
                        Log.e("FIlePATH", "else ==> ");
                        Log.e("FIlePATH", "GONE3");
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            downloadStickers(categories.get(position).getStickers(), position, holder);
                        }
                    }
                }
            }
        });


        // The download button follows the same folder check through onDownloadClicked(), so it
        // only downloads when the folder holds a single entry.
        holder.downloadButton.setOnClickListener(view -> onDownloadClicked(position, holder, view));


        // A category with a null sticker list keeps whatever layout manager and adapter the
        // recycled holder already had.
        if (categories.get(position).getStickers() != null) {
            Log.e("size", String.valueOf(categories.get(position).getStickers().size()));
            // Four sticker columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            holder.rvstickersView.setLayoutManager(layoutManager);
            stickerAdapter = new RandomStickerAdapter(categories.get(position).getStickers(), activity);
            Log.e("stikersize", categories.get(position).getName());
            holder.rvstickersView.setAdapter(stickerAdapter);
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trending_raw, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Expects the caller to have cleared stickerFileNames, since this method only appends. On the
     * download path, that clear happened before the download began. The sticker download ad is
     * requested through MyApplication first.
     */
    public void openStickerList(int position, CategoryViewHolder holder) {
        MyApplication.getInstance().loadStickerDownloadAd(activity);

        StickerCategory stickerType = categories.get(position);
        File listFile = new File(WhatsaapStickerActivity.stickersAssetPath + "/" + categories.get(position).getId());
        File[] entries = listFile.listFiles();
        Log.e("FIlePATH", "length ==> " + entries);
        Log.e("FIlePATH", "size ==> " + categories.get(position).getStickers().size());
        Log.e("ddd", String.valueOf(position));

        if (entries != null) {
            if (entries.length == 1) {
                Log.e("FIlePATH", "else ==> ");
                Log.e("FIlePATH", "GONE3");
                NetworkUtils.isNetworkAvailable(activity);
            }
        }

        // listFiles() guarantees no order, so names reach ShowAllStickerActivity in whatever order
        // the file system returns. The try folder holding the cached thumbnail is left out.
        File stickerFolder = new File(WhatsaapStickerActivity.stickersAssetPath + File.separator + categories.get(position).getId());
        File[] files = stickerFolder.listFiles();

        Log.e("listfiles", WhatsaapStickerActivity.stickersAssetPath);
        Log.e("listfiles", String.valueOf(categories.get(position).getId()));
        Log.e("listfiles", String.valueOf(files));

        if (files != null) {
            for (File file : files) {
                Log.e("listfiles", file.getName());
                if (!file.getName().equals("try")) {
                    stickerFileNames.add(file.getName());
                }
            }
        }
        Intent intent = new Intent(activity, ShowAllStickerActivity.class);
        intent.putStringArrayListExtra("STICKER_ARRAY", stickerFileNames);
        // The whole category list goes along with POSITION, so the next screen can index into it;
        // putParcelableArrayListExtra requires StickerCategory to be Parcelable.
        intent.putParcelableArrayListExtra("GIF_DATA", categories);
        intent.putExtra("POSITION", position);
        intent.putExtra("ID", categories.get(position).getId());
        intent.putExtra("CAT_NAME", categories.get(position).getName());
        activity.startActivity(intent);

    }


    /**
     * Extracts each file entry of zipFile into targetDirectory using an 80 KB (81920-byte) buffer.
     * Any exception, including the FileNotFoundException thrown when a folder can't be made, ends
     * extraction and is swallowed. Files already written stay, and the caller gets no signal.
     */
    public static void unzipFile(final File zipFile, final File targetDirectory) {
        try (FileInputStream fis = new FileInputStream(zipFile);
             BufferedInputStream bis = new BufferedInputStream(fis);
             ZipInputStream zis = new ZipInputStream(bis)) {

            ZipEntry ze;
            byte[] buffer = new byte[81920]; // use buffer for better performance

            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(targetDirectory, ze.getName());
                // skip entries whose path would land outside the target directory
                if (!file.getCanonicalPath().startsWith(targetDirectory.getCanonicalPath() + File.separator))
                    continue;
                // A file entry only needs its parent folder made; a directory entry makes itself
                // and then skips the write step.
                File dir = ze.isDirectory() ? file : file.getParentFile();

                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());

                if (ze.isDirectory())
                    continue;

                try (FileOutputStream fout = new FileOutputStream(file)) {
                    int count;
                    // read() returns -1 at the end of the current entry, not of the whole archive;
                    // getNextEntry() then moves to the next one.
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Increments happen in the callers before this runs. With adFrequency 3, the fourth increment
     * is the first to pass the strict ">" check. On that path the list opens only from onAdClosed(), which
     * also resets resumeCount to 0.
     */
    public final void showAdAndOpen(int position, CategoryViewHolder holder) {

        boolean meetsFrequency = MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency;
        // If the ad isn't loaded, the list opens at once and resumeCount is not reset, so the next
        // qualifying tap checks again.
        if (meetsFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(activity, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    MyApplication.getInstance().resumeCount = 0;
                    openStickerList(position, holder);
                }
            }, true);
        } else{
            openStickerList(position, holder);
        }

    }


    public final void downloadStickers(List<StickerEntry> stickerEntries, int position, CategoryViewHolder holder) {
        Log.e("ddd", new Gson().toJson(stickerEntries));
        Log.e("ddd", String.valueOf(position));
        String downloadPath = null;
        // downloadPath keeps the last non-null bundle name, so an entry without one reuses the
        // previous path, and a leading entry without one leaves it null. One download of the
        // category's <name>.zip follows the loop.
        for (int j = 0; j < stickerEntries.size(); j++) {
            if (stickerEntries.get(j).getBundleName() != null) {
                String bundleName = stickerEntries.get(j).getBundleName();
                downloadPath = WhatsaapStickerActivity.tertiaryPath + bundleName;
                Log.e("thembundle", downloadPath);

            }
        }
        {
            // A later bind replaces the loadingDialog field, so the dialog shown here is kept.
            final Dialog dialog = loadingDialog;
            // The file is saved as stickersAssetPath/<category name>.zip, the path onDownloadComplete() reads back.
            // It is extracted into a folder named by id, not by name.
            FileDownloader.download(downloadPath, WhatsaapStickerActivity.stickersAssetPath + File.separator, categories.get(position).getName() + ".zip").build().setOnStartOrResumeListener(new FileDownloader.OnStartOrResumeListener() {
                @Override
                public void onStartOrResume() {
                    // Runs when the download starts or resumes, using the dialog captured above
                    // rather than the field.
                    dialog.show();
                }
            }).setOnPauseListener(new FileDownloader.OnPauseListener() {
                @Override
                public void onPause() {
                }
            }).setOnCancelListener(new FileDownloader.OnCancelListener() {
                @Override
                public void onCancel() {
                }
            }).setOnProgressListener(new FileDownloader.OnProgressListener() {
                @Override
                public void onProgress(DownloadInfo downloadInfo) {
                }
            }).start(new DownloadCallback() {
                @Override
                public void onError(DownloadError downloadProgress) {
                    // On failure only the dialog is closed and nothing is unpacked or opened. The
                    // category folder is untouched, so a later tap takes the download branch
                    // again.
                    Log.e("Download ", " ==> " + downloadProgress.isServerError());
                    Log.e("Download ", " ==> " + downloadProgress.isConnectionError());
                    Log.e("Download ", " ==> " + downloadProgress.getMessage());
                    if (dialog != null) {
                        if (!activity.isFinishing()) dialog.dismiss();
                    }
                }

                @Override
                public void onDownloadComplete() {
                    Log.e("Download ", "final complate ==> ");
                    // Reads back the same <name>.zip path the download was given. The zip is left
                    // in stickersAssetPath after extraction.
                    File zipFile = new File(WhatsaapStickerActivity.stickersAssetPath + File.separator + categories.get(position).getName() + ".zip");
                    Log.e("position", String.valueOf(position));

                    File folder = new File(WhatsaapStickerActivity.stickersAssetPath + File.separator + categories.get(position).getId());
                    // Usually already present because the thumbnail save made <id>/try; mkdirs()
                    // covers the case where it wasn't.
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    unzipFile(zipFile, folder);
                    // The list opens before the dialog is dismissed. Dismissal is skipped while
                    // the activity is finishing.
                    openStickerList(position, holder);
                    if (!activity.isFinishing()) dialog.dismiss();

                }
            });
        }

    }

    /**
     * Same flow as the row listener, but with no message when offline.
     */
    private void onDownloadClicked(int position, CategoryViewHolder holder, View view) {

        if (stickerFileNames.size() > 0) {
            stickerFileNames.clear();
        }

        File listFile = new File(WhatsaapStickerActivity.stickersAssetPath + "/" + categories.get(position).getId());
        File[] entries = listFile.listFiles();
        Log.e("FIlePATH", "length ==> " + entries);
        Log.e("FIlePATH", "size ==> " + categories.get(position).getStickers().size());
        Log.e("ddd", String.valueOf(position));

        if (entries != null) {
            if (entries.length != 1) {
                MyApplication.getInstance().incrementResumeCount();
                showAdAndOpen(position, holder);

            } else {
                Log.e("FIlePATH", "else ==> ");
                Log.e("FIlePATH", "GONE3");
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    downloadStickers(categories.get(position).getStickers(), position, holder);
                }
            }
        }
    }

    public final void cacheThumbnail(int position) {
        // Loads primaryPath plus the thumbnail name with underscores turned into spaces, while
        // saveStickerPng() turns spaces back into underscores. So thumbnail "party_cat.png" is
        // fetched as "party cat.png" and saved as "party_cat.png". submit() runs the load with no
        // view target, so this listener is the only consumer of the bitmap.
        Glide.with(activity).asBitmap().load(WhatsaapStickerActivity.primaryPath + categories.get(position).getThumbnail().replace("_", " ")).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                Bitmap thumbnail = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                Matrix m = new Matrix();
                Canvas c = new Canvas(thumbnail);
                c.drawColor(Color.TRANSPARENT);
                int centerX = (c.getWidth() / 2);
                int resourceCenterX = (resource.getWidth() / 2);
                int centerY = (c.getHeight() / 2);
                int resourceCenterY = (resource.getHeight() / 2);
                // The source is drawn unscaled and centered on a 96x96 transparent canvas. A
                // 200x200 image is shifted by 48 - 100 = -52 on each axis, so only its middle
                // 96x96 remains; a smaller image is padded with transparency.
                m.postTranslate(centerX - resourceCenterX, centerY - resourceCenterY);
                c.drawBitmap(resource, m, null);
                saveStickerPng(thumbnail, categories.get(position).getThumbnail(), String.valueOf(categories.get(position).getId()));

                // Returning false lets Glide finish delivering the resource normally after the
                // thumbnail is saved.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // A failed load saves nothing, and Glide handles the failure as usual.
                return false;
            }
        }).submit();
    }

}
