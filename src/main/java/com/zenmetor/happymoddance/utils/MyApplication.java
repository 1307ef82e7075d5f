/*
 * Keeps app-wide state in one object that onCreate stores in the static instance. The rest of the
 * app reaches it through getInstance. onCreate fills the ad unit ids and the new collections,
 * starts the remote-config fetch, the downloader and the ad SDK. Each remote value is then copied
 * into SlideshowPreferences, and most load methods check their flag there before asking AdManager
 * for an ad. Native ads reach screens through MutableLiveData holders. One shared interstitial is
 * kept in a field and shown by showAdThen once enough user actions have passed. openFirstScreen
 * picks the screen after the splash and preloads that screen's ads first.
 */
package com.zenmetor.happymoddance.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import adsettings.AdSettings;

import remoteconfig.RemoteConfig;

import com.ads.qtonz.admob.AppOpenManager;
import com.ads.qtonz.application.AdsMultiDexApplication;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.HomeActivity;
import com.zenmetor.happymoddance.activity.LanguageActivity;
import com.zenmetor.happymoddance.activity.PlayerRankActivity;
import com.zenmetor.happymoddance.activity.SplashActivity;
import com.zenmetor.happymoddance.activity.onBoarding.OnBoardingActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdManager;
import admodel.AdData;
import admodel.AdLoadResult;
import admodel.InterstitialAd;
import adconfig.AnalyticsConfig;
import adconfig.AnalyticsOptions;
import appconfig.AppConfig;
import adcallback.AdCallback;
import initializer.AppInitializer;

import downloader.FileDownloader;
import downloader.FileDownloaderConfig;

import app.util.DebugLog;
import app.util.FontDatabaseHelper;
import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;

import com.zenmetor.happymoddance.model.NewCharacterModel;
import com.zenmetor.happymoddance.model.NewGunSkinModel;
import com.zenmetor.happymoddance.model.NewPetCollectionModel;

import java.util.ArrayList;

/**
 * onCreate calls super.onCreate before any of its own steps, so the AdsMultiDexApplication setup
 * runs before the ids, collections and SDKs here are prepared.
 */
public class MyApplication extends AdsMultiDexApplication {

    /**
     * Assigned in onCreate right after initCache and stays null until then. getInstance,
     * incrementResumeCount, prepareActivity and the loader callbacks all depend on it being set.
     */
    public static MyApplication instance;

    /**
     * Two analytics handles and two RemoteConfig handles are kept. onCreate fills all four,
     * logEvent and initTracking fill firebaseAnalytics lazily when it is null, and
     * fetchRemoteConfig reads only remoteConfig.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public RemoteConfig remoteConfig;

    /**
     * Static, so code that has no instance can still reach it. initCache replaces it each time it
     * runs and assigns it even when createDatabase then throws.
     */
    public static FontDatabaseHelper dbHelper;
    public static String appTag = "Emotes";

    public static int launchCounter = 0;
    /**
     * openFirstScreen sets this to true. Nothing in this class sets it back to false, and being
     * static it lasts for the life of the process.
     */
    public static boolean isSplashDone = false;
    /** Rewarded ad unit of the control sensitivity list. */
    public static String rewardAdId;

    public FirebaseAnalytics mFirebaseAnalytics;
    public RemoteConfig mFirebaseRemoteConfig;

    public String tempDir = ".EmotesTemp";

    public Boolean flag = Boolean.FALSE;

    /**
     * Number of user actions that showAdThen lets pass before it shows an interstitial.
     * fetchRemoteConfig overwrites it from after_how_many_user_action_display_ads, and it keeps
     * its earlier value, 3 at start, when that value does not parse.
     */
    public int adFrequency = 3;

    /**
     * Ad unit ids, all assigned by loadAdUnitIds. They are null until onCreate runs that method,
     * and the loaders pass them to AdManager as they are.
     */
    public String appOpenKey;
    public String bannerAdUnitId;
    public String interstitialId;
    public String homeFragmentNativeId;
    public String emotesFragmentNativeId;
    public String homeSubEmotesFragmentNativeId;
    public String videoPlayerActivityNativeId;
    public String playerRankActivityNativeId;
    public String playerIdLevelActivityNativeId;
    public String finalIdSubmitActivityNativeId;
    public String shareActivityNativeId;
    public String idTextEditorActivityNativeId;
    public String idFontStyleActivityNativeId;
    public String idFontDecorationActivityNativeId;
    public String proIdFontActivityNativeId;
    public String wallpaperFragmentNativeId;
    public String wallpaperViewActivityNativeId;
    public String diamondActivityNativeId;
    public String basicDiamondActivityNativeId;
    public String normalDiamondActivityNativeId;
    public String advanceDiamondActivityNativeId;
    /**
     * The one interstitial that all screens share. Only the load callback in loadInterstitialAd
     * writes it, so it is null until a first load succeeds and afterwards holds the most recently
     * loaded ad.
     */
    public InterstitialAd interstitialAd;
    public String allSkinToolsActivityNativeId;
    public String characterListAdUnitId;
    public String gunListAdUnitId;
    public String stickerDownloadActivityNativeId;
    public String emotesStickerDownloadActivityNativeId;
    public String myCreationActivityNativeId;
    public String luckyWhileActivityNativeId;
    public String onBoardingFragmentNativeId;
    public String infoStartFragmentNativeId;
    public String languageActivityNativeId;
    public String secondLanguageActivityNativeId;
    /**
     * There is one holder per native slot. Its load method posts the loaded ad with postValue. It posts
     * null on load failure, on show failure and when the slot's remote flag is "off". So a screen
     * gets null in every case where no ad will come from that request.
     */
    public MutableLiveData<AdData> homeNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> emotesFragmentNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> videoPlayerActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> playerRankActivityNativeAd = new MutableLiveData<>();
    /**
     * Filled only after the first rank ad has loaded, because loadPlayerRankAd starts this request
     * from its success callback.
     */
    public MutableLiveData<AdData> secondPlayerRankActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> playerIdLevelActivityNativeAd = new MutableLiveData<>();
    /**
     * Filled only after the first id level ad has loaded; loadPlayerIdLevelAd starts the second
     * request from its success callback.
     */
    public MutableLiveData<AdData> secondPlayerIdLevelActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> finalIdSubmitActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> shareActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> idTextEditorActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> idFontStyleActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> idFontDecorationActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> proIdFontActivityNativeAd = new MutableLiveData<>();
    /**
     * Extra pro id font slots: loadProIdFontAltAd fills the 6 holder and loadProIdFontFallbackAd
     * fills the 7 holder, both under the same flag as proIdFontActivityNativeAd.
     */
    public MutableLiveData<AdData> proIdFontActivityNativeAd6 = new MutableLiveData<>();
    public MutableLiveData<AdData> proIdFontActivityNativeAd7 = new MutableLiveData<>();
    public MutableLiveData<AdData> diamondActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> basicDiamondActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> normalDiamondActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> advanceDiamondActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> allSkinToolsActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> vehicleFragmentNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> stickerDownloadActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> emotesStickerDownloadActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> myCreationActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> luckyWhileActivityNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> onBoardingFragmentNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> infoStartFragmentNativeAd = new MutableLiveData<>();
    public MutableLiveData<AdData> languageActivityNativeAd = new MutableLiveData<>();
    /**
     * Filled only on a successful first language load whose caller passed "SPLASH"; see
     * loadFirstLanguageAd.
     */
    public MutableLiveData<AdData> secondLanguageActivityNativeAd = new MutableLiveData<>();

