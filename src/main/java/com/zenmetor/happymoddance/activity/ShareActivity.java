/*
 * Plays a video and shares the file behind it. The launching intent carries two extras:
 * "videoPath" is played in the video view, and "filePath" is handed to WhatsApp, Facebook,
 * Instagram or a general chooser through a FileProvider URI. Tapping the video toggles play and
 * pause, and completion shows the play icon and stops the polling runnable. progressUpdater
 * re-posts itself on the handler every 100 ms, and the seek-bar callbacks stop and restart it.
 * Every back path raises the application's resume counter, may show an interstitial, then opens
 * MyCreationActivity and finishes.
 */
package com.zenmetor.happymoddance.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.binding.CreationVideoPlayBinding;
import app.util.PhotoFramePrefs;
import ads.AdManager;
import admodel.AdData;
import app.util.NetworkUtils;
import adcallback.AdCallback;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

import java.io.File;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by loadVideo only for the three known game types; onResume reloads playback from it when
     * it is non-null.
     */
    public String videoPath;

    /**
     * Re-resolved from the "filePath" extra on each share, so it keeps an earlier value only if
     * that extra is absent.
     */
    public File videoFile;
    /**
     * Set true on completion and cleared when a tap restarts playback; while true, progressUpdater
     * stops re-posting itself.
     */
    public boolean playbackCompleted;
    public Handler handler = new Handler();
    /**
     * Grows by 100 on each progressUpdater tick, so it counts polling time in 100 ms steps rather
     * than reading a clock.
     */
    public Long elapsedMillis = 0L;
    /**
     * Written by progressUpdater from the video view and by onStopTrackingTouch from
     * computeSeekTarget.
     */
    public int currentPosition;
    public CreationVideoPlayBinding binding;

    /**
     * Removing the runnable ends the polling loop, and showing the play icon lets a tap start the
     * video again.
     */
    private void onPlaybackCompleted(MediaPlayer mediaPlayer) {
        playbackCompleted = true;
        handler.removeCallbacks(progressUpdater);
        binding.ivPlayVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        PhotoFramePrefs.getInstance(ShareActivity.this).applyLanguage(this);
        binding = CreationVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        observeAd();
        loadVideo();
        setupListeners();
    }

    public final void observeAd() {
        // The observer is bound to this activity's lifecycle, so each new ad value re-renders the
        // container and a null value hides it.
        MyApplication.getInstance().shareActivityNativeAd.observe(this, this::showAd);
    }

    private void showAd(AdData ad) {
        if (ad == null) {
            binding.rlNativeAdsContainer.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(this, ad, binding.rlNativeAdsContainer, binding.adInclude.shimmerLayout);
        }
    }

    public final void loadVideo() {
        Intent intent = getIntent();
        // All three game types load the same way; for any other gameType videoPath stays null,
        // nothing plays, and onResume skips reloading.
        if (NetworkUtils.gameType.equals("FNITE")) {
            videoPath = intent.getStringExtra("videoPath");
            binding.vvMyCreation.setVideoPath(this.videoPath);
            binding.vvMyCreation.start();
        } else if (NetworkUtils.gameType.equals("PUBG")) {
            videoPath = intent.getStringExtra("videoPath");
            binding.vvMyCreation.setVideoPath(this.videoPath);
            binding.vvMyCreation.start();
        } else if (NetworkUtils.gameType.equals("FFIRE")) {
            videoPath = intent.getStringExtra("videoPath");
            binding.vvMyCreation.setVideoPath(this.videoPath);
            binding.vvMyCreation.start();
        }
    }

    public final void setupListeners() {

        binding.ivWhatsapp.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivInstagram.setOnClickListener(this);
        binding.ivShareMore.setOnClickListener(this);
        binding.vvMyCreation.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this::onBackButtonClick);
        // Completion is the only place playbackCompleted becomes true.
        binding.vvMyCreation.setOnCompletionListener(mediaPlayer -> onPlaybackCompleted(mediaPlayer));
    }
    /**
     * getPackageInfo throws when the package is not installed; any exception is mapped to false.
     */
    public final boolean isAppInstalled(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean wappInstalled;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            wappInstalled = true;
        } catch (Exception e) {
            wappInstalled = false;
        }
        return wappInstalled;
    }
    private void onBackButtonClick(View view) {
        onBackPressed();
    }
    @Override
	public void onBackPressed()
	{
		// The counter is raised before the check, so each back press counts toward adFrequency.
		MyApplication.getInstance().incrementResumeCount();
		MyApplication.getInstance().loadMyCreationAd(this);
		// The interstitial shows only when the counter is past adFrequency and a loaded ad exists;
		// otherwise navigation happens at once.
		if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded())
		{
			AdManager.getInstance().showInterstitial(ShareActivity.this, MyApplication.getInstance().interstitialAd, new AdCallback()
			{
				@Override
				public void onAdDismissed()
				{
					super.onAdDismissed();
					// Resetting after dismissal means the next interstitial waits for another full
					// run of back presses or other counted actions.
					MyApplication.getInstance().resumeCount = 0 ;
					goToMyCreations();
				}
			}, true);
		}
		else
		{
			goToMyCreations();
		}
	}
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ivFacebook:
                MyApplication.launchCounter = 1;
                shareToApp("com.facebook.katana", "Facebook");
                return;
            case R.id.ivInstagram:
                MyApplication.launchCounter = 1;
                shareToApp("com.instagram.android", "Instagram");
                return;
            case R.id.ivShareMore:
                MyApplication.launchCounter = 1;
                Log.i("IEMOTES", "ELSE");
                shareVideo();
                return;
            case R.id.ivWhatsapp:
                MyApplication.launchCounter = 1;
                shareToApp("com.whatsapp", "Whatsapp");
                return;
                case R.id.vvMyCreation:
                // Pausing shows the play icon. Starting hides it and clears playbackCompleted, so
                // later polling ticks are not stopped by an old completion.
                if (binding.vvMyCreation.isPlaying()) {
                    binding.vvMyCreation.pause();
                    binding.ivPlayVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.vvMyCreation.start();
                    binding.ivPlayVideo.setVisibility(View.INVISIBLE);
                    playbackCompleted = false;
                    return;
                }
                break;
            default:
              break;
        }
    }
    @Override
    public void onDestroy() {
        // Stops playback and removes the runnable before the view is torn down, so no tick reads
        // the binding after destroy.
        binding.vvMyCreation.stopPlayback();
        handler.removeCallbacks(progressUpdater);
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home routes into the same ad-gated back flow; the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Offers every app that accepts the video type, with no package restriction.
     */
    public final void shareVideo() {
        Intent intent = getIntent();
        String filePath = intent.getStringExtra("filePath");
        if (filePath != null) {
            this.videoFile = new File(filePath);
        }
        if (this.videoFile != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            // This second put replaces the EXTRA_TEXT set just above, so the "Try it Now :" text
            // is what gets sent.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it Now : https://play.google.com/store/apps/details?id=" + getPackageName());
            // FileProvider needs the authority packageName + ".provider" to match a provider the
            // app declares, and throws IllegalArgumentException for a file outside its configured
            // paths.
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", this.videoFile);

            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        }
    }
    public void goToMyCreations()
    {
		startActivity(new Intent(ShareActivity.this, MyCreationActivity.class));
		finish();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Only pauses; onResume sets the path again, so playback restarts from the beginning.
        binding.vvMyCreation.pause();
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.videoPath != null) {
                // Setting the path again restarts the video from its start; any exception here is
                // swallowed and the screen stays as it was.
                binding.vvMyCreation.setVideoPath(this.videoPath);
                binding.vvMyCreation.start();
                binding.ivPlayVideo.setVisibility(View.INVISIBLE);
                return;
            }
        } catch (Exception unused) {
        }
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Polling stops while the user drags, so the runnable does not overwrite currentPosition
        // mid-drag.
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        currentPosition = computeSeekTarget(seekBar.getProgress(), binding.vvMyCreation.getDuration());

        binding.vvMyCreation.seekTo(seekBar.getProgress());
        // Polling resumes only if the video is still playing after the seek.
        if (binding.vvMyCreation.isPlaying()) {
            startProgressUpdates();
        }
    }

    // Maps a percentage to a position in whole seconds of the duration, in milliseconds.
    public int computeSeekTarget(int progress, int duration) {
        // Example: progress 50 and duration 125400 give 125400/1000 = 125 whole seconds, then 0.5
        // × 125 = 62.5, truncated to 62, so the result is 62000 ms.
        return ((int) ((progress / 100.0d) * (duration / 1000))) * 1000;
    }

    /**
     * Removing before posting keeps a single chain of ticks alive; the first tick runs after 100
     * ms.
     */
    public void startProgressUpdates() {
        try {
            handler.removeCallbacks(progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(progressUpdater, 100L);
    }
    /**
     * Each tick copies the player position into currentPosition, adds 100 to elapsedMillis and
     * re-posts itself. The chain ends when playbackCompleted is true or when the callbacks are
     * removed.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        @TargetApi(11)
        public void run() {
            if (!isPlaybackCompleted(ShareActivity.this)) {
                setCurrentPosition(ShareActivity.this, binding.vvMyCreation.getCurrentPosition());
                setElapsedMillis(ShareActivity.this, Long.valueOf(getElapsedMillis(ShareActivity.this).longValue() + 100));
                getHandler(ShareActivity.this).postDelayed(this, 100L);
            }
        }
    };


    /**
     * Targets one app. If no file is known, nothing happens; if the app is not installed, a toast
     * names it instead.
     */
    public void shareToApp(String packageName, String appName) {
        Intent intent = getIntent();
        String filePath = intent.getStringExtra("filePath");
        if (filePath != null) {
            this.videoFile = new File(filePath);
        }
        if (this.videoFile != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/mp4");
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", this.videoFile));
            if (isAppInstalled(packageName, this)) {
                // setPackage limits the chooser to the named app, so only that app's targets are
                // offered.
                shareIntent.setPackage(packageName);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share Video"));
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * These static accessors let the anonymous progressUpdater read and write this activity's
     * fields.
     */
    public static boolean isPlaybackCompleted(ShareActivity shareActivity) {
        return shareActivity.playbackCompleted;
    }

    public static Handler getHandler(ShareActivity shareActivity) {
        return shareActivity.handler;
    }

    public static Long getElapsedMillis(ShareActivity shareActivity) {
        return shareActivity.elapsedMillis;
    }

    public static void setCurrentPosition(ShareActivity shareActivity, int position) {
        shareActivity.currentPosition = position;
    }

    public static void setElapsedMillis(ShareActivity shareActivity, Long millis) {
        shareActivity.elapsedMillis = millis;
    }

}
