/*
 * Fills a FrameLayout with one ad from one of several networks: Google Mobile Ads, Facebook, or
 * IronSource/LevelPlay. The network is picked by a remote-config value read under the key passed
 * to configure. configure stores the key names and calls loadBannerByType, which sizes the view,
 * optionally draws a border, and dispatches to one loader. Each loader's failure listener reads
 * the same type value again and may start a different loader, giving chains of up to three
 * networks. All loaders share the placeholder textView, the cached native ads, the adLoading flag
 * and the single ironSourceBanner. configure must run before any loader, because the loaders
 * dereference the stored keys with !!.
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
import android.widget.LinearLayout
import android.widget.TextView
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
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import java.util.ArrayList
import java.util.Locale
import ads.AdConfig
import org.json.JSONObject
import app.util.DebugLog
import app.util.NetworkUtils

/**
 * Both constructors cast the context to Activity, so inflating this view with any other context
 * throws ClassCastException before configure can run.
 */
class CustomBanner : FrameLayout {
    /**
     * Set by the constructor cast and replaced by configure. It is used for layout inflation, SDK
     * initialisation, display metrics and the SharedPreferences lookup in resolveRemoteValue.
     */
    private lateinit var activity: Activity

    /**
     * Shared "loading" placeholder. The native loaders move it into their content frame and the
     * IronSource banner loaders add it directly. loadBannerByType replaces it with a fresh, styled
     * instance. Successful loads remove it.
     */
    var textView: TextView? = null
    /**
     * Assigned only by the show*NativeView methods. Reading it through getView before any of them
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var nativeView: View
    /**
     * Becomes true when any native ad finishes loading. Nothing here sets it back to false except
     * an outside call to setAdLoaded.
     */
    private var adLoaded = false
    /**
     * Cached native ads, one per network. A non-null value makes the matching loader show the
     * cached ad instead of requesting a new one. Binding or an impression clears the cache, so
     * each ad is shown once.
     */
    private var admobNativeAd: NativeAd? = null
    private var facebookNativeAd: com.facebook.ads.NativeAd? = null
    private var levelPlayNativeAd: LevelPlayNativeAd? = null

    /**
     * Only loadAdmobNativeAd reads this flag, to refuse a second concurrent request. The other
     * loaders only set or clear it.
     */
    private var adLoading = false
    /**
     * One IronSource banner per view, shared by loadIronSourceBanner and loadIronSourceRectangle.
     * Whichever creates it first decides its size for later reuse by the other.
     */
    private var ironSourceBanner: IronSourceBannerLayout? = null
    /**
     * Holds the name of a remote-config entry, not the type itself. Every branch passes it through
     * resolveRemoteValue to get the current type string.
     */
    private var bannerTypeKey: String? = null
    private var admobBannerKey: String? = null
    private var admobNativeKey: String? = null
    private var facebookBannerKey: String? = null
    private var facebookNativeKey: String? = null

    constructor(context: Context) : super(context) {
        activity = context as Activity
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        activity = context as Activity
    }

    /**
     * Converts the display width from pixels to dp and asks for an anchored adaptive size of that
     * width. For example, 1080 px at density 2.75 gives 392 dp. The width is stored in the
     * companion, so every instance and later orientation reuse the first value computed.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width, once.
        if (adWidth == 0) {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            adWidth = (widthPixels / density).toInt()
        }
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Trims the remote on/off value by hand and reports ads as off when the trimmed text is empty
     * or the raw text is exactly "0". A missing value that resolveRemoteValue turns into the text
     * "null" is not empty, so it leaves ads on.
     */
    private fun isAdDisabled(): Boolean {
        val remoteValue = "" + resolveRemoteValue("remote_ad_on_off")
        var startIndex = 0
        var endIndex = remoteValue.length - 1
        var startFound = false
        // The first phase moves startIndex past leading characters at or below a space. After the
        // first visible character is found, the second phase moves endIndex back past trailing
        // ones. Input of only spaces ends with startIndex past endIndex, giving an empty slice.
        while (startIndex <= endIndex) {
            val c = if (!startFound) remoteValue[startIndex] else remoteValue[endIndex]
            val match = c <= ' '
            if (!startFound) {
                if (!match) startFound = true else startIndex++
            } else {
                if (!match) break else endIndex--
            }
        }
        return remoteValue.subSequence(startIndex, endIndex + 1).toString().isEmpty() || remoteValue == "0"
    }

