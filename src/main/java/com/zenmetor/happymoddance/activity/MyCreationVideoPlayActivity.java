/*
 * Plays one saved video whose file path arrives in the launching intent, and lets the user share
 * that file to one chosen app or through the system chooser. onCreate loads and starts the video,
 * then wires the clicks. Tapping the video toggles pause and play along with the overlay icon, and
 * completion stops the progress ticks. A main-thread handler reposts progressRunnable, which
 * shares the completed, progress, elapsedTime and seekBar fields with the seek callbacks through
 * static accessors. Leaving goes through finishWithAd, which may show an interstitial first, based
 * on an app-wide counter.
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

import adcallback.AdCallback;
import ads.AdManager;
import app.binding.CreationVideoPlayBinding;
import app.util.PhotoFramePrefs;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

import java.io.File;

public class MyCreationVideoPlayActivity extends AppCompatActivity
        implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    public CreationVideoPlayBinding binding;
    /**
     * Main-thread handler created with the activity; it carries the 100 ms progress ticks, which
     * must be removed before the activity goes away.
     */
    public Handler handler;
    /**
     * Grows by 100 on every tick that progressRunnable completes; nothing else in the class resets
     * it after the constructor sets it to 0.
     */
    public Long elapsedTime;
    /**
     * Built from videoPath in loadVideoFromIntent; both share methods turn it into a content URI,
     * so it must be set before any share click.
     */
    public File videoFile;
    public String videoPath;

    public MyCreationVideoPlayActivity() {
        handler = new Handler();
        elapsedTime = 0L;
    }

    /**
     * Setting completed makes an already queued tick return without reposting, and removing
     * callbacks drops any tick still waiting. The play icon is shown so the user can tap the video
     * to start again.
     */
    private void onPlaybackComplete(MediaPlayer mediaPlayer) {
        completed = true;
        handler.removeCallbacks(progressRunnable);
        binding.ivPlayVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {

    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the ticks while the user drags, so a tick cannot overwrite the bar under the
        // user's finger.
        handler.removeCallbacks(progressRunnable);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Ticks are cancelled again and the video seeks to the value the bar was left at. Ticks
        // restart only if the video is still playing, so a paused video keeps its bar still.
        handler.removeCallbacks(progressRunnable);
        int duration = binding.vvMyCreation.getDuration();
        progress = computeProgress(seekBar.getProgress(), duration);
        binding.vvMyCreation.seekTo(seekBar.getProgress());
        if (binding.vvMyCreation.isPlaying()) {
            startProgressUpdates();
        }
    }

    /**
     * Turns a 0–100 percentage into a millisecond position rounded down to whole seconds: the
     * duration is cut to whole seconds by integer division, scaled, truncated and multiplied back.
     * For progress 50 and a duration of 125400 ms: 125400/1000 = 125, 0.5 × 125 = 62.5, truncated
     * to 62, giving 62000. Any duration under one second gives 0.
     */
    public int computeProgress(int progress, int duration) {
        return ((int) ((((double) progress) / 100.0d) * ((double) (duration / 1000)))) * 1000;
    }

    /**
     * A package counts as installed when the package manager can return its info;
     * NameNotFoundException means it is absent, and the method returns false instead of throwing.
     */
    public boolean isAppInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * Reads the path from the EXTRA_TEXT extra and starts playback at once, hiding the play icon.
     * An intent without that extra makes the File constructor throw NullPointerException, so every
     * caller must supply it.
     */
    public void loadVideoFromIntent() {
        videoPath = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        videoFile = new File(videoPath);
        binding.vvMyCreation.setVideoPath(videoPath);
        binding.vvMyCreation.start();
        binding.ivPlayVideo.setVisibility(View.INVISIBLE);
    }

    /**
     * Share buttons and the video itself go to onClick. Back and completion use their own
     * handlers, so the back button always ends in the ad-gated finish.
     */
    public void bindListeners() {
        binding.ivWhatsapp.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivInstagram.setOnClickListener(this);
        binding.ivShareMore.setOnClickListener(this);
        binding.vvMyCreation.setOnClickListener(this);
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
        binding.vvMyCreation.setOnCompletionListener(this::onPlaybackComplete);
    }

    @Override
    public void onClick(View v) {
        // Each share case sets launchCounter to 1 before handing off. The video case toggles
        // playback and returns early; clearing completed on play lets ticks run again after a
        // replay.
        switch (v.getId()) {
            case R.id.ivWhatsapp:
                MyApplication.launchCounter = 1;
                shareVideoToApp("com.whatsapp", "Whatsapp");
                break;
            case R.id.ivFacebook:
                MyApplication.launchCounter = 1;
                shareVideoToApp("com.facebook.katana", "Facebook");
                break;
            case R.id.ivInstagram:
                MyApplication.launchCounter = 1;
                shareVideoToApp("com.instagram.android", "Instagram");
                break;
            case R.id.vvMyCreation:
                if (binding.vvMyCreation.isPlaying()) {
                    binding.vvMyCreation.pause();
                    binding.ivPlayVideo.setVisibility(View.VISIBLE);
                    return;
                }
                binding.vvMyCreation.start();
                binding.ivPlayVideo.setVisibility(View.INVISIBLE);
                completed = false;
                return;
            case R.id.ivShareMore:
                MyApplication.launchCounter = 1;
                Log.i("IEMOTES", "ELSE");
                shareVideo();
                break;
        }
    }

    /**
     * loadVideoFromIntent touches binding.vvMyCreation, so it must follow inflation and setContentView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = CreationVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadVideoFromIntent();
        bindListeners();

    }

    @Override
    public void onDestroy() {
        // Playback is stopped and queued ticks are removed before teardown, because
        // progressRunnable reads binding and would otherwise keep reposting itself.
        binding.vvMyCreation.stopPlayback();
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home item is routed to onBackPressed, so it takes the same ad-gated exit as
        // the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.vvMyCreation.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming sets the path again and starts playback, so after any pause the video plays
        // from the beginning rather than from where it stopped. onCreate has already started it
        // once, so the first resume loads it a second time.
        binding.vvMyCreation.setVideoPath(videoPath);
        binding.vvMyCreation.start();
        binding.ivPlayVideo.setVisibility(View.INVISIBLE);
    }

    public void shareVideo() {
        // Generic send with any video type, wrapped in the system chooser so the user picks the
        // target. The stream is a FileProvider URI under the package name plus .provider, which
        // must match a provider configured for the app, or getUriForFile throws.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it Now : https://play.google.com/store/apps/details?id=" + getPackageName());
        Log.i("TAG_Emotes", "VideoFile : " + videoFile);
        Uri videoUri = FileProvider.getUriForFile(MyCreationVideoPlayActivity.this, getPackageName() + ".provider", videoFile);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, videoUri);
        startActivity(Intent.createChooser(share, "Share Video"));
    }

    /**
     * Counts this exit in the shared resume counter and shows the loaded interstitial only once
     * the count exceeds adFrequency. In that case the activity finishes from onAdClosed and the
     * counter restarts at 0. With adFrequency 3 and the counter at 0, three exits finish at once
     * and the fourth shows the ad. If no ad is loaded, the count keeps growing.
     */
    public void finishWithAd() {
        MyApplication app = MyApplication.getInstance();
        app.incrementResumeCount();

        if (app.resumeCount > app.adFrequency
                && app.interstitialAd != null
                && app.interstitialAd.isLoaded()) {

            AdManager.getInstance().showInterstitial(
                    this,
                    app.interstitialAd,
                    new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            app.resumeCount = 0;
                            MyCreationVideoPlayActivity.this.finish();
                        }
                    },
                    true
            );

        } else {
            finish(); // no ad → finish immediately
        }
    }

    @Override
    public void onBackPressed() {
        finishWithAd();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Builds an mp4 send intent. Only when the given package is installed does it pin the intent
     * to that package with setPackage, so the chooser offers just that app; otherwise a toast
     * names appName and nothing is sent.
     */
    public void shareVideoToApp(String packageName, String appName) {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/mp4");

        Log.i("TAG_Emotes", "MyCreationVideoPlay ShareImageWhatsApp VideoFile: " + videoFile);
        Log.i("TAG_Emotes", "VideoFile : " + videoFile);
        Uri videoUri = FileProvider.getUriForFile(
                MyCreationVideoPlayActivity.this,
                getPackageName() + ".provider",
                videoFile
        );

        share.putExtra(
                Intent.EXTRA_STREAM,
                videoUri
        );
        if (isAppInstalled(packageName, MyCreationVideoPlayActivity.this)) {
            share.setPackage(packageName);
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(share, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Clears any queued tick before posting a new one 100 ms out, so only one chain of ticks runs
     * at a time.
     */
    public void startProgressUpdates() {
        try {
            handler.removeCallbacks(progressRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(progressRunnable, 100L);
    }

    /**
     * Each tick stops for good once completed is set. Otherwise it copies the current playback
     * position in milliseconds into progress, adds 100 to elapsedTime, sets the seekBar field's
     * bar to progress and reposts itself 100 ms later, so ticks need seekBar to hold a bar.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        @TargetApi(11)
        public void run() {
            if (isCompleted(MyCreationVideoPlayActivity.this)) {
                return;
            }
            setProgress2(MyCreationVideoPlayActivity.this, binding.vvMyCreation.getCurrentPosition());
            setElapsedTime(MyCreationVideoPlayActivity.this, getElapsedTime(MyCreationVideoPlayActivity.this) + 100L);
            getSeekBar(MyCreationVideoPlayActivity.this).setProgress(getProgress(MyCreationVideoPlayActivity.this));
            getHandler(MyCreationVideoPlayActivity.this).postDelayed(this, 100L);
        }
    };
    /**
     * Set on completion and cleared when the video is tapped to play; while it is true, a tick
     * exits without reposting.
     */
    public boolean completed;
    public int progress;
    public SeekBar seekBar;

    /**
     * These static accessors give the anonymous runnable plain reads and writes of the activity's
     * fields.
     */
    public static int getProgress(MyCreationVideoPlayActivity myCreationVideoPlayActivity) {
        return myCreationVideoPlayActivity.progress;
    }

    public static boolean isCompleted(MyCreationVideoPlayActivity myCreationVideoPlayActivity) {
        return myCreationVideoPlayActivity.completed;
    }

    public static Handler getHandler(MyCreationVideoPlayActivity myCreationVideoPlayActivity) {
        return myCreationVideoPlayActivity.handler;
    }

    public static SeekBar getSeekBar(MyCreationVideoPlayActivity myCreationVideoPlayActivity) {
        return myCreationVideoPlayActivity.seekBar;
    }

    public static Long getElapsedTime(MyCreationVideoPlayActivity myCreationVideoPlayActivity) {
        return myCreationVideoPlayActivity.elapsedTime;
    }

    public static void setProgress2(MyCreationVideoPlayActivity myCreationVideoPlayActivity, int progress) {
        myCreationVideoPlayActivity.progress = progress;
    }

    public static void setElapsedTime(MyCreationVideoPlayActivity myCreationVideoPlayActivity, Long elapsedTime) {
        myCreationVideoPlayActivity.elapsedTime = elapsedTime;
    }


}
