/*
 * Chooses an ad network and format from a remote status code, shows a loading label while the ad
 * loads, and on failure moves to another network using a status-specific fallback table. setup
 * stores the activity and config key names, then calls loadBannerByType. That method reads the
 * status through getConfigValue, may style a bordered container, and dispatches to one loader.
 * Banner loaders attach a network view directly. Native loaders build a 132 dp placeholder,
 * request or reuse a cached ad, and render it through the matching show*View and populate* pair.
 * The loaders share textView, the loading flag, the cached native ads and mIronSourceBannerLayout.
 */
package com.zenmetor.happymoddance.customAd

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.graphics.toColorInt
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.SDKUtilities
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.utils.MyApplication
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import ads.AdConfig
import org.json.JSONObject
import app.util.DebugLog
import app.util.NetworkUtils

/**
 * Inherits FrameLayout, so every ad view, placeholder and loading label added here stacks in the
 * same frame, in order of addition unless an index is given.
 */
class CustomMediumBanner : FrameLayout {

    /**
     * Set by either constructor by casting the context, which throws ClassCastException for a
     * non-Activity context, and set again by setup.
     */
    private lateinit var activity: Activity
    /**
     * Name of the config key whose value is the status code, not the code itself; many listeners
     * dereference it with !!, so setup must pass a non-null value before any load runs.
     */
    private var showKey: String? = null
    /**
     * Like the other key fields, this holds a config key name and is resolved to an ad unit ID
     * through getConfigValue only when a load starts.
     */
    private var admobBannerKey: String? = null
    private var admobNativeKey: String? = null
    private var facebookBannerKey: String? = null
    private var facebookNativeKey: String? = null
    private var extraKey: String? = null
    /**
     * Loading label shared by all loaders; it is created here or by loadBannerByType, and each
     * success callback removes it from this container.
     */
    var textView: TextView? = null
    /**
     * Set true only by the native success paths; banner successes leave it unchanged, and callers
     * can read or reset it through isAdLoaded and setAdLoaded.
     */
    private var adLoaded: Boolean = false

    /**
     * Assigned only by the show*View methods, so getView throws
     * UninitializedPropertyAccessException until some native ad has been displayed.
     */
    lateinit var nativeView: View
    /**
     * Non-null means a loaded AdMob native ad is cached and loadAdMobNative renders it without a
     * new request; the impression callback clears it.
     */
    private var admobNativeAd:NativeAd?=null
    private var facebookNativeAd:NativeBannerAd?=null
    /**
     * Cleared on impression, so the next loadLevelPlayNative after an ad has been seen requests a
     * fresh one.
     */
    private var levelPlayNativeAd: LevelPlayNativeAd?=null
    /**
     * Only requestAdMobNative reads this flag as a guard; the other paths only set or clear it.
     */
    private var loading =false
    /**
     * One layout serves both the 320x50 banner and the 300x250 rectangle. Its size is fixed when
     * it is created, and later calls to either loader reuse it as is.
     */
    var mIronSourceBannerLayout: IronSourceBannerLayout? = null

    companion object {
       /**
        * Lives in the companion object, so the width computed by the first instance is reused by
        * every other instance.
        */
       var adWidth: Int = 0
    }

    constructor(context: Context) : super(context) {
        activity = context as Activity
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        activity = context as Activity
    }

    // -----------------------------
// Returns true when ads are switched off
// -----------------------------

    private fun isAdDisabled(): Boolean {
        // The "" + prefix turns any result into a String. For example, "1" enables ads, while ""
        // or "   " (empty after trim) and "0" disable them.
        val switchVal ="" + getConfigValue("remote_ad_on_off")

        if ( switchVal.trim()!="" && switchVal!="0") {
            return false
        }
        return  true
    }

    // -----------------------------
    // Adaptive banner size
    // -----------------------------