    /**
     * Builds a new AdView on every call and attaches it before the request. Loading fills an
     * already visible slot, while failures move to another network.
     */
    private fun loadAdmobBanner() {
        if (isAdDisabled()) return
        try {
            var keyVal = resolveRemoteValue(admobBannerKey!!)
            val adViewMob = AdView(activity)
            adViewMob.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    adLoading = false
                    // Fallback by type after an AdMob banner failure: "5" goes to Facebook, "14"
                    // and "16" go to IronSource, "15" and "17" go to Facebook. For example, type
                    // "16" runs AdMob, then IronSource, then Facebook, and the chain stops because
                    // "16" has no entry in the Facebook fallback.
                    when (resolveRemoteValue(bannerTypeKey!!)) {
                        "5" -> loadFacebookBanner()
                        "14", "16" -> try {
                            loadIronSourceBanner()
                        } catch (ignored: Exception) {
                        }

                        "15", "17" -> try {
                            loadFacebookBanner()
                        } catch (ignored: Exception) {
                        }
                    }
                }

                override fun onAdLoaded() {
                    // The placeholder is dropped only once an ad arrives. Until then it stays in
                    // the frame alongside the empty AdView.
                    textView?.let { removeView(it) }
                    // The ad view is already attached when the request is made
                    if (adViewMob.parent == null) {
                        addView(adViewMob)
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            }
            val adSize = getAdSize()
            adViewMob.setAdSize(adSize)
            // An empty resolved key leaves the ad unit id unassigned.
            if (keyVal.isNotEmpty()) {
                adViewMob.adUnitId = keyVal
            }
            // For this freshly built view the removeView call changes nothing. The pair simply
            // leaves exactly one attachment.
            removeView(adViewMob)
            addView(adViewMob)
            // The request is sent only when DebugLog.loggingEnabled is true. Otherwise the AdView
            // stays attached but empty and no callback fires.
            if (DebugLog.loggingEnabled) {
                val adRequest = AdConfig().build()
                adViewMob.loadAd(adRequest)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts a 284 dp frame holding the placeholder into this view. It then either starts an AdMob
     * native request into that frame or, when a cached ad exists, binds it straight away.
     */
    fun loadAdmobNative() {
        Log.d("TagNative", "loadAdmobNativeAd")
        if (isAdDisabled()) return
        val nativeAdId = if (AdConfig.testMode) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            resolveRemoteValue(admobNativeKey!!)
        }
        // The 284 dp height matches the height loadBannerByType gives native types, so the native
        // layout fills the bordered area.
        val contentView = FrameLayout(activity)
        contentView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AdConfig.dpToPx(activity, 284f)
        )
        try {
            removeAllViews()
            // The placeholder is created once and reused by every loader until loadBannerByType
            // replaces it. A reused one is first taken out of the container an earlier load left
            // it in.
            if (textView == null) {
                textView = TextView(activity)
                textView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                textView!!.text = "Ads Loading..."
                textView!!.visibility = VISIBLE
                textView!!.gravity = Gravity.CENTER
                textView!!.setTextColor(Color.BLACK)
            }
            (textView!!.parent as? ViewGroup)?.removeView(textView)
            contentView.addView(textView!!)
            addView(contentView)
        } catch (ignored: Exception) {
        }
        // The cached branch reuses an ad whose earlier bind has not yet cleared it. After binding,
        // the cache is cleared, so a second call requests a fresh ad.
        if (admobNativeAd == null) {
            loadAdmobNativeAd(contentView, nativeAdId)
        } else {
            showAdmobNativeView(contentView)
        }
    }

    /**
     * Stores the remote-config key names and immediately starts loading. Changing the activity
     * here redirects every later inflation and SDK call to act.
     */
    fun configure(
        act: Activity,
        bannerType: String?,
        admobBanner: String?,
        admobNative: String?,
        fbBanner: String?,
        fbNative: String?,
    ) {
        activity = act
        bannerTypeKey = bannerType
        admobBannerKey = admobBanner
        admobNativeKey = admobNative
        facebookBannerKey = fbBanner
        facebookNativeKey = fbNative
        loadBannerByType()
    }

    /**
     * Creates a 50 dp Facebook banner for the resolved placement. The banner is attached only in
     * onAdLoaded, so a failed request never reaches the screen.
     */
    private fun loadFacebookBanner() {
        if (isAdDisabled()) return
        try {
            val adFacebook = if (AdConfig.testMode) {
                "YOUR_PLACEMENT_ID"
            } else {
                resolveRemoteValue(facebookBannerKey!!)
            }
            // Create a banner's ad view with a unique placement ID (generate your own on the Facebook
            // app settings).
            // Use different ID for each ad placement in your app.
            val adView = com.facebook.ads.AdView(activity, adFacebook, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
            val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
                // adError is dereferenced with !!, so a null error would throw inside the SDK
                // callback before any fallback runs.
                override fun onError(ad: Ad?, adError: AdError?) {
                    // Banner failed to load; check the error for details
                    adLoading = false
                    DebugLog.logInfo(adError!!.errorMessage + "OnErrorGenerate")
                    // Fallback after a Facebook banner failure: "6", "14" and "18" go to AdMob,
                    // "13" and "15" go to IronSource. For example, type "13" runs Facebook, then
                    // IronSource, then AdMob, and stops there because AdMob has no entry for "13".
                    when (resolveRemoteValue(bannerTypeKey!!)) {
                        "6" -> loadAdmobBanner()

                        "14", "18" -> try {
                            loadAdmobBanner()
                        } catch (ignored: Exception) {
                        }

                        "13", "15" -> try {
                            loadIronSourceBanner()
                        } catch (ignored: Exception) {
                        }
                    }
                }

                // adView is added next to anything already in this view. Only the placeholder is
                // removed first.
                override fun onAdLoaded(ad: Ad?) {
                    // Banner is successfully loaded, show it
                    adLoading = false
                    textView?.let { removeView(it) }
                    addView(adView)
                }

                override fun onAdClicked(ad: Ad?) {
                    // Banner clicked
                }

                override fun onLoggingImpression(ad: Ad?) {
                    adLoading = false
                    // Banner impression logged
                }
            }
            // Request an ad
            val loadAdConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build()
            adView.loadAd(loadAdConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same frame-and-placeholder setup as loadAdmobNative, but for a Facebook native ad. The
     * placement comes from the remote key, or a fixed placeholder id in test mode.
     */
    private fun loadFacebookNative() {
        if (isAdDisabled()) return
        val nativePlacement = if (AdConfig.testMode) {
            "YOUR_PLACEMENT_ID"
        } else {
            resolveRemoteValue(facebookNativeKey!!)
        }
        DebugLog.logInfo("Tag FB NATIVE ID->$nativePlacement")
        val contentView = FrameLayout(activity)
        contentView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AdConfig.dpToPx(activity, 284f)
        )
        try {
            removeAllViews()
            if (textView == null) {
                textView = TextView(activity)
                textView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                textView!!.text = "Ads Loading..."
                textView!!.visibility = VISIBLE
                textView!!.gravity = Gravity.CENTER
                textView!!.setTextColor(Color.BLACK)
            }
            (textView!!.parent as? ViewGroup)?.removeView(textView)
            contentView.addView(textView!!)
            addView(contentView)
        } catch (ignored: Exception) {
        }
        // A cached Facebook ad is bound into the new frame at once. Otherwise the request result
        // later lands in that same frame through the listener.
        if (facebookNativeAd == null) {
            loadFacebookNativeAd(contentView, nativePlacement)
        } else {
            showFacebookNativeView(contentView)
        }
    }

    /**
     * Starts an Amazon bid request for a 320x50 slot, then shows an IronSource banner. The bid
     * result is passed to IronSource asynchronously by BannerBidCallback. Nothing here waits for
     * it before the banner load is issued.
     */
    private fun loadIronSourceBanner() {
        // ironsource_app_key
        DebugLog.logInfo("loadIronSourceBanner call")
        if (isAdDisabled()) return
        var appKey = resolveRemoteValue("ironsource_app_key")
        if (AdConfig.testMode) {
            appKey = "85460dcd"
        }
        DebugLog.logInfo("loadIronSourceBanner isAppKey $appKey")
        //Amazon add
        val adLoader = DTBAdRequest()
        adLoader.setSizes(
            DTBAdSize(
                320, 50, "YOUR_APS_SLOT_UUID"
            )
        )
        adLoader.loadAd(BannerBidCallback())
        // IRONSOURCE ADD
        if (appKey.isNotEmpty() && appKey.trim { it <= ' ' } != "0") {
            // The first call initializes the SDK and creates the banner. Later calls put the
            // existing banner back in this view and request a new load.
            if (ironSourceBanner == null) {
                IronSource.init(activity, appKey.trim { it <= ' ' }, IronSource.AD_UNIT.BANNER)
                ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER)
                removeAllViews()
                if (textView == null) {
                    textView = TextView(activity)
                    textView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    textView!!.text = "Ads Loading..."
                    textView!!.visibility = VISIBLE
                    textView!!.gravity = Gravity.CENTER
                    textView!!.setTextColor(Color.BLACK)
                }
                // The placeholder goes in first and the banner is inserted at index 0 beneath it.
                // Because FrameLayout draws later children on top, the placeholder covers the
                // banner until onBannerAdLoaded removes it.
                addView(textView!!)
                val banner = ironSourceBanner
                if (banner != null) {
                    addView(banner, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    banner.bannerListener = object : BannerListener {
                        override fun onBannerAdLoaded() {
                            DebugLog.logInfo("onBannerAdLoaded")
                            textView?.let { removeView(it) }
                            visibility = VISIBLE
                        }

                        // Fallback after an IronSource banner failure: "13" and "17" go to AdMob,
                        // "16" and "18" go to Facebook. For example, type "17" runs IronSource,
                        // then AdMob, then Facebook, and stops because Facebook has no entry for
                        // "17".
                        override fun onBannerAdLoadFailed(error: IronSourceError) {
                            DebugLog.logInfo("IronSource onBannerAdLoadFailed $error")
                            banner.removeAllViews()
                            when (resolveRemoteValue(bannerTypeKey!!)) {
                                "13", "17" -> try {
                                    loadAdmobBanner()
                                } catch (ignored: Exception) {
                                }

                                "16", "18" -> try {
                                    loadFacebookBanner()
                                } catch (ignored: Exception) {
                                }
                            }
                        }

                        override fun onBannerAdClicked() {
                            DebugLog.logInfo("IronSource onBannerAdClicked")
                        }

                        override fun onBannerAdScreenPresented() {
                            DebugLog.logInfo("IronSource onBannerAdScreenPresented")
                        }

                        // Dismissing the banner's screen destroys it and clears the field. The
                        // next call then initialises the SDK again and builds a new banner with a
                        // new listener.
                        override fun onBannerAdScreenDismissed() {
                            DebugLog.logInfo("IronSource onBannerAdScreenDismissed")
                            IronSource.destroyBanner(banner)
                            ironSourceBanner = null
                        }

                        override fun onBannerAdLeftApplication() {
                            DebugLog.logInfo("IronSource onBannerAdLeftApplication")
                        }
                    }

                    val bannerId = resolveRemoteValue("ironsource_banner_id")
                    // A non-empty ironsource_banner_id selects a named placement. Otherwise the
                    // default banner placement is loaded.
                    if (bannerId.isNotEmpty()) IronSource.loadBanner(banner, bannerId) else IronSource.loadBanner(banner)
                } else {
                    DebugLog.logInfo("IronSource createBanner returned null")
                }
            } else {
                // The reuse path keeps the listener attached at creation, adds no placeholder, and
                // simply reattaches the banner and requests a new load.
                removeAllViews()
                addView(ironSourceBanner!!, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                val bannerId = resolveRemoteValue("ironsource_banner_id")
                if (bannerId.isNotEmpty()) IronSource.loadBanner(ironSourceBanner!!, bannerId)
                else IronSource.loadBanner(ironSourceBanner!!)
            }
        }
    }

    /**
     * Initialises IronSource with the app key on every call; there is no created-once check as in
     * the banner path. It then sets up the 284 dp frame and placeholder like the other native
     * loaders.
     */
    private fun loadIronSourceNative() {
        if (isAdDisabled()) return
        var appKey = resolveRemoteValue("ironsource_app_key")
        if (AdConfig.testMode) {
            appKey = "85460dcd"
        }
        if (appKey.isNotEmpty() && appKey.trim { it <= ' ' } != "0") {
            IronSource.init(activity, appKey)
        }

        val contentView = FrameLayout(activity)
        contentView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AdConfig.dpToPx(activity, 284f)
        )
        try {
            removeAllViews()
            if (textView == null) {
                textView = TextView(activity)
                textView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                textView!!.text = "Ads Loading..."
                textView!!.visibility = VISIBLE
                textView!!.gravity = Gravity.CENTER
                textView!!.setTextColor(Color.BLACK)
            }
            (textView!!.parent as? ViewGroup)?.removeView(textView)
            contentView.addView(textView!!)
            addView(contentView)
        } catch (ignored: Exception) {
        }
        if (levelPlayNativeAd == null) {
            // The LevelPlay ad is built and requested on the main looper 1000 ms later. The frame
            // captured here is the one the result is shown in, even if this view has been refilled
            // in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                val adBuilder = LevelPlayNativeAd.Builder()
                levelPlayNativeAd =
                    adBuilder.withPlacementName("DefaultNative") // set your PlacementName
                        .withListener(object : LevelPlayNativeAdListener {
                            // Fallback after a LevelPlay native failure: "12", "19" and "23" go to
                            // the AdMob native, "22" and "24" go to the Facebook native. For
                            // example, type "24" runs LevelPlay, then Facebook, then AdMob, and
                            // stops there.
                            override fun onAdLoadFailed(nativeAd: LevelPlayNativeAd?, error: IronSourceError?) {
                                // ad failed to load
                                Log.d("TagNative", "onAdLoadFailed->" + error!!.errorMessage)
                                adLoading = false
                                levelPlayNativeAd = null
                                when (resolveRemoteValue(bannerTypeKey!!)) {
                                    "12", "19", "23" -> try {
                                        contentView.removeAllViews()
                                        loadAdmobNative()
                                    } catch (ignored: Exception) {
                                    }

                                    "22", "24" -> try {
                                        contentView.removeAllViews()
                                        loadFacebookNative()
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }

                            // Stores the delivered ad before showing it, because
                            // showLevelPlayNativeView reads the field with !!.
                            override fun onAdLoaded(nativeAd: LevelPlayNativeAd?, adInfo: AdInfo?) {
                                // ad was loaded successfully
                                Log.d("TagNative", "onAdLoaded")
                                setAdLoaded(true)
                                levelPlayNativeAd = nativeAd
                                showLevelPlayNativeView(contentView)
                                adLoading = false
                            }

                            override fun onAdClicked(nativeAd: LevelPlayNativeAd?, adInfo: AdInfo?) {
                                Log.d("TagNative", "onAdClicked")
                                // ad was clicked
                            }

                            // Clearing the cached ad on impression makes the next call request a
                            // new one instead of rebinding a shown ad.
                            override fun onAdImpression(nativeAd: LevelPlayNativeAd?, adInfo: AdInfo?) {
                                // ad was shown to user
                                Log.d("TagNative", "onAdImpression")
                                adLoading = false
                                levelPlayNativeAd = null
                            }
                        }).withActivity(activity).build()
                // call loadAd() to start fetching the ad
                levelPlayNativeAd!!.loadAd()
            }, 1000)
        } else {
            showLevelPlayNativeView(contentView)
        }
    }

    /**
     * Rectangle variant of loadIronSourceBanner. It bids for a 300x250 slot, creates a RECTANGLE
     * banner, and has no network fallback on failure; it only clears the banner's children.
     */
    private fun loadIronSourceRectangle() {
        // ironsource_app_key
        DebugLog.logInfo("loadIronSourceBanner call")
        if (isAdDisabled()) return
        var appKey = resolveRemoteValue("ironsource_app_key")
        if (AdConfig.testMode) {
            appKey = "85460dcd"
        }
        DebugLog.logInfo("loadIronSourceBanner isAppKey $appKey")
        //Amazon add
        val adLoader = DTBAdRequest()
        adLoader.setSizes(DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID"))
        adLoader.loadAd(RectangleBidCallback())
        // IRONSOURCE ADD
        if (appKey.isNotEmpty() && appKey.trim { it <= ' ' } != "0") {
            if (ironSourceBanner == null) {
                IronSource.init(activity, appKey.trim { it <= ' ' }, IronSource.AD_UNIT.BANNER)
                ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE)
                removeAllViews()
                if (textView == null) {
                    textView = TextView(activity)
                    textView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    textView!!.text = "Ads Loading..."
                    textView!!.visibility = VISIBLE
                    textView!!.gravity = Gravity.CENTER
                    textView!!.setTextColor(Color.BLACK)
                }
                addView(textView!!)
                val banner = ironSourceBanner
                if (banner != null) {
                    addView(banner, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    banner.bannerListener = object : BannerListener {
                        override fun onBannerAdLoaded() {
                            DebugLog.logInfo("onBannerAdLoaded")
                            textView?.let { removeView(it) }
                            visibility = VISIBLE
                        }

                        override fun onBannerAdLoadFailed(error: IronSourceError) {
                            DebugLog.logInfo("IronSource onBannerAdLoadFailed $error")
                            banner.removeAllViews()
                        }

                        override fun onBannerAdClicked() {
                            DebugLog.logInfo("IronSource onBannerAdClicked")
                        }

                        override fun onBannerAdScreenPresented() {
                            DebugLog.logInfo("IronSource onBannerAdScreenPresented")
                        }

                        override fun onBannerAdScreenDismissed() {
                            DebugLog.logInfo("IronSource onBannerAdScreenDismissed")
                            IronSource.destroyBanner(banner)
                            ironSourceBanner = null
                        }

                        override fun onBannerAdLeftApplication() {
                            DebugLog.logInfo("IronSource onBannerAdLeftApplication")
                        }
                    }

                    val bannerId = resolveRemoteValue("ironsource_banner_id")
                    if (bannerId.isNotEmpty()) IronSource.loadBanner(banner, bannerId) else IronSource.loadBanner(banner)
                } else {
                    DebugLog.logInfo("IronSource createBanner returned null")
                }
            } else {
                removeAllViews()
                addView(ironSourceBanner!!, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                val bannerId = resolveRemoteValue("ironsource_banner_id")
                if (bannerId.isNotEmpty()) IronSource.loadBanner(ironSourceBanner!!, bannerId)
                else IronSource.loadBanner(ironSourceBanner!!)
            }
        }
    }

    /**
     * Requests a Facebook native ad only when none is cached and marks adLoading while it runs. A
     * cached ad is instead bound into this view itself, replacing all its children rather than a
     * content frame.
     */
    private fun loadFacebookNativeAd(container: FrameLayout?, nativePlacement: String) {
        if (facebookNativeAd == null) {
            adLoading = true
            facebookNativeAd = com.facebook.ads.NativeAd(activity, nativePlacement)
            facebookNativeAd!!.loadAd(
                facebookNativeAd!!.buildLoadAdConfig().withAdListener(object : NativeAdListener {
                    override fun onError(ad: Ad, adError: AdError) {
                        // Native ad failed to load
                        Log.d("TagFBAD", "onError->" + adError.errorMessage)
                        Log.d("TagNative", "FB onError->" + adError.errorMessage)
                        facebookNativeAd = null
                        adLoading = false
                        // Fallback after a Facebook native failure: "8", "20" and "24" go to the
                        // AdMob native, "19" and "21" go to the LevelPlay native. Each branch
                        // empties the old frame first, because the next loader adds a new frame.
                        // For example, type "21" runs AdMob, then Facebook, then LevelPlay, and
                        // stops.
                        when (resolveRemoteValue(bannerTypeKey!!)) {
                            "8" -> {
                                adLoading = false
                                container!!.removeAllViews()
                                loadAdmobNative()
                            }

                            "20", "24" -> try {
                                container!!.removeAllViews()
                                loadAdmobNative()
                            } catch (ignored: Exception) {
                            }

                            "19", "21" -> try {
                                container!!.removeAllViews()
                                resolveRemoteValue(bannerTypeKey!!)
                                loadIronSourceNative()
                            } catch (ignored: Exception) {
                            }
                        }
                    }

                    // A null container still records the ad and sets adLoaded, but shows nothing
                    // and leaves adLoading set.
                    override fun onAdLoaded(ad: Ad) {
                        // Native ad is loaded and ready to be displayed
                        setAdLoaded(true)
                        Log.d("TagNative", "FB onAdLoaded->")
                        Log.d("TagFBAD", "onAdLoaded->")
                        if (container != null) {
                            showFacebookNativeView(container)
                            adLoading = false
                        }
                    }

                    override fun onAdClicked(ad: Ad) {
                        // Native ad clicked
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        Log.d("TagFBAD", "onLoggingImpression->")
                        Log.d("TagNative", "FB onLoggingImpression->")
                        // Native ad impression
                    }

                    override fun onMediaDownloaded(ad: Ad) {
                        Log.d("TagFBAD", "onMediaDownloaded")
                        Log.d("TagNative", "FB onMediaDownloaded")
                        // Native ad finished downloading all assets
                    }
                }).build()
            )
        } else {
            showFacebookNativeView(this)
        }
    }

    /**
     * A request starts only when no ad is cached and none is in flight. Any other state falls to
     * the else branch, which binds whatever admobNativeAd holds into this view itself.
     */
    private fun loadAdmobNativeAd(container: FrameLayout?, nativePlacement: String) {
        if (admobNativeAd == null && !adLoading) {
            adLoading = true
            val adLoader = AdLoader.Builder(activity, nativePlacement)
                .forNativeAd { native ->
                    onAdmobNativeLoaded(container, native)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d("TagNative", "Mob onAdFailedToLoad->" + adError.message)
                        adLoading = false
                        // The key is checked for null and emptiness before resolving, so a missing
                        // key just ends the chain instead of throwing.
                        if (bannerTypeKey != null) {
                            if (bannerTypeKey!!.isNotEmpty()) {
                                // Fallback after an AdMob native failure: "7", "21" and "23" go to
                                // Facebook, "20" and "22" go to LevelPlay. For example, type "22"
                                // runs AdMob, then LevelPlay, then Facebook, and stops because
                                // Facebook has no entry for "22".
                                when (resolveRemoteValue(bannerTypeKey!!)) {
                                    "7" -> {
                                        container!!.removeAllViews()
                                        loadFacebookNative()
                                    }

                                    "20", "22" -> try {
                                        container!!.removeAllViews()
                                        loadIronSourceNative()
                                    } catch (ignored: Exception) {
                                    }

                                    "21", "23" -> try {
                                        container!!.removeAllViews()
                                        loadFacebookNative()
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        }
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        admobNativeAd = null
                        adLoading = false
                    }
                })
                .build()
            // As with the banner, the built loader only sends its request when
            // DebugLog.loggingEnabled is true. Otherwise adLoading stays true and later AdMob
            // native calls go to the else branch.
            if (DebugLog.loggingEnabled) {
                val adRequest = AdConfig().build()
                adLoader.loadAd(adRequest)
            }
        } else {
            showAdmobNativeView(this)
        }
    }

    /**
     * Detaches the last inflated native layout from whatever parent holds it, so the caller can
     * add it to a different container without an IllegalStateException.
     */
    fun getView(): View? {
        nativeView.apply {
            if (parent != null) {
                (parent as ViewGroup).removeView(nativeView)
            }
        }
        return nativeView
    }

    fun isAdLoaded(): Boolean {
        return adLoaded
    }

    fun setAdLoaded(value: Boolean) {
        adLoaded = value
    }

    /**
     * Lets a caller release the shared IronSource banner. Afterwards the next IronSource banner or
     * rectangle call initialises and creates a new one.
     */
    fun destroyIronSourceBanner() {
        ironSourceBanner?.also {
            IronSource.destroyBanner(it)
            ironSourceBanner = null
        }
    }

    /**
     * Has no overrides, so every video lifecycle event uses the base class's default behaviour.
     */
    private class VideoLifecycleListener : VideoController.VideoLifecycleCallbacks()

    /**
     * On a successful bid, packs the first returned ad's width, height, bid info and encoded price
     * point into JSON. It files that under the BANNER ad unit name and hands it to IronSource as
     * "APS" network data. A failed bid does nothing, so IronSource loads without that data.
     */
    private class RectangleBidCallback : DTBAdCallback {
        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            val bidInfo = SDKUtilities.getBidInfo(dtbAdResponse)
            val pricePoint = SDKUtilities.getPricePoint(dtbAdResponse)
            val uuid = "YOUR_APS_SLOT_UUID"
            // Index 0 is read without a size check, so a response with no ads would throw inside
            // the callback.
            val width: Int = (dtbAdResponse.getDTBAds()[0] as DTBAdSize).getWidth()
            val height: Int = (dtbAdResponse.getDTBAds()[0] as DTBAdSize).getHeight()
            val apsBidData = JSONObject()
            apsBidData.put("bidInfo", bidInfo)
            apsBidData.put("pricePointEncoded", pricePoint)
            apsBidData.put("uuid", uuid)
            apsBidData.put("width", width)
            apsBidData.put("height", height)
            val ironSourceIntegrationData = JSONObject()
            ironSourceIntegrationData.put(IronSource.AD_UNIT.BANNER.toString(), apsBidData)
            IronSource.setNetworkData("APS", ironSourceIntegrationData)
        }

        override fun onFailure(adError: com.amazon.device.ads.AdError) {
            // Handle bid fetching failed scenario
        }
    }

    /**
     * Same packing as RectangleBidCallback. The size values come from the response, so this
     * callback gives 320x50 where the rectangle one gives 300x250.
     */
    private class BannerBidCallback : DTBAdCallback {
        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
            val bidInfo = SDKUtilities.getBidInfo(dtbAdResponse)
            val pricePoint = SDKUtilities.getPricePoint(dtbAdResponse)
            val uuid = "YOUR_APS_SLOT_UUID"
            val width: Int = (dtbAdResponse.getDTBAds()[0] as DTBAdSize).getWidth()
            val height: Int = (dtbAdResponse.getDTBAds()[0] as DTBAdSize).getHeight()
            val apsBidData = JSONObject()
            apsBidData.put("bidInfo", bidInfo)
            apsBidData.put("pricePointEncoded", pricePoint)
            apsBidData.put("uuid", uuid)
            apsBidData.put("width", width)
            apsBidData.put("height", height)
            val ironSourceIntegrationData = JSONObject()
            ironSourceIntegrationData.put(IronSource.AD_UNIT.BANNER.toString(), apsBidData)
            IronSource.setNetworkData("APS", ironSourceIntegrationData)
        }

        override fun onFailure(adError: com.amazon.device.ads.AdError) {
            // Handle bid fetching failed scenario
        }
    }

    /**
     * Fills the Facebook native layout and registers it for impressions and clicks. Any exception,
     * including a null ad, is printed and leaves the layout partly filled.
     */
    fun bindFacebookNativeAd(adView: NativeAdLayout, nativeAd: com.facebook.ads.NativeAd?) {
        try {
            // Unregister last ad
            nativeAd!!.unregisterView()
            // Add the Ad choices icon
            val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(activity, nativeAd, adView)
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdIcon = adView.findViewById<MediaView>(R.id.ad_media)
            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdCallToAction.text = nativeAd.adCallToAction

            if (nativeAd.hasCallToAction()) {
                nativeAdCallToAction.visibility = VISIBLE
                // An empty remote colour falls back to a fixed default. A string Color.parseColor
                // cannot read throws IllegalArgumentException, and the catch then skips the rest
                // of the binding.
                val color = MyApplication.getInstance().getRemoteString("remote_native_ad_button_color")
                nativeAdCallToAction.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        if (color == "") "#513FE8" else color
                    )
                )
            } else {
                nativeAdCallToAction.visibility = INVISIBLE
            }

            nativeAdTitle.text = nativeAd.advertiserName
            nativeAdSocialContext.text = nativeAd.adSocialContext
            sponsoredLabel.text = nativeAd.sponsoredTranslation

            // Register the Title and CTA button to listen for clicks.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the native ad view, and the ad will automatically start recording impressions
            // and handling clicks.
            nativeAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                nativeAdMedia,
                clickableViews
            )
            // Clearing the field after binding is what makes the next loadFacebookNative request a
            // new ad.
            facebookNativeAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the LevelPlay native layout. Missing title, advertiser or body texts are hidden with
     * GONE so the layout closes up. The icon is set only when a drawable is present. Then the
     * views and the ad are handed to the layout.
     */
    fun bindLevelPlayNativeAd(
        adLayout: com.ironsource.mediationsdk.ads.nativead.NativeAdLayout,
        nativeAd: LevelPlayNativeAd?
    ) {
        try {
            val titleView = adLayout.findViewById<TextView>(R.id.ad_native_title)
            val advertiserView = adLayout.findViewById<TextView>(R.id.ad_native_advertiser)
            val bodyView = adLayout.findViewById<TextView>(R.id.ad_native_body)
            val iconView = adLayout.findViewById<ImageView>(R.id.ad_app_icon)
            val mediaView = adLayout.findViewById<LevelPlayMediaView>(R.id.ad_media)
            val callToActionButton = adLayout.findViewById<Button>(R.id.btn_call_to_action)

            val title = nativeAd?.title
            Log.d("TagNative", "Title->$title")
            if (title != null) {
                titleView.text = title
            } else {
                titleView.visibility = GONE
            }

            val advertiser = nativeAd?.advertiser
            Log.d("TagNative", "advertiser->$advertiser")
            if (advertiser != null) {
                advertiserView.text = advertiser
            } else {
                advertiserView.visibility = GONE
            }

            val body = nativeAd?.body
            Log.d("TagNative", "body->$body")
            if (body != null) {
                bodyView.text = body
            } else {
                bodyView.visibility = GONE
            }

            callToActionButton.text = nativeAd?.callToAction
            val color = MyApplication.getInstance().getRemoteString("remote_native_ad_button_color")
            callToActionButton.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(
                    if (color == "") "#513FE8" else color
                )
            )

            val icon: NativeAdDataInterface.Image? = nativeAd?.icon
            if (icon != null && icon.drawable != null) {
                iconView.setImageDrawable(icon.drawable)
            }

            adLayout.setTitleView(titleView)
            adLayout.setIconView(iconView)
            adLayout.setMediaView(mediaView)
            adLayout.setCallToActionView(callToActionButton)
            // The ad is attached only after the asset views are assigned, so the layout can link
            // each of them to the ad.
            adLayout.setNativeAd(nativeAd!!)
            levelPlayNativeAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assigns the asset views to the NativeAdView before setNativeAd, which is the order the
     * Google SDK needs to track them. A missing body or call-to-action is hidden with INVISIBLE,
     * keeping its space, while a missing icon uses GONE.
     */
    fun bindAdmobNativeAd(adView: NativeAdView, nativeAd: NativeAd?) {
        try {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.mediaView = adView.findViewById(R.id.ad_media)

            (adView.headlineView as TextView).text = nativeAd!!.headline
            // mediaContent is read with !!, so an ad without media content throws here. The catch
            // then leaves the remaining views unfilled and the ad unregistered.
            adView.mediaView!!.mediaContent = nativeAd.mediaContent!!
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = INVISIBLE
            } else {
                adView.bodyView!!.visibility = VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = INVISIBLE
            } else {
                val color = MyApplication.getInstance().getRemoteString("remote_native_ad_button_color")
                adView.callToActionView!!.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        if (color == "") "#513FE8" else color
                    )
                )
                adView.callToActionView!!.visibility = VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView!!.visibility = VISIBLE
            }

            val mediaContent = nativeAd.mediaContent
            val vc = mediaContent!!.videoController

            if (vc.hasVideoContent()) {
                // Pass a VideoLifecycleCallbacks object to the VideoController.
                vc.setVideoLifecycleCallbacks(VideoLifecycleListener())
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)
            // Clearing the cached ad after binding means each AdMob native ad is displayed once.
            // The next call then fetches a new one.
            admobNativeAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates a fresh layout on every call and binds it before attaching. The bind catches its
     * own errors, so the container is emptied and the layout added even when binding failed.
     */
    fun showFacebookNativeView(container: FrameLayout) {
        Log.d("TagFBAD", "getFbNativeAdView")
        nativeView = activity.layoutInflater.inflate(R.layout.fb_native_ad_unit, null) as NativeAdLayout
        bindFacebookNativeAd(nativeView as NativeAdLayout, facebookNativeAd)
        container.removeAllViews()
        container.addView(nativeView)
    }

    /**
     * AdMob counterpart of showFacebookNativeView. It binds whatever admobNativeAd currently
     * holds, which may already be null.
     */
    fun showAdmobNativeView(container: FrameLayout) {
        nativeView = activity.layoutInflater.inflate(R.layout.admob_inter_native, null) as NativeAdView
        bindAdmobNativeAd(nativeView as NativeAdView, admobNativeAd)
        container.removeAllViews()
        container.addView(nativeView)
    }

    /**
     * Unlike the other two show methods, this passes the cached ad with !!. A null
     * levelPlayNativeAd throws here, outside any try block.
     */
    fun showLevelPlayNativeView(container: FrameLayout) {
        nativeView = activity.layoutInflater.inflate(
            R.layout.level_play_inter_native,
            null
        ) as com.ironsource.mediationsdk.ads.nativead.NativeAdLayout
        bindLevelPlayNativeAd(
            nativeView as com.ironsource.mediationsdk.ads.nativead.NativeAdLayout,
            levelPlayNativeAd!!
        )
        container.removeAllViews()
        container.addView(nativeView)
    }

    /**
     * Records the delivered ad in the cache and shows it. Without a container the ad stays cached
     * for a later call to bind.
     */
    private fun onAdmobNativeLoaded(container: FrameLayout?, native: NativeAd) {
        adLoaded = true
        admobNativeAd = native
        if (container != null) {
            Log.d("TagNative", "Mob Loaded")
            showAdmobNativeView(container)
            adLoading = false
        }
    }

    /**
     * Reads a remote-config string and keeps a copy in the "custom_emotes_ads" preferences. A
     * non-empty remote value is saved and returned. An empty one returns the last saved value, or
     * "" if none was ever saved. For example, once "3" has been saved, a later empty remote value
     * still yields "3".
     */
    fun resolveRemoteValue(key: String): String {
        val configValue = MyApplication.getInstance()!!.getRemoteString(key)
        // Concatenating with "" gives a String even when getRemoteString returns null, but a null
        // comes back as the text "null" and is stored, not treated as empty.
        var value = "" + configValue

        val sharedPref = activity.getSharedPreferences("custom_emotes_ads", Context.MODE_PRIVATE)

        if (value.isEmpty()) {
            val storedValue = sharedPref.getString(key, "")
            value = storedValue.toString()
        } else {
            sharedPref.edit().putString(key, value).apply()
        }

        DebugLog.logInfo("$key banner value $value")
        return value
    }

    /**
     * Loading starts only when logging is enabled, ads are on and the network is available. The
     * border and sizing block runs only when the type is not "0" and remote_show_banner_border is
     * non-empty and not "0". Loader dispatch happens whether or not the block ran.
     */
    private fun loadBannerByType() {
        if (!DebugLog.loggingEnabled) return
        if (isAdDisabled()) return

        val bannerTypeValue = resolveRemoteValue(bannerTypeKey!!)
        Log.d("TagNative", "bannerTypeValue->$bannerTypeValue")
        if (!NetworkUtils.isNetworkAvailable(context)) return

        val showBorder = "" + resolveRemoteValue("remote_show_banner_border")

        if (bannerTypeValue != "0") {
            if (showBorder.isNotEmpty() && showBorder != "0") {
                try {

                    // Stays 0 when the dp size is empty, so the 2 dp fallback is applied as
                    // padding but adds nothing to the heights below.
                    var padding = 0

                    val dp = "" + resolveRemoteValue("remote_show_banner_dp_size")
                    if (dp.isNotEmpty()) {
                        // Non-numeric text makes toInt throw NumberFormatException, and the catch
                        // skips all remaining styling. The ad loader still runs.
                        padding = dp.toInt()
                        val newPad = AdConfig.dpToPx(
                            activity,
                            padding.toFloat()
                        )
                        setPadding(newPad, newPad, newPad, newPad)
                    } else {
                        val newPad = AdConfig.dpToPx(
                            activity,
                            2.toFloat()
                        )
                        setPadding(newPad, newPad, newPad, newPad)

                    }

                    // layoutParams is null until the view has been given params or a parent. In
                    // that case the width assignment throws and the catch skips the rest of the
                    // styling.
                    val param = layoutParams
                    param.width = LayoutParams.MATCH_PARENT

                    // Height is the ad's own height plus padding on both sides. For example, with
                    // a dp size of 4, type "10" gets 250+4+4 = 258 dp and native types get 292 dp.
                    // Any other type gets the adaptive banner height plus 8 dp.
                    when (bannerTypeValue) {
                        "10" -> param.height = AdConfig.dpToPx(
                            activity,
                            250.toFloat() + padding + padding
                        )

                        "2", "4", "7", "8", "11", "12", "19", "20", "21", "22", "23", "24" -> param.height =
                            AdConfig.dpToPx(activity, 284.toFloat() + padding + padding)

                        else -> {
                            val adSize = getAdSize()
                            param.height =
                                AdConfig.dpToPx(
                                    activity,
                                    adSize.height.toFloat() + padding + padding
                                )
                        }
                    }

                    // A new placeholder is created here every time, replacing any earlier
                    // reference. The loaders later move this instance into their frames.
                    textView = TextView(activity)
                    textView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    val value = "" + resolveRemoteValue("remote_show_banner_load_text")
                    textView!!.text = value
                    textView!!.gravity = Gravity.CENTER
                    textView!!.setTextColor(Color.WHITE)
                    addView(textView)
                    layoutParams = param
                    val sColor = "" + resolveRemoteValue("remote_show_banner_border_color")
                    if (sColor.isNotEmpty()) {
                        // The colour is trimmed and upper-cased before parsing. A value
                        // Color.parseColor rejects throws after the placeholder was already added,
                        // leaving the default background.
                        val colorCode = sColor.trim { it <= ' ' }.uppercase(Locale.ROOT)
                        setBackgroundColor(Color.parseColor(colorCode))
                    } else {
                        setBackgroundColor(Color.WHITE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Dispatch from type value to loader. "0" and any value not listed start nothing. The
        // numbers shared with the fallback tables decide which networks a failure moves on to.
        when (bannerTypeValue) {
            "1", "5", "15", "16" -> loadAdmobBanner()
            "2", "7", "21", "22" -> loadAdmobNative()
            "3", "6", "13", "14" -> loadFacebookBanner()
            "4", "8", "19", "20" -> loadFacebookNative()
            "9", "17", "18" -> loadIronSourceBanner()
            "10" -> loadIronSourceRectangle()
            "11", "12", "23", "24" -> loadIronSourceNative()
        }
    }


    companion object {
        /**
         * Adaptive banner width in dp, shared by every instance. Zero means not yet measured;
         * getAdSize fills it once.
         */
        private var adWidth = 0
    }
}