    /**
     * The native ads of the spin screen on show: its own, the one after a spin, and the prize
     * dialog's. null means that no ad comes for that slot.
     */
    public MutableLiveData<AdLoadResult> nativeAdLiveData = new MutableLiveData<>();
    public MutableLiveData<AdLoadResult> secondNativeAdLiveData = new MutableLiveData<>();
    public MutableLiveData<AdLoadResult> dialogNativeAdLiveData = new MutableLiveData<>();

    /**
     * The new characters, gun skins and pets, in id order: an item's id is its 1-based position.
     * loadNewCollections fills them.
     */
    public ArrayList<NewCharacterModel> newCharacterList = new ArrayList<>();
    public ArrayList<NewGunSkinModel> newGunList = new ArrayList<>();
    public ArrayList<NewPetCollectionModel> newPetList = new ArrayList<>();

    /** Image and detail of the character or gun skin last won or picked, and of the pet. */
    public String selectedImage;
    public String selectedDetail;
    public String selectedPetImg;
    public String selectedPetDetail;

    /** Name of the player picked in the control sensitivity list; names its assets/data JSON. */
    public String selectedSensitivityName;

    /** Set when the new-collections hub is left through its exit. */
    public boolean finishFromAd;
    /**
     * Returns whatever onCreate stored. Before onCreate reaches that point it returns null, and
     * callers that dereference it, such as incrementResumeCount, would throw.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    // Stores the fetched remote config values once the fetch completes successfully.
    private void onRemoteConfigFetched(Task<Boolean> task) {
        // When the task fails nothing is saved, so the preferences and
        // adFrequency keep their earlier values.
        if (task.isSuccessful()) {
            // The updated flag only goes to the log. fetchRemoteConfig runs after every successful
            // fetch, so preferences are rewritten from the activated values even when nothing
            // changed.
            boolean updated = task.getResult();
            Log.d("RemoteValue", "Config params updated: " + updated);
            fetchRemoteConfig();
        }
    }

    public HomeActivity homeActivity;
    public OnBoardingActivity onBoardingActivity;

    /**
     * Actions counted since the last interstitial closed. It goes up in incrementResumeCount and
     * returns to 0 only in showAdThen's close callback.
     */
    public int resumeCount;

    /**
     * Works through getInstance, which is this same object once onCreate has run, so calling it
     * earlier throws a NullPointerException.
     */
    public void incrementResumeCount() {
        getInstance().resumeCount = getInstance().resumeCount + 1;
    }

    /**
     * Builds the ad SDK configuration and hands it to AdManager, then switches on app open and
     * resume handling. It needs instance and appOpenKey to be set, so onCreate calls it last. It
     * reads app_resume_ad from preferences as they stand at that moment, which may hold values
     * saved by an earlier launch.
     */
    public final void initSdks() {
        // adManager is inherited from AdsMultiDexApplication. Here it gets a "production"
        // configuration plus options built from a string-resource token.
        adManager = new AnalyticsConfig(this, "production");
        AnalyticsOptions analyticsOptions = new AnalyticsOptions(true, getString(R.string.adjust_token));
        adManager.setOptions(analyticsOptions);
        // Two more tokens, read from string resources, go to their own setters on the same
        // configuration.
        adManager.setFacebookToken(getString(R.string.facebook_client_token));
        adManager.setTiktokToken(getString(R.string.tiktok_token));
        // Defaults to "0" when no fetch has ever saved the key, which counts as enabled in the
        // check below.
        String resumeAdStatus = SlideshowPreferences.getInstance(MyApplication.this).getString("app_resume_ad", "0");
        // equalsIgnoreCase means "OFF" or "Off" also leave the app open id unset. The native
        // loaders compare with equals, so for them only lowercase "off" disables a slot.
        if (!resumeAdStatus.equalsIgnoreCase("off")) {
            adManager.setAppOpenId(instance.appOpenKey);
            DebugLog.logInfo("app open id .. - ... ==> " + SlideshowPreferences.getInstance(MyApplication.this).getString("app_resume_ad", "0"));
        }
        // Runs after every setter above, so the configuration it receives already carries the
        // tokens and, when allowed, the app open id.
        AdManager.getInstance().init(this, adManager);
        // These two switches are set whatever app_resume_ad says; that flag only decided whether
        // an app open id went into the configuration.
        AdSettings.getInstance().setAppOpenEnabled(true);
        AdSettings.getInstance().setResumeEnabled(true);

        // Hands SplashActivity to AppOpenManager's disableAppResumeWithActivity, which takes the
        // splash screen out of app-resume handling.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
    }