    private fun getAdSize(): AdSize {
        // The width is computed only while the shared value is 0, so later orientation changes
        // reuse the first result.
        if (adWidth == 0) {
            @Suppress("DEPRECATION")
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            // Example: a 1080 px wide screen at density 2.75 gives 392.7 dp, which toInt truncates
            // to 392 before AdConfig.dpToPx(activity, 2f) is subtracted.
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // This local val shadows the companion field inside the if block only; the next
            // statement copies it out.
            val adWidth = (adWidthPixels / density).toInt() - AdConfig.dpToPx(activity,2f) // 2 dp padding
            CustomMediumBanner.adWidth = adWidth

        }
        // Outside the if block, adWidth refers to the companion field, so the cached value is
        // passed on every call.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    // -----------------------------
    // Load AdMob Banner
    // -----------------------------
    private fun loadAdMobBanner() {
        // Each call builds a new AdView and does not reuse the one from an earlier call.
        if (isAdDisabled()) return

        try {
            val adView = AdView(activity)
            val adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    loading=false
                    // The status is read again when the failure arrives. Under "5", "15" or "17"
                    // the Facebook banner is tried, and under "14" or "16" the IronSource banner.
                    // Any other code stops the chain and leaves the loading label visible.
                    val showStatus: String = getConfigValue(showKey!!)
                    when (showStatus) {
                        "5" -> {
                            loadFacebookBanner()
                        }
                        "15" -> {
                            loadFacebookBanner()
                        }
                        "17" -> {
                            loadFacebookBanner()
                        }
                        "14" -> {
                            loadIronSourceBanner()
                        }
                        "16" -> {
                            loadIronSourceBanner()
                        }
                    }
                }

                override fun onAdLoaded() {
                    // Removes only the label; the AdView is normally already attached because it
                    // is added before the request is made.
                    removeView(textView)
                    // The ad view is already attached when the request is made
                    if (adView.parent == null) {
                        addView(adView) // Add AdMob banner view to the layout
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                   
                }
            }

            val adId = getConfigValue(admobBannerKey!!)
            adView.adListener = adListener
            // The adaptive size is set before the AdView is attached and before loadAd.
            adView.setAdSize(getAdSize())

            // Set Ad Unit ID when one is configured
            if (adId.isNotEmpty()) {
                adView.adUnitId = adId
            }
            // Removing and re-adding puts the AdView after the label in child order, so it is
            // drawn on top of the label.
            removeView(adView)
            addView(adView)
            // The request is sent only when DebugLog.loggingEnabled is true. Otherwise the empty AdView
            // stays attached.
            if (DebugLog.loggingEnabled) {
                adView.loadAd(AdConfig().build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // -----------------------------
    // Load AdMob Native Ad
    // -----------------------------
    private fun loadAdMobNative() {
        // Unlike the banner, this always replaces the whole container content with a 132 dp
        // placeholder holding the loading label.
        if (isAdDisabled()) return

        // In AdConfig.testMode a fixed unit ID replaces the configured one.
        val adId = if (AdConfig.testMode) "ca-app-pub-3940256099942544/2247696110" else getConfigValue(admobNativeKey!!)
        val placeHolder = FrameLayout(activity)
        // The placeholder spans the full width at 132 dp, matching the native height used for
        // the border.
        placeHolder.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, AdConfig.dpToPx( activity, 132f))


        try {
            // textView may already be a child of this container, added by loadBannerByType.
            // Clearing all children first detaches it, so adding it to the placeholder does not
            // throw for a view that already has a parent. Any exception here is swallowed and the
            // request still runs.
            removeAllViews()
            if (textView == null) createLoadingText()
            placeHolder.addView(textView!!)
            addView(placeHolder)
        }catch (e: Exception){
            
        }

        // A cached ad is shown at once and no new request is made.
        if (admobNativeAd == null) {
            requestAdMobNative(placeHolder, adId)
        }
        else{
            showAdMobNativeView(placeHolder)
        }

    }

    // -----------------------------
    // Setup function
    // -----------------------------
    fun setup(
        activity: Activity,
        showKey: String?,
        admobBannerKey: String?,
        admobNativeKey: String?,
        facebookBannerKey: String?,
        facebookNativeKey: String?,
        extraKey:String?
    ) {
        // Stores every key before loading; loadBannerByType and all callbacks read these fields,
        // so the assignments must come first.
        this.activity = activity
        this.showKey=showKey
        this.admobBannerKey = admobBannerKey
        this.admobNativeKey = admobNativeKey
        this.facebookBannerKey = facebookBannerKey
        this.extraKey = extraKey
        this.facebookNativeKey = facebookNativeKey

        loadBannerByType()
    }

    // -----------------------------
    // Load Facebook Banner
    // -----------------------------
    private fun loadFacebookBanner() {
        if (isAdDisabled()) return
        try {
            // In AdConfig.testMode a fixed placement ID is used instead of the configured one.
            val adId:String  = if (AdConfig.testMode) "YOUR_PLACEMENT_ID" else getConfigValue(facebookBannerKey!!)

            // Create the adView
            val adView = com.facebook.ads.AdView(
                activity,
                adId,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50
            )

            val adListener: com.facebook.ads.AdListener =
                object : com.facebook.ads.AdListener {
                    override fun onError(ad: Ad, adError: AdError) {
                        loading=false
                        // Fallbacks read at failure time: "6", "18" and "14" go to the AdMob
                        // banner, and "15" and "13" go to IronSource. Example for "14": the
                        // dispatch starts with Facebook, its failure goes to AdMob, and AdMob's
                        // failure under "14" goes to IronSource, whose table has no "14", so the
                        // chain ends.
                        when (getConfigValue(showKey!!)) {
                            "6" -> loadAdMobBanner()
                            "18" -> loadAdMobBanner()
                            "14" -> loadAdMobBanner()
                            "15" -> loadIronSourceBanner()
                            "13" -> loadIronSourceBanner()
                        }
                    }

                    override fun onAdLoaded(ad: Ad) {
                        loading=false
                        // Unlike AdMob, the Facebook view is attached only after it loads, so a
                        // failed load leaves nothing of it in the container.
                        removeView(textView)
                        addView(adView)

                    }

                    override fun onAdClicked(ad: Ad) {
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        loading=false
                    }
                }

            // Build load config and load ad
            val loadAdConfig: com.facebook.ads.AdView.AdViewLoadConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build()

            adView.loadAd(loadAdConfig)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // -----------------------------
    // Load Facebook Native Ad
    // -----------------------------
    private fun loadFacebookNative() {
        if (isAdDisabled()) return
        // In AdConfig.testMode a fixed placement ID is used instead of the configured one.
        val adId = if (AdConfig.testMode) "YOUR_PLACEMENT_ID" else getConfigValue(facebookNativeKey!!)
        val placeHolder = FrameLayout(activity)
        placeHolder.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, AdConfig.dpToPx(activity, 132f))

        try {
            removeAllViews()
            // Unlike the AdMob and LevelPlay native paths, this does not create the label when
            // none exists, so the placeholder may start empty.
            if (textView != null) {
                placeHolder.addView(textView!!)
            }
            addView(placeHolder)
        }catch (e: Exception){
            
        }

        // Requests only when nothing is cached; otherwise it renders the stored NativeBannerAd
        // into the new placeholder.
        if (facebookNativeAd == null) {
            requestFacebookNativeBanner(placeHolder,adId)
        }
        else{
            showFacebookNativeView(placeHolder)
        }
    }
    // -----------------------------
// Loading text view
// -----------------------------
    private fun createLoadingText() {
        // create and style TextView
        textView = TextView(activity)
        // MATCH_PARENT on both axes makes the label fill whatever container it is added to, such
        // as the placeholder or this view.
        textView!!.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        textView!!.text = "Ads Loading..."
        textView!!.visibility = VISIBLE
        textView!!.gravity = Gravity.CENTER
        textView!!.setTextColor(Color.BLACK)
    }

    private fun loadIronSourceBanner() {

        if (isAdDisabled()) return


        // Both IronSource loaders and loadLevelPlayNative read the same app key.
        var appKey = getConfigValue("ironsource_app_key")

        if (AdConfig.testMode) {
            // In AdConfig.testMode a fixed app key replaces the configured one.
            appKey = "85460dcd"
        }

        // The Amazon bid request for a 320x50 slot is sent before the IronSource load and is not
        // awaited. Its callback passes the bid to IronSource.setNetworkData whenever it succeeds,
        // which may happen after the banner request has already been made.
        val amazonBanner320BidCallback = Banner320BidCallback()
        val dtbAdRequest = DTBAdRequest()
        dtbAdRequest.setSizes(DTBAdSize(320, 50, "YOUR_APS_SLOT_UUID"))
        dtbAdRequest.loadAd(amazonBanner320BidCallback)

        // An empty key or "0" skips everything below, so the container keeps whatever it held
        // before.
        if (appKey.isNotEmpty() && appKey!="0") {
            // Initialize IronSource if banner not yet created
            if (mIronSourceBannerLayout == null) {
                IronSource.init(activity, appKey, IronSource.AD_UNIT.BANNER)


                // Create banner
                mIronSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER)

                // Clears the container, then adds the label, then inserts the banner at index 0.
                // This puts the banner behind the label until onBannerAdLoaded removes the label.
                removeAllViews()

                if(textView == null) createLoadingText()
                addView(textView)
                // Add the banner layout to the FrameLayout
                val banner = mIronSourceBannerLayout
                if (banner != null) {
                    addView(banner, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    banner.bannerListener = object : BannerListener {
                        override fun onBannerAdClicked() { DebugLog.logInfo("IronSource onBannerAdClicked") }
                        override fun onBannerAdLeftApplication() { DebugLog.logInfo("IronSource onBannerAdLeftApplication") }
                        // On failure the banner's children are removed. Then, by the current
                        // status, "17" and "13" go to the AdMob banner and "18" and "16" go to the
                        // Facebook banner.
                        override fun onBannerAdLoadFailed(ironSourceError: IronSourceError) { DebugLog.logInfo("IronSource onBannerAdLoadFailed $ironSourceError"); banner.removeAllViews();

                           when (val showStatus = "" + getConfigValue(showKey!!)) {
                                "17", "13" -> {
                                    loadAdMobBanner()
                                }

                                "18", "16" -> {
                                    loadFacebookBanner()
                                }
                            }
                        }
                        // Removes the label and makes this container visible.
                        override fun onBannerAdLoaded() { DebugLog.logInfo("onBannerAdLoaded"); removeView(textView); visibility = VISIBLE }
                        // Destroys the layout and clears the field, so the next IronSource load
                        // re-inits and creates a new layout.
                        override fun onBannerAdScreenDismissed() { DebugLog.logInfo("IronSource onBannerAdScreenDismissed"); IronSource.destroyBanner(banner); mIronSourceBannerLayout=null}
                        override fun onBannerAdScreenPresented() { DebugLog.logInfo("IronSource onBannerAdScreenPresented") }
                    }

                    // A configured placement name is used when present; otherwise the load uses
                    // the default placement.
                    val placementName: String = getConfigValue("ironsource_banner_id")

                        if (placementName.isNotEmpty()) {

                            IronSource.loadBanner(banner, placementName)
                        } else {
                            IronSource.loadBanner(banner)
                        }

                    } else {
                        DebugLog.logInfo("IronSource.createBanner returned null")
                    }

                }else{
                // Reuse path: the existing layout is re-added without a loading label, and its
                // size may be the rectangle size if loadIronSourceRectangle created it.
                removeAllViews()
                addView(mIronSourceBannerLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

                val placementName: String = getConfigValue("ironsource_banner_id")

                if (placementName.isNotEmpty()) {

                    IronSource.loadBanner(mIronSourceBannerLayout, placementName)
                } else {
                    IronSource.loadBanner(mIronSourceBannerLayout)
                }
            }
        }
    }

    /**
     * Native format served through IronSource LevelPlay, shown in a 132 dp placeholder like the
     * other native paths.
     */
    private fun loadLevelPlayNative(){
        if (isAdDisabled()) return

        var appKey = getConfigValue("ironsource_app_key")


        if (AdConfig.testMode) {
            appKey = "85460dcd"
        }

        // Unlike the banner path, an invalid key only skips init; the placeholder and request
        // below still run.
        if (appKey.isNotEmpty() && appKey.trim() != "0") {
            // Init is called with no ad unit list and runs on every call, even when a native ad is
            // cached.
            IronSource.init(activity, appKey)
        }


        val placeHolder = FrameLayout(activity)
        placeHolder.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, AdConfig.dpToPx(activity, 132f))

        try {
            removeAllViews()
           if( textView == null) createLoadingText()
            placeHolder.addView(textView)
            addView(placeHolder)
        }catch (e: Exception){
            
        }

        if (levelPlayNativeAd == null) {
            // The request runs on the main looper 1000 ms later and captures this placeholder,
            // which is still used even if another loader has replaced the container content by
            // then.
            val handler = Handler(Looper.getMainLooper())
            // Post a delayed action
            handler.postDelayed({
                requestLevelPlayNativeAd(placeHolder)
            }, 1000) // 1000ms = 1 second

        }else{
            // A cached ad, kept after a load that has not reached an impression yet, is shown at
            // once.
            showLevelPlayNativeView(placeHolder)
        }
    }

// -----------------------------
// Load IronSource Rectangle Ad
// -----------------------------

    private fun loadIronSourceRectangle() {
        // Same flow as loadIronSourceBanner but with a 300x250 rectangle and an Amazon bid for
        // that size. Load failures here only clear the banner and have no fallback.
        DebugLog.logInfo("loadIronSourceBanner call")
        if (isAdDisabled()) return

        var appKey = getConfigValue("ironsource_app_key")


        // In AdConfig.testMode a fixed app key replaces the configured one.
        if (AdConfig.testMode) {
            appKey = "85460dcd"
        }
        DebugLog.logInfo("loadIronSourceBanner isAppKey $appKey")

        // The 300x250 bid is also sent without being awaited; see Rectangle300BidCallback for how
        // it reaches IronSource.
        val amazonBanner300BidCallback = Rectangle300BidCallback()
        val dtbAdRequest: DTBAdRequest = DTBAdRequest()
        dtbAdRequest.setSizes(DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID"))
        dtbAdRequest.loadAd(amazonBanner300BidCallback)

        // Trimmed before both the comparison and init, unlike the banner path, which passes the
        // key untrimmed.
        if (appKey.isNotEmpty() && appKey.trim() != "0") {
            if (mIronSourceBannerLayout == null) {
                IronSource.init(activity,appKey.trim(), IronSource.AD_UNIT.BANNER)


                    mIronSourceBannerLayout = IronSource.createBanner(activity,ISBannerSize.RECTANGLE)


                try {
                    // The label is added first and the rectangle is then inserted at index 0
                    // behind it; a failure adding the label is swallowed.
                    removeAllViews()
                    if( textView == null) createLoadingText()

                    addView(textView)

                }catch (e: Exception){

                }

                val banner = mIronSourceBannerLayout
                if (banner != null) {
                    // Add the banner view to the container
                    addView(banner, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    banner.bannerListener = object : BannerListener {
                        override fun onBannerAdClicked() {

                            DebugLog.logInfo("IronSource onBannerAdClicked")
                        }

                        override fun onBannerAdLeftApplication() {
                            DebugLog.logInfo("IronSource onBannerAdLeftApplication")

                        }

                        // Only clears the rectangle's content; the label stays and no other
                        // network is tried.
                        override fun onBannerAdLoadFailed(ironSourceError: IronSourceError) {
                            DebugLog.logInfo("IronSource onBannerAdLoadFailed $ironSourceError")
                            banner.removeAllViews()
                        }

                        override fun onBannerAdLoaded() {
                            DebugLog.logInfo("onBannerAdLoaded")
                            removeView(textView)
                            visibility = VISIBLE
                        }

                        // Destroying and clearing the field makes the next call to either
                        // IronSource loader create and init a new layout.
                        override fun onBannerAdScreenDismissed() {
                            DebugLog.logInfo("IronSource onBannerAdScreenDismissed")
                            IronSource.destroyBanner(banner)
                            mIronSourceBannerLayout=null
                        }

                        override fun onBannerAdScreenPresented() {
                            DebugLog.logInfo("IronSource onBannerAdScreenPresented")

                        }
                    }

                    val placementName = getConfigValue("ironsource_banner_id")


                    if (placementName.isNotEmpty()) {

                        IronSource.loadBanner(banner, placementName)
                    } else {
                        IronSource.loadBanner(banner)
                    }
                } else {
                    DebugLog.logInfo("IronSource createBanner returned null")
                }
                } else {
                    // Reuse path; it re-adds the shared layout without a label, whatever size it
                    // was created with.
                    removeAllViews()
                    addView(mIronSourceBannerLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

                    val placementName = getConfigValue("ironsource_banner_id")


                    if (placementName.isNotEmpty()) {

                        IronSource.loadBanner(mIronSourceBannerLayout, placementName)
                    } else {
                        IronSource.loadBanner(mIronSourceBannerLayout)
                    }
            }

        }

    }

    private fun requestFacebookNativeBanner(placeHolder: FrameLayout, adId: String) {

        // The field is assigned before loadAd, so the cached ad object exists even while the
        // request is still in flight.
        if (facebookNativeAd == null) {
             // Set only as a marker here; this path does not check it.
             loading = true
            facebookNativeAd = NativeBannerAd(activity, adId)
            val nativeAdListener: com.facebook.ads.NativeAdListener = object : com.facebook.ads.NativeAdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    Log.d(
                        "TagFBAD",
                        "onError->" + adError.errorMessage
                    )
                    // Clearing the cache lets the next loadFacebookNative request a new ad.
                    facebookNativeAd = null
                    loading = false

                    val showStatus = getConfigValue(showKey!!)

                    // Fallbacks: "8", "24" and "20" go to AdMob native, and "21" and "19" go to
                    // LevelPlay native. Each first empties the placeholder, which is then replaced
                    // by the next loader's own placeholder.
                    when (showStatus) {
                        "8" -> {
                            loading = false
                            placeHolder.removeAllViews()

                            loadAdMobNative()
                        }
                        "21" -> {
                            placeHolder.removeAllViews()
                            loadLevelPlayNative()
                        }
                        "24" -> {
                            placeHolder.removeAllViews()
                            loadAdMobNative()
                        }
                        "20" -> {
                            placeHolder.removeAllViews()
                            loadAdMobNative()
                        }
                        "19" -> {
                            placeHolder.removeAllViews()
                            loadLevelPlayNative()
                        }
                    }
                }

                override fun onAdLoaded(ad: Ad) {
                    Log.d("TagFBAD", "onAdLoaded->")
                    // The loaded ad is stored in the field assigned before the request, which
                    // showFacebookNativeView reads.
                    adLoaded = true
                    if (placeHolder != null) {
                        showFacebookNativeView(placeHolder)
                        loading = false
                    }
                }

                override fun onAdClicked(ad: Ad) {
                }

                override fun onLoggingImpression(ad: Ad) {
                    Log.d("TagFBAD", "onLoggingImpression->")
                }

                override fun onMediaDownloaded(ad: Ad) {
                    Log.d("TagFBAD", "onMediaDownloaded")
                }
            }

            // Build load config and load ad
            val loadAdConfig = facebookNativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()

            facebookNativeAd!!.loadAd(loadAdConfig)
        }
        else{
            // Renders into this container itself rather than a placeholder, so every existing
            // child is removed.
            showFacebookNativeView(this)
        }

    }

    private fun requestLevelPlayNativeAd(placeHolder: FrameLayout) {
        val levelPlayNativeAdListener = object : LevelPlayNativeAdListener {

            override fun onAdImpression(nativeAd: LevelPlayNativeAd, adInfo: AdInfo) {
                Log.d("TagNative", "onAdImpression")
                loading = false
                // Clearing on impression means a rebuilt view requests a new ad instead of showing
                // one that has already been seen.
                levelPlayNativeAd = null
            }

            override fun onAdLoadFailed(nativeAd: LevelPlayNativeAd, ironSourceError: IronSourceError) {
                Log.d("TagNative", "onAdLoadFailed->" + ironSourceError.errorMessage)
                loading = false

                val showStatus = getConfigValue(showKey!!)

                // Fallbacks: "22" and "24" go to Facebook native, and "19", "23" and "12" go to
                // AdMob native.
                when (showStatus) {
                    "22" -> {
                        placeHolder.removeAllViews()
                        loadFacebookNative()
                    }
                    "19" -> {
                        placeHolder.removeAllViews()
                        loadAdMobNative()
                    }
                    "23" -> {
                        placeHolder.removeAllViews()
                        loadAdMobNative()
                    }
                    "12" -> {
                        placeHolder.removeAllViews()
                        loadAdMobNative()
                    }
                    "24" -> {
                        placeHolder.removeAllViews()
                        loadFacebookNative()
                    }
                }
            }

            override fun onAdLoaded(nativeAd: LevelPlayNativeAd, adInfo: AdInfo) {
                Log.d("TagNative", "onAdLoaded")
                adLoaded = true
                // Stored before rendering because showLevelPlayNativeView reads the field with !!.
                levelPlayNativeAd = nativeAd
                showLevelPlayNativeView(placeHolder)
                loading = false
            }

            override fun onAdClicked(nativeAd: LevelPlayNativeAd, adInfo: AdInfo) {
                Log.d("TagNative", "onAdClicked")
            }
        }


            // The placement name is fixed here and not read from config, unlike the IronSource
            // banner placement.
            levelPlayNativeAd = LevelPlayNativeAd.Builder()
                .withPlacementName("DefaultNative")
                .withListener(levelPlayNativeAdListener)
                .withActivity (activity)
                .build()

            levelPlayNativeAd!!.loadAd()

    }

    /**
     * Success handler passed to AdLoader.forNativeAd. It caches the ad first because
     * showAdMobNativeView reads admobNativeAd.
     */
    private fun onNativeAdLoaded(
           placeHolder: FrameLayout,
           nativeAd: NativeAd
         ) {
           adLoaded = true
           admobNativeAd = nativeAd
           showAdMobNativeView( placeHolder)
            loading = false

    }

    private fun requestAdMobNative(placeHolder: FrameLayout , adId: String) {
           // A request is made only when nothing is cached and no AdMob request is in flight;
           // otherwise the cached field is rendered into this container.
           if (admobNativeAd == null && !loading) {
                loading = true
               val builder: AdLoader.Builder = AdLoader.Builder(activity, adId)
                   .forNativeAd { nativeAd ->
                       onNativeAdLoaded(placeHolder , nativeAd)
                  }
               val adLoader: AdLoader? = builder.withAdListener(
                   object : AdListener() {
                       override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                           super.onAdFailedToLoad(loadAdError)
                           loading = false
                           admobNativeAd = null

                           // With a null or empty showKey the status is null and no branch
                           // matches, whereas the other listeners throw on a null key.
                           val showStatus = showKey?.takeIf { it.isNotEmpty() }?.let { getConfigValue(it) }

                           // Fallbacks: "20" and "22" go to LevelPlay, and "7", "21" and "23" go
                           // to Facebook native. Example for "21": AdMob fails, Facebook native
                           // fails and moves to LevelPlay, and LevelPlay's table has no "21", so
                           // the chain ends with the label shown.
                           when (showStatus) {
                               "20" -> {
                                   placeHolder.removeAllViews()
                                   loadLevelPlayNative()
                               }

                               "7" -> {
                                   placeHolder.removeAllViews()
                                   loadFacebookNative()
                               }

                               "21" -> {
                                   placeHolder.removeAllViews()
                                   loadFacebookNative()
                               }

                               "23" -> {
                                   placeHolder.removeAllViews()
                                   loadFacebookNative()
                               }

                               "22" -> {
                                   placeHolder.removeAllViews()
                                   loadLevelPlayNative()
                               }
                           }

                       }

                       override fun onAdImpression() {
                           super.onAdImpression()
                           loading = false
                           // The cache is cleared on impression, so a later load fetches a fresh
                           // ad.
                           admobNativeAd = null

                       }
                   }
               )?.build()

              // Like the AdMob banner, the request is sent only when DebugLog.loggingEnabled is
              // true.
              if(DebugLog.loggingEnabled) {
                  adLoader?.loadAd(AdConfig().build())
              }

           }
           else{
               showAdMobNativeView(this)
           }
       }

     /**
      * Detaches the last rendered native view from its parent so the caller can add it elsewhere
      * without an IllegalStateException.
      */
     fun getView(): View {
         // Check if the view is already a child of another view
         if (nativeView.parent != null) {
             (nativeView.parent as ViewGroup).removeView(nativeView) // Remove it from its old parent
         }
         return nativeView
     }

    // -----------------------------
// Destroy IronSource Banner
// -----------------------------
    fun destroyIronSourceBanner() {
        // Does nothing when no layout exists; otherwise it destroys the layout and clears the
        // field so the next IronSource load creates a new one.
        mIronSourceBannerLayout?.let {
            IronSource.destroyBanner(it)
            mIronSourceBannerLayout = null
        }
    }
     /**
      * Binds a NativeBannerAd to the inflated Facebook layout. It first unregisters the ad from
      * any earlier view, then fills the views and registers the title and call-to-action as
      * clickable. Any exception, including a null ad or a missing view ID, is logged and leaves
      * the layout partly filled.
      */
     private fun populateFacebookNativeAd(nativeAdLayout: NativeAdLayout, fbNativeAd: NativeBannerAd?) {
            Log.d("TagFBAD", "displayFbNativeAd")
            try {
                // Unregister last ad
                fbNativeAd!!.unregisterView()

                // Add the Ad choices icon
                val adChoicesContainer = nativeAdLayout
                    .findViewById<RelativeLayout>(R.id.ad_choices_container)
                // The options view is rebuilt for each bind, and the container is cleared first so
                // icons do not pile up.
                val adChoicesView = AdOptionsView(activity, fbNativeAd, nativeAdLayout)
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adChoicesView, 0)

                // Create native UI using the ad metadata.
                val nativeAdMedia: MediaView = nativeAdLayout.findViewById(R.id.native_ad_media)
                val nativeAdTitle: TextView = nativeAdLayout.findViewById<TextView>(R.id.native_ad_title)
                val sponsoredLabel: TextView = nativeAdLayout.findViewById<TextView>(R.id.native_ad_sponsored_label)
                val nativeAdSocialContext: TextView = nativeAdLayout.findViewById<TextView>(R.id.native_ad_social_context)
                val nativeAdCallToAction: Button = nativeAdLayout.findViewById<Button>(R.id.native_ad_call_to_action)

                // Set the Text.
                nativeAdCallToAction.text = fbNativeAd!!.adCallToAction
                if (fbNativeAd!!.hasCallToAction()) {
                    nativeAdCallToAction.visibility = View.VISIBLE

                    // An empty remote color falls back to the default hex. A malformed value makes
                    // Color.parseColor throw, which the outer catch absorbs before registration.
                    var colorCode =MyApplication.instance.getRemoteString("remote_native_ad_button_color")

                    if(colorCode == ""){
                        colorCode = "#513FE8"
                    }

                    nativeAdCallToAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))


                } else {
                    // INVISIBLE keeps the button's space in the layout when the ad has no
                    // call-to-action.
                    nativeAdCallToAction.visibility = View.INVISIBLE
                }

                nativeAdTitle.text = fbNativeAd.advertiserName
                nativeAdSocialContext.text = fbNativeAd.adSocialContext
                sponsoredLabel.text = fbNativeAd.sponsoredTranslation


                // Only the title and button are passed as clickable; the media view is passed
                // separately as the ad's media.
                val clickableViews: MutableList<View> = java.util.ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)

                // Register the view for handling click events and make native ad accessible for engagement.
                fbNativeAd.registerViewForInteraction(
                    nativeAdLayout,
                    nativeAdMedia,
                    clickableViews
                )
            } catch (e: Exception) {
                Log.d("TagFBAD","Catch->"+e.message)
                e.printStackTrace()
            }
       }

