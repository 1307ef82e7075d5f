/*
 * Lists ten gun skins in a two-column grid with an optional bottom banner, and on back navigation
 * may show an interstitial before opening SkinToolMenuActivity. onCreate sets the language and
 * inflates the binding, then loads the banner, fills guns, wires the back icon and builds the
 * grid. The steps run in that order because the later ones read the binding and the grid needs the
 * filled list. A back press increments the press counter held by MyApplication and shows the
 * shared interstitial only when the counter passes adFrequency and the ad is loaded. openMenu is
 * the exit for both branches.
 */
package com.zenmetor.happymoddance.skintool.gun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ActivityGunBinding;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;

import adcallback.AdCallback;
import ads.AdManager;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.SkinToolMenuActivity;
import model.SkinItem;
import gunadapter.GunAdapter;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public class GunActivity extends AppCompatActivity {
    /**
     * Holds the grid items; setupGrid swaps it for a copy that the adapter then keeps.
     */
    public ArrayList<SkinItem> guns = new ArrayList<>();
    public GunAdapter adapter;
    public ActivityGunBinding binding;

    /**
     * Appends ten unselected entries, and the order of the add calls sets their grid positions.
     * Nothing clears the list first, so calling this twice doubles the entries.
     */
    public final void loadGuns() {


        SkinItem an94 = new SkinItem();
        an94.setName("an_94");
        an94.setImage(R.drawable.an_icon);
        an94.setSelected(false);

        SkinItem groza = new SkinItem();
        groza.setName("groza");
        groza.setImage(R.drawable.groza_icon);
        groza.setSelected(false);

        SkinItem ak47 = new SkinItem();
        ak47.setName("ak");
        ak47.setImage(R.drawable.ak_icon);
        ak47.setSelected(false);

        SkinItem mfour = new SkinItem();
        mfour.setName("mfour");
        mfour.setImage(R.drawable.mfour_icon);
        mfour.setSelected(false);

        SkinItem famas = new SkinItem();
        famas.setName("famas");
        famas.setImage(R.drawable.fames_icon);
        famas.setSelected(false);

        SkinItem m14 = new SkinItem();
        m14.setName("m14");
        m14.setImage(R.drawable.m14_icon);
        m14.setSelected(false);

        SkinItem scar = new SkinItem();
        scar.setName("scar");
        scar.setImage(R.drawable.scar_icon);
        scar.setSelected(false);

        SkinItem aug = new SkinItem();
        aug.setName("aug");
        aug.setImage(R.drawable.aug_icon);
        aug.setSelected(false);

        SkinItem xm8 = new SkinItem();
        xm8.setName("xm");
        xm8.setImage(R.drawable.xm8_icon);
        xm8.setSelected(false);

        SkinItem parafal = new SkinItem();
        parafal.setName("parafal");
        parafal.setImage(R.drawable.parafal_icon);
        parafal.setSelected(false);

        guns.add(an94);
        guns.add(groza);
        guns.add(ak47);
        guns.add(mfour);
        guns.add(famas);
        guns.add(m14);
        guns.add(scar);
        guns.add(aug);
        guns.add(xm8);
        guns.add(parafal);
    }

    public final void loadBannerAd() {
        // The default "0" is not "off", so with no stored setting the banner is requested; any
        // casing of "off" hides the banner view instead.
        String bannerStatus = SlideshowPreferences.getInstance(this).getString("banner_ad_for_gun_list_screen", "0");

        if (bannerStatus.equalsIgnoreCase("off")) {
            binding.banerView.setVisibility(View.GONE);
        } else {

            // Requests a bottom banner using the ad unit id read from MyApplication.instance; a
            // failed load is just logged.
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
     * Shared exit for both back-press branches. It starts the menu screen and finishes this
     * activity, so this screen leaves the back stack.
     */
    public final void openMenu() {
        Intent intent = new Intent(this, SkinToolMenuActivity.class);
        startActivity(intent);
        finish();
    }

    public final void setupGrid() {
        // Builds a new list of the same ten objects before clearing the old one; reversing those
        // two steps would hand the adapter an empty list.
        int listSize = guns.size();
        ArrayList<SkinItem> items = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            items.add(guns.get(i));
        }
        guns.clear();
        guns = items;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvGun.setLayoutManager(layoutManager);
        // The adapter is built on the reassigned list, so it sees the copied items.
        adapter = new GunAdapter(this, guns);
        binding.rvGun.setAdapter(adapter);

        // View type 0 spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter field is read per position; non-zero view types fill one of the two
                // columns.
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
        MyApplication.getInstance().incrementResumeCount();
        // The count must be strictly greater than adFrequency. If the counter reaches 3 with
        // adFrequency 2 and the interstitial is loaded, the ad is shown; if the ad is null or not
        // loaded, the menu opens directly.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {

            AdManager.getInstance().showInterstitial(GunActivity.this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    // The counter is reset only on the ad branch, so presses that skip the ad keep
                    // adding up.
                    MyApplication.getInstance().resumeCount = 0;
                    openMenu();
                }

            }, true);
        } else {
            openMenu();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        // The binding is set before loadBannerAd, which may hide banerView through it.
        binding = ActivityGunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadBannerAd();
        loadGuns();
        setupBackButton();
        // Runs after loadGuns so the copied list is not empty.
        setupGrid();
    }

    public final void setupBackButton() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen back icon through onBackPressed, so it shares the counter
                // and the ad check.
                onBackPressed();
            }
        });
    }

    /**
     * These lifecycle overrides only call through to the superclass.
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
