/*
 * Plays an emote video whose source depends on NetworkUtils.gameType. On submit it saves a copy of
 * the video to shared storage and opens ShareActivity. On back it returns to the screen for the
 * current game. onCreate reads the stored path or JSON response from the "DATA" preferences, wires
 * the listeners and starts playback. Submit and back both set pendingAction and bump the app-wide
 * resume counter, then go through showInterstitialThenProceed, which shows the interstitial first
 * when it is due. The copy runs on a new thread, and the media scanner callback hands the scanned
 * Uri back to the UI thread to open the share screen.
 */
package com.zenmetor.happymoddance.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.PlayVideoFinalSubmitBinding;
import app.util.AppUtils;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;
import ads.AdManager;
import admodel.AdData;
import app.util.NetworkUtils;
import com.google.gson.Gson;
import adcallback.AdCallback;
import model.EmoteItem;

import com.zenmetor.happymoddance.ffire.FFIREActivity;
import com.zenmetor.happymoddance.fnite.activity.FNITEActivity;
import com.zenmetor.happymoddance.pubg.activity.PUBGActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class VideoPlayFinalIDSubmitActivity extends AppCompatActivity {

    /**
     * Applied in onPrepared each time the VideoView prepares its player; 1.0f keeps the normal
     * rate.
     */
    public float playbackSpeed = 1.0f;
    public PlayVideoFinalSubmitBinding binding;
    /**
     * Set only for PUBG and FFIRE, from the JSON response; startDownload reads its resource id and
     * name for those two types.
     */
    public EmoteItem videoModel;
    /**
     * For PUBG and FFIRE this is the parsed model's URL, for FNITE it equals the stored videoPath,
     * and for any other type it stays "".
     */
    public String videoUrl = "";
    /**
     * Destination of the latest copy, written on the background copy thread; openShareScreen
     * passes its absolute path on.
     */
    public File videoFile;
    /**
     * Content Uri reported by the media scanner; openShareScreen only navigates when this is
     * non-null.
     */
    public Uri videoUri;
    public int resourceId;
    public String videoPath;
    /**
     * Set to ACTION_DOWNLOAD or ACTION_OPEN_GAME before the ad check, so proceedAfterAd knows
     * which way to go after the ad closes; any value other than ACTION_DOWNLOAD opens the game
     * screen.
     */
    public int pendingAction;
    public String responseJson;
    public SharedPreferences prefs;

    private static final int ACTION_DOWNLOAD = 101;
    private static final int ACTION_OPEN_GAME = 104;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = PlayVideoFinalSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // loadVideoPath must run before playVideo, because playback uses the videoUrl it sets.
        observeAdState();
        loadVideoPath();
        setupListeners();
        playVideo();
        setupPreparedListener();
    }

    /**
     * Observed with this activity as lifecycle owner, so ad updates are delivered only while the
     * screen is active and stop when it is destroyed.
     */
    public final void observeAdState() {

        MyApplication.getInstance().finalIdSubmitActivityNativeAd
                .observe(this, adData -> {
                    showNativeAd(adData);
                });
    }

    private void showNativeAd(AdData adData) {
        // No ad hides the whole ad slot; otherwise AdManager fills layoutAdNative and is given the
        // shimmer container.
        if (adData == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(this, adData, binding.layoutAdNative, binding.layoutInclude.shimmerContainer);
        }
    }

    /**
     * Expects the "response" preference to hold an EmoteItem JSON when the game type is PUBG or
     * FFIRE.
     */
    public final void loadVideoPath() {
        prefs = getSharedPreferences("DATA", MODE_PRIVATE);
        videoPath = prefs.getString("videoPath", "");
        if (NetworkUtils.gameType.equals("PUBG")) {
            responseJson = prefs.getString("response", "");
            videoModel = new Gson().fromJson(responseJson, EmoteItem.class);
            videoUrl = videoModel.getVideoUrl();
            DebugLog.logInfoMessage("VidePlayActivity Video Path PUBG : " + videoUrl);

        } else if (NetworkUtils.gameType.equals("FFIRE")) {
            responseJson = prefs.getString("response", "");
            videoModel = new Gson().fromJson(responseJson, EmoteItem.class);
            videoUrl = videoModel.getVideoUrl();

            DebugLog.logInfoMessage("VidePlayActivity Video Path FFIRE : " + videoUrl);
            DebugLog.logInfoMessage("Resource Id : " + resourceId);
        } else if (NetworkUtils.gameType.equals("FNITE")) {
            // FNITE uses the stored file path directly, both for playback and, in startDownload,
            // as the source file to copy.
            videoUrl = prefs.getString("videoPath", "");
            DebugLog.logInfoMessage("VidePlayActivity Video Path FNITE : " + videoUrl);
        }
    }

    public final void setupListeners() {
        binding.videoEmote.setOnCompletionListener(this::onVideoCompleted);
        binding.videoEmote.setOnClickListener(this::onVideoTapped);
        binding.ivPlayVideo.setOnClickListener(this::onPlayButtonClick);
        binding.ivBack.setOnClickListener(this::onBackButtonClick);
        binding.rlActiveNow.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Shows the play icon again once playback ends, so a tap on it or on the video replays from
     * the start.
     */
    private void onVideoCompleted(MediaPlayer mediaPlayer) {
        binding.ivPlayVideo.setVisibility(View.VISIBLE);
    }

    private void onVideoTapped(View view) {
        binding.videoEmote.start();
        binding.ivPlayVideo.setVisibility(View.INVISIBLE);
    }

    private void onPlayButtonClick(View view) {
        binding.videoEmote.start();
        binding.ivPlayVideo.setVisibility(View.INVISIBLE);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Both the system back key and ivBack come here; the screen opens the current game's activity
     * instead of finishing straight away.
     */
    @Override
    public void onBackPressed() {


        /*** To increment open game ad frequency ***/
        pendingAction = ACTION_OPEN_GAME;
        MyApplication.getInstance().incrementResumeCount();

        showInterstitialThenProceed();
    }

    /**
     * When offline only a snackbar is shown and the ad counter is left alone.
     */
    private void onSubmitClick(View view) {
       if (NetworkUtils.isNetworkAvailable(this)){
           pendingAction = ACTION_DOWNLOAD;
           /*** To increment download ad frequency ***/
           MyApplication.getInstance().incrementResumeCount();

           // The counter is already incremented here, so a tap with an empty ID still counts
           // toward the ad frequency. Any non-empty text passes, and the ID is not read anywhere
           // else in this class.
           if (binding.edtFFId.getText().length() > 0) {
               MyApplication.getInstance().loadShareAd(this);
               showInterstitialThenProceed();
           } else {

               Toast.makeText(VideoPlayFinalIDSubmitActivity.this, "Please Enter Your FF ID", Toast.LENGTH_SHORT).show();
           }
       }else {
           AppUtils.showSnackbar(this);

       }
    }


    /**
     * The ad shows only when resumeCount is strictly greater than adFrequency and a loaded
     * interstitial exists. For example, with adFrequency 2 the third counted tap gives 3 > 2 and
     * shows the ad. Otherwise proceedAfterAd runs at once and the counter keeps growing.
     */
    public final void showInterstitialThenProceed() {
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency &&
                MyApplication.getInstance().interstitialAd != null &&
                MyApplication.getInstance().interstitialAd.isLoaded()) {

            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();


                    // The count restarts only after an ad was actually shown and closed.
                    MyApplication.getInstance().resumeCount = 0;

                    proceedAfterAd();
                }
            }, true);


        } else {
            proceedAfterAd();
        }
    }

    public final void proceedAfterAd() {
        if (pendingAction == ACTION_DOWNLOAD) {
            startDownload();
        } else {
            openGameScreen();
        }
    }

    /**
     * finish() follows each start, so back from the game screen does not return here. An unknown
     * game type starts nothing and leaves this screen open.
     */
    public final void openGameScreen() {
        if (NetworkUtils.gameType.equals("PUBG")) {
            startActivity(new Intent(this, PUBGActivity.class));
            finish();
        } else if (NetworkUtils.gameType.equals("FFIRE")) {
            startActivity(new Intent(this, FFIREActivity.class));
            finish();
        } else if (NetworkUtils.gameType.equals("FNITE")) {
            startActivity(new Intent(this, FNITEActivity.class));
            finish();

        }
    }

    /**
     * PUBG and FFIRE copy the bundled raw resource to "<name>.mp4"; FNITE copies the file at
     * videoPath; any other type does nothing.
     */
    public final void startDownload() {
        if (NetworkUtils.gameType.equals("FFIRE")) {
            downloadVideoAsync(this.videoModel.getResourceId(), this.videoModel.getName() + ".mp4");
        } else if (NetworkUtils.gameType.equals("PUBG")) {
            downloadVideoAsync(this.videoModel.getResourceId(), this.videoModel.getName() + ".mp4");
        } else if (NetworkUtils.gameType.equals("FNITE")) {
            copyVideoInBackground(new File(videoPath));
        }
    }

    /**
     * Runs from onCreate and again from every onResume, so the path is set anew after onStop has
     * stopped playback.
     */
    public final void playVideo() {
        DebugLog.logInfo("TagVideo  " +videoUrl);
        if (videoUrl != null) {
            binding.videoEmote.setVideoPath(videoUrl);
            binding.videoEmote.start();
            binding.ivPlayVideo.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The speed is set inside onPrepared because it can only be applied to the MediaPlayer that
     * the VideoView creates while preparing.
     */
    public final void setupPreparedListener() {
        try {
            binding.videoEmote.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(playbackSpeed));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates missing parent folders and the target file first. Errors during the transfer, and a
     * failing close, reach the caller.
     */
    public final void copyFile(File src, File dst) throws IOException {
        // getParentFile() must not be null, so dst needs a parent directory in its path.
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();

        if (!dst.exists()) {
            dst.createNewFile();
        }

        // Declared outside the try so the finally block can close whichever channel was opened.
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Copies from position 0 for the full source size in one call; opening the
            // FileOutputStream has already emptied any existing destination.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } catch (Exception e) {
            throw e;
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        playVideo();
        // Called after playVideo has reset the path, so playback continues on the newly set
        // source.
        binding.videoEmote.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoEmote.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player; onResume rebuilds playback through playVideo.
        binding.videoEmote.stopPlayback();
    }

    /**
     * Each call starts its own thread, keeping the file copy off the main thread.
     */
    public final void copyVideoInBackground(File videoSourceFile) {
        new Thread(() -> {
            copyToMoviesFolder(videoSourceFile);
        }).start();
    }

    public final void downloadVideoAsync(int videoResourceId, String videoFileName) {
        new Thread(() -> {
            copyRawResource(videoFileName, videoResourceId);
        }).start();
    }

    /**
     * Writes the raw resource to NetworkUtils.downloadDir, overwriting any file of the same name,
     * then scans it. On IOException it returns before scanning, so no share screen opens.
     */
    private void copyRawResource(String videoFileName, int videoResourceId) {

        if (!NetworkUtils.downloadDir.exists())
            NetworkUtils.downloadDir.mkdirs();
        String sourcePath = NetworkUtils.downloadDir.getAbsolutePath()
                + File.separator + videoFileName;
        videoFile = new File(sourcePath);
        try {
            OutputStream outputStream = new FileOutputStream(sourcePath);
            InputStream inputStream = getResources().openRawResource(videoResourceId);
            byte[] b = new byte[1024];
            int read;
            try {
                // read returns -1 at the end, which ends the loop. For example, a 2500-byte
                // resource is written as 1024, 1024 and 452 bytes.
                while ((read = inputStream.read(b)) > 0) {
                    outputStream.write(b, 0, read);
                }
            } finally {
                inputStream.close();
                outputStream.close();

            }

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The scan result reaches onMediaScanned, which switches to the UI thread before starting
        // an activity.
        MediaScannerConnection.scanFile(VideoPlayFinalIDSubmitActivity.this,
                new String[]{sourcePath}, null,
                (path, uri) -> onMediaScanned(path, uri));
    }

    /**
     * A failed scan can report a null uri, in which case openShareScreen does nothing.
     */
    private void onMediaScanned(String path, Uri uri) {
        videoUri = uri;
        runOnUiThread(this::shareAfterScan);
    }

    private void shareAfterScan() {
        openShareScreen();
    }

    /**
     * The target is the public Movies directory, under AppUtils.folderName, keeping the source
     * file's name; copyFile creates the folder. Any exception is printed and the share screen is
     * not opened.
     */
    private void copyToMoviesFolder(File videoSourceFile) {
        try {
            String sdCard = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES).toString() + File.separator + AppUtils.folderName + File.separator;
            // Set before the copy so the share screen can receive the path once the scan reports
            // back.
            videoFile = new File(sdCard + videoSourceFile.getName());
            copyFile(videoSourceFile,
                    new File(sdCard + videoSourceFile.getName()));
            MediaScannerConnection.scanFile(VideoPlayFinalIDSubmitActivity.this,
                    new String[]{sdCard + videoSourceFile.getName()}, null,
                    (path, uri) -> onMovieScanned(path, uri));
            // Besides scanFile, a scan broadcast is sent for the same file; only the scanFile
            // callback leads on to the share screen.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(sdCard + videoSourceFile.getName()));
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMovieScanned(String path, Uri uri) {
        videoUri = uri;
        runOnUiThread(this::shareAfterMovieScan);
    }

    private void shareAfterMovieScan() {
        openShareScreen();
    }

    /**
     * "videoPath" carries the content Uri as a string and "filePath" the absolute file path.
     * finish() keeps back from the share screen from returning here.
     */
    public final void openShareScreen() {
        if (videoUri != null) {
            startActivity(new Intent(this, ShareActivity.class)
                    .putExtra("videoPath", videoUri.toString())
                    .putExtra("filePath", videoFile.getAbsolutePath()));
            finish();
        }
    }


}