       /**
        * Fills the LevelPlay layout: each text field that is null is hidden with GONE. The title,
        * icon and call-to-action views are then bound before setNativeAd, which receives the ad
        * last.
        */
       private fun populateLevelPlayNativeAd(
        firstLevelPlayNativeAdView: com.ironsource.mediationsdk.ads.nativead.NativeAdLayout,
        firstLevelPlayNativeAd: LevelPlayNativeAd?,
    ) {
        try {
            val nativeAdTitle = firstLevelPlayNativeAdView.findViewById<TextView>(R.id.ad_native_title)
            val nativeAdSponsored = firstLevelPlayNativeAdView.findViewById<TextView>(R.id.ad_native_advertiser)
            val nativeAdBody = firstLevelPlayNativeAdView.findViewById<TextView>(R.id.ad_native_body)
            val nativeAdIcon = firstLevelPlayNativeAdView.findViewById<ImageView>(R.id.ad_app_icon)
            val nativeAdCallToAction = firstLevelPlayNativeAdView.findViewById<Button>(R.id.btn_call_to_action)



            val title = firstLevelPlayNativeAd?.title
            Log.d("TagNative","Title->$title")
            if (title != null) {
                nativeAdTitle.text = title
            } else {
                nativeAdTitle.visibility = View.GONE
            }

            val advertiser = firstLevelPlayNativeAd?.advertiser
            Log.d("TagNative","advertiser->$advertiser")
            if (advertiser != null) {
                nativeAdSponsored.text = advertiser
            } else {
                nativeAdSponsored.visibility = View.GONE
            }

            val body = firstLevelPlayNativeAd?.body
            Log.d("TagNative","body->$body")
            if (body != null) {
                nativeAdBody.text = body
            } else {
                nativeAdBody.visibility = View.GONE
            }

            // May set null text when the ad has no call-to-action; the button stays visible.
            nativeAdCallToAction.text = firstLevelPlayNativeAd?.callToAction

            var colorCode =MyApplication.instance.getRemoteString("remote_native_ad_button_color")

            if(colorCode == ""){
                colorCode = "#513FE8"
            }

            // A malformed remote color throws here, skipping the view binding and setNativeAd
            // below; the catch only prints the stack trace.
            nativeAdCallToAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))


