/*
 * Lets the user pick the app language from a fixed list of six and stores the chosen code in
 * PhotoFramePrefs. The caller's "PR_ACTIVITY" extra picks one of two flows. With "SPLASH", it
 * preloads the onboarding ad, hides the back button and starts with nothing selected; continuing
 * opens OnBoardingActivity, and back closes the whole task. Otherwise it preselects the stored
 * language; continuing may first show an interstitial, then sets a flag and asks the home activity
 * to recreate. The activity and its inner adapter share selectedIndex, hasSelection and
 * hasShownAd, and the first row tap also switches the native ad slot to a second ad.
 */
package com.zenmetor.happymoddance.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.onBoarding.OnBoardingActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import adcallback.AdCallback;
import ads.AdManager;
import app.binding.ActivityLanguageBinding;
import app.binding.LanguageItemBinding;
import com.zenmetor.happymoddance.model.LanguageModel;
import admodel.AdData;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;

import java.util.ArrayList;

public final class LanguageActivity extends AppCompatActivity {

    public ActivityLanguageBinding binding;
    public ArrayList<LanguageModel> languages;
    /**
     * Index into languages of the checked row, or -1 for none. The adapter compares it with each
     * item's positionLanguage.
     */
    public int selectedIndex = -1;
    /**
     * Gates the continue button so that proceedAfterAd only runs once selectedIndex points at a
     * real row.
     */
    public boolean hasSelection = false;
    /**
     * Ensures the second ad is observed only once, however many rows are tapped.
     */
    public boolean hasShownAd = false;
    public String lastScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation and before loadLanguages reads the language names from string
        // resources.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // String.valueOf turns a missing extra into the text "null", so lastScreen is never null
        // and a missing extra follows the non-splash flow.
        lastScreen = String.valueOf(getIntent().getStringExtra("PR_ACTIVITY"));
        if (lastScreen.equalsIgnoreCase("SPLASH")) {
            MyApplication.getInstance().loadOnBoardingAd(this);
            binding.backImage.setVisibility(View.GONE);
        }
        observeFirstAd();
        loadLanguages();
        setupListeners();
    }

    public void loadLanguages() {
        languages = new ArrayList<>();
        // The third argument must equal the row's list index. onBindViewHolder compares it with
        // selectedIndex, which row clicks set from the adapter position.
        languages.add(new LanguageModel(getString(R.string.english), "en", 0, R.drawable.ic_english_flag));
        languages.add(new LanguageModel(getString(R.string.spanish), "es", 1, R.drawable.ic_spanish_flag));
        languages.add(new LanguageModel(getString(R.string.indonesian), "in", 2, R.drawable.ic_indonesian_flag));
        languages.add(new LanguageModel(getString(R.string.portuguese), "pt", 3, R.drawable.ic_portuguese_flag));
        languages.add(new LanguageModel(getString(R.string.french), "fr", 4, R.drawable.ic_french_flag));
        languages.add(new LanguageModel(getString(R.string.arabic), "ar", 5, R.drawable.ic_arabic_flag));

        // Load previously selected language
        if (!lastScreen.equalsIgnoreCase("SPLASH")) {
            String language = PhotoFramePrefs.getInstance(this)
                    .getStoredStringOrDefault(PhotoFramePrefs.languageKey, "en");
            if (!language.isEmpty()) {
                int position = -1;
                int index = 0;
                for (LanguageModel item : languages) {
                    // Finds the first row whose code equals the stored value. For example, a
                    // stored "pt" gives position 3. A code not in the list leaves position at -1,
                    // so no row is checked and hasSelection stays false.
                    if (item.languageCode.equals(PhotoFramePrefs.getInstance(this).getStoredStringOrDefault(PhotoFramePrefs.languageKey, "en"))) {
                        position = index;
                        break;
                    }
                    index++;
                }
                // hasSelection is not set here. onBindViewHolder sets it when it binds the row
                // that matches this index.
                selectedIndex = position;
                DebugLog.logInfo("Selected Language --> " + selectedIndex);
            }
        } else {
            selectedIndex = -1;
        }

        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        binding.languageList.setAdapter(new LanguageAdapter());
    }

    public void observeFirstAd() {
        // The observer is tied to this activity's lifecycle. A null ad hides the container instead
        // of showing the shimmer.
        MyApplication.getInstance().languageActivityNativeAd.observe(this, ad -> bindFirstAd(this, ad));
    }

    public void observeSecondAdFor() {
        MyApplication.getInstance().secondLanguageActivityNativeAd.observe(this, ad -> bindSecondAd(this, ad));
    }

    private void bindFirstAd(Context context, AdData ad) {
        if (ad == null) {
            binding.adNativeContainer.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(
                    (Activity) context,
                    ad,
                    binding.adNativeContainer,
                    binding.adContent.shimmerContainer
            );
        }
    }

    /**
     * Uses the same container and shimmer as bindFirstAd, so the second ad replaces the first in
     * place.
     */
    private void bindSecondAd(Context context, AdData ad) {
        if (ad == null) {
            binding.adNativeContainer.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().showNativeAd(
                    (Activity) context,
                    ad,
                    binding.adNativeContainer,
                    binding.adContent.shimmerContainer
            );
        }
    }

    public void setupListeners() {
        binding.languageImage.setOnClickListener(v -> {
            if (hasSelection) {
                if (lastScreen.equalsIgnoreCase("SPLASH")) {
                    proceedAfterAd();
                } else if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
                    showInterstitialAd();
                } else {
                    proceedAfterAd();
                }
            } else {
                Toast.makeText(this, getString(R.string.please_select_language), Toast.LENGTH_SHORT).show();
            }
        });

        binding.backImage.setOnClickListener(v -> onBackPressed());
    }

    public void showInterstitialAd() {
        AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Restarts the resume counter, so the next interstitial waits for another
                // adFrequency resumes.
                MyApplication.getInstance().resumeCount = 0;
                proceedAfterAd();
            }
        }, true);
    }

    public void proceedAfterAd() {
        if (lastScreen.equalsIgnoreCase("SPLASH")) {
            // Safe to index here only because the click handler checked hasSelection, which is set
            // whenever selectedIndex gets a row.
            PhotoFramePrefs.getInstance(this).setString(PhotoFramePrefs.languageKey, languages.get(selectedIndex).languageCode);
            DebugLog.logInfo("SELECTED_LANGUAGE --> " + PhotoFramePrefs.getInstance(this)
                    .getStoredStringOrDefault(PhotoFramePrefs.languageKey, "en"));
            startActivity(new Intent(this, OnBoardingActivity.class));
        } else {
            PhotoFramePrefs.getInstance(this).setString(PhotoFramePrefs.languageKey, languages.get(selectedIndex).languageCode);
            DebugLog.logInfo("SELECTED_LANGUAGE --> " + PhotoFramePrefs.getInstance(this)
                    .getStoredStringOrDefault(PhotoFramePrefs.languageKey, "en"));
            // Stores the flag and then asks the home activity held by MyApplication to recreate,
            // which lets the new language take effect there.
            PhotoFramePrefs.getInstance(this).saveBoolean(PhotoFramePrefs.callFromLanguageKey, true);
            MyApplication.getInstance().homeActivity.recreateIfPending();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (lastScreen.equalsIgnoreCase("SPLASH")) {
            // On first run this closes every activity in the task, so back leaves the app rather
            // than returning to the splash screen.
            finishAffinity();
        } else {
            finish();
        }
    }

    public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LanguageItemBinding itemBinding = LanguageItemBinding.bind(LayoutInflater.from(LanguageActivity.this).inflate(R.layout.row_item_language_view, parent, false));
            return new LanguageViewHolder(itemBinding);
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onBindViewHolder(LanguageViewHolder holder, int position) {
            holder.binding.imgFlagImage.setImageResource(languages.get(position).languageIcon);
            holder.binding.tvLanguageName.setText(languages.get(position).languageName);
            // Reads hasSelection before this row may set it below, so on a preselected list the
            // button's selected look appears from the next bound row or rebind.
            binding.languageImage.setSelected(hasSelection);

            if (selectedIndex == languages.get(position).positionLanguage) {
                hasSelection = true;
                holder.binding.rdbLanguage.setChecked(true);
            } else {
                holder.binding.rdbLanguage.setChecked(false);
            }

            // The first tap on a radio button or on the row starts observing the second ad.
            // hasShownAd prevents later taps from adding more observers.
            holder.binding.rdbLanguage.setOnClickListener(view -> {
                if (!hasShownAd) {
                    observeSecondAdFor();
                    hasShownAd = true;
                }
                hasSelection = true;
                // position is captured when the row is bound. notifyDataSetChanged rebinds every
                // row, so only the new row stays checked.
                selectedIndex = position;
                notifyDataSetChanged(); // Update UI for selection
            });

            holder.itemView.setOnClickListener(view -> {
                if (!hasShownAd) {
                    observeSecondAdFor();
                    hasShownAd = true;
                }
                hasSelection = true;
                selectedIndex = position;
                notifyDataSetChanged(); // Update UI for selection
            });
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }

        public final class LanguageViewHolder extends RecyclerView.ViewHolder {
            public LanguageItemBinding binding;

            public LanguageViewHolder(LanguageItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.binding = itemBinding;
            }
        }
    }
}
