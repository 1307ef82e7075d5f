/*
 * Shows a two-column grid of character skins with an optional bottom banner, and on back
 * navigation may show an interstitial before opening SkinToolMenuActivity. onCreate applies the
 * stored language and inflates the binding, then loads the banner, fills the characters list,
 * wires the back icon and builds the grid. Binding must exist before any of those later steps, and
 * the list must be filled before setupGrid hands it to the adapter. Back presses bump a counter
 * held in MyApplication. Once that counter exceeds adFrequency and a loaded interstitial exists,
 * the ad is shown and the counter is reset.
 */
package com.zenmetor.happymoddance.skintool.character.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ActivityCharactersBinding;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;

import adcallback.AdCallback;
import ads.AdManager;
import characteradapter.CharactersAdapter;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.SkinToolMenuActivity;
import model.SkinItem;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public class CharactersActivity extends AppCompatActivity {
    /**
     * Filled by loadCharacters, then replaced in setupGrid by a copy that the adapter keeps, so
     * code running after setupGrid must use this field as reassigned.
     */
    public ArrayList<SkinItem> characters = new ArrayList<>();
    public CharactersAdapter adapter;
    public ActivityCharactersBinding binding;

    /**
     * Appends nine fixed entries, each with a name key, an icon drawable and selected set to
     * false; the order of the add calls below is the grid order. The list is not cleared first, so
     * a second call would append nine duplicates.
     */
    public final void loadCharacters() {
        SkinItem androw = new SkinItem();
        androw.setName("androw");
        androw.setImage(R.drawable.androw_icon);
        androw.setSelected(false);

        SkinItem aloha = new SkinItem();
        aloha.setName("maxim");
        aloha.setImage(R.drawable.maxima_icon);
        aloha.setSelected(false);

        SkinItem kelly = new SkinItem();
        kelly.setName("kelly");
        kelly.setImage(R.drawable.kelly_icon);
        kelly.setSelected(false);

        SkinItem maco = new SkinItem();
        maco.setName("maco");
        maco.setImage(R.drawable.maco_icon);
        maco.setSelected(false);

        SkinItem misha = new SkinItem();
        misha.setName("misha");
        misha.setImage(R.drawable.misha_icon);
        misha.setSelected(false);

        SkinItem wolfrah = new SkinItem();
        wolfrah.setName("wolfrahh");
        wolfrah.setImage(R.drawable.wolfrahh_icon);
        wolfrah.setSelected(false);

        SkinItem ford = new SkinItem();
        ford.setName("ford");
        ford.setImage(R.drawable.ford_icon);
        ford.setSelected(false);

        SkinItem olivia = new SkinItem();
        olivia.setName("olivia");
        olivia.setImage(R.drawable.olivia_icon);
        olivia.setSelected(false);

        SkinItem hayato = new SkinItem();
        hayato.setName("hayato");
        hayato.setImage(R.drawable.hayato_icon);
        hayato.setSelected(false);

        characters.add(androw);
        characters.add(aloha);
        characters.add(kelly);
        characters.add(maco);
        characters.add(misha);
        characters.add(wolfrah);
        characters.add(ford);
        characters.add(olivia);
        characters.add(hayato);
    }

    public final void loadBannerAd() {
        // A missing setting yields "0", which is not "off", so the banner is requested by default;
        // only "off" in any letter case hides the banner view.
        String bannerStatus = SlideshowPreferences.getInstance(this).getString("banner_ad_for_character_list_screen", "0");

        if (bannerStatus.equalsIgnoreCase("off")) {
            binding.banerView.setVisibility(View.GONE);
        } else {

            // Requests a banner at the "bottom" placement; a load failure is only logged here.
            AdManager.getInstance().loadBanner(this, MyApplication.instance.characterListAdUnitId, "bottom", new AdCallback() {
                @Override
                public  void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    DebugLog.logInfo("onAdFailedToLoad ==> " + loadAdError.getMessage());
                }
            });
        }
    }

    /**
     * Runs after onBackPressed has incremented the counter. All three checks must pass: the count
     * must be strictly above adFrequency, and the shared interstitial must be non-null and loaded.
     * For example, with adFrequency 3 a count of 3 skips the ad and a count of 4 shows it. Either
     * way the menu screen is started and this activity is finished, removing it from the back
     * stack.
     */
    public final void showAdThenOpenMenu() {

        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {

            AdManager.getInstance().showInterstitial(CharactersActivity.this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    // The counter is reset only on the ad branch, so presses that skip the ad keep
                    // accumulating toward the next one.
                    MyApplication.getInstance().resumeCount = 0;
                    Intent intent = new Intent(CharactersActivity.this, SkinToolMenuActivity.class);
                    startActivity(intent);
                    finish();
                }

            }, true);
        } else {
            Intent intent = new Intent(this, SkinToolMenuActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public final void setupGrid() {
        // Copies every element into a fresh list before clearing the old one, because clearing
        // first would leave nothing to copy; with nine characters the new list holds the same nine
        // objects in the same order.
        int listSize = characters.size();
        ArrayList<SkinItem> items = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            items.add(characters.get(i));
        }
        characters.clear();
        characters = items;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvCharacter.setLayoutManager(layoutManager);
        // The adapter receives the newly assigned list, so it has to be created after the
        // reassignment above.
        adapter = new CharactersAdapter(this, characters);
        binding.rvCharacter.setAdapter(adapter);

        // View type 0 spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter field is read on each layout pass; every other view type takes one
                // of the two columns, giving two items per row.
                if (adapter.getItemViewType(position) == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour without calling super, so leaving this screen
        // happens only through showAdThenOpenMenu.
        MyApplication.getInstance().incrementResumeCount();
        showAdThenOpenMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before the binding is inflated, and every later step reads the
        // binding set here.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        binding = ActivityCharactersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadBannerAd();
        loadCharacters();
        setupBackButton();
        // Runs last because it needs both the list filled by loadCharacters and the binding's
        // recycler view.
        setupGrid();
    }

    public final void setupBackButton() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back icon through the same counter and ad logic as the
                // system back press.
                onBackPressed();
            }
        });
    }

    /**
     * Both lifecycle overrides only delegate to the superclass and add no behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