    /**
     * Creates the font database helper from the application context. That does not need instance,
     * which is why onCreate can call this before setting it. A failing createDatabase is only
     * printed, and dbHelper keeps the new helper either way.
     */
    public final void initCache() {
        dbHelper = new FontDatabaseHelper(getApplicationContext());
        try {
            dbHelper.createDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the screen that follows the splash using PhotoFramePrefs.firstTimeKey, which
     * defaults to true. A fresh install therefore goes to LanguageActivity and a stored false goes
     * to HomeActivity. Both paths start the shared interstitial load and the next screen's native
     * ads first, then start that screen and finish the current activity.
     */
    public void openFirstScreen(Activity currentActivity) {
        // Set before the ads and the next screen are started, so it already reads true when that
        // screen comes up.
        isSplashDone = true;
        boolean isAppFirstTime = PhotoFramePrefs.getInstance(this).getBoolean(PhotoFramePrefs.firstTimeKey, true);
        if (isAppFirstTime) {
            // Loads are requested before startActivity so results can already be on the way. The
            // holders are LiveData, so the next screen still gets an ad that arrives after it
            // starts observing.
            loadInterstitialAd(currentActivity);
            // The "SPLASH" tag makes a successful first language ad also request the second one.
            // The same tag goes to LanguageActivity in the PR_ACTIVITY extra.
            loadFirstLanguageAd(currentActivity, "SPLASH");
            currentActivity.startActivity(new Intent(currentActivity, LanguageActivity.class).putExtra("PR_ACTIVITY", "SPLASH"));
            currentActivity.finish();
        } else {
            loadInterstitialAd(currentActivity);
            // On this path only the home native ad is preloaded; neither language ad is requested.
            loadHomeAd(currentActivity);
            currentActivity.startActivity(new Intent(currentActivity, HomeActivity.class));
            currentActivity.finish();
        }
    }

    /**
     * Copies each remote value into SlideshowPreferences under the same key. Loaders read their
     * flags from there, and the values stay available on later launches before any new fetch
     * completes. It reads the remoteConfig field, so onCreate must have assigned it first.
     */
    public final void fetchRemoteConfig() {
        try {
            SlideshowPreferences.getInstance(MyApplication.this).saveString("after_how_many_user_action_display_ads", remoteConfig.getString("after_how_many_user_action_display_ads"));
            // Parses the saved copy with "3" as its default. If the value is not an integer, for
            // example "three", parseInt throws and the catch below runs. Every save after this
            // line is then skipped, so those keys and adFrequency keep their earlier values.
            adFrequency = Integer.parseInt(SlideshowPreferences.getInstance(MyApplication.this).getString("after_how_many_user_action_display_ads", "3"));
            // Keys from here on are written only when the parse above succeeded.
            SlideshowPreferences.getInstance(MyApplication.this).saveString("app_open_resume", remoteConfig.getString("app_open_resume"));
            // app_resume_ad is what initSdks reads. onCreate calls initSdks without waiting for
            // this fetch, so a change saved here takes effect only when initSdks runs again.
            SlideshowPreferences.getInstance(MyApplication.this).saveString("app_resume_ad", remoteConfig.getString("app_resume_ad"));
            // A single key gates the interstitial for every screen through loadInterstitialAd.
            SlideshowPreferences.getInstance(MyApplication.this).saveString("inter_ad_for_all_screen", remoteConfig.getString("inter_ad_for_all_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_home_screen", remoteConfig.getString("native_ad_for_home_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_emotes_screen", remoteConfig.getString("native_ad_for_emotes_screen"));
            // Banner keys are stored for screens to read, for example through getRemoteString. The
            // loaders in this class read only the native and interstitial keys.
            SlideshowPreferences.getInstance(MyApplication.this).saveString("banner_ad_for_emotes_list_screen", remoteConfig.getString("banner_ad_for_emotes_list_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_video_player_screen", remoteConfig.getString("native_ad_for_video_player_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_player_rank_screen", remoteConfig.getString("native_ad_for_player_rank_screen"));
            // Second-slot keys gate the follow-up requests that the first rank and first id level
            // loaders start from their success callbacks.
            SlideshowPreferences.getInstance(MyApplication.this).saveString("second_native_ad_for_player_rank_screen", remoteConfig.getString("second_native_ad_for_player_rank_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_player_id_level_screen", remoteConfig.getString("native_ad_for_player_id_level_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("second_native_ad_for_player_id_level_screen", remoteConfig.getString("second_native_ad_for_player_id_level_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_final_id_submit_screen", remoteConfig.getString("native_ad_for_final_id_submit_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_share_screen", remoteConfig.getString("native_ad_for_share_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_id_text_editor_screen", remoteConfig.getString("native_ad_for_id_text_editor_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_id_font_style_screen", remoteConfig.getString("native_ad_for_id_font_style_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_id_font_decoration_screen", remoteConfig.getString("native_ad_for_id_font_decoration_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_pro_id_font_screen", remoteConfig.getString("native_ad_for_pro_id_font_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_wallpaper_screen", remoteConfig.getString("native_ad_for_wallpaper_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_wallpaper_view_screen", remoteConfig.getString("native_ad_for_wallpaper_view_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_diamond_screen", remoteConfig.getString("native_ad_for_diamond_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_basic_diamond_screen", remoteConfig.getString("native_ad_for_basic_diamond_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_normal_diamond_screen", remoteConfig.getString("native_ad_for_normal_diamond_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_advance_diamond_screen", remoteConfig.getString("native_ad_for_advance_diamond_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_all_skin_tools_screen", remoteConfig.getString("native_ad_for_all_skin_tools_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("banner_ad_for_character_list_screen", remoteConfig.getString("banner_ad_for_character_list_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("banner_ad_for_gun_list_screen", remoteConfig.getString("banner_ad_for_gun_list_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("banner_ad_for_vehicle_list_screen", remoteConfig.getString("banner_ad_for_vehicle_list_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("banner_ad_for_emotes_sticker_list_screen", remoteConfig.getString("banner_ad_for_emotes_sticker_list_screen"));
            // This single key gates both loadStickerDownloadAd and loadStickerDownloadAltAd, so
            // one remote value switches off both sticker download holders.
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_emotes_sticker_download_list_screen", remoteConfig.getString("native_ad_for_emotes_sticker_download_list_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_my_creation_screen", remoteConfig.getString("native_ad_for_my_creation_screen"));
            // Gates loadLuckyWhileAd only. loadSpinAd uses the same ad unit id but checks no flag.
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_lucky_while_screen", remoteConfig.getString("native_ad_for_lucky_while_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_on_boarding_one_screen", remoteConfig.getString("native_ad_for_on_boarding_one_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("native_ad_for_info_start_screen", remoteConfig.getString("native_ad_for_info_start_screen"));
            // The two language keys gate loadFirstLanguageAd and the second request it chains on
            // success.
            SlideshowPreferences.getInstance(MyApplication.this).saveString("first_native_ad_for_language_screen", remoteConfig.getString("first_native_ad_for_language_screen"));
            SlideshowPreferences.getInstance(MyApplication.this).saveString("second_native_ad_for_language_screen", remoteConfig.getString("second_native_ad_for_language_screen"));
            DebugLog.logInfo("app open id ..... ==> " + SlideshowPreferences.getInstance(MyApplication.this).getString("app_resume_ad", "0"));
        } catch (NumberFormatException e) {
            DebugLog.logInfo("is e ==> " + e.getMessage());
        }
    }

    /**
     * Logs through firebaseAnalytics and fetches that instance on first use if it is still null.
     * Any exception is printed and swallowed, including one raised because instance is not yet
     * set, so a logging failure never reaches the caller.
     */
    public void logEvent(String eventName, Bundle params) {
        try {
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(eventName, params);
            } else {
                // Passes instance rather than this; the two are the same object once onCreate has
                // run.
                firebaseAnalytics = FirebaseAnalytics.getInstance(instance);
                firebaseAnalytics.logEvent(eventName, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  /**
   * Reads native_ad_for_pro_id_font_screen, defaulting to "0", and requests the pro id font native
   * ad in the medium layout unless the flag is exactly "off". The result or null lands in
   * proIdFontActivityNativeAd. Worked case: before any fetch the flag is "0", so the request is
   * made. A saved "OFF" in capitals is not equal to "off" either, so it also requests.
   */
  public void loadProIdFontAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_pro_id_font_screen","0");
        if(!nativeAdFlag.equals("off")){
            // AdManager receives the activity, the ad unit id, a layout resource and the callback.
            // The load itself is asynchronous, so this method returns before any value is posted.
            AdManager.getInstance().loadNativeAd(currentActivity, proIdFontActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // Posting null lets an observing screen tell that no ad will come from
                            // this request.
                            MyApplication.getInstance().proIdFontActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().proIdFontActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            // postValue hands the value to the main thread, so the callback may
                            // run on any thread. If two values are posted before the main thread
                            // handles them, observers see only the last.
                            MyApplication.getInstance().proIdFontActivityNativeAd.postValue(nativeAd);
                        }
                    });
        }else{
            getInstance().proIdFontActivityNativeAd.postValue(null);
        }
    }

    /**
     * Follows the same flag-then-request shape as the other native loaders, gated by
     * native_ad_for_share_screen. It is the only loader here that uses R.layout.native_large
     * instead of the medium layout.
     */
    public void loadShareAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_share_screen","0");
        if(!nativeAdFlag.equals("off")){
            AdManager.getInstance().loadNativeAd(currentActivity, shareActivityNativeId, R.layout.native_large,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().shareActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().shareActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            // Calling loadShareAd again while the share screen observes replaces
                            // its current ad with the new result, or with null if that request
                            // fails.
                            MyApplication.getInstance().shareActivityNativeAd.postValue(nativeAd);
                        }
                    });
        }else{
            getInstance().shareActivityNativeAd.postValue(null);
        }
    }

  /**
   * Requests with emotesStickerDownloadActivityNativeId into
   * emotesStickerDownloadActivityNativeAd. Its flag is the same emotes sticker download key that
   * loadStickerDownloadAd reads, so the two switch off together.
   */
  public void loadStickerDownloadAltAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_emotes_sticker_download_list_screen","0");
        if(!nativeAdFlag.equals("off")){
            AdManager.getInstance().loadNativeAd(currentActivity, emotesStickerDownloadActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().emotesStickerDownloadActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().emotesStickerDownloadActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().emotesStickerDownloadActivityNativeAd.postValue(nativeAd);
                        }
                    });
        }else{
            getInstance().emotesStickerDownloadActivityNativeAd.postValue(null);
        }
    }

    /**
     * Gated by native_ad_for_video_player_screen, with results going to
     * videoPlayerActivityNativeAd. Because a screen observes the holder, the request can be made
     * before that screen exists.
     */
    public void loadVideoPlayerAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_video_player_screen","0");
        if(!nativeAdFlag.equals("off")){
            AdManager.getInstance().loadNativeAd(currentActivity, videoPlayerActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // Every callback reaches the holder through getInstance rather than
                            // the enclosing object; after onCreate both are the same instance.
                            MyApplication.getInstance().videoPlayerActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().videoPlayerActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().videoPlayerActivityNativeAd.postValue(nativeAd);
                        }
                    });
        }else{
            getInstance().videoPlayerActivityNativeAd.postValue(null);
        }
    }

   /**
    * Shares the pro id font flag with loadProIdFontAd but requests with wallpaperFragmentNativeId
    * and posts to proIdFontActivityNativeAd6. A saved "off" therefore fills all three pro id font
    * holders with null.
    */
   public void loadProIdFontAltAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_pro_id_font_screen","0");
        if(!nativeAdFlag.equals("off")){
            AdManager.getInstance().loadNativeAd(currentActivity, wallpaperFragmentNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().proIdFontActivityNativeAd6.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().proIdFontActivityNativeAd6.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().proIdFontActivityNativeAd6.postValue(nativeAd);
                        }
                    });
        }else{
            getInstance().proIdFontActivityNativeAd6.postValue(null);
        }
    }

 /**
  * Third pro id font request: wallpaperViewActivityNativeId into proIdFontActivityNativeAd7. The
  * three requests are independent and none waits for another, so their results can arrive in any
  * order.
  */
 public void loadProIdFontFallbackAd(Activity currentActivity) {

        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_pro_id_font_screen","0");
        if(!nativeAdFlag.equals("off")){
            AdManager.getInstance().loadNativeAd(currentActivity, wallpaperViewActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().proIdFontActivityNativeAd7.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().proIdFontActivityNativeAd7.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().proIdFontActivityNativeAd7.postValue(nativeAd);
                        }
                    });
        }else{
            getInstance().proIdFontActivityNativeAd7.postValue(null);
        }
    }

    /**
     * Each diamond tier (the main diamond screen, basic, normal and advance) has its own flag, ad
     * unit id and holder. Switching one tier off leaves the others requesting.
     */
    public void loadAdvanceDiamondAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_advance_diamond_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, advanceDiamondActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().advanceDiamondActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().advanceDiamondActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().advanceDiamondActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().advanceDiamondActivityNativeAd.postValue(null);
        }
    }


    /**
     * Loads the shared interstitial into interstitialAd. Unlike the native loaders, it has no
     * failure callback, and the "off" branch does nothing. A failed or disabled load therefore
     * keeps whatever interstitial was there before.
     */
    public void loadInterstitialAd(Activity currentActivity) {
        // One flag, inter_ad_for_all_screen, gates the interstitial for all screens at once, with
        // "0" as its default.
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("inter_ad_for_all_screen", "0");
         if (!nativeAdFlag.equals("off")) {
             AdManager.getInstance().loadInterstitial(currentActivity, interstitialId, new AdCallback() {
                 @Override
                 public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                     super.onInterstitialLoaded(interstitialAd);
                     // MyApplication.this is needed because the callback's parameter has the same
                     // name as the field; a bare interstitialAd here would refer to the parameter.
                     MyApplication.this.interstitialAd = interstitialAd;
                 }
             });
         }
    }

   /**
    * Gated by native_ad_for_all_skin_tools_screen, using allSkinToolsActivityNativeId, with
    * results or null going to allSkinToolsActivityNativeAd.
    */
   public void loadAllSkinToolsAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_all_skin_tools_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, allSkinToolsActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().allSkinToolsActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().allSkinToolsActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().allSkinToolsActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().allSkinToolsActivityNativeAd.postValue(null);
        }
    }

  /**
   * Basic diamond tier: its own flag and allSkinTools-style callbacks, writing
   * basicDiamondActivityNativeAd.
   */
  public void loadBasicDiamondAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_basic_diamond_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, basicDiamondActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().basicDiamondActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().basicDiamondActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().basicDiamondActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().basicDiamondActivityNativeAd.postValue(null);
        }
    }

    /**
     * Main diamond screen slot, gated by native_ad_for_diamond_screen and writing
     * diamondActivityNativeAd.
     */
    public void loadDiamondAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_diamond_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, diamondActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().diamondActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().diamondActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().diamondActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().diamondActivityNativeAd.postValue(null);
        }
    }

 /**
  * Gated by native_ad_for_emotes_screen and requested with emotesFragmentNativeId.
  * homeSubEmotesFragmentNativeId is not used here.
  */
 public void loadEmotesAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_emotes_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, emotesFragmentNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().emotesFragmentNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().emotesFragmentNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().emotesFragmentNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().emotesFragmentNativeAd.postValue(null);
        }
    }

    /**
     * Final id submit screen slot: native_ad_for_final_id_submit_screen decides, and
     * finalIdSubmitActivityNativeAd receives the ad or null.
     */
    public void loadFinalIdSubmitAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_final_id_submit_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, finalIdSubmitActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().finalIdSubmitActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().finalIdSubmitActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().finalIdSubmitActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().finalIdSubmitActivityNativeAd.postValue(null);
        }
    }


  /**
   * openFirstScreen calls this on a returning launch just before HomeActivity starts, so the home
   * holder may already hold an ad when the screen observes it.
   */
  public void loadHomeAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_home_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, homeFragmentNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().homeNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().homeNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().homeNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().homeNativeAd.postValue(null);
        }
    }

  /**
   * Gated by native_ad_for_id_font_decoration_screen and writing idFontDecorationActivityNativeAd.
   * The activity passed is used both to read preferences and as AdManager's context.
   */
  public void loadIdFontDecorationAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_id_font_decoration_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, idFontDecorationActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().idFontDecorationActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().idFontDecorationActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().idFontDecorationActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().idFontDecorationActivityNativeAd.postValue(null);
        }
    }


   /**
    * Id font style screen slot, with its own flag and holder, idFontStyleActivityNativeAd.
    */
   public void loadIdFontStyleAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_id_font_style_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, idFontStyleActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().idFontStyleActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().idFontStyleActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().idFontStyleActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().idFontStyleActivityNativeAd.postValue(null);
        }
    }


   /**
    * Id text editor screen slot: native_ad_for_id_text_editor_screen gates it, and
    * idTextEditorActivityNativeAd gets the result.
    */
   public void loadIdTextEditorAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_id_text_editor_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, idTextEditorActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().idTextEditorActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().idTextEditorActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().idTextEditorActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().idTextEditorActivityNativeAd.postValue(null);
        }
    }

    /**
     * Info start screen slot, gated by native_ad_for_info_start_screen and writing
     * infoStartFragmentNativeAd.
     */
    public void loadInfoStartAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_info_start_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, infoStartFragmentNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().infoStartFragmentNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().infoStartFragmentNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().infoStartFragmentNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().infoStartFragmentNativeAd.postValue(null);
        }
    }

    /**
     * Assigns every ad unit id in one place. onCreate runs it before initSdks, which reads
     * appOpenKey, and before any loader can run. rewardAdId is static, so it is set on the class
     * and seen by every caller.
     */
    public void loadAdUnitIds(){
        appOpenKey = "YOUR_APP_OPEN_AD_UNIT_ID";
        bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
        interstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        homeFragmentNativeId = "YOUR_HOME_NATIVE_AD_UNIT_ID";
        emotesFragmentNativeId = "YOUR_EMOTES_NATIVE_AD_UNIT_ID";
        homeSubEmotesFragmentNativeId = "YOUR_HOME_SUB_EMOTES_NATIVE_AD_UNIT_ID";
        videoPlayerActivityNativeId = "YOUR_VIDEO_PLAYER_NATIVE_AD_UNIT_ID";
        playerRankActivityNativeId = "YOUR_PLAYER_RANK_NATIVE_AD_UNIT_ID";
        playerIdLevelActivityNativeId = "YOUR_PLAYER_ID_LEVEL_NATIVE_AD_UNIT_ID";
        finalIdSubmitActivityNativeId = "YOUR_FINAL_ID_SUBMIT_NATIVE_AD_UNIT_ID";
        shareActivityNativeId = "YOUR_SHARE_NATIVE_AD_UNIT_ID";
        idTextEditorActivityNativeId = "YOUR_ID_TEXT_EDITOR_NATIVE_AD_UNIT_ID";
        idFontStyleActivityNativeId = "YOUR_ID_FONT_STYLE_NATIVE_AD_UNIT_ID";
        idFontDecorationActivityNativeId = "YOUR_ID_FONT_DECORATION_NATIVE_AD_UNIT_ID";
        proIdFontActivityNativeId = "YOUR_PRO_ID_FONT_NATIVE_AD_UNIT_ID";
        wallpaperFragmentNativeId = "YOUR_WALLPAPER_NATIVE_AD_UNIT_ID";
        wallpaperViewActivityNativeId = "YOUR_WALLPAPER_VIEW_NATIVE_AD_UNIT_ID";
        diamondActivityNativeId = "YOUR_DIAMOND_NATIVE_AD_UNIT_ID";
        basicDiamondActivityNativeId = "YOUR_BASIC_DIAMOND_NATIVE_AD_UNIT_ID";
        normalDiamondActivityNativeId = "YOUR_NORMAL_DIAMOND_NATIVE_AD_UNIT_ID";
        advanceDiamondActivityNativeId = "YOUR_ADVANCE_DIAMOND_NATIVE_AD_UNIT_ID";
        allSkinToolsActivityNativeId = "YOUR_ALL_SKIN_TOOLS_NATIVE_AD_UNIT_ID";
        characterListAdUnitId = "YOUR_CHARACTER_AD_UNIT_ID";
        gunListAdUnitId = "YOUR_GUN_AD_UNIT_ID";
        stickerDownloadActivityNativeId = "YOUR_STICKER_DOWNLOAD_NATIVE_AD_UNIT_ID";
        emotesStickerDownloadActivityNativeId = "YOUR_EMOTES_STICKER_DOWNLOAD_NATIVE_AD_UNIT_ID";
        myCreationActivityNativeId = "YOUR_MY_CREATION_NATIVE_AD_UNIT_ID";
        luckyWhileActivityNativeId = "YOUR_LUCKY_WHILE_NATIVE_AD_UNIT_ID";
        onBoardingFragmentNativeId = "YOUR_ON_BOARDING_NATIVE_AD_UNIT_ID";
        infoStartFragmentNativeId = "YOUR_INFO_START_NATIVE_AD_UNIT_ID";
        languageActivityNativeId = "YOUR_FIRST_LANGUAGE_NATIVE_AD_UNIT_ID";
        secondLanguageActivityNativeId = "YOUR_SECOND_LANGUAGE_NATIVE_AD_UNIT_ID";
        rewardAdId = "YOUR_REWARD_AD_UNIT_ID";
    }


    @Override
    public void onCreate() {
        // Runs first so the base application is set up before any step below.
        super.onCreate();

        // The argument is fixed, so AppConfig's debug mode is on in every build.
        AppConfig.setDebugMode(true);

        // Runs before instance is set; initCache uses only the application context, so that order
        // works.
        initCache();

        instance = this;
        // Ids and collections are filled before any SDK starts, so nothing started later sees null
        // ids or empty lists.
        loadAdUnitIds();
        loadNewCollections();

        AppInitializer.init(MyApplication.this);

        // Failures in analytics or remote-config setup are printed and skipped, so the downloader
        // and the ad SDK below still start.
        try {
            AppInitializer.init(MyApplication.this);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.this);

            remoteConfig = RemoteConfig.getInstance();
            // The fetch completes asynchronously and its listener runs later. The rest of
            // onCreate, initSdks included, therefore reads preferences as they were before this
            // fetch.
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this::onRemoteConfigFetched);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The downloader gets the same value, 30_000, for both its connect and read timeouts.
            // It has its own try, so a failure here does not stop the steps after it.
            FileDownloaderConfig fileDownloaderConfig = FileDownloaderConfig.getInstance()
                    .setConnectTimeout(30_000)
                    .setReadTimeout(30_000)
                    .build();

            FileDownloader.init(getApplicationContext(), fileDownloaderConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Firebase Analytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(getInstance());

            // Fills the second RemoteConfig handle; fetchRemoteConfig keeps reading the
            // remoteConfig field assigned above.
            mFirebaseRemoteConfig = RemoteConfig.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Last because it needs instance.appOpenKey, which loadAdUnitIds set above. It sits
        // outside any try, so an exception from ad SDK setup leaves onCreate.
        initSdks();
    }

    /**
     * Loads the language screen's first native ad. When prActivity equals "SPLASH" in any letter
     * case, its success callback also starts the second language ad, so that request is made only
     * after the first succeeds. A failure or the off flag posts null and never requests the second
     * ad. prActivity must be non-null, since it is read on success.
     */
    public void loadFirstLanguageAd(Activity currentActivity, String prActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("first_native_ad_for_language_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, languageActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().languageActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().languageActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().languageActivityNativeAd.postValue(nativeAd);
                            // From openFirstScreen prActivity is "SPLASH", so a loaded first ad
                            // triggers loadSecondLanguageAd with the same activity. Any other tag
                            // loads only the first ad.
                            if (prActivity.equalsIgnoreCase("SPLASH")) {
                                loadSecondLanguageAd(currentActivity);
                            }

                        }
                    });
        } else {
            getInstance().languageActivityNativeAd.postValue(null);
        }
    }

    /**
     * Uses secondLanguageActivityNativeId and its own second_native_ad_for_language_screen flag.
     * When chained, that flag is read at the moment the first ad loads, not when
     * loadFirstLanguageAd was called.
     */
    public void loadSecondLanguageAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("second_native_ad_for_language_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, secondLanguageActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().secondLanguageActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().secondLanguageActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().secondLanguageActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().secondLanguageActivityNativeAd.postValue(null);
        }
    }

    /**
     * Lucky wheel screen slot. It shares luckyWhileActivityNativeId with loadSpinAd, but it checks
     * native_ad_for_lucky_while_screen and writes its own holder, luckyWhileActivityNativeAd.
     */
    public void loadLuckyWhileAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_lucky_while_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, luckyWhileActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().luckyWhileActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().luckyWhileActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().luckyWhileActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().luckyWhileActivityNativeAd.postValue(null);
        }
    }

    /**
     * Fills the new collections once: 18 characters, 18 gun skins and 24 pets, each showing its
     * own picture from the assets.
     */
    public void loadNewCollections() {
        // Only newGunList is checked. The first loop fills characters and guns together, so an
        // empty gun list means nothing was added yet, and a second call adds no duplicates.
        if (!newGunList.isEmpty()) {
            return;
        }
        for (int id = 1; id <= 18; id++) {
            NewCharacterModel character = new NewCharacterModel();
            character.setCharacterId(id);
            character.setCharacterImg("file:///android_asset/new_collections/character_" + id + ".png");
            newCharacterList.add(character);
            NewGunSkinModel gun = new NewGunSkinModel();
            gun.setGunId(id);
            gun.setGunImg("file:///android_asset/new_collections/gun_skin_" + id + ".png");
            newGunList.add(gun);
        }
        // Pets go up to 24 in a separate loop, so the pet list is longer than the character and
        // gun lists.
        for (int id = 1; id <= 24; id++) {
            NewPetCollectionModel pet = new NewPetCollectionModel();
            pet.setPetId(id);
            pet.setPetImg("file:///android_asset/new_collections/pet_" + id + ".png");
            newPetList.add(pet);
        }
    }

    /** Has the interstitial loading when a screen opens without one, so its exit can show it. */
    public static void prepareActivity(Activity activity) {
        // Only a null field triggers a load; an interstitial already held, loaded or not, is left
        // as it is.
        if (getInstance().interstitialAd == null) {
            getInstance().loadInterstitialAd(activity);
        }
    }

    /**
     * Counts a user action. Past adFrequency actions, with an interstitial loaded, shows it and
     * runs next when it closes; otherwise runs next at once.
     */
    public void showAdThen(Activity activity, Runnable next) {
        // The count rises on every call, whether or not an ad ends up being shown.
        incrementResumeCount();
        // With adFrequency 3 and the count at 0, the first three calls run next at once. The
        // fourth raises the count to 4 and shows the ad if one is loaded. Without a loaded ad the
        // count keeps rising, so the first later call that finds one shows it.
        if (resumeCount > adFrequency && interstitialAd != null && interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial(activity, interstitialAd, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Resetting before next runs starts a new round of adFrequency actions for the
                    // following screen.
                    resumeCount = 0;
                    next.run();
                }
            }, true);
        } else {
            next.run();
        }
    }

    /** Requests the spin screen's own native ad before it opens. */
    public void prepareDressSpin(Activity activity) {
        loadSpinAd(activity, nativeAdLiveData);
    }

    /**
     * Same as prepareDressSpin for the gun spin screen; its own ad goes to the shared
     * nativeAdLiveData.
     */
    public void prepareGunSpin(Activity activity) {
        loadSpinAd(activity, nativeAdLiveData);
    }

    /**
     * The diamond and pet spin screens use the same shared holder, so a failure from any of these
     * requests posts null to the slot they all read.
     */
    public void prepareDiamondSpin(Activity activity) {
        loadSpinAd(activity, nativeAdLiveData);
    }

    public void preparePetSpin(Activity activity) {
        loadSpinAd(activity, nativeAdLiveData);
    }

    /** Requests the own native ad of the screen that the new-collections hub opens. */
    public void prepareNewCharacter(Activity activity) {
        loadSpinAd(activity, nativeAdLiveData);
    }

    /**
     * The hub's pet collection, gun skin and lucky spin targets also write nativeAdLiveData, so
     * two such requests close together can replace each other's result.
     */
    public void preparePetCollection(Activity activity) {
        loadSpinAd(activity, nativeAdLiveData);
    }

    public void prepareGunSkin(Activity activity) {
        loadSpinAd(activity, nativeAdLiveData);
    }

    public void prepareLuckySpin(Activity activity) {
        loadSpinAd(activity, nativeAdLiveData);
    }

    /** Requests the ads shown once the wheel turns: the screen's second one and the dialog's. */
    public void preSpin(Activity activity) {
        // Two independent requests for the same ad unit. One can fail and post null while the
        // other slot keeps its previous value.
        loadSpinAd(activity, secondNativeAdLiveData);
        loadSpinAd(activity, dialogNativeAdLiveData);
    }

    /** Requests the rank screen's native ad before it opens. */
    public void prepareRank(Activity activity) {
        // Delegates to loadPlayerRankAd, so the rank screen's second ad follows once the first has
        // loaded.
        loadPlayerRankAd(activity);
    }

    /**
     * Requests a native ad for a spin slot; a failed request sets the slot to null, so the screen
     * hides that ad's space.
     */
    private void loadSpinAd(Activity activity, MutableLiveData<AdLoadResult> slot) {
        // Always uses luckyWhileActivityNativeId and checks no preference flag, so every spin slot
        // requests even when the lucky wheel's native flag is "off".
        AdManager.getInstance().loadNativeAd(activity, luckyWhileActivityNativeId, R.layout.native_medium_layout_new,
                new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        slot.postValue(null);
                    }
                });
    }

    /**
     * My creation screen slot, gated by native_ad_for_my_creation_screen and writing
     * myCreationActivityNativeAd.
     */
    public void loadMyCreationAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_my_creation_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, myCreationActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().myCreationActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().myCreationActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().myCreationActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().myCreationActivityNativeAd.postValue(null);
        }
    }

    /**
     * Normal diamond tier, with its own flag, id and holder, normalDiamondActivityNativeAd.
     */
    public void loadNormalDiamondAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_normal_diamond_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, normalDiamondActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().normalDiamondActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().normalDiamondActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().normalDiamondActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().normalDiamondActivityNativeAd.postValue(null);
        }
    }

    /**
     * First onboarding page slot: native_ad_for_on_boarding_one_screen gates it, and
     * onBoardingFragmentNativeAd gets the ad or null.
     */
    public void loadOnBoardingAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_on_boarding_one_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, onBoardingFragmentNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().onBoardingFragmentNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().onBoardingFragmentNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().onBoardingFragmentNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().onBoardingFragmentNativeAd.postValue(null);
        }
    }

   /**
    * Takes a PlayerRankActivity rather than any Activity and passes it on to
    * loadSecondPlayerIdLevelAd. Both requests use playerIdLevelActivityNativeId, each under its
    * own flag.
    */
   public void loadPlayerIdLevelAd(PlayerRankActivity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_player_id_level_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, playerIdLevelActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().playerIdLevelActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().playerIdLevelActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);

                            // The second request starts before this ad is posted, so the two
                            // holders fill independently. If this first load fails, no second
                            // request is made and the second holder keeps its old value.
                            loadSecondPlayerIdLevelAd(currentActivity);

                            MyApplication.getInstance().playerIdLevelActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().playerIdLevelActivityNativeAd.postValue(null);
        }
    }


  /**
   * When chained, its second_native_ad_for_player_id_level_screen flag is read at the moment the
   * first ad loads.
   */
  public void loadSecondPlayerIdLevelAd(PlayerRankActivity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("second_native_ad_for_player_id_level_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, playerIdLevelActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().secondPlayerIdLevelActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().secondPlayerIdLevelActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().secondPlayerIdLevelActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().secondPlayerIdLevelActivityNativeAd.postValue(null);
        }
    }


  /**
   * Rank screen's first ad. A success posts it to playerRankActivityNativeAd and starts
   * loadSecondPlayerRankAd with the same activity; a failure stops the chain.
   */
  public void loadPlayerRankAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_player_rank_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, playerRankActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().playerRankActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().playerRankActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            // The follow-up is requested before the first ad is posted; the order
                            // of the two posts does not depend on this line.
                            loadSecondPlayerRankAd(currentActivity);
                            MyApplication.getInstance().playerRankActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().playerRankActivityNativeAd.postValue(null);
        }
    }


  /**
   * Both rank requests use playerRankActivityNativeId. This one is gated by
   * second_native_ad_for_player_rank_screen and writes secondPlayerRankActivityNativeAd.
   */
  public final void loadSecondPlayerRankAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("second_native_ad_for_player_rank_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, playerRankActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().secondPlayerRankActivityNativeAd.postValue(null);

                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().secondPlayerRankActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().secondPlayerRankActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().secondPlayerRankActivityNativeAd.postValue(null);
        }
    }


   /**
    * Requests with stickerDownloadActivityNativeId into stickerDownloadActivityNativeAd, gated by
    * the emotes sticker download key that loadStickerDownloadAltAd also reads.
    */
   public void loadStickerDownloadAd(Activity currentActivity) {
        String nativeAdFlag = SlideshowPreferences.getInstance(currentActivity).getString("native_ad_for_emotes_sticker_download_list_screen", "0");
        if (!nativeAdFlag.equals("off")) {
            AdManager.getInstance().loadNativeAd(currentActivity, stickerDownloadActivityNativeId, R.layout.native_medium_layout_new,
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            MyApplication.getInstance().stickerDownloadActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onAdFailedToShow(@Nullable AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().stickerDownloadActivityNativeAd.postValue(null);
                        }

                        @Override
                        public void onNativeAdLoaded(@NonNull AdData nativeAd) {
                            super.onNativeAdLoaded(nativeAd);
                            MyApplication.getInstance().stickerDownloadActivityNativeAd.postValue(nativeAd);
                        }
                    });
        } else {
            getInstance().stickerDownloadActivityNativeAd.postValue(null);
        }
    }

    /**
     * Members of StartActivity, the other home screen. Banners that a screen may reuse; nothing
     * preloads one here, so each of its slots loads its own.
     */
    public com.zenmetor.happymoddance.customAd.CustomBanner adBanner;
    public com.zenmetor.happymoddance.customAd.CustomBanner secondAdBanner;
    /** Shown when interstitialAd is missing and AdConfig allows fallbacks; nothing loads one. */
    public InterstitialAd fallbackInterstitialAd;
    /** The screen that attached itself last. */
    public Activity attachedActivity;

    /**
     * Stores the activity in attachedActivity, replacing any earlier one.
     */
    public void attachActivity(Activity activity) {
        attachedActivity = activity;
    }

    /** Preloads the shared interstitial that the screen shows on its entries. */
    public void initAds(Activity activity) {
        loadInterstitialAd(activity);
    }

    /** Billing stand-in: no store is reached and nothing is ever bought, so the user stays unpaid. */
    public void initBilling(Activity activity) {
    }

    /**
     * Obtains the analytics instance only when firebaseAnalytics is still null, using this object
     * as the context; the activity argument is not used.
     */
    public void initTracking(Activity activity) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    /** Rewarded ads are requested by the screens that show them, so none is preloaded here. */
    public void initRewardAds(Activity activity) {
    }

    /** A remote value as fetchRemoteConfig saved it in SlideshowPreferences, or "" if unset. */
    public String getRemoteString(String key) {
        // Reads the preference copy, not remoteConfig. It returns what the last successful
        // fetchRemoteConfig saved, possibly on an earlier launch, and works before this launch's
        // fetch finishes.
        return SlideshowPreferences.getInstance(this).getString(key, "");
    }
}