            val nativeAdIcons = firstLevelPlayNativeAd?.icon
            // The icon is set only when both the icon and its drawable exist; otherwise the
            // layout's own image stays.
            nativeAdIcons?.drawable?.let {
                nativeAdIcon.setImageDrawable(it)
            }

            firstLevelPlayNativeAdView.setTitleView(nativeAdTitle)
            firstLevelPlayNativeAdView.setIconView(nativeAdIcon)
            firstLevelPlayNativeAdView.setCallToActionView(nativeAdCallToAction)

            firstLevelPlayNativeAdView.setNativeAd(firstLevelPlayNativeAd!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Binds the AdMob NativeAdView. Each view is registered with the ad view before it is filled,
     * and setNativeAd runs last. A missing body or call-to-action uses INVISIBLE to keep its
     * space, while a missing icon uses GONE.
     */
    private fun populateAdMobNativeAd(adView: NativeAdView, nativeAd: NativeAd?) {
        try {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            (adView.headlineView as TextView).text = nativeAd!!.headline

            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                var colorCode =MyApplication.instance.getRemoteString("remote_native_ad_button_color")

                if(colorCode == ""){
                    colorCode = "#513FE8"
                }

                // A malformed remote color throws before the button is shown and before
                // setNativeAd.
                adView.callToActionView!!.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))

                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                val icon = nativeAd.icon!!
                (adView.iconView as ImageView).setImageDrawable(icon.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }

            adView.setNativeAd(nativeAd)
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }


