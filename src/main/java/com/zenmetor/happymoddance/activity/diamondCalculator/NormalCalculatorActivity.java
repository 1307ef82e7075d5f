/*
 * Shows a one-field calculator that multiplies the entered number by a fixed factor and shows the
 * product in yellow with a " Dollars" suffix. onCreate applies the saved language, inflates the
 * binding, subscribes to a shared native ad and wires three click targets. onClick sends the done
 * button to calculate, which swaps that button for the result views, and the OK button to
 * resetCalculator, which swaps them back. Back, by button or system key, may first show a shared
 * interstitial and then finishes.
 */
package com.zenmetor.happymoddance.activity.diamondCalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.NormalCalculatorBinding;
import app.util.PhotoFramePrefs;

import ads.AdManager;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

import admodel.AdData;

import adcallback.AdCallback;

public class NormalCalculatorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before any other method reads it; every view access in this class goes
     * through it.
     */
    public NormalCalculatorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = NormalCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        observeAd();

        setupViews();
    }

    public final void observeAd() {
        // Observed with this activity as the lifecycle owner, so each value the shared ad holder
        // delivers while the screen is alive reaches showAd.
        MyApplication.getInstance().normalDiamondActivityNativeAd.observe(this, ad ->
                showAd(ad)
        );
    }

    private void showAd(AdData adData) {
        // A null value means no ad is available, so the container is set to GONE and takes no
        // space in the layout.
        if (adData == null) {
            binding.layoutAdNative.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(this, adData, binding.layoutAdNative, binding.layoutInclude.shimmerContainer);
        }
    }

    public final void setupViews() {

        Glide.with(NormalCalculatorActivity.this).load(R.drawable.ic_normal).into(binding.ivBottomBanner);

        binding.ivBack.setOnClickListener(this);
        binding.ivDoneNormalResult.setOnClickListener(this);
        binding.ivOkBtnNormal.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivDoneNormalResult) {
            calculate();
        } else if (id == R.id.ivOkBtnNormal) {
            resetCalculator();
        }
    }

    public void calculate() {

        // Empty input stops here with an inline error and focus on the field, and the result views
        // stay as they were.
        if (binding.edtNormal.getText().toString().isEmpty()) {
            binding.edtNormal.setError("Please Enter Value!");
            binding.edtNormal.requestFocus();
            return;
        }

        // The keyboard is hidden through the window token of whichever view holds focus; with no
        // focused view there is no token, so the step is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        double multiplied;
        try {
            // Example: input 2 gives 2 * 35 = 70.0 and input 1.5 gives 52.5; a double's text
            // always has a decimal part, so whole products show as 70.0.
            multiplied = (Double.parseDouble(binding.edtNormal.getText().toString()) * 35);
        } catch (NumberFormatException e) {
            // Text that is not a number, such as a lone ".", gets the same error as empty input.
            binding.edtNormal.setError("Please Enter Value!");
            binding.edtNormal.requestFocus();
            return;
        }
        String.valueOf(multiplied);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString amountPart = new SpannableString(String.valueOf(multiplied));
        // The span runs from 0 to the length of the number text, so it covers the product however
        // many digits it has.
        amountPart.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, String.valueOf(multiplied).length(), 0);
        builder.append(amountPart);

        SpannableString dollarsPart = new SpannableString(" Dollars");
        // End index 8 is the length of " Dollars" with its leading space, so the whole suffix is
        // colored.
        dollarsPart.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, 8, 0);

        builder.append(dollarsPart);

        binding.tvNormalResult.setText(builder);
        // Hides the done button and shows the three result views; resetCalculator sets the same
        // four views back, so both methods must change the same set of views.
        binding.ivDoneNormalResult.setVisibility(View.GONE);
        binding.tvNormalResult.setVisibility(View.VISIBLE);
        binding.tvNormal.setVisibility(View.VISIBLE);
        binding.ivOkBtnNormal.setVisibility(View.VISIBLE);
    }

    public final void resetCalculator() {
        // The result text itself is not cleared; it is only hidden and gets overwritten by the
        // next calculate.
        binding.edtNormal.setText("");

        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        binding.ivDoneNormalResult.setVisibility(View.VISIBLE);
        binding.tvNormalResult.setVisibility(View.GONE);
        binding.tvNormal.setVisibility(View.GONE);
        binding.ivOkBtnNormal.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        MyApplication.getInstance().incrementResumeCount();

        // The interstitial shows only when the shared counter exceeds adFrequency and an ad is
        // loaded; otherwise the counter is not reset, so it keeps rising and the ad appears on a
        // later back press once one has loaded.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(NormalCalculatorActivity.this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // The counter goes back to zero only after the ad closes, and the screen
                    // finishes only then.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
