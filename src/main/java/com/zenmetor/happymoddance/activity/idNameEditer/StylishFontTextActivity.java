/*
 * Previews the typed text in each font from FontUtils.fonts and shows "Style" while the field is
 * empty. The text watcher passes every change to the FontAdapter. After each edit it refreshes the
 * list only if the text holds nothing but ASCII letters and spaces; any other character brings up
 * a toast instead. The input field is published through a static reference, a shared native ad is
 * observed, and back may show a shared interstitial before finishing.
 */
package com.zenmetor.happymoddance.activity.idNameEditer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FontAdapter;
import app.binding.StylishFontTextBinding;
import helpers.FontUtils;
import app.util.PhotoFramePrefs;

import ads.AdManager;

import com.zenmetor.happymoddance.utils.MyApplication;

import admodel.AdData;

import adcallback.AdCallback;

public class StylishFontTextActivity extends AppCompatActivity {
    /**
     * Static, so it points at the input field of the most recently created instance.
     */
    public static EditText inputField;

    /**
     * Placeholder given to the adapter while the field is empty, and the adapter's starting text.
     */
    public String currentStyle = "Style"; // Default
    public StylishFontTextBinding binding;
    public FontAdapter adapter = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = StylishFontTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        inputField = binding.inputText;

        observeAd();

        setupList();

        // Setup back button
        setupBackButton();
    }


    public final void setupList() {

        // Setup RecyclerView
        binding.fontRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Initialize and set up the adapter
        adapter = new FontAdapter(this, FontUtils.fonts, currentStyle);
        // The adapter gets the shared font list and the placeholder; the field is cleared
        // afterwards but before the watcher is added, so that clear runs no callback.
        binding.fontRecyclerView.setAdapter(adapter);

        // Initial setup
        binding.inputText.setText("");

        // Text change listener

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field puts the placeholder back and refreshes the list at once.
                if (s.length() == 0) {
                    currentStyle = "Style";
                    adapter.setText(currentStyle);
                    adapter.notifyDataSetChanged();
                } else if (s.length() >= 1) {
                    currentStyle = s.toString();
                    // Only the adapter's text changes here; the refresh comes from
                    // afterTextChanged when the text passes its check.
                    adapter.setText(currentStyle);
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                // The pattern accepts ASCII letters and spaces in any number, none included, so an
                // empty field passes. Example: "Ab c" refreshes the list, while "Ab1" shows the
                // toast and no refresh is made here, though the adapter already holds "Ab1".
                if (s.toString().matches("[a-zA-Z ]*")) {
                    currentStyle = "Style";
                    adapter.notifyDataSetChanged();
                } else {
                    // Show toast if the input contains invalid characters
                    Toast.makeText(StylishFontTextActivity.this, "Please enter only character ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void observeAd() {
        // A null value hides the ad layout; any other value goes to AdManager together with the
        // shimmer view.
        MyApplication.getInstance().idFontStyleActivityNativeAd.observe(this, new Observer<AdData>() {
            @Override
            public void onChanged(AdData adData) {
                if (adData == null) {
                    binding.adNativeLayout.setVisibility(View.GONE);
                } else {
                    AdManager.getInstance().showNativeAd(StylishFontTextActivity.this, adData, binding.adNativeLayout, binding.adNativeBinding.shimmerContainer);
                }
            }
        });
    }

    public final void setupBackButton() {
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        MyApplication.getInstance().incrementResumeCount();

        // The ad shows only when the shared counter exceeds adFrequency and an interstitial is
        // loaded; the counter returns to zero only after the ad closes, and finishing waits for
        // that.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    MyApplication.getInstance().resumeCount = 0;
                    finishActivity();
                }
            }, true);
        } else {
            finishActivity();
        }
    }

    public final void finishActivity() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