    /**
     * Inflates a new Facebook layout on every call and replaces the placeholder content with it.
     * The cast throws ClassCastException unless the layout root is a NativeAdLayout.
     */
    private fun showFacebookNativeView(placeHolder: FrameLayout) {

        Log.d("TagFBAD", "getFbNativeAdView")

        // With a null root the inflated view gets no layout params of its own, so the
        // placeholder's default FrameLayout params apply.
        nativeView =
            activity.layoutInflater.inflate(R.layout.emotes_fbnative_banner, null)
        val nativeAdLayout: NativeAdLayout = nativeView as NativeAdLayout

        nativeAdLayout.let {
        populateFacebookNativeAd(nativeAdLayout, facebookNativeAd)
    }
        placeHolder.removeAllViews()
        placeHolder.addView(nativeAdLayout)

}

    /**
     * Inflates a new AdMob layout each time, fills it from the cached ad, and makes it the
     * placeholder's only child.
     */
    private fun showAdMobNativeView(placeHolder: FrameLayout) {
        nativeView = activity.layoutInflater.inflate(R.layout.emotes_admob_native, null)

        populateAdMobNativeAd(nativeView as NativeAdView, admobNativeAd)

        placeHolder.removeAllViews()
        placeHolder.addView(nativeView)

    }
    fun isAdLoaded(): Boolean {
        return adLoaded
    }

