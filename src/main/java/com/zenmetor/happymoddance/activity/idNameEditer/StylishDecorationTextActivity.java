/*
 * Shows a list of decorated renderings of a name, handing the typed text to a StyleAdapter that
 * draws each style. onCreate applies the saved language, inflates the binding, publishes the input
 * field through a static reference, subscribes to a shared native ad, builds the list and wires
 * the back button. While the field is empty the adapter gets the placeholder "Name"; otherwise it
 * gets the typed text. Back may show a shared interstitial before finishing.
 */
package com.zenmetor.happymoddance.activity.idNameEditer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StylishDecorationTextBinding;
import app.util.PhotoFramePrefs;

import ads.AdManager;

import com.zenmetor.happymoddance.utils.MyApplication;

import admodel.AdData;

import app.adapter.StyleAdapter;

import adcallback.AdCallback;

public class StylishDecorationTextActivity extends AppCompatActivity {
    /**
     * Static, so it points at the input field of the most recently created instance and can be
     * reached without an instance.
     */
    public static EditText inputField;
    public StylishDecorationTextBinding binding;
    /**
     * Placeholder given to the adapter whenever the field is empty.
     */
    public String currentText = "Name"; // Default
    public StyleAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = StylishDecorationTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The keyboard overlays the layout instead of resizing or panning it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        inputField = binding.inputText;

        observeAd();

        setupList();

        // Setup back button
        setupBackButton();
    }


    public final void setupList() {

        // Setup RecyclerView
        binding.artRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Initialize and set up the adapter
        adapter = new StyleAdapter(this, currentText);
        // The adapter is built with the placeholder because the field starts empty.
        binding.artRecyclerView.setAdapter(adapter);

        // Initial setup
        binding.inputText.setVisibility(View.VISIBLE);
        // Cleared before the watcher is added, so this call runs no listener.
        binding.inputText.setText("");

        // Text change listener
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting the last character puts the placeholder back and refreshes every row.
                if (s.length() == 0) {
                    currentText = "Name";
                    adapter.setText(currentText);
                    adapter.notifyDataSetChanged();
                } else if (s.length() >= 1) {
                    currentText = s.toString();
                    // No refresh here; afterTextChanged runs after every edit and calls
                    // notifyDataSetChanged, so the rows redraw with the text just set.
                    adapter.setText(currentText);
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                currentText = "Name";
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public final void observeAd() {
        MyApplication.getInstance().idFontDecorationActivityNativeAd.observe(this, new Observer<AdData>() {
            @Override
            public void onChanged(AdData adData) {
                if (adData == null) {
                    binding.adNativeLayout.setVisibility(View.GONE);
                } else {
                    AdManager.getInstance().showNativeAd(StylishDecorationTextActivity.this, adData, binding.adNativeLayout, binding.adNativeBinding.shimmerContainer);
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
}
