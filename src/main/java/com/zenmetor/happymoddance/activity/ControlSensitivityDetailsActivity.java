/*
 * Fills a details screen with sensitivity values read from a JSON asset and with a matching image,
 * both chosen by MyApplication's selectedSensitivityName. onCreate inflates and stores the view
 * binding first, because every later step reaches views through getBinding, which throws while the
 * field is unset. It then starts the native ad observer, the image load, the banner and the
 * back-button wiring, and parses the asset last. Both the system back gesture and btnBack go
 * through the back dispatcher to showAdThenFinish, so the activity closes only when
 * MyApplication's showAdThen runs the finish callback.
 */
package com.zenmetor.happymoddance.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.utils.MyApplication;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.ActivityControlSensitivityDetailsBinding;

import ads.NativeAdManager;

import admodel.AdLoadResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.util.PhotoFramePrefs;
import app.util.SlideshowPreferences;

import drawables.SensitivityImageRes;

/**
 * Shows the values and image for MyApplication.selectedSensitivityName. It also shows a native ad fed
 * by shared LiveData and an optional banner, and it shows an interstitial before every exit.
 */
public final class ControlSensitivityDetailsActivity
        extends AppCompatActivity {
    
    /**
     * Holds the inflated layout; it stays null until onCreate calls setBinding, and before that
     * getBinding throws rather than return null.
     */
    public ActivityControlSensitivityDetailsBinding binding;
    
    /**
     * Reads assets/data/<mapName>.json (for example "Viper" opens data/Viper.json), parses it and
     * walks the "Sensitivity" array, writing matching keys into the same 27 text views for each
     * element. With several elements, a later element overwrites any key an earlier one also set.
     * An IOException, including a missing asset, or a JSONException is logged and swallowed, so
     * views written before the failure keep their new text and the rest keep their layout text.
     */
    public final void loadSensitivityData(String mapName) {
        try {
            // Open the JSON file from the assets folder
            InputStream inputStream = getAssets().open("data" + File.separator + mapName + ".json");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            // Convert to string
            
            String jsonString = new String(buffer, charset);
            // Parse the JSON string
            JSONObject dataObj = new JSONObject(jsonString);
            // Get the "Sensitivity" array
            JSONArray arr = dataObj.getJSONArray("Sensitivity");
            // An empty array gives zero passes, so no view changes and no error is logged.
            int size = arr.length();
            
            for (int i = 0; i < size; i++) {
                JSONObject sensitivityObj = arr.getJSONObject(i);
                Intrinsics.checkNotNull(sensitivityObj);
                // Each block picks one view and copies one key. Keys are
                // matched case-sensitively against the asset files, so a misspelled key silently
                // leaves its view untouched.
                ActivityControlSensitivityDetailsBinding binding = getBinding();
                // getBinding is looked up on each pass; it throws if this runs before onCreate has
                // stored the binding.
                Intrinsics.checkNotNull(binding);
                TextView tvCameraSensitivityCamera = binding.tvCameraSensitivityCamera;
                Intrinsics.checkNotNullExpressionValue(tvCameraSensitivityCamera, "tvCameraSensitivityCamera");
                // Camera group: eleven keys, from CameraSensitivity through CameraEightX.
                setTextIfAvailable(sensitivityObj, "CameraSensitivity", tvCameraSensitivityCamera);
                TextView tvCameraSensitivityThirdPersonaCamera = binding.tvCameraSensitivityThirdPersonaCamera;
                Intrinsics.checkNotNullExpressionValue(tvCameraSensitivityThirdPersonaCamera, "tvCameraSensitivityThirdPersonaCamera");
                setTextIfAvailable(sensitivityObj, "CameraSensitivityCameraThirdPersonNoScope", tvCameraSensitivityThirdPersonaCamera);
                TextView tvCameraSensitivityFirstPersonaCamera = binding.tvCameraSensitivityFirstPersonaCamera;
                Intrinsics.checkNotNullExpressionValue(tvCameraSensitivityFirstPersonaCamera, "tvCameraSensitivityFirstPersonaCamera");
                setTextIfAvailable(sensitivityObj, "CameraSensitivityCameraFirstPersonCamera", tvCameraSensitivityFirstPersonaCamera);
                TextView tvCameraThirdPersonaScope = binding.tvCameraThirdPersonaScope;
                Intrinsics.checkNotNullExpressionValue(tvCameraThirdPersonaScope, "tvCameraThirdPersonaScope");
                setTextIfAvailable(sensitivityObj, "CameraThirdPersonNoScope", tvCameraThirdPersonaScope);
                TextView tvCameraFirstPersonaScope = binding.tvCameraFirstPersonaScope;
                Intrinsics.checkNotNullExpressionValue(tvCameraFirstPersonaScope, "tvCameraFirstPersonaScope");
                setTextIfAvailable(sensitivityObj, "CameraFirstPersonCamera", tvCameraFirstPersonaScope);
                TextView tvRedDot = binding.tvRedDot;
                Intrinsics.checkNotNullExpressionValue(tvRedDot, "tvRedDot");
                setTextIfAvailable(sensitivityObj, "CameraRedDotHolo", tvRedDot);
                TextView tvCamera2xScope = binding.tvCamera2xScope;
                Intrinsics.checkNotNullExpressionValue(tvCamera2xScope, "tvCamera2xScope");
                setTextIfAvailable(sensitivityObj, "CameraTwoX", tvCamera2xScope);
                TextView tv3xScope = binding.tv3xScope;
                Intrinsics.checkNotNullExpressionValue(tv3xScope, "tv3xScope");
                setTextIfAvailable(sensitivityObj, "CameraThreeX", tv3xScope);
                TextView tvCamera4xScope = binding.tvCamera4xScope;
                Intrinsics.checkNotNullExpressionValue(tvCamera4xScope, "tvCamera4xScope");
                setTextIfAvailable(sensitivityObj, "CameraFourX", tvCamera4xScope);
                TextView tv6xScope = binding.tv6xScope;
                Intrinsics.checkNotNullExpressionValue(tv6xScope, "tv6xScope");
                setTextIfAvailable(sensitivityObj, "CameraSixX", tv6xScope);
                TextView tvCamera8xScope = binding.tvCamera8xScope;
                Intrinsics.checkNotNullExpressionValue(tvCamera8xScope, "tvCamera8xScope");
                setTextIfAvailable(sensitivityObj, "CameraEightX", tvCamera8xScope);
                // Ads group: eight keys, each prefixed Ads.
                TextView tvAdsThirdPerson = binding.tvAdsThirdPerson;
                Intrinsics.checkNotNullExpressionValue(tvAdsThirdPerson, "tvAdsThirdPerson");
                setTextIfAvailable(sensitivityObj, "AdsThirdPersonNoScope", tvAdsThirdPerson);
                TextView tvAdsFirstPersonScope = binding.tvAdsFirstPersonScope;
                Intrinsics.checkNotNullExpressionValue(tvAdsFirstPersonScope, "tvAdsFirstPersonScope");
                setTextIfAvailable(sensitivityObj, "AdsFirstPersonCamera", tvAdsFirstPersonScope);
                TextView tvAdsRedDot = binding.tvAdsRedDot;
                Intrinsics.checkNotNullExpressionValue(tvAdsRedDot, "tvAdsRedDot");
                setTextIfAvailable(sensitivityObj, "AdsRedDotHolo", tvAdsRedDot);
                TextView tvAdsSecondXScope = binding.tvAdsSecondXScope;
                Intrinsics.checkNotNullExpressionValue(tvAdsSecondXScope, "tvAdsSecondXScope");
                setTextIfAvailable(sensitivityObj, "AdsTwoX", tvAdsSecondXScope);
                TextView tvAdsThirdXScope = binding.tvAdsThirdXScope;
                Intrinsics.checkNotNullExpressionValue(tvAdsThirdXScope, "tvAdsThirdXScope");
                setTextIfAvailable(sensitivityObj, "AdsThreeX", tvAdsThirdXScope);
                TextView tvAdsFourXScope = binding.tvAdsFourXScope;
                Intrinsics.checkNotNullExpressionValue(tvAdsFourXScope, "tvAdsFourXScope");
                setTextIfAvailable(sensitivityObj, "AdsFourX", tvAdsFourXScope);
                TextView tvAdsSixXScope = binding.tvAdsSixXScope;
                Intrinsics.checkNotNullExpressionValue(tvAdsSixXScope, "tvAdsSixXScope");
                setTextIfAvailable(sensitivityObj, "AdsSixX", tvAdsSixXScope);
                TextView tvAdsEightXScope = binding.tvAdsEightXScope;
                Intrinsics.checkNotNullExpressionValue(tvAdsEightXScope, "tvAdsEightXScope");
                setTextIfAvailable(sensitivityObj, "AdsEightX", tvAdsEightXScope);
                // Gyroscope group: eight keys, each prefixed Gyroscope, which completes the 27
                // views.
                TextView tvGyroscopeThirdPersona = binding.tvGyroscopeThirdPersona;
                Intrinsics.checkNotNullExpressionValue(tvGyroscopeThirdPersona, "tvGyroscopeThirdPersona");
                setTextIfAvailable(sensitivityObj, "GyroscopeThirdPersonNoScope", tvGyroscopeThirdPersona);
                TextView tvGyroscopeFirstPersona = binding.tvGyroscopeFirstPersona;
                Intrinsics.checkNotNullExpressionValue(tvGyroscopeFirstPersona, "tvGyroscopeFirstPersona");
                setTextIfAvailable(sensitivityObj, "GyroscopeFirstPersonCamera", tvGyroscopeFirstPersona);
                TextView tvGyroscopeRedHolographic = binding.tvGyroscopeRedHolographic;
                Intrinsics.checkNotNullExpressionValue(tvGyroscopeRedHolographic, "tvGyroscopeRedHolographic");
                setTextIfAvailable(sensitivityObj, "GyroscopeRedDotHolo", tvGyroscopeRedHolographic);
                TextView tvGyroscope2xScope = binding.tvGyroscope2xScope;
                Intrinsics.checkNotNullExpressionValue(tvGyroscope2xScope, "tvGyroscope2xScope");
                setTextIfAvailable(sensitivityObj, "GyroscopeTwoX", tvGyroscope2xScope);
                TextView tvGyroscope3XScope = binding.tvGyroscope3XScope;
                Intrinsics.checkNotNullExpressionValue(tvGyroscope3XScope, "tvGyroscope3XScope");
                setTextIfAvailable(sensitivityObj, "GyroscopeThreeX", tvGyroscope3XScope);
                TextView tvGyroscope4xScope = binding.tvGyroscope4xScope;
                Intrinsics.checkNotNullExpressionValue(tvGyroscope4xScope, "tvGyroscope4xScope");
                setTextIfAvailable(sensitivityObj, "GyroscopeFourX", tvGyroscope4xScope);
                TextView tvGyroscope6XScope = binding.tvGyroscope6XScope;
                Intrinsics.checkNotNullExpressionValue(tvGyroscope6XScope, "tvGyroscope6XScope");
                setTextIfAvailable(sensitivityObj, "GyroscopeSixX", tvGyroscope6XScope);
                TextView tvGyroscope8xScope = binding.tvGyroscope8xScope;
                Intrinsics.checkNotNullExpressionValue(tvGyroscope8xScope, "tvGyroscope8xScope");
                setTextIfAvailable(sensitivityObj, "GyroscopeEightX", tvGyroscope8xScope);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("JSONError", "Error reading or parsing JSON file: " + e.getMessage());
        } catch (JSONException e2) {
            e2.printStackTrace();
            Log.e("JSONError", "Error reading or parsing JSON file: " + e2.getMessage());
        }
    }
    
    /**
     * Copies one key into a view only when the object has it, so an absent key leaves whatever the
     * view showed before. On Android, getString coerces a number such as 95 to the text "95". It
     * is declared to throw JSONException, which loadSensitivityData catches.
     */
    private void setTextIfAvailable(org.json.JSONObject jsonObject, String key, android.widget.TextView textView) throws org.json.JSONException {
        // Check if the key exists in the JSON object
        if (jsonObject.has(key)) {
            // If it exists, set the corresponding value to the TextView
            String value = jsonObject.getString(key);
            textView.setText(value);  // Populate the TextView with the value
        }
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.prepareActivity(this);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        ActivityControlSensitivityDetailsBinding inflate = ActivityControlSensitivityDetailsBinding.inflate(
                getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // setBinding must come before every later step in this method: observeState,
        // loadSensitivityImage, loadBannerAd, setupBackButton and loadSensitivityData all reach
        // views through getBinding.
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        
        
        // The analytics event is logged on each onCreate, so a recreation such as a configuration
        // change logs it again.
        MyApplication.getInstance().logEvent("control_result_view", new Bundle());
        // Registered with this activity as lifecycle owner, so native ad updates arrive only while
        // it is at least started and stop on destroy.
        observeState();
        MyApplication.getInstance().attachActivity(this);
        
        loadSensitivityImage();
        loadBannerAd();
        setupBackButton();
        
        initEmptyHook();
        
        // selectedSensitivityName must be set before this screen opens. It selects both the JSON
        // asset and the image.
        String selectSensitivityName = MyApplication.getInstance().selectedSensitivityName;
        // A null name fails here and ends onCreate with an exception before any asset is read.
        Intrinsics.checkNotNullExpressionValue(selectSensitivityName, "selectSensitivityName");
        // The same name keys the image map, so a name without a map entry still shows its values
        // but no image.
        loadSensitivityData(selectSensitivityName);
        
        // Enabled from the start and tied to this lifecycle, this callback takes over the system
        // back press so the activity does not finish directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            
            @Override
            public void handleOnBackPressed() {
                onBackPressedExit(ControlSensitivityDetailsActivity.this);
            }
        });
    }
    
    /**
     * Static helper that the back callback calls with the outer activity; it only forwards to
     * showAdThenFinish.
     */
    public static final void onBackPressedExit(ControlSensitivityDetailsActivity this$0) {
        
        this$0.showAdThenFinish();
    }
    
    public final void setupBackButton() {
        ActivityControlSensitivityDetailsBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // btnBack reuses the back dispatcher instead of calling finish, so it follows the same
        // ad-then-finish path as the system back press.
        binding.btnBack.setOnClickListener(v -> {
            onBackButtonClick(this, v);
        });
    }
    
    /**
     * The clicked view is ignored; only the activity is used.
     */
    public static final void onBackButtonClick(ControlSensitivityDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
        
    }
    
    public final void initEmptyHook() {
    }
    
    /**
     * When "banner_all_app" is "0" or absent (the default is "0"), the banner container is hidden
     * and nothing loads. Any other value loads a banner, and load failures are
     * only logged.
     */
    public final void loadBannerAd() {
        if (SlideshowPreferences.getInstance(this).getString("banner_all_app", "0").equals("0")) {
            ActivityControlSensitivityDetailsBinding binding = getBinding();
            Intrinsics.checkNotNull(binding);
            binding.bannerContainer.setVisibility(View.GONE);
            return;
        }
        // Uses the shared bannerAdUnitId; this branch leaves bannerContainer's visibility as the
        // layout set it, and AdLoadFailureListener reacts to a failed load by logging it.
        NativeAdManager.getInstance().loadBanner(this, MyApplication.getInstance().bannerAdUnitId, new AdLoadFailureListener());
    }
    
    
    public final void loadSensitivityImage() {
        // The map is built on each call and matched exactly, so case and spaces count: "BTR Zuxxy"
        // finds BTR_ZUXXY, while "btr zuxxy" or a null name gets null. A name with a JSON asset
        // but no entry among these 29 shows its values with no image.
        Integer resId = MapsKt.mapOf(
                TuplesKt.to("Athena", SensitivityImageRes.ATHENA),
                TuplesKt.to("Biubiu", SensitivityImageRes.BIUBIU),
                TuplesKt.to("Black", SensitivityImageRes.BLACK),
                TuplesKt.to("BTR Zuxxy", SensitivityImageRes.BTR_ZUXXY),
                TuplesKt.to("Bubsa", SensitivityImageRes.BUBSA),
                TuplesKt.to("Coffin", SensitivityImageRes.COFFIN),
                TuplesKt.to("Dwoz", SensitivityImageRes.DWOZ),
                TuplesKt.to("Izzo", SensitivityImageRes.IZZO),
                TuplesKt.to("Jonathan", SensitivityImageRes.JONATHAN),
                TuplesKt.to("Kaztro", SensitivityImageRes.KAZTRO),
                TuplesKt.to("Kronten", SensitivityImageRes.KRONTEN),
                TuplesKt.to("Legendx", SensitivityImageRes.LEGENDX),
                TuplesKt.to("Levinho", SensitivityImageRes.LEVINHO),
                TuplesKt.to("Madan", SensitivityImageRes.MADAN),
                TuplesKt.to("Microboy", SensitivityImageRes.MICROBOY),
                TuplesKt.to("Mortal", SensitivityImageRes.MORTAL),
                TuplesKt.to("Munno", SensitivityImageRes.MUNNO),
                TuplesKt.to("Panda", SensitivityImageRes.PANDA),
                TuplesKt.to("Psycho", SensitivityImageRes.PSYCHO),
                TuplesKt.to("Regaltost", SensitivityImageRes.REGALTOST),
                TuplesKt.to("Rollexxx", SensitivityImageRes.ROLLEXXX),
                TuplesKt.to("Ronak", SensitivityImageRes.RONAK),
                TuplesKt.to("RRQ", SensitivityImageRes.RRQ),
                TuplesKt.to("RRQG9", SensitivityImageRes.RRQG9),
                TuplesKt.to("Ruppo", SensitivityImageRes.RUPPO),
                TuplesKt.to("Scout", SensitivityImageRes.SCOUT),
                TuplesKt.to("Sevou", SensitivityImageRes.SEVOU),
                TuplesKt.to("Star Anonymous", SensitivityImageRes.STAR_ANONYMOUS),
                TuplesKt.to("Viper", SensitivityImageRes.VIPER)
        ).get(MyApplication.getInstance().selectedSensitivityName);
        // With no match, the ImageView is left as the layout defines it.
        if (resId != null) {
            int imageResourceId = resId.intValue();
            // Glide.with(this) binds the request to this activity's lifecycle, so it is dropped
            // when the activity is destroyed.
            Glide.with(this)
                    .load(imageResourceId)
                    .into(getBinding().ivSensitivity);
        }
    }
    
    /**
     * finish happens only inside the callback given to showAdThen, so if MyApplication never
     * invokes it, the back press leaves the screen open.
     */
    public final void showAdThenFinish() {
        MyApplication.getInstance().showAdThen(this, () -> finishActivity(this));
    }
    
    public static final void finishActivity(ControlSensitivityDetailsActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
    
    public final void observeState() {
        // LiveData hands each value to StatusUpdateHandler through ObserverFunctionWrapper, which
        // adapts the Kotlin function type to Observer; a value already set is delivered once the
        // activity starts.
        MyApplication.getInstance().nativeAdLiveData.observe(this, new ObserverFunctionWrapper(new StatusUpdateHandler()));
    }
    
    /**
     * Kotlin-style lateinit getter: throwUninitializedPropertyAccessException always throws, so
     * the trailing return null is never reached.
     */
    public final ActivityControlSensitivityDetailsBinding getBinding() {
        ActivityControlSensitivityDetailsBinding activityBinding = binding;
        if (activityBinding != null) return activityBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
    
    public final void setBinding(ActivityControlSensitivityDetailsBinding binding) {
        // Rejects null, so once set, the field cannot be cleared through this setter.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
    
    /**
     * Inner rather than static so it can reach the outer binding; extending Lambda with arity 1
     * and implementing Function1 lets ObserverFunctionWrapper accept it.
     */
    public final class StatusUpdateHandler extends Lambda implements Function1 {
        public StatusUpdateHandler() {
            super(1);
        }
        
        /**
         * A null result hides the native ad container; any other result is handed to
         * NativeAdManager together with the container and the shimmer placeholder from
         * layoutNativeAd.
         */
        public final void update(AdLoadResult adResult) {
            if (adResult == null) {
                ActivityControlSensitivityDetailsBinding binding = getBinding();
                Intrinsics.checkNotNull(binding);
                binding.nativeAdContainer.setVisibility(View.GONE);
            } else {
                NativeAdManager.getInstance().showNativeAd(
                        ControlSensitivityDetailsActivity.this,
                        adResult,
                        getBinding().nativeAdContainer,
                        getBinding().layoutNativeAd.shimmerContainer
                );
            }
        }
        
        @Override
        public Object invoke(Object value) {
            // The cast assumes the LiveData carries AdLoadResult values; any other type throws
            // ClassCastException. Unit is returned to meet the Function1 contract.
            this.update((AdLoadResult) value);
            return Unit.INSTANCE;
        }
    }
}