    fun setAdLoaded(adLoaded: Boolean) {
        this.adLoaded = adLoaded
    }


    /**
     * Same pattern for LevelPlay; levelPlayNativeAd must be set before this runs, or the !! below
     * throws outside any catch.
     */
    private fun showLevelPlayNativeView(placeHolder: FrameLayout) {

        nativeView =
            activity.layoutInflater.inflate(R.layout.ironsource_custom_native_ads, null)
        val firstNativeAdLayoutView = nativeView as com.ironsource.mediationsdk.ads.nativead.NativeAdLayout

        firstNativeAdLayoutView.let {
            populateLevelPlayNativeAd(firstNativeAdLayoutView, levelPlayNativeAd!!)
        }
        placeHolder.removeAllViews()
        placeHolder.addView(nativeView)

    }

    // -----------------------------
// Get config value with fallback
// -----------------------------
    private fun getConfigValue(key: String): String {
        // Remote values are mirrored into the "custom_emotes_ads" preferences. An empty remote
        // value returns the last stored one, so a key once fetched as "5" keeps returning "5"
        // while the remote source is empty. A non-empty value overwrites the stored copy. If
        // getRemoteString returns null, toString() yields the text "null", which is non-empty and gets
        // stored.
        var value: String = MyApplication.instance.getRemoteString(key).toString()
        // The preferences file is opened on every lookup; edit applies the write asynchronously.
        val prefs = activity.getSharedPreferences("custom_emotes_ads", Context.MODE_PRIVATE)

        if(value.isEmpty()){
            value =  prefs.getString(key,"").toString()
        }
        else{
            prefs.edit { putString(key, value) }
        }
        DebugLog.logInfo("${key} CustomBanner value ${value}")
        return value
    }


