/*
 * Presents seven vehicle skins in a two-column grid with an optional bottom banner, and on back
 * navigation may show an interstitial before opening SkinToolMenuActivity. onCreate applies the
 * language, inflates the binding, requests the banner, fills vehicles, wires the back icon and
 * builds the grid. The binding must come first because the banner and grid steps read it. The back
 * press and the back icon both increment the counter held in MyApplication. The shared
 * interstitial is shown only when that counter exceeds adFrequency and the ad is loaded, and
 * openMenu ends both paths.
 */
package com.zenmetor.happymoddance.skintool.vehicle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ActivityVehiclesBinding;
import app.util.DebugLog;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;

import adcallback.AdCallback;
import ads.AdManager;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.SkinToolMenuActivity;
import model.SkinItem;
import vehicleadapter.VehiclesAdapter;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

public class VehiclesActivity extends AppCompatActivity {
    /**
     * The grid's backing list; setupGrid reassigns it to a copy that the adapter holds.
     */
    public ArrayList<SkinItem> vehicles = new ArrayList<>();
    public VehiclesAdapter adapter;
    public ActivityVehiclesBinding binding;

    /**
     * Appends seven unselected entries whose add order is their grid order. The list is never
     * cleared here, so repeated calls would add duplicates.
     */
    public final void loadVehicles() {


        SkinItem jeep = new SkinItem();
        jeep.setName("military_jeep");
        jeep.setImage(R.drawable.military_jeep_icon);
        jeep.setSelected(false);

        SkinItem ambibla = new SkinItem();
        ambibla.setName("amphibious");
        ambibla.setImage(R.drawable.ambhiblam_icon);
        ambibla.setSelected(false);

        SkinItem moto = new SkinItem();
        moto.setName("moto");
        moto.setImage(R.drawable.moto_icon);
        moto.setSelected(false);

        SkinItem mcar = new SkinItem();
        mcar.setName("mcar");
        mcar.setImage(R.drawable.mcar_icon);
        mcar.setSelected(false);

        SkinItem sport_car = new SkinItem();
        sport_car.setName("sport_car");
        sport_car.setImage(R.drawable.sport_car_icon);
        sport_car.setSelected(false);

        SkinItem tyktuk = new SkinItem();
        tyktuk.setName("tyktuk");
        tyktuk.setImage(R.drawable.tyk_tuk_icon);
        tyktuk.setSelected(false);

        SkinItem van = new SkinItem();
        van.setName("van");
        van.setImage(R.drawable.van_icon);
        van.setSelected(false);

        vehicles.add(jeep);
        vehicles.add(ambibla);
        vehicles.add(moto);
        vehicles.add(mcar);
        vehicles.add(sport_car);
        vehicles.add(tyktuk);
        vehicles.add(van);
    }

    public final void loadBannerAd() {

        // With no stored value the default "0" applies, which differs from "off", so the banner is
        // requested; only "off" in any case hides the banner view.
        String bannerStatus = SlideshowPreferences.getInstance(this).getString("banner_ad_for_vehicle_list_screen", "0");

        if (bannerStatus.equalsIgnoreCase("off")) {
            binding.banerView.setVisibility(View.GONE);
        } else {

            // Loads a bottom banner with the ad unit id from MyApplication.instance; a failure is
            // only logged.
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
     * Both back-press branches end here: the menu screen starts and this activity finishes.
     */
    public final void openMenu() {
        Intent intent = new Intent(this, SkinToolMenuActivity.class);
        startActivity(intent);
        finish();
    }

    public final void setupGrid() {
        // Copies the seven items into a new list before clearing the old one, which keeps all
        // seven objects for the adapter.
        int listSize = vehicles.size();
        ArrayList<SkinItem> items = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            items.add(vehicles.get(i));
        }
        vehicles.clear();
        vehicles = items;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvVehicle.setLayoutManager(layoutManager);
        // Created after the reassignment so the adapter holds the current list.
        adapter = new VehiclesAdapter(this, vehicles);
        binding.rvVehicle.setAdapter(adapter);

        // View type 0 spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter's view type is checked on each call; all types other than 0 occupy a
                // single column.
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
        // The ad appears only when the counter is above adFrequency and the interstitial is
        // non-null and loaded. For example, with adFrequency 5, a count of 6 qualifies and a count
        // of 5 does not.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {

            AdManager.getInstance().showInterstitial(VehiclesActivity.this, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    // Reset only when the ad branch runs, so skipped presses carry over.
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
        binding = ActivityVehiclesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadBannerAd();
        loadVehicles();
        setupBackButton();
        // Last step, because it needs the list filled by loadVehicles.
        setupGrid();
    }

    public final void setupBackButton() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon reuses onBackPressed and its ad check.
                onBackPressed();
            }
        });
    }

    /**
     * Both overrides only call the superclass.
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
