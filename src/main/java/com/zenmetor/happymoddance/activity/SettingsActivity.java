/*
 * Shows a settings menu whose rows either open outside content or move to another screen. The
 * rate, privacy and share rows raise the app-wide launchCounter and fire a view or send intent
 * while the screen stays open. The four navigation rows store a code in pendingAction and call
 * runPendingAction at once, which starts the chosen activity and finishes this one. Back raises
 * the counter and finishes.
 */
package com.zenmetor.happymoddance.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.SettingsBinding;
import app.util.NetworkUtils;
import app.util.PhotoFramePrefs;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.zenmetor.happymoddance.wallpaper.WallpaperActivity;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    public SettingsBinding binding;
    /**
     * Codes 101 to 104 select my creations, stickers, wallpapers or language in runPendingAction;
     * other values do nothing.
     */
    public int pendingAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindListeners();
    }

    public void bindListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llRate.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);
        binding.llMyCreation.setOnClickListener(this);
        binding.llWhatsapp.setOnClickListener(this);
        binding.llWallpaper.setOnClickListener(this);
        binding.llLanguage.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Each branch starts its screen before finishing, so this screen is gone once the new one
     * opens. The language branch calls loadFirstLanguageAd with the SETTING tag and hands the same
     * tag to the language screen in the PR_ACTIVITY extra.
     */
    public void runPendingAction() {

        if (pendingAction == 101) {

            startActivity(new Intent(this, MyCreationActivity.class));
            finish();

        } else if (pendingAction == 102) {

            startActivity(new Intent(this, WhatsaapStickerActivity.class));
            finish();

        } else if (pendingAction == 103) {

            startActivity(new Intent(this, WallpaperActivity.class));
            finish();

        } else if (pendingAction == 104) {
            MyApplication.getInstance().loadFirstLanguageAd(this,"SETTING");
            startActivity(new Intent(this, LanguageActivity.class).putExtra("PR_ACTIVITY", "SETTING"));
            finish();

        }
    }

    @Override
    public void onBackPressed() {
        MyApplication.launchCounter++;
        closeActivity();
    }

    @Override
    public void onClick(View view) {
        // Views are matched against the binding by object identity, not by id. Only the my
        // creations row calls loadMyCreationAd before running its action.
        if (binding.llRate.equals(view)) {
            MyApplication.launchCounter++;
            rateApp();
        } else if (binding.llPrivacy.equals(view)) {
            MyApplication.launchCounter++;
            openPrivacyPolicy();
        } else if (binding.llShare.equals(view)) {
            MyApplication.launchCounter++;
            shareApp();
        } else if (binding.ivBack.equals(view)) {
            onBackPressed();

        } else if (binding.llMyCreation.equals(view)) {
            pendingAction = 101;
            MyApplication.getInstance().loadMyCreationAd(this);
            runPendingAction();

        } else if (binding.llWhatsapp.equals(view)) {
            pendingAction = 102;
            runPendingAction();

        } else if (binding.llWallpaper.equals(view)) {
            pendingAction = 103;
            runPendingAction();

        } else if (binding.llLanguage.equals(view)) {
            pendingAction = 104;
            runPendingAction();

        }
    }

    public void closeActivity() {
        finish();
    }

    public void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils.privacyPolicyUrl));
        startActivity(intent);
    }

    public void rateApp() {
        // Opens the store page through a market URI for this package. When no app handles it,
        // ActivityNotFoundException is caught and a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void shareApp() {
        // Sends plain text with the app name and store link as a bare ACTION_SEND, with no chooser
        // wrapper.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Get free  " + getString(R.string.app_name) + " at here : " + "https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