    /**
     * Amazon bid callback for the 320x50 slot. On success it packs the bid info, the encoded price
     * point, the slot ID and the first returned ad's width and height into JSON under the BANNER
     * ad unit name, then hands it to IronSource as "APS" network data. Failures are ignored, and
     * an empty dtbAds list would throw in get(0).
     */
    class Banner320BidCallback : DTBAdCallback  {
        override fun onFailure(adError: com.amazon.device.ads.AdError) {
        }

        override fun onSuccess(dtbAdResponse: DTBAdResponse) {

            val bidsExtras = JSONObject()
            bidsExtras.put("bidInfo", SDKUtilities.getBidInfo(dtbAdResponse))
            bidsExtras.put("pricePointEncoded", SDKUtilities.getPricePoint(dtbAdResponse))
            bidsExtras.put("uuid", "YOUR_APS_SLOT_UUID")
            bidsExtras.put("width", (dtbAdResponse.dtbAds.get(0) as DTBAdSize).width)
            bidsExtras.put("height", (dtbAdResponse.dtbAds.get(0) as DTBAdSize).height)

            val networkData = JSONObject()
            networkData.put(IronSource.AD_UNIT.BANNER.toString(), bidsExtras)
            IronSource.setNetworkData("APS", networkData)
        }
    }

