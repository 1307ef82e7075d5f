/*
 * Turns a number typed by the user into a dollar figure by multiplying it by 60. The screen
 * switches between an input state, which shows the done button, and a result state, which shows
 * the result, its label and the OK button. Back, done and OK all reach onClick and are told apart
 * by view id. Back uses the app-wide interstitial counter and finishes after the ad closes, or at
 * once when no ad is due. A native ad taken from MyApplication's LiveData fills the ad slot.
 */
package com.zenmetor.happymoddance.activity.diamondCalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.AdvancedCalculatorBinding;
import app.util.PhotoFramePrefs;
import ads.AdManager;
import admodel.AdData;
import adcallback.AdCallback;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.utils.MyApplication;

public class AdvancedCalculatorActivity extends AppCompatActivity implements View.OnClickListener {

    public AdvancedCalculatorBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = AdvancedCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        observeAdState();

        setupListeners();

    }

    /**
     * Observed with this activity as lifecycle owner, so updates stop when the screen is
     * destroyed.
     */
    public final void observeAdState() {
        MyApplication.getInstance().advanceDiamondActivityNativeAd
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
     * onClick matches R.id.ivBack, ivDoneAdvanced and ivOkBtnAdvanced, so the bound views must
     * carry those ids.
     */
    public final void setupListeners() {

        Glide.with(this).load(R.drawable.ic_advance).into(binding.bottomBannerImage);


        binding.backButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
    }

    public void calculateDollars() {
        // Empty text, and text that does not parse as a double (such as a lone "."), get the
        // same inline error.
        if (binding.advancedInput.getText().toString().isEmpty()) {
            binding.advancedInput.setError("Please Enter Value!");
            binding.advancedInput.requestFocus();
        } else {

            // Hides the keyboard from whichever view has focus, so the result is not covered.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            double totalCalculatedIncome;
            try {
                // For example, "2.5" gives 150.0, shown as "150.0 Dollars"; "1e7" gives 6.0E8,
                // which String.valueOf prints in scientific notation.
                totalCalculatedIncome = Double.parseDouble(binding.advancedInput.getText().toString()) * 60;
            } catch (NumberFormatException e) {
                binding.advancedInput.setError("Please Enter Value!");
                binding.advancedInput.requestFocus();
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

            binding.advancedResult.setText(ss);

            // Switches to the result state; clearInput reverses exactly these four visibility
            // changes.
            binding.doneButton.setVisibility(View.GONE);
            binding.advancedResult.setVisibility(View.VISIBLE);
            binding.advancedText.setVisibility(View.VISIBLE);
            binding.okButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the input, hides the keyboard and returns to the input state, ready for another
     * value.
     */
    public final void clearInput() {

        binding.advancedInput.setText("");

        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        binding.doneButton.setVisibility(View.VISIBLE);
        binding.advancedResult.setVisibility(View.GONE);
        binding.advancedText.setVisibility(View.GONE);
        binding.okButton.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        /*** To increment back pressed ad frequency ***/
        MyApplication.getInstance().incrementResumeCount();

        showInterstitialThenClose();

    }

    /**
     * Shows the interstitial only when resumeCount is greater than adFrequency and a loaded ad
     * exists. For example, a count of 3 against a frequency of 2 shows the ad. The count is reset
     * to 0 only when the ad closes.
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
        } else if (id == R.id.ivDoneAdvanced) {
            calculateDollars();
        } else if (id == R.id.ivOkBtnAdvanced) {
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
