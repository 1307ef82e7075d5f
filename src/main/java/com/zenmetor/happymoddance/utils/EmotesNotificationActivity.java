/*
 * Displays a pushed notification. It reads a type, title, description and media URL from the
 * launching intent, then shows an image through Glide, a video through ExoPlayer, or no media at
 * all. For the audio-bearing types and for the fallback type, it drives a MediaPlayer with a
 * play/pause button and a progress bar. The view binding, one MediaPlayer and mainHandler are
 * shared by setup, togglePlayback, the completion handlers and teardown. mainHandler carries a 100
 * ms progress ticker, and every pause, completion and destroy clears it. Closing, by the close
 * button or by back, stops playback and moves on to the language screen; a native ad is filled in
 * whenever the application's ad data delivers a result.
 */
package com.zenmetor.happymoddance.utils;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import ads.NativeAdManager;

import admodel.AdLoadResult;

import com.bumptech.glide.Glide;

import databinding.ActivityEmotesNotificationBinding;

import dialogs.LoadingDialog;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.zenmetor.happymoddance.R;

public final class EmotesNotificationActivity extends androidx.appcompat.app.AppCompatActivity {
    public ActivityEmotesNotificationBinding viewBinding;
    public String TYPE;
    public String TITLE;
    public String DES;
    public String URL;
    public MediaPlayer mediaPlayer;
    public String AudioURL;
    public String songPath;