    /**
     * Same packing as Banner320BidCallback, also keyed under the BANNER ad unit, since the 300x250
     * rectangle is loaded as an IronSource banner; only the reported size differs.
     */
    class Rectangle300BidCallback : DTBAdCallback {
        override fun onSuccess(dtbAdResponse: DTBAdResponse) {

            val bidsExtras = JSONObject()
            bidsExtras.put("bidInfo", SDKUtilities.getBidInfo(dtbAdResponse))
            bidsExtras.put("pricePointEncoded", SDKUtilities.getPricePoint(dtbAdResponse))
            bidsExtras.put("uuid", "YOUR_APS_SLOT_UUID")
            bidsExtras.put("width", (dtbAdResponse.dtbAds.get(0) as DTBAdSize).width)
            bidsExtras.put("height", (dtbAdResponse.dtbAds.get(0) as DTBAdSize).height)

            val networkData = JSONObject()
            networkData.put(IronSource.AD_UNIT.BANNER.toString(), bidsExtras)
            IronSource.setNetworkData("APS", networkData)
        }

        override fun onFailure(adError: com.amazon.device.ads.AdError) {
        }
    }

    // -----------------------------
// Load banner by type
// -----------------------------
    private fun loadBannerByType() {
        // Nothing below runs, including the border setup, unless DebugLog.loggingEnabled is true.
        if(!DebugLog.loggingEnabled) return
        if (isAdDisabled()) return

        // Throws NullPointerException when setup was given a null showKey.
        val statusKey = showKey!!
        // The status is read, and cached through getConfigValue, before the network check, so it
        // is stored even when the device is offline.
        val status: String = "" + getConfigValue( statusKey)

        // With no network the method returns before any border styling or load, leaving the
        // container untouched.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }

        val borderEnabled =  "" +  getConfigValue("remote_show_banner_border")

        // Bordered container setup before loading the ad
        if (status != "0" && borderEnabled.isNotEmpty() && borderEnabled != "0") {
            try {

                val sizeText =  "" + getConfigValue("remote_show_banner_dp_size")
                // Non-numeric text makes toInt throw, and the catch skips the rest of the border
                // setup while the dispatch below still runs.
                val paddingDp = if (sizeText.isNotEmpty()) sizeText.toInt() else 0

                // 2dp padding when no size is configured
                val px = AdConfig.dpToPx(activity, if (sizeText.isNotEmpty()) paddingDp.toFloat() else 2f)
                setPadding(px, px, px, px)

                // Requires this view to already have layout params; when it is not attached,
                // params is null and the catch skips the styling.
                val params = layoutParams

                // Width
                params.width = LayoutParams.MATCH_PARENT

                // Height
                val height: Int = when (status) {
                    "10" -> {
                        // Rectangle banner → 250dp
                        AdConfig.dpToPx(activity, paddingDp + 250f + paddingDp)
                    }

                    "2", "7", "4", "8", "21", "22", "23", "24", "11", "12", "19", "20" -> {
                        // Native ads → 132dp
                        AdConfig.dpToPx(activity, 132f + paddingDp + paddingDp)
                    }

                    else -> {
                        AdConfig.dpToPx(activity, getAdSize().height.toFloat() + paddingDp + paddingDp)
                    }
                }

                params.height = height

                // Replaces any earlier label with a white one holding the remote load text;
                // loaders that find textView non-null reuse this one.
                textView = TextView(activity)

                textView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

                // setText
                val msg = "" + getConfigValue("remote_show_banner_load_text")
                textView!!.text = msg


                // setGravity
                textView!!.gravity = Gravity.CENTER

                // setTextColor
                textView!!.setTextColor(Color.WHITE)

                addView(textView)

                // Finally apply params to the current layout
                layoutParams = params

                val bgColor =  "" + getConfigValue("remote_show_banner_border_color")

                if (bgColor.isNotEmpty()) {
                    // The color text is trimmed and parsed; a malformed value throws and the catch
                    // leaves the background unchanged.
                    setBackgroundColor(bgColor.trim().toColorInt())
                } else {
                    setBackgroundColor(Color.WHITE)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Unlisted codes such as "0" load nothing. While the status stays the same, every listed
        // code's fallback chain tries each network at most once. Example: "16" starts with the
        // AdMob banner, moves to IronSource, then to Facebook, whose table has no "16", so the
        // chain ends.
        when (status) {
            "1", "5", "15", "16" -> loadAdMobBanner()
            "2", "7" -> loadAdMobNative()
            "3", "6", "13", "14" -> loadFacebookBanner()
            "4", "8", "19", "20" -> loadFacebookNative()
            "9", "17", "18" -> loadIronSourceBanner()
            "10" -> loadIronSourceRectangle()
            "21", "22" -> loadAdMobNative()
            "11", "12", "23", "24" -> loadLevelPlayNative()
        }
    }

}
