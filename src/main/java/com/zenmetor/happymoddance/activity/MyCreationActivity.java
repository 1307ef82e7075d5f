/*
 * Shows the videos this app saved under Movies/<appTag> as a two-column grid, newest first, and
 * lets the adapter open a player or delete one. onCreate sends a media-mounted broadcast for the
 * download folder and applies the stored language. It then binds the native ad and runs
 * resetState, loadVideos and setupRecyclerView in that order: the list must exist before it is
 * filled, and must be filled before it is reversed and handed to the adapter. On API 30+ a delete
 * goes through a system confirmation, and the row is removed only in onActivityResult.
 * deletePosition carries the row across that round trip. Back always opens HomeActivity and
 * finishes.
 */
package com.zenmetor.happymoddance.activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

import app.adapter.MyCreationAdapter;
import ads.AdManager;
import app.util.NetworkUtils;
import app.binding.ActivityMovieAlbumBinding;
import com.zenmetor.happymoddance.model.VideoData;
import admodel.AdData;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationActivity extends AppCompatActivity {

    public ArrayList<VideoData> videos;
    public MyCreationAdapter adapter;
    /**
     * Row to remove once a deletion succeeds. It is read again in onActivityResult after the
     * system confirmation returns.
     */
    public int deletePosition = 0;
    /**
     * Only 101 triggers goHomeIfPending, and onBackPressed is the only place that sets it.
     */
    public int pendingAction = 0;

    public int selectedPosition = -1;
    public ActivityMovieAlbumBinding binding;

    private void bindAd(AdData nativeAd) {
        if (nativeAd == null) {
            binding.adNativeContainer.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(
                    this,
                    nativeAd,
                    binding.adNativeContainer,
                    binding.adContent.shimmerContainer);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A failed broadcast is only printed, so the screen still opens.
        try {
            Intent intent =
                    new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(NetworkUtils.downloadDir));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ActivityMovieAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        observeBannerAd();
        resetState();
        loadVideos();
        setupRecyclerView();
        setupListeners();
    }

    public void resetState() {
        videos = new ArrayList<>();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Dismisses notification 1001 whenever this screen is opened.
        notificationManager.cancel(1001);
    }

    public void setupListeners() {
        binding.backImage.setOnClickListener(this::onBackClick);
        findViewById(R.id.list_empty).setOnClickListener(MyCreationActivity::onEmptyClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public static void onEmptyClick(View v) {
    }

    public void observeBannerAd() {
        MyApplication.getInstance().myCreationActivityNativeAd.observe(this, this::bindAd);
    }

    public boolean hasStoragePermission() {
        // From API 33 the media-images permission is checked, and below that the storage write
        // permission.
        return checkCallingOrSelfPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    public void deleteVideo(Context context, int position) {
        deletePosition = position;
        try {
            // From API 30 the list is left untouched here. onActivityResult removes the row only
            // if the user confirms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requestMediaDelete(videos.get(position).uri, context);
            } else {
                // If the resolver throws, the catch below swallows it before the row is removed,
                // so the list and the grid still match.
                context.getContentResolver().delete(videos.get(position).uri, null, null);
                videos.remove(deletePosition);
                adapter.setVideos(videos);
                adapter.notifyDataSetChanged();
                if (videos.isEmpty()) {
                    // addViewLayout is hidden once the last video is gone.
                    binding.addViewLayout.setVisibility(View.GONE);
                } else {
                    binding.addViewLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void requestMediaDelete(Uri fileUri, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> arrayList = new ArrayList();
            arrayList.add(fileUri);
            PendingIntent pendingIntent =
                    MediaStore.createDeleteRequest(context.getContentResolver(), arrayList);
            try {
                // Request code 125 is the one onActivityResult checks to apply the removal.
                startIntentSenderForResult(pendingIntent.getIntentSender(), 125, null, 0, 0, 0,
                        null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public void loadVideos() {

        if (hasStoragePermission()) {
            Uri contentUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentUri = MediaStore.Video.Media.getContentUri("external");
            } else {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }

            String[] projection = new String[]{
                    MediaStore.Video.VideoColumns._ID,
                    MediaStore.Video.VideoColumns.DISPLAY_NAME,
                    MediaStore.Video.VideoColumns.DURATION,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.SIZE
            };

            // From API 29 the RELATIVE_PATH column is matched. Earlier versions match the absolute
            // DATA path. With appTag written as T, the pattern is %Movies/T% on newer versions and
            // %<external storage>/Movies/T% on older ones. The wildcards on both sides also accept
            // subfolders.
            String path = "";
            String selectionClause = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                selectionClause = MediaStore.MediaColumns.RELATIVE_PATH + " like ? ";

                path = Environment.DIRECTORY_MOVIES
                        + File.separator
                        + MyApplication.appTag;
            } else {
                selectionClause = MediaStore.MediaColumns.DATA + " like ? ";

                path = Environment.getExternalStorageDirectory()
                        + File.separator
                        + Environment.DIRECTORY_MOVIES
                        + File.separator
                        + MyApplication.appTag;
            }

            String[] args = {"%" + path + "%"};

            // The default ascending DATE_MODIFIED order is later reversed in setupRecyclerView, so
            // the newest video comes first.
            Cursor cursor = getContentResolver().query(
                    contentUri, projection, selectionClause, args, MediaStore.MediaColumns.DATE_MODIFIED);

            // A null cursor leaves the list empty, and the grid then shows its empty view.
            if (cursor == null) {
                if (cursor != null) {
                    cursor.close();
                }
                return;
            }

            try {
                DebugLog.logError("contentUri" + cursor.getCount());
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID);
                int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME);
                int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION);
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    String name = cursor.getString(nameColumn);
                    int duration = cursor.getInt(durationColumn);

                    int pathColumn =
                            cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    String videoPath = cursor.getString(pathColumn);

                    // The content URI is built from the row _ID on the external video collection.
                    // deleteVideo uses it for deletion and the delete request.
                    Uri videoUri =
                            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);

                    File file = new File(videoPath);

                    // Rows whose file is no longer on disk are skipped, so every listed item has a
                    // readable videoFullPath.
                    if (file.exists()) {
                        VideoData videoItem = new VideoData();
                        videoItem.videoDuration = duration;
                        videoItem.videoFullPath = videoPath;
                        videoItem.videoName = name;
                        videoItem.uri = videoUri;
                        videos.add(videoItem);

                    }
                }
            } catch (Throwable th) {
                // On any error the cursor is still closed and the original error is rethrown, with
                // a close failure kept as a suppressed exception.
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            cursor.close();

        } else {
            Toast.makeText(this, "Please Check Your Permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled confirmation leaves the list unchanged.
        if (requestCode == 125 && resultCode == RESULT_OK) {
            // deletePosition was recorded by deleteVideo before the confirmation dialog opened, so
            // it names the row the user chose.
            videos.remove(deletePosition);
            adapter.setVideos(videos);
            adapter.notifyDataSetChanged();
            if (videos.isEmpty()) {
                binding.addViewLayout.setVisibility(View.GONE);
            } else {
                binding.addViewLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leads to goHome, which starts HomeActivity and closes this screen.
        pendingAction = 101;
        goHomeIfPending();
    }

    public void goHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    public void goHomeIfPending() {
        if (pendingAction == 101) {
            goHome();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up button takes the same path as back.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setupRecyclerView() {
        // Reverses the date-ascending query result in place. The positions the adapter passes to
        // deleteVideo and openPlayer refer to this newest-first order.
        Collections.reverse(videos);

        if (videos.isEmpty()) {
            binding.addViewLayout.setVisibility(View.GONE);
        } else {
            binding.addViewLayout.setVisibility(View.VISIBLE);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        adapter = new MyCreationAdapter(this, videos, this);

        binding.videoAlbumList.setLayoutManager(gridLayoutManager);
        binding.videoAlbumList.setItemAnimator(new DefaultItemAnimator());
        binding.videoAlbumList.setEmptyView(findViewById(R.id.list_empty));
        binding.videoAlbumList.setAdapter(this.adapter);
    }

    public void openPlayer(int position) {
        selectedPosition = position;

        Intent intent = new Intent(this, MyCreationVideoPlayActivity.class);
        // The player receives the video's file path, not its content URI, as EXTRA_TEXT.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Intent.EXTRA_TEXT, videos.get(selectedPosition).videoFullPath);

        startActivity(intent);
    }
}
