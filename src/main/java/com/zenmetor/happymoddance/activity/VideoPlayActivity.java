/*
 * Plays an emote video and offers actions to share it or to move on to the rank screen, with each
 * choice made by the static NetworkUtils.gameType ("PUBG", "FFIRE" or "FNITE"). onCreate
 * subscribes to the native-ad source, reads the video source from the intent, wires the click
 * handlers and starts playback. onResume plays again, and onPause and onStop pause and stop the
 * view. Back and download both set pendingAction, bump the app's resume counter and call
 * showInterstitialThenAction, which may show an interstitial first and then runs
 * performPendingAction. Sharing copies the video to a timestamped .mp4, records it in the static
 * lastVideoFile, has the media scanner index it and then sends it through a FileProvider URI in a
 * chooser.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.binding.PlayVideoBinding;
import app.util.AppUtils;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;

import ads.AdManager;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

import admodel.AdData;
import app.util.NetworkUtils;
import com.google.gson.Gson;
import adcallback.AdCallback;
import model.EmoteItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class VideoPlayActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity instance. Each share path sets it before copying, and
     * the scan callback reads it when building the share URI.
     */
    public static File lastVideoFile;
    public EmoteItem videoResponse;
    public String responseJson;
    public int resourceId;
    public float playbackSpeed = 1.0f;
    /**
     * videoUrl starts as "", so playVideo does nothing when no game type matched. videoPath stays
     * null unless the intent carries a "videoPath" extra.
     */
    public String videoPath, videoUrl = "";
    public SharedPreferences prefs;
    public PlayVideoBinding binding;

    public Uri shareUri;

    /**
     * 101 leads to the rank screen and 102 closes this screen. Any other value, including the
     * default 0, makes performPendingAction do nothing.
     */
    public int pendingAction;


    @Override
    public void onBackPressed() {
        // Set before showInterstitialThenAction because the action may only run later, from the
        // interstitial's onNextAction callback.
        pendingAction = 102;

        // Raises the counter that showInterstitialThenAction compares with adFrequency.
        MyApplication.getInstance().incrementResumeCount();
        showInterstitialThenAction();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = PlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // loadVideoData must come before playVideo, which reads the videoUrl that loadVideoData
        // sets. bindListeners comes before playback so that the completion listener is in place.
        observeResults();
        loadVideoData();
        bindListeners();
        playVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoEmote.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setVideoPath in playVideo reloads the source, so returning to the screen starts the clip
        // from the beginning after onStop's stopPlayback.
        playVideo();
        binding.videoEmote.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.videoEmote.stopPlayback();
    }

    public final void loadVideoData() {
        // prefs is only assigned here, and goToRankAndFinish writes through it, so this method
        // must run first.
        prefs = getSharedPreferences("DATA", MODE_PRIVATE);
        // Any exception is swallowed. For example, a missing "response" extra makes Gson return
        // null, getVideoUrl then throws, and videoUrl keeps its "" value, so nothing plays.
        try {
            Intent intent = getIntent();
            if (intent.hasExtra("videoPath")) {
                videoPath = intent.getStringExtra("videoPath");
            }
            if (NetworkUtils.gameType.equals("PUBG")) {
                responseJson = getIntent().getStringExtra("response");
                videoResponse = new Gson().fromJson(responseJson, EmoteItem.class);
                videoUrl = videoResponse.getVideoUrl();
                DebugLog.logInfoMessage("VidePlayActivity Video Path PUBG : " + videoUrl);
            } else if (NetworkUtils.gameType.equals("FFIRE")) {
                responseJson = getIntent().getStringExtra("response");
                videoResponse = new Gson().fromJson(responseJson, EmoteItem.class);
                videoUrl = videoResponse.getVideoUrl();
                DebugLog.logInfoMessage("VidePlayActivity Video Path FFIRE : " + videoUrl);
                DebugLog.logInfoMessage("Resource Id : " + resourceId);
            } else if (NetworkUtils.gameType.equals("FNITE")) {
                // For FNITE the same extra serves as both the playback source and the file that
                // copyVideoToMovies copies.
                videoUrl = intent.getStringExtra("videoPath");
                DebugLog.logInfoMessage("VidePlayActivity Video Path FNITE : " + videoUrl);
            }
        } catch (Exception ignored) {
        }
    }

    public final void bindListeners() {
        binding.videoEmote.setOnCompletionListener(this::onVideoCompleted);
        binding.videoEmote.setOnClickListener(this::onVideoViewClick);
        binding.ivPlayVideo.setOnClickListener(this::onOverlayClick);
        binding.ivBack.setOnClickListener(this::onBackButtonClick);
        binding.rlActiveNow.setOnClickListener(this::onDownloadClick);
        binding.rlShare.setOnClickListener(this::onShareClick);

    }

    /**
     * Called when video playback is completely finished.
     */
    private void onVideoCompleted(MediaPlayer player) {
        // Show the play button to allow replay
        binding.ivPlayVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Called when the video view is clicked.
     */
    private void onVideoViewClick(View view) {
        // Start or resume video playback
        binding.videoEmote.start();
        // Hide play button on resume
        binding.ivPlayVideo.setVisibility(View.INVISIBLE);
    }

    /**
     * Called when the play overlay button is clicked to start video playback.
     */
    private void onOverlayClick(View view) {
        // Start video playback
        binding.videoEmote.start();
        // Hide play button
        binding.ivPlayVideo.setVisibility(View.INVISIBLE);
    }

    /**
     * Called when back button is clicked.
     */
    private void onBackButtonClick(View view) {
        // Goes through onBackPressed so the back icon gets the same counter and interstitial flow
        // as the system back action.
        onBackPressed();
    }

    /**
     * Handles the action when the download button is clicked.
     * With permission, continues to the rank screen after the interstitial; otherwise notifies the user.
     */
    private void onDownloadClick(View view) {

        // The rank ad load is requested before the network check, whatever its result.
        MyApplication.getInstance().loadPlayerRankAd(this);

        // The else branch runs when no network is available. pendingAction is then left unchanged
        // and no navigation happens.
        if (NetworkUtils.isNetworkAvailable(this)) {
            pendingAction = 101;

            MyApplication.getInstance().incrementResumeCount();
            showInterstitialThenAction();

        } else {
            // Permission not granted
            AppUtils.showSnackbar(this);

        }
    }


    /**
     * Called when the share button is clicked.
     * Initiates sharing of the video.
     */
    private void onShareClick(View view) {
        // Share the selected video file
        if (NetworkUtils.gameType.equals("FFIRE")) {
            // FFIRE and PUBG copy a raw resource named by the parsed EmoteItem, while FNITE copies
            // the file at videoPath into the public Movies folder.
            shareRawVideoWithExtras();
        } else if (NetworkUtils.gameType.equals("PUBG")) {
            shareRawVideo();
        } else if (NetworkUtils.gameType.equals("FNITE")) {
            copyVideoToMovies();
        }

    }


    /**
     * Runs the action stored in pendingAction.
     */
    public final void performPendingAction() {
        // Compares against the codes set by onBackPressed (102) and onDownloadClick (101).
        if (pendingAction == 101) {
            goToRankAndFinish();
        } else if (pendingAction == 102) {
            closeForGame();
        }
    }

    public final void showInterstitialThenAction() {
        // Strictly greater than. For example, with adFrequency 3, the fourth counted action
        // (resumeCount 4) is the first one that can show an ad. The count resets to 0 only after
        // an ad's onNextAction, so when no ad is loaded the next action is eligible again.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency) {

            // Without a loaded interstitial the action runs at once, so the user is never blocked
            // by a missing ad.
            if (MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {

                AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();

                        MyApplication.getInstance().resumeCount = 0;

                        performPendingAction();
                    }
                }, true);


            } else {

                performPendingAction();

            }
        } else {

            performPendingAction();
        }

    }


    /**
     * A null AdData hides the ad container. Otherwise AdManager fills layoutAdNative and is given
     * the shimmer container from the included layout.
     */
    private void showBannerAd(AdData adData) {

        if (adData == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {


            AdManager.getInstance().showNativeAd(this, adData, binding.layoutAdNative, binding.layoutInclude.shimmerContainer);


        }
    }


    /**
     * Signature matches OnScanCompletedListener, so it can be passed as a method reference. It
     * shares lastVideoFile; path and uri are not used.
     */
    private void shareVideo(String path, Uri uri) {
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if no FileProvider with that authority covers the file's path.
        shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", lastVideoFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        String shareSubText = getResources().getString(R.string.app_name);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
        String shareBodyText = getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        String extraText = getString(R.string.app_name) + " Try it Now : https://play.google.com/store/apps/details?id=" + getPackageName();
        // Intent extras are keyed, so this second EXTRA_TEXT replaces the first and only extraText
        // is sent.
        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        startActivity(Intent.createChooser(shareIntent, "Share Video"));
    }

    public final void copyVideoToMovies() {
        try {
            // The target is the public Movies directory plus AppUtils.tempFolderName. copyFile
            // creates that folder if it is missing.
            String moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
            String path = moviesDir + File.separator + AppUtils.tempFolderName + File.separator;
            // The stamp has fourteen digits with one-second resolution, so names are unique only
            // down to the second.
            String name = "video-" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime()) + ".mp4";
            lastVideoFile = new File(path + name);
            try {
                // On IOException the method returns before scanning, so nothing is shared.
                // lastVideoFile still points at the intended name.
                copyFile(new File(videoPath), new File(path + name));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // shareVideo is the scan callback and shares lastVideoFile. The broadcast below also
            // asks for the same file to be scanned.
            MediaScannerConnection.scanFile(this, new String[]{path + name}, null, this::shareVideo);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(path + name)));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * IOException from createNewFile or from the copy itself reaches the caller.
     */
    public final void copyFile(File src, File dst) throws IOException {
        // dst is built from a directory path plus a name, so its parent is non-null here. mkdirs
        // creates every missing level.
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel outChannel = null;
        try {
            // The copy takes the source's full size from position 0 in a single transferFrom call.
            // A missing src makes FileInputStream throw FileNotFoundException, which is an
            // IOException.
            FileChannel inChannel = new FileInputStream(src).getChannel();
            try {
                outChannel = new FileOutputStream(dst).getChannel();
            } catch (Throwable th2) {
                if (inChannel != null) {
                    inChannel.close();
                }
                throw th2;
            }
            try {
                outChannel.transferFrom(inChannel, 0, inChannel.size());
                inChannel.close();
                outChannel.close();
            } catch (Throwable th) {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
                throw th;
            }
        } catch (Throwable th3) {
            if (outChannel != null) {
                outChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
            throw th3;
        }
    }

    public final void shareRawVideo() {
        // The shared video folder is created on demand, and mkdirs builds any missing parents.
        if (!NetworkUtils.videoFolder.exists()) {
            NetworkUtils.videoFolder.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        String videoFilePath = NetworkUtils.videoFolder.getAbsolutePath() + File.separator + "video-" + timeStamp + ".mp4";
        lastVideoFile = new File(videoFilePath);
        InputStream in;
        try {
            // Open an output stream to where you want to copy the resource
            FileOutputStream out = new FileOutputStream(videoFilePath);
            in = getResources().openRawResource(videoResponse.getResourceId());

            // Copies in 1024-byte chunks. read returns -1 at the end, which stops the loop because
            // the test is greater than 0.
            byte[] buffer = new byte[1024];
            int read;
            try {
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // The finally block closes both streams whether the loop finished or threw, before
                // the catch below sees any error.
                in.close();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The scan and share run only when the copy above succeeded. The share uses lastVideoFile.
        MediaScannerConnection.scanFile(this,
                new String[]{videoFilePath},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        shareUri = FileProvider.getUriForFile(VideoPlayActivity.this, getPackageName() + ".provider", lastVideoFile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        String shareSubText = getResources().getString(R.string.app_name);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                        String shareBodyText = getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                        String extraText = getString(R.string.app_name) + " Try it Now : https://play.google.com/store/apps/details?id=" + getPackageName();
                        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
                        shareIntent.setType("video/mp4");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                        startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    }
                });
    }

    /**
     * Follows the same steps as shareRawVideo but also grants read access on the share intent.
     */
    public final void shareRawVideoWithExtras() {
        if (!NetworkUtils.videoFolder.exists()) {
            NetworkUtils.videoFolder.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        final String videoFilePath = NetworkUtils.videoFolder.getAbsolutePath() + File.separator + "video-" + timeStamp + ".mp4";
        lastVideoFile = new File(videoFilePath);

        InputStream in;
        try {
            FileOutputStream out = new FileOutputStream(videoFilePath);
            in = getResources().openRawResource(videoResponse.getResourceId());

            byte[] buffer = new byte[1024];
            int read;

            try {
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        MediaScannerConnection.scanFile(this, new String[]{videoFilePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                shareUri = FileProvider.getUriForFile(VideoPlayActivity.this, getPackageName() + ".provider", lastVideoFile);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String shareSubText = getResources().getString(R.string.app_name);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                String shareBodyText = getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                String extraText = getString(R.string.app_name) + " Try it Now : https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
                shareIntent.setType("video/mp4");
                // The flag lets the receiving app read the content URI. Flags are OR-ed, so adding
                // it again on the later line changes nothing.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Video"));
            }
        });
    }

    public final void playVideo() {
        DebugLog.logInfo("TagVideo  " + videoUrl);
        try {
            // A null or empty URL skips playback and keeps the current play-button state. Any
            // exception from the view is swallowed.
            if (videoUrl != null && !videoUrl.isEmpty()) {
                binding.videoEmote.setVideoPath(videoUrl);
                binding.videoEmote.start();
                binding.ivPlayVideo.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {

        }
    }


    public final void goToRankAndFinish() {

        // finish only schedules the close, so the preference writes below still run in this call.
        startActivity(new Intent(this, PlayerRankActivity.class));
        finish();


        SharedPreferences.Editor editor = prefs.edit();

        // FNITE stores the path, the game type and a flag. FFIRE and PUBG store only the raw JSON
        // under "response". Any other type writes nothing.
        if (NetworkUtils.gameType.equals("FNITE")) {
            editor.putString("videoPath", videoPath);
            editor.putString("video_type", NetworkUtils.gameType);
            editor.putBoolean("isShowSetThemeBtn", true);
            editor.apply();
        } else if (NetworkUtils.gameType.equals("FFIRE") || NetworkUtils.gameType.equals("PUBG")) {
            editor.putString("response", responseJson);
            editor.apply();
        }

    }


    /**
     * Closes the screen for the known game types.
     */
    public final void closeForGame() {
        // All three known types finish the screen. Any other gameType leaves it open after back is
        // pressed.
        if (NetworkUtils.gameType.equals("PUBG")) {
            finish();
        } else if (NetworkUtils.gameType.equals("FFIRE")) {
            finish();

        } else if (NetworkUtils.gameType.equals("FNITE")) {
            finish();
        }
    }

    public final void observeResults() {
        // The observer is tied to this activity's lifecycle. Each emitted AdData, including null,
        // refreshes the ad area through showBannerAd.
        MyApplication.getInstance().videoPlayerActivityNativeAd.observe(this, adData -> showBannerAd(adData));
    }


}