    public final String speakTtsPath = "/speak_tts.wav";
    public ExoPlayer exoPlayer;
    public Handler handler;
    public LoadingDialog progressDialog;
    /**
     * Set to true when a play attempt is made and to false on pause; neither completion handler
     * resets it.
     */
    public boolean playing;
    /**
     * Handed to togglePlayback by the play button, where it is only written to the log and never
     * changes the playback rate.
     */
    public float playBackSpeed = 1.0f;
    /**
     * Bound to the main looper when the activity is constructed. It carries the self-reposting
     * progress ticker, and removeCallbacksAndMessages(null) on it is how each stop path halts that
     * ticker.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Completion handler for a player made by the create path in togglePlayback: stops the
     * progress ticker, prepares the player again and shows the play icon again.
     */
    public static final void stopAndReset(EmotesNotificationActivity activity, MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.mainHandler.removeCallbacksAndMessages(null);
        try {
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The stopped player keeps its data source; preparing it again lets the next play start
        // it from the beginning.
        Intrinsics.checkNotNull(mediaPlayer);
        mediaPlayer.prepareAsync();
        activity.getViewBinding().seekBar.setProgress(0);
        activity.mainHandler.removeCallbacksAndMessages(null);

        try {
            activity.getViewBinding().playPauseButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_play));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void onCloseClick(EmotesNotificationActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.closeAndExit();
    }

    /**
     * Returning true marks every touch on the seek bar as handled, so the user can't drag it and
     * it only reflects playback progress.
     */
    public static final boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * First completion listener, installed in setupAudioPlayer, which only swaps the icon. The
     * first start in togglePlayback replaces it with onPlaybackComplete, so later completions also
     * stop, re-prepare and rewind the player.
     */
    public static final void onAudioCompleted(EmotesNotificationActivity activity, MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getViewBinding().playPauseButton.setImageResource(R.drawable.ic_play);
    }

    public static final void onPlayClick(EmotesNotificationActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.togglePlayback(activity.playBackSpeed);
    }

    /**
     * Runs when a seek finishes and reads the position from the activity's current player rather
     * than from the player passed in.
     */
    public static final void updateProgressOnSeek(EmotesNotificationActivity activity, MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getViewBinding().seekBar.setProgress(activity.getMediaPlayer().getCurrentPosition());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MyApplication.prepareActivity(this);
        // The binding must be set before anything else here, because getViewBinding throws when it
        // is unset.
        setViewBinding(ActivityEmotesNotificationBinding.inflate(getLayoutInflater()));
        setContentView(getViewBinding().getRoot());

        MyApplication.getInstance().logEvent("Notification_Screen_View", new Bundle());
        observeAdData();

        // The bundle may be missing, but these setters reject null. TYPE, TITLE, DES and URL must
        // therefore all be present, or onCreate throws before any media is shown.
        setTYPE(getIntent().getExtras() != null ? getIntent().getExtras().getString("TYPE") : null);
        setTITLE(getIntent().getExtras() != null ? getIntent().getExtras().getString("TITLE") : null);
        setDES(getIntent().getExtras() != null ? getIntent().getExtras().getString("DES") : null);
        setURL(getIntent().getExtras() != null ? getIntent().getExtras().getString("URL") : null);
        setMProgressDialog(new LoadingDialog(this));
        getMProgressDialog().setCancelable(true);
        handler = new Handler();
        // An idle MediaPlayer is created for every type. closeAndExit and onDestroy use it without
        // a null check, and getMediaPlayer would throw if it were unset.
        setMediaPlayer(new MediaPlayer());
        getViewBinding().titleText.setText(getTITLE());
        getViewBinding().descriptionText.setText(getDES());
        getViewBinding().descriptionText.setCollapsedText("Read More");
        getViewBinding().descriptionText.setExpandedText("Read Less");
        getViewBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EmotesNotificationActivity.onCloseClick(EmotesNotificationActivity.this, view);
            }
        });

        // Types are matched ignoring case. "image" and "image audio" show the picture, "video" and
        // "video audio" play the video, and any other value hides the media area and sets up audio
        // alone. For example, "Video Audio" takes the video branch and then also sets up audio.
        if (!StringsKt.equals(getTYPE(), "image", true) && !StringsKt.equals(getTYPE(), "image audio", true)) {
            if (!StringsKt.equals(getTYPE(), "video", true) && !StringsKt.equals(getTYPE(), "video audio", true)) {
                getViewBinding().mediaContainer.setVisibility(View.GONE);
                setupAudioPlayer();
            } else {

                getViewBinding().imageView.setVisibility(View.GONE);
                getViewBinding().playerView.setVisibility(View.VISIBLE);
                // The ExoPlayer is built only on this branch. The other branches leave it null,
                // which is why closeAndExit and onDestroy check it before releasing.
                exoPlayer = new ExoPlayer.Builder(this).build();
                getViewBinding().playerView.setPlayer(exoPlayer);

                final MediaItem mediaItem = MediaItem.fromUri(Uri.parse(getURL()));
                Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");
                Intrinsics.checkNotNull(exoPlayer);
                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
                // prepare followed by play starts the video as soon as it has buffered, without
                // waiting for the user.
                exoPlayer.play();

                if (StringsKt.equals(getTYPE(), "video audio", true)) {
                    setupAudioPlayer();
                }
            }
        } else {

            getViewBinding().imageView.setVisibility(View.VISIBLE);
            getViewBinding().playerView.setVisibility(View.GONE);
            // Glide loads the image in the background and ties the request to this activity's
            // lifecycle.
            Glide.with(this).load(getURL()).into(getViewBinding().imageView);
            if (StringsKt.equals(getTYPE(), "image audio", true)) {
                setupAudioPlayer();
            }
        }
    }

    /**
     * Points the shared MediaPlayer at the AUDIO_URL extra and wires the audio controls to it.
     * Playback doesn't start here; it waits for the play button, which goes through
     * togglePlayback.
     */
    public final void setupAudioPlayer() {
        try {
            getViewBinding().audioLayout.setVisibility(View.VISIBLE);

            Bundle extras = getIntent().getExtras();
            String stringExtra = extras != null ? extras.getString("AUDIO_URL") : null;
            // A missing AUDIO_URL extra fails here with a NullPointerException, which the catch at
            // the end rethrows out of onCreate.
            Intrinsics.checkNotNull(stringExtra);
            setAudioURL(stringExtra);
            // Attributes are set before setDataSource and prepareAsync, which is the order
            // MediaPlayer needs for them to take effect.
            getMediaPlayer().setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            getMediaPlayer().setDataSource(getAudioURL());
            // Preparation runs in the background and returns at once. No OnPreparedListener is
            // set, so nothing reacts when the player becomes ready.
            getMediaPlayer().prepareAsync();
            getViewBinding().seekBar.setClickable(false);

            getViewBinding().seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    return consumeTouch(view, motionEvent);
                }
            });
            getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mediaPlayer) {
                    onAudioCompleted(EmotesNotificationActivity.this, mediaPlayer);
                }
            });
            getViewBinding().playPauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onPlayClick(EmotesNotificationActivity.this, view);
                }
            });
            getMediaPlayer().setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public final void onSeekComplete(MediaPlayer mediaPlayer) {
                    updateProgressOnSeek(EmotesNotificationActivity.this, mediaPlayer);
                }
            });
            getViewBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                }

                // Seeks only while audio is playing. Releasing the bar while paused leaves the
                // position unchanged.
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                    if (EmotesNotificationActivity.this.getMediaPlayer() != null && EmotesNotificationActivity.this.getMediaPlayer().isPlaying()) {
                        EmotesNotificationActivity.this.getMediaPlayer().seekTo(seekBar.getProgress());
                    }
                }
            });
        } catch (Throwable throwable) {
            // Any failure, including the checked IOException that setDataSource can throw, is
            // rethrown unchanged through sneakyThrow rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Plays when the player isn't playing and pauses when it is. Starting sets the bar's range,
     * installs a completion handler, begins the progress ticker and shows the pause icon; pausing
     * halts the ticker and shows the play icon.
     */
    public final void togglePlayback(float speed) {
        Log.e("TagSpeed", "call : " + speed);
        try {
            if (getMediaPlayer() == null || !getMediaPlayer().isPlaying()) {
                Log.e("TagSpeed", "else call : " + speed);


                if (getMediaPlayer() != null) {
                    try {

                        getMediaPlayer().start();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e2) {
                        e2.printStackTrace();
                    }
                    // Set even when start() threw, because those exceptions are only printed.
                    playing = true;
                    try {
                        // Replaces onAudioCompleted, so finishing now also stops, re-prepares and
                        // rewinds the player through onPlaybackComplete.
                        getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public final void onCompletion(MediaPlayer mediaPlayer) {
                                onPlaybackComplete(EmotesNotificationActivity.this, mediaPlayer);
                            }
                        });

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    try {
                        // The bar counts in units of 100 ms. A 45,000 ms track gives a maximum of
                        // 450, and the ticker later maps a position of 12,300 ms to progress 123.
                        getViewBinding().seekBar.setMax(getMediaPlayer().getDuration() / 100);
                        int duration = getMediaPlayer().getDuration();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Because the play button calls this on the UI thread, the first tick runs
                    // straight away. Each tick then posts itself on mainHandler again 100 ms
                    // later, until removeCallbacksAndMessages clears it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getMediaPlayer() != null) {

                                int currentPosition = getMediaPlayer().getCurrentPosition() / 100;
                                getViewBinding().seekBar.setProgress(currentPosition);
                                int duration2 = getMediaPlayer().getDuration();
                                int duration22 = getMediaPlayer().getDuration() / 1000;
                                int currentPosition2 = getMediaPlayer().getCurrentPosition();
                            }

                            mainHandler.postDelayed(this, 100);
                        }
                    });

                    try {
                        getViewBinding().playPauseButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Builds a new player from the audio URL with MediaPlayer.create, which returns it
                // already prepared. Its completion handler is stopAndReset rather than
                // onPlaybackComplete. If create returns null, setMediaPlayer throws and the outer
                // catch prints the error.
                try {

                    setMediaPlayer(MediaPlayer.create(this, Uri.parse(getAudioURL())));
                    Log.i("viewSongPath", getAudioURL() + ":::::" + new File(getAudioURL()).length() + ":::");
                    try {
                        getMediaPlayer().start();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e2) {
                        e2.printStackTrace();
                    }
                    playing = true;
                    try {
                        getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public final void onCompletion(MediaPlayer mediaPlayer) {
                                stopAndReset(EmotesNotificationActivity.this, mediaPlayer);
                            }
                        });
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    try {
                        // Same 100 ms units as the other start path, so the ticker below fills the
                        // bar at the same rate.
                        getViewBinding().seekBar.setMax(getMediaPlayer().getDuration() / 100);
                        int duration = getMediaPlayer().getDuration();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (getMediaPlayer() != null) {

                                int currentPosition = getMediaPlayer().getCurrentPosition() / 100;
                                getViewBinding().seekBar.setProgress(currentPosition);
                                int duration2 = getMediaPlayer().getDuration();
                                int duration22 = getMediaPlayer().getDuration() / 100;
                                int currentPosition2 = getMediaPlayer().getCurrentPosition();
                            }

                            mainHandler.postDelayed(this, 100);

                        }
                    });

                    try {
                        getViewBinding().playPauseButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (IllegalStateException e2) {
                    e2.printStackTrace();
                    return;
                }
            }

            // pause keeps the current position, so the next toggle resumes from there instead of
            // restarting.
            Log.e("TagSpeed", "if call : " + speed);
            getMediaPlayer().pause();
            mainHandler.removeCallbacksAndMessages(null);
            try {
                getViewBinding().playPauseButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play));
            } catch (Exception e) {
                e.printStackTrace();
            }
            playing = false;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Stops the player; from the stopped state MediaPlayer allows prepareAsync, so the next
     * start() plays from zero. It then resets the bar and shows the play icon. The steps match
     * stopAndReset, but this one serves players reused from setupAudioPlayer.
     */
    public static final void onPlaybackComplete(EmotesNotificationActivity activity, MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.mainHandler.removeCallbacksAndMessages(null);
        try {
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNull(mediaPlayer);
        mediaPlayer.prepareAsync();
        activity.getViewBinding().seekBar.setProgress(0);
        activity.mainHandler.removeCallbacksAndMessages(null);
        try {
            activity.getViewBinding().playPauseButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_play));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the ExoPlayer, stops audio that is still playing, and then replaces this screen
     * with the language screen, passing PR_ACTIVITY "SPLASH". Every exception is swallowed, so a
     * failure before finish() leaves the activity open with no navigation.
     */
    public final void closeAndExit() {
        try {
            Player player = exoPlayer;
            if (player != null) {
                Intrinsics.checkNotNull(player);
                player.release();
            }
            // The MediaPlayer is only stopped here. Releasing it is left to onDestroy, which runs
            // after finish().
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().stop();
            }
            // Requests the ad for the next screen before starting it, using the same "SPLASH" tag
            // that is passed as PR_ACTIVITY.
            MyApplication.getInstance().loadFirstLanguageAd(this, "SPLASH");
            startActivity(new Intent(this, com.zenmetor.happymoddance.activity.LanguageActivity.class).putExtra("PR_ACTIVITY", "SPLASH"));
            finish();
        } catch (Exception unused) {
        }
    }

    public final void observeAdData() {
        // Shows the native ad once it is loaded, hides its container otherwise
        final class AdDataCallback extends Lambda<Unit> implements Function1<AdLoadResult, Unit> {
            AdDataCallback() {
                super(1);
            }

            @Override
            public Unit invoke(AdLoadResult adLoadResult) {
                // NativeAdManager fills adContainer and is also given the layout's shimmer
                // container.
                if (adLoadResult == null) {
                    getViewBinding().adContainer.setVisibility(View.GONE);
                } else {
                    NativeAdManager.getInstance().showNativeAd(EmotesNotificationActivity.this, adLoadResult, getViewBinding().adContainer, getViewBinding().adLayout.shimmerContainer);
                }
                return Unit.INSTANCE;
            }
        }

        // The observation is bound to this activity's lifecycle. Values reach the callback only
        // while the activity is started, and the observer is dropped on destroy; a value the
        // LiveData already holds is delivered when observation becomes active.
        MyApplication.getInstance().nativeAdLiveData.observe(this, new FunctionObserver(new AdDataCallback()));
    }

    @Override
    public void onBackPressed() {
        // super isn't called, so back takes the same exit path as the close button instead of just
        // finishing.
        closeAndExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After release the MediaPlayer can't be used again. The ticker can't touch it afterwards,
        // because it runs on the same main thread and is cleared below before it can fire again.
        getMediaPlayer().release();
        if (exoPlayer != null) {
            Player player = exoPlayer;
            Intrinsics.checkNotNull(player);
            player.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Like the other getters that check for null, this throws when the field was never set instead
     * of returning null. getSongPath, getMdExoPlayer and getPlayBackSpeed return their fields as
     * they are.
     */
    public final String getTYPE() {
        String str = TYPE;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("TYPE");
        return null;
    }

    /**
     * Like the other setters that check their argument, this rejects null with an exception, so a
     * value once set can't be cleared through it.
     */
    public final void setTYPE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        TYPE = str;
    }

    public final String getTITLE() {
        String str = TITLE;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("TITLE");
        return null;
    }

    public final void setTITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        TITLE = str;
    }

    public final String getDES() {
        String str = DES;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("DES");
        return null;
    }

    public final void setDES(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        DES = str;
    }

    public final String getURL() {
        String str = URL;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("URL");
        return null;
    }

    public final void setURL(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        URL = str;
    }

    public final MediaPlayer getMediaPlayer() {
        MediaPlayer mediaPlayer2 = mediaPlayer;
        if (mediaPlayer2 != null) {
            return mediaPlayer2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
        return null;
    }

    public final void setMediaPlayer(MediaPlayer mediaPlayer2) {
        Intrinsics.checkNotNullParameter(mediaPlayer2, "<set-?>");
        mediaPlayer = mediaPlayer2;
    }

    public final String getAudioURL() {
        String str = AudioURL;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("AudioURL");
        return null;
    }

    public final void setAudioURL(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        AudioURL = str;
    }

    public final String getSongPath() {
        return songPath;
    }

    public final void setSongPath(String str) {
        this.songPath = str;
    }

    public final ExoPlayer getMdExoPlayer() {
        return exoPlayer;
    }

    public final void setMdExoPlayer(ExoPlayer player) {
        this.exoPlayer = player;
    }

    public final void setPlaying(boolean isPlaying) {
        playing = isPlaying;
    }

    public final float getPlayBackSpeed() {
        return playBackSpeed;
    }

    public final void setPlayBackSpeed(float speed) {
        playBackSpeed = speed;
    }

    public final LoadingDialog getMProgressDialog() {
        LoadingDialog dialog = progressDialog;
        if (dialog != null) {
            return dialog;
        }
        // The property name reported in the exception is mProgressDialog, not the field name
        // progressDialog.
        Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
        return null;
    }

    public final void setMProgressDialog(LoadingDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "<set-?>");
        progressDialog = dialog;
    }

    public final ActivityEmotesNotificationBinding getViewBinding() {
        ActivityEmotesNotificationBinding binding = viewBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setViewBinding(ActivityEmotesNotificationBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        viewBinding = binding;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable propagates as it is.
        // The declared RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
