/*
 * Menu screen with three buttons; each logs an analytics event and opens another screen, and a
 * back action closes the screen. Every path sets the destination code and calls navigate().
 * navigate() maps 101, 102 and 103 to the sticker, wallpaper and spin activities, and 104 to
 * finish(). Any other code does nothing.
 */
package com.zenmetor.happymoddance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmetor.happymoddance.utils.MyApplication;
import com.zenmetor.happymoddance.wallpaper.WallpaperActivity;

import app.binding.ActivityExploreAllBinding;
import app.util.PhotoFramePrefs;

public final class ExploreAllActivity extends AppCompatActivity {
    public int destination;
    public ActivityExploreAllBinding binding;

    public final void initViews() {
    }

    public final void setupListeners() {
        this.binding.imgBack.setOnClickListener(v -> onBackPressed());
        this.binding.btnGetStricker.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            MyApplication.getInstance().logEvent("AllEmotes_Click", bundle);
            this.destination = 101;
            navigate();
        });
        this.binding.btnGetWallpaper.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            MyApplication.getInstance().logEvent("Wallpaper_Click", bundle);
            this.destination = 102;
            navigate();
        });
        this.binding.btnGetYourSpin.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            MyApplication.getInstance().logEvent("LuckeySpin_Click", bundle);
            this.destination = 103;
            navigate();
        });
    }

    public final void navigate() {
        if (this.destination == 101) {
            // The new screens are started without finishing this one, so returning from them lands
            // back here.
            startActivity(new Intent(this, WhatsaapStickerActivity.class));
        } else if (this.destination == 102) {
            startActivity(new Intent(this, WallpaperActivity.class));
        } else if (this.destination == 103) {
            startActivity(new Intent(this, LuckeySpinActivity.class));
        } else if (this.destination == 104) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Handles both the system back and imgBack. It increments the shared launchCounter and
        // logs it, then finishes through navigate() without calling the superclass.
        destination = 104;
        MyApplication.launchCounter++;
        Log.d("TagCounter", "Count->" + MyApplication.launchCounter);
        navigate();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language is applied before the layout is inflated, so the views are built after it has
        // taken effect.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        this.binding = ActivityExploreAllBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initViews();
        setupListeners();
    }
}
