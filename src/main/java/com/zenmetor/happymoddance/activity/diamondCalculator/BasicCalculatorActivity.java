/*
 * Turns a number typed by the user into a dollar figure by multiplying it by 0.0125. The screen
 * switches between an input state with a done button and a result state with the result, its label
 * and an OK button. Back, done and OK are routed through onClick by view id. Back counts toward
 * the app-wide interstitial frequency and finishes after the ad closes, or at once when no ad is
 * due. A native ad taken from MyApplication's LiveData fills the ad slot.
 */
package com.zenmetor.happymoddance.activity.diamondCalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.BasicCalculatorBinding;
import app.util.PhotoFramePrefs;
import ads.AdManager;
import admodel.AdData;
import adcallback.AdCallback;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

public class BasicCalculatorActivity extends AppCompatActivity implements View.OnClickListener {

    public BasicCalculatorBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = BasicCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        observeAdState();

        setupListeners();
    }

    /**
     * Observed with this activity as lifecycle owner, so updates stop when the screen is
     * destroyed.
     */
    public final void observeAdState() {

        MyApplication.getInstance().basicDiamondActivityNativeAd
                .observe(this, adData -> {
                    showNativeAd(adData);
                });
    }

    private void showNativeAd(AdData adData) {
        // A null ad hides the slot; otherwise AdManager fills it and is given the shimmer
        // container.
        if (adData == null) {
            binding.adNativeLayout.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(this, adData, binding.adNativeLayout, binding.adNativeBinding.shimmerContainer);
        }
    }

    /**
     * onClick matches R.id.ivBack, ivDoneBasic and ivOkBtnBasic, so the bound views must carry
     * those ids.
     */
    public final void setupListeners() {

        Glide.with(this).load(R.drawable.ic_calculator_basic).into(binding.bottomBannerImage);

        binding.backButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
    }

    public void calculateDollars() {
        // Empty text, and text that does not parse as a double (such as a lone "."), get the
        // same inline error.
        if (binding.basicInput.getText().toString().isEmpty()) {
            binding.basicInput.setError("Please Enter Value!");
            binding.basicInput.requestFocus();
        } else {

            // Hides the keyboard from the focused view before the result is shown.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            double totalCalculatedIncome;
            try {
                // For example, "800" gives 10.0, shown as "10.0 Dollars"; "400" gives 5.0.
                totalCalculatedIncome = Double.parseDouble(binding.basicInput.getText().toString()) * 0.0125;
            } catch (NumberFormatException e) {
                binding.basicInput.setError("Please Enter Value!");
                binding.basicInput.requestFocus();
                return;
            }

            String.valueOf(totalCalculatedIncome);

            // The text is the amount followed by " Dollars", joined into one CharSequence for the
            // result view.
            StringBuilder ss = new StringBuilder();

            SpannableString amountText = new SpannableString(String.valueOf(totalCalculatedIncome));
            amountText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, String.valueOf(totalCalculatedIncome).length(), 0);
            ss.append(amountText);

            SpannableString gemText = new SpannableString(" Dollars");
            gemText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, " Dollars".length(), 0);
            ss.append(gemText);

            binding.basicResult.setText(ss);
            // Switches to the result state; clearInput reverses these four visibility changes.
            binding.basicText.setVisibility(View.VISIBLE);
            binding.basicResult.setVisibility(View.VISIBLE);
            binding.okButton.setVisibility(View.VISIBLE);
            binding.doneButton.setVisibility(View.GONE);


        }
    }

    /**
     * Empties the input, hides the keyboard and restores the input state so another value can be
     * entered.
     */
    public final void clearInput() {

        binding.basicInput.setText("");

        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        binding.basicText.setVisibility(View.GONE);
        binding.basicResult.setVisibility(View.GONE);
        binding.okButton.setVisibility(View.GONE);
        binding.doneButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {

        /*** To increment back pressed ad frequency ***/
        MyApplication.getInstance().incrementResumeCount();

        showInterstitialThenClose();


    }

    /**
     * Shows the interstitial only when resumeCount exceeds adFrequency and a loaded ad exists. For
     * example, a frequency of 2 needs a count of 3. The count is reset to 0 only after the ad
     * closes, and then the screen finishes.
     */
    private void showInterstitialThenClose() {
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency &&
                MyApplication.getInstance().interstitialAd != null &&
                MyApplication.getInstance().interstitialAd.isLoaded()) {

            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    MyApplication.getInstance().resumeCount = 0;

                    closeScreen();
                }
            }, true);


        } else {
            closeScreen();
        }
    }

    public final void closeScreen() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivDoneBasic) {
            calculateDollars();
        } else if (id == R.id.ivOkBtnBasic) {
            clearInput();
        }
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
