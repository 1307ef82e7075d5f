/*
 * Drives the home screen: it wires the buttons, sets up four remotely configured banner slots,
 * checks connectivity and puts an optional interstitial ad in front of most feature buttons. Each
 * gated click stores a target code in nextScreenId and tries the primary interstitial, then a
 * fallback one. It reaches navigateToSelectedScreen either directly or through
 * interstitialCallback once the ad ends. The All Emotes path first passes through a runtime media
 * or storage permission request, and pendingPermissionMode tells the grant callback which screen
 * to open. A five-star rating strip is revealed when its title scrolls fully into view. All view
 * access goes through binding, so onCreate must run before any other member.
 */
package com.zenmetor.happymoddance.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.activity.diamondCalculator.CalculatorMenuActivity
import com.zenmetor.happymoddance.activity.idNameEditer.TypeOfFontEditorActivity
import com.zenmetor.happymoddance.customAd.CustomBanner
import com.zenmetor.happymoddance.utils.MyApplication
import com.ironsource.mediationsdk.IronSource
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import fragment.ExitBottomSheetFragment

import ads.AdConfig
import ads.InterstitialAdManager

import databinding.ActivityStartBinding
import databinding.ExitDialogBinding

import helpers.RatingStarsController

import app.util.AppUtils
import app.util.NetworkUtils

class StartActivity : AppCompatActivity() {

    /**
     * Target code read by navigateToSelectedScreen. The initial -1 matches no branch, so
     * navigating before any click does nothing. Every gated click writes it before showing an ad,
     * because the ad callback reads it only later.
     */
    private var nextScreenId = -1

    /**
     * Remote banner type values for which a slot uses the preloaded shared banner. A loaded banner
     * with a type outside this set leaves the slot unchanged. Type "0" disables the slot before
     * this set is consulted.
     */
    private val validBannerTypes = setOf("2", "4", "19", "7", "8", "11", "12", "20", "21", "22", "23", "24")

    /**
     * Set only by onAllEmotesClick in this class and not cleared after a grant. At startup it is
     * 0, so a grant of the request issued from onCreate opens no screen.
     */
    private var pendingPermissionMode: Int = 0 // 1 - AllEmotes, 2 - MyCreation

    /**
     * Null until onCreate inflates the layout; every other member dereferences it with !!, so none
     * may run earlier.
     */
    private var binding: ActivityStartBinding? = null

    /**
     * Latches the rating strip as shown, so repeated scroll events call show only once;
     * onScrollChanged clears it when the title scrolls completely out of view.
     */
    private var ratePromptShown = false

    /**
     * Created in init; onScrollChanged dereferences it with !!, so it must exist before the scroll
     * listener first fires.
     */
    private var ratingController: RatingStarsController? = null

    /**
     * Shared by every ad path via getInterstitialCallback. It holds no target itself and relies on
     * nextScreenId having been set before the ad was shown.
     */
    private var interstitialCallback = object : InterstitialAdManager.InterstitialAdCallback {
        override fun onAdLoaded() {}

        // Dismiss and close both continue to the stored screen, so the user reaches it whichever
        // of the two events the ad manager reports; a load event needs no action here.
        override fun onAdDismissed() {
            navigateAfterAd()
        }

        override fun onAdClosed() {
            navigateAfterAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before anything else, since init, setupClickListeners and the listeners below
        // all dereference binding with !!.
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Registers this activity with the application object ahead of the ads, billing, remote
        // config, tracking and reward-ad setups that follow.
        MyApplication.getInstance().attachActivity(this)

        MyApplication.getInstance().initAds(this)
        MyApplication.getInstance().initBilling(this)
        MyApplication.getInstance().fetchRemoteConfig()
        MyApplication.getInstance().initTracking(this)
        MyApplication.getInstance().initRewardAds(this)

        // init must precede setupClickListeners: the scroll listener added there calls
        // onScrollChanged, which dereferences the ratingController created in init.
        init()
        setupClickListeners()

        // Asks for the media permission at launch while pendingPermissionMode is still 0. A grant
        // here therefore opens no screen, but a permanent denial still brings up the settings
        // dialog.
        requestStoragePermission()

        // These three buttons are wired here and the rest in setupClickListeners. Settings and
        // lucky spin skip both the ad and the permission gate.
        binding!!.btnAllEmotes.setOnClickListener{ onAllEmotesClick(it) }
        binding!!.btnSetting.setOnClickListener{ onSettingClick(it) }
        binding!!.luckySpinView.setOnClickListener { onLuckySpinClick(it) }

    }

    /**
     * Tears down the IronSource banners in the top, center and bottom slots; onResume calls
     * loadBannerAds again, so the slots are set up on every resume.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
        binding!!.topBannerView.destroyIronSourceBanner()
        binding!!.centerBannerView.destroyIronSourceBanner()
        binding!!.bottomBannerView.destroyIronSourceBanner()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the wireless settings while still offline
        // raises the no-internet dialog again.
        if (isNetworkConnected()) {
            Log.i("TAG_Emotes", "Net Is Connected")
        } else {
            showNoInternetDialog()
        }
        loadBannerAds()
        IronSource.onResume(this)
    }

    /**
     * Maps nextScreenId to a destination: 101 emotes menu, 102 my creation, 104 exit dialog, 105
     * skin tools, 106 calculator, 107 font editor, 108 sticker screen, 109 explore all. Any other
     * value, including the initial -1, does nothing. The id is not reset, so a second call repeats
     * the same destination.
     */
    private fun navigateToSelectedScreen() {
        when (nextScreenId) {
            101 -> { startActivity(Intent(this, EmotessMenuActivity::class.java)) }
            102 -> { startActivity(Intent(this, MyCreationActivity::class.java)) }
            104 -> { navigateToExitDialog() }
            105 -> { startActivity(Intent(this, SkinToolMenuActivity::class.java)) }
            106 -> { startActivity(Intent(this, CalculatorMenuActivity::class.java)) }
            107 -> { startActivity(Intent(this, TypeOfFontEditorActivity::class.java)) }
            108 -> { startActivity(Intent(this, WhatsaapStickerActivity::class.java)) }
            109 -> { startActivity(Intent(this, ExploreAllActivity::class.java)) }
        }
    }

    /**
     * Single entry point after an ad or when no ad is shown; both callback methods and the
     * permission grant path route here.
     */
    private fun navigateAfterAd() {
        navigateToSelectedScreen()
    }

    /**
     * Reuses the exit dialog layout with a no-internet title and relabelled buttons. It cannot be
     * cancelled by back or outside taps, so the user must either quit or open settings.
     */
    private fun showNoInternetDialog() {
        val mDialogView: ExitDialogBinding = ExitDialogBinding.bind(
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.exit_dialog, null
            )
        )
        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(this).setView(mDialogView.root)

        mBuilder.setCancelable(false)
        mDialogView.titleText.setText(R.string.no_internet)
        val mAlertDialog: AlertDialog = mBuilder.create()
        // Clears the window background so that only the inflated layout's own background is drawn.
        mAlertDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        mAlertDialog.show()
        // Labels are overridden here after show; showExitDialog keeps the layout's own button
        // labels.
        mDialogView.cancelButton.text = "Cancel"
        mDialogView.confirmButton.text = "Turn on"
        mDialogView.cancelButton.setOnClickListener {
            onNoInternetCancelClick(mAlertDialog, it)
        }
        mDialogView.confirmButton.setOnClickListener {
            onNoInternetSettingsClick(mAlertDialog, it)
        }
    }

    /**
     * Quitting from this dialog closes this activity and the ones below it in the task via
     * finishAffinity, so choosing Cancel leaves the app rather than continuing offline.
     */
    fun onNoInternetCancelClick(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
        finishAffinity()
    }

    /**
     * Opens the system wireless settings in a new task; if no activity handles that action, a
     * toast is shown instead. The dialog is dismissed either way, and the next onResume re-checks
     * connectivity.
     */
    fun onNoInternetSettingsClick(alertDialog: AlertDialog, view: View) {
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find network settings", Toast.LENGTH_LONG).show()
        }
        alertDialog.dismiss()
    }

    /**
     * Does not navigate directly: it records mode 1 and re-requests the permission, and the grant
     * callback in requestStoragePermission runs the ad flow for screen 101. A denial that is not
     * permanent drops the click silently.
     */
    fun onAllEmotesClick(view: View) {
        if (isNetworkConnected()) {
            MyApplication.getInstance().logEvent("AllEmotes_Click", Bundle())
            pendingPermissionMode = 1 // 1 - AllEmotes
            requestStoragePermission()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    fun onSettingClick(view: View) {
        // Unlike the other buttons, settings and lucky spin only need an active network, not the
        // available-and-connected check of isNetworkConnected.
        if (NetworkUtils.isNetworkAvailable(this)) {
            MyApplication.getInstance().logEvent("Setting_Click", Bundle())
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /**
     * Same network check as onSettingClick, then opens the spin screen without an interstitial.
     */
    fun onLuckySpinClick(view: View) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            MyApplication.getInstance().logEvent("LuckeySpin_Click", Bundle())
            val intent = Intent(this, LuckeySpinActivity::class.java)
            startActivity(intent)
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /**
     * Opens this app's page in the system settings, addressed by a package: URI built from
     * packageName, so the user can grant a permanently denied permission by hand; it is started
     * for result with request code 101.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * Shown only after a permanent denial, when the system prompt no longer appears; the positive
     * button leads to openAppSettings.
     */
    private fun showPermissionSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, id ->
            onGotoSettingsClicked(dialog, id)
        }
        builder.setNegativeButton("Cancel") { dialog, id ->
            onPermissionDialogCancel(dialog, id)
        }
        builder.show()
    }

    /**
     * Cancel just closes the dialog; the pending click is lost and pendingPermissionMode keeps its
     * value.
     */
    fun onPermissionDialogCancel(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    fun onGotoSettingsClicked(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        openAppSettings()
    }

    /**
     * Gated click for screen 109. If the remote flag is exactly "0", it goes straight to the
     * screen. Otherwise it shows the primary interstitial if one exists, or else the fallback when
     * AdConfig.isEnabled() and a fallback exists, or else goes straight to the screen. When an ad
     * is shown, navigation waits for interstitialCallback.
     */
    fun onExploreAllClick(view: View) {
        if (isNetworkConnected()) {
            MyApplication.getInstance().logEvent("ExploreAll_Click", Bundle())
            // Set before any ad is shown, because the callback reads it only when the ad ends.
            nextScreenId = 109
            // The shared counter rises on every gated attempt, whether or not an ad ends up being
            // shown.
            MyApplication.launchCounter++
            Log.d("TagCounter", "Count->" + MyApplication.launchCounter)
            if (MyApplication.getInstance().getRemoteString("remote_start_inter_ad_on_off_new") != "0") {
                val adInterstitialNew = MyApplication.getInstance().interstitialAd
                if (adInterstitialNew != null) {
                    // The ad is bound to this activity and given the shared callback before show,
                    // so its end event leads to navigateAfterAd.
                    adInterstitialNew.attachTo(this)
                    adInterstitialNew.callback = getInterstitialCallback()
                    adInterstitialNew.show()
                } else {
                    if (AdConfig.isEnabled()) {
                        val adInterstitial = MyApplication.getInstance().fallbackInterstitialAd
                        if (adInterstitial != null) {
                            adInterstitial.attachTo(this)
                            adInterstitial.callback = getInterstitialCallback()
                            adInterstitial.show()
                        } else {
                            navigateToSelectedScreen()
                        }
                    } else {
                        navigateToSelectedScreen()
                    }
                }
            } else {
                navigateToSelectedScreen()
            }
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /**
     * Same ad chain as onExploreAllClick, targeting screen 105; only the event name and the id
     * differ.
     */
    fun onAllSkinToolsClick(view: View) {
        if (isNetworkConnected()) {
            MyApplication.getInstance().logEvent("AllSkinTools_Click", Bundle())
            nextScreenId = 105
            MyApplication.launchCounter++
            if (MyApplication.getInstance().getRemoteString("remote_start_inter_ad_on_off_new") != "0") {
                val adInterstitialNew = MyApplication.getInstance().interstitialAd
                if (adInterstitialNew != null) {
                    adInterstitialNew.attachTo(this)
                    adInterstitialNew.callback = getInterstitialCallback()
                    adInterstitialNew.show()
                } else {
                    if (AdConfig.isEnabled()) {
                        val adInterstitial = MyApplication.getInstance().fallbackInterstitialAd
                        if (adInterstitial != null) {
                            adInterstitial.attachTo(this)
                            adInterstitial.callback = getInterstitialCallback()
                            adInterstitial.show()
                        } else {
                            navigateToSelectedScreen()
                        }
                    } else {
                        navigateToSelectedScreen()
                    }
                }
            } else {
                navigateToSelectedScreen()
            }
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /**
     * Same ad chain as onExploreAllClick, targeting screen 106.
     */
    fun onDiamondCalculatorClick(view: View) {
        if (isNetworkConnected()) {
            MyApplication.getInstance().logEvent("DiamondCalculator_Click", Bundle())
            nextScreenId = 106
            MyApplication.launchCounter++
            if (MyApplication.getInstance().getRemoteString("remote_start_inter_ad_on_off_new") != "0") {
                val adInterstitialNew = MyApplication.getInstance().interstitialAd
                if (adInterstitialNew != null) {
                    adInterstitialNew.attachTo(this)
                    adInterstitialNew.callback = getInterstitialCallback()
                    adInterstitialNew.show()
                } else {
                    if (AdConfig.isEnabled()) {
                        val adInterstitial = MyApplication.getInstance().fallbackInterstitialAd
                        if (adInterstitial != null) {
                            adInterstitial.attachTo(this)
                            adInterstitial.callback = getInterstitialCallback()
                            adInterstitial.show()
                        } else {
                            navigateToSelectedScreen()
                        }
                    } else {
                        navigateToSelectedScreen()
                    }
                }
            } else {
                navigateToSelectedScreen()
            }
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /**
     * Same ad chain as onExploreAllClick, targeting screen 107.
     */
    fun onIdNameClick(view: View) {
        if (isNetworkConnected()) {
            MyApplication.getInstance().logEvent("IdName_Click", Bundle())
            nextScreenId = 107
            MyApplication.launchCounter++
            if (MyApplication.getInstance().getRemoteString("remote_start_inter_ad_on_off_new") != "0") {
                val adInterstitialNew = MyApplication.getInstance().interstitialAd
                if (adInterstitialNew != null) {
                    adInterstitialNew.attachTo(this)
                    adInterstitialNew.callback = getInterstitialCallback()
                    adInterstitialNew.show()
                } else {
                    if (AdConfig.isEnabled()) {
                        val adInterstitial = MyApplication.getInstance().fallbackInterstitialAd
                        if (adInterstitial != null) {
                            adInterstitial.attachTo(this)
                            adInterstitial.callback = getInterstitialCallback()
                            adInterstitial.show()
                        } else {
                            navigateToSelectedScreen()
                        }
                    } else {
                        navigateToSelectedScreen()
                    }
                }
            } else {
                navigateToSelectedScreen()
            }
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /**
     * The star handlers pass each star's position in the list built in init, counting from
     * ivOneStar at 0, so the second star passes 1 and the fifth passes 4.
     */
    fun onRateMarketClick(view: View) { openMarketPage() }
    fun onTwoStarClick(view: View) { ratingController?.selectStars(1) }
    fun onThreeStarClick(view: View) { ratingController?.selectStars(2) }
    fun onFourStarClick(view: View) { ratingController?.selectStars(3) }
    fun onFiveStarClick(view: View) { ratingController?.selectStars(4) }

    /**
     * Runs on every scroll of scrollView, and showing and hiding use different tests. The strip
     * appears only when starsTitle lies strictly inside the visible region. It disappears only
     * when no part of the title is visible, so a partly visible title leaves the current state
     * alone.
     */
    fun onScrollChanged() {
        val starsTitle = findViewById<View>(R.id.starsTitle)

        if (isViewFullyVisible(starsTitle)) {
            if (!ratePromptShown) {
                // Set before show, so later scroll events while the title stays visible skip this
                // branch.
                ratePromptShown = true
                ratingController!!.show()
            }
        } else {
            val rect = Rect()
            // The hit rect only primes the Rect; getLocalVisibleRect overwrites it, and its
            // boolean result is what decides.
            binding!!.scrollView.getHitRect(rect)

            // False means starsTitle is entirely clipped out of view. The latch is reset so the
            // strip is shown again on the next full reveal.
            if (!findViewById<View>(R.id.starsTitle).getLocalVisibleRect(rect)) {
                ratePromptShown = false
                ratingController!!.hide()
            }
        }
    }

    fun onExitDialogNoClick(alertDialog: AlertDialog, view: View) { alertDialog.dismiss() }
    fun onExitConfirmClick(view: View) { finishAffinity() }
    fun getInterstitialCallback(): InterstitialAdManager.InterstitialAdCallback { return interstitialCallback }
    /**
     * Public setter for the target read by navigateToSelectedScreen; within this class the field
     * is assigned directly.
     */
    fun setNextScreenId(nextScreenId: Int) { this.nextScreenId = nextScreenId }
    fun getPendingPermissionMode(): Int { return pendingPermissionMode }
    /**
     * Entry from the denial callback; routes to the dialog that offers the app settings.
     */
    fun onPermanentlyDenied() { showPermissionSettingsDialog() }

    /**
     * Starts the lucky spin animation from the gift raw resource. It builds the rating controller
     * from the five star views in on-screen order, ivOneStar first, which fixes the indices the
     * star handlers pass. Any exception while building is printed and startup continues.
     */
    private fun init() {
        binding!!.luckySpinView.setAnimation(R.raw.gift)
        try {
            val ratingStars = mutableListOf<ImageView>().apply {
                add(binding!!.ivOneStar)
                add(binding!!.ivTwoStar)
                add(binding!!.ivThreeStar)
                add(binding!!.ivFourStar)
                add(binding!!.ivFiveStar)
            }

            ratingController = RatingStarsController()
            ratingController?.setStarViews(ratingStars)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles four slots in turn, each keyed by its own remote type string. Type "0" leaves a slot
     * alone. If the shared banner is already loaded and the type is in validBannerTypes, the slot
     * is sized full width and 284 dp high, coloured, given a loading label and filled 100 ms
     * later. If no banner is loaded, the slot's own configure loads an ad from the remote id keys.
     */
    private fun loadBannerAds() {
        var bannerType = MyApplication.getInstance().getRemoteString("remote_start_banner_top_type")
        if (bannerType != "0") {
            // The top, center and bottom slots all draw from MyApplication's adBanner; only the
            // second center slot uses secondAdBanner.
            if (MyApplication.getInstance().adBanner != null && MyApplication.getInstance().adBanner.isAdLoaded()) {
                if (bannerType in validBannerTypes) {
                    val params = binding!!.topBannerView.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = AdConfig.dpToPx(this, 284F)
                    binding!!.topBannerView.layoutParams = params
                    // The border colour comes from remote config as a string parsed by
                    // Color.parseColor, for example "#FF0000"; an empty value falls back to white.
                    val adBannerBg: String = MyApplication.getInstance().getRemoteString("remote_show_banner_border_color")
                    if (adBannerBg.isNotEmpty()) {
                        binding!!.topBannerView.setBackgroundColor(Color.parseColor(adBannerBg))
                    } else {
                        binding!!.topBannerView.setBackgroundColor(Color.WHITE)
                    }
                    // White placeholder text on the coloured background; it lasts only until
                    // addTopBannerView clears the container.
                    val tvLoading = TextView(this)
                    tvLoading.text = "Ads Loading..."
                    tvLoading.visibility = TextView.VISIBLE
                    tvLoading.gravity = Gravity.CENTER
                    tvLoading.setTextColor(Color.WHITE)
                    binding!!.topBannerView.addView(tvLoading)
                    val adBanner: CustomBanner = MyApplication.getInstance().adBanner
                    // Posted to the main looper with a 100 ms delay, so the placeholder is
                    // displayed first and the ad view replaces it a moment later.
                    Handler(Looper.getMainLooper()).postDelayed({ addTopBannerView(adBanner) }, 100)
                }
            } else { binding!!.topBannerView.configure(this, "remote_start_banner_top_type",
                "remote_banner_id", "remote_native_id",
                "remote_fb_banner_id", "remote_fb_native_id")
            }
        }
        // Center slot: same steps as the top slot, with its own remote type key and container.
        bannerType = MyApplication.getInstance().getRemoteString("remote_start_banner_center_type")
        if (bannerType != "0") {
            if (MyApplication.getInstance().adBanner != null && MyApplication.getInstance().adBanner.isAdLoaded()) {
                if (bannerType in validBannerTypes) {
                    val params = binding!!.centerBannerView.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = AdConfig.dpToPx(this, 284F)
                    binding!!.centerBannerView.layoutParams = params
                    val adBannerBg: String = MyApplication.getInstance().getRemoteString("remote_show_banner_border_color")
                    if (adBannerBg.isNotEmpty()) {
                        binding!!.centerBannerView.setBackgroundColor(Color.parseColor(adBannerBg))
                    } else {
                        binding!!.centerBannerView.setBackgroundColor(Color.WHITE)
                    }
                    val tvLoading = TextView(this)
                    tvLoading.text = "Ads Loading..."
                    tvLoading.visibility = TextView.VISIBLE
                    tvLoading.gravity = Gravity.CENTER
                    tvLoading.setTextColor(Color.WHITE)
                    binding!!.centerBannerView.addView(tvLoading)
                    val adBanner: CustomBanner = MyApplication.getInstance().adBanner
                    Handler(Looper.getMainLooper()).postDelayed({ addCenterBannerView(adBanner) }, 100)
                }
            } else { binding!!.centerBannerView.configure(this, "remote_start_banner_center_type",
                "remote_banner_id", "remote_native_id",
                "remote_fb_banner_id", "remote_fb_native_id")
            }
        }
        // Second center slot: same steps as the top slot, but it checks and shows secondAdBanner
        // instead of adBanner.
        bannerType = MyApplication.getInstance().getRemoteString("remote_start_banner_second_center_type")
        if (bannerType != "0") {
            if (MyApplication.getInstance().secondAdBanner != null && MyApplication.getInstance().secondAdBanner.isAdLoaded()) {
                if (bannerType in validBannerTypes) {
                    val params = binding!!.secondCenterBannerView.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = AdConfig.dpToPx(this, 284F)
                    binding!!.secondCenterBannerView.layoutParams = params
                    val adBannerBg: String = MyApplication.getInstance().getRemoteString("remote_show_banner_border_color")
                    if (adBannerBg.isNotEmpty()) {
                        binding!!.secondCenterBannerView.setBackgroundColor(Color.parseColor(adBannerBg))
                    } else {
                        binding!!.secondCenterBannerView.setBackgroundColor(Color.WHITE)
                    }
                    val tvLoading = TextView(this)
                    tvLoading.text = "Ads Loading..."
                    tvLoading.visibility = TextView.VISIBLE
                    tvLoading.gravity = Gravity.CENTER
                    tvLoading.setTextColor(Color.WHITE)
                    binding!!.secondCenterBannerView.addView(tvLoading)
                    val adNative: CustomBanner = MyApplication.getInstance().secondAdBanner
                    Handler(Looper.getMainLooper()).postDelayed({ addSecondCenterBannerView(adNative) }, 100)
                }
            } else {
                // The slot loads its own ad, reading its type and id values from these remote
                // keys.
                binding!!.secondCenterBannerView.configure(this, "remote_start_banner_second_center_type",
                    "remote_banner_id", "remote_native_id",
                    "remote_fb_banner_id", "remote_fb_native_id")
            }
        }
        // Bottom slot: same steps as the top slot.
        bannerType = MyApplication.getInstance().getRemoteString("remote_start_banner_bottom_type")
        if (bannerType != "0") {
            if (MyApplication.getInstance().adBanner != null && MyApplication.getInstance().adBanner.isAdLoaded()) {
                if (bannerType in validBannerTypes) {
                    val params = binding!!.bottomBannerView.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = AdConfig.dpToPx(this, 284F)
                    binding!!.bottomBannerView.layoutParams = params
                    val adBannerBg: String = MyApplication.getInstance().getRemoteString("remote_show_banner_border_color")
                    if (adBannerBg.isNotEmpty()) {
                        binding!!.bottomBannerView.setBackgroundColor(Color.parseColor(adBannerBg))
                    } else {
                        binding!!.bottomBannerView.setBackgroundColor(Color.WHITE)
                    }
                    val tvLoading = TextView(this)
                    tvLoading.text = "Ads Loading..."
                    tvLoading.visibility = TextView.VISIBLE
                    tvLoading.gravity = Gravity.CENTER
                    tvLoading.setTextColor(Color.WHITE)
                    binding!!.bottomBannerView.addView(tvLoading)
                    val adBanner: CustomBanner = MyApplication.getInstance().adBanner
                    Handler(Looper.getMainLooper()).postDelayed({ addBottomBannerView(adBanner) }, 100)
                }
            } else { binding!!.bottomBannerView.configure(this, "remote_start_banner_bottom_type",
                "remote_banner_id", "remote_native_id",
                "remote_fb_banner_id", "remote_fb_native_id")
            }
        }
    }

    /**
     * Removing all children first drops the loading label before the ad view is attached.
     */
    private fun addTopBannerView(adNative: CustomBanner) {
        binding!!.topBannerView.removeAllViews()
        binding!!.topBannerView.addView(adNative.getView())
    }

    private fun addCenterBannerView(adNative: CustomBanner) {
        binding!!.centerBannerView.removeAllViews()
        binding!!.centerBannerView.addView(adNative.getView())
        Log.d("TagNative", "View Added")
    }

    private fun addSecondCenterBannerView(adNative: CustomBanner) {
        binding!!.secondCenterBannerView.removeAllViews()
        binding!!.secondCenterBannerView.addView(adNative.getView())
    }

    private fun addBottomBannerView(adNative: CustomBanner) {
        binding!!.bottomBannerView.removeAllViews()
        binding!!.bottomBannerView.addView(adNative.getView())
    }

    /**
     * getDrawingRect gives the scroll view's visible window in scrolled content coordinates, and
     * it is compared with view.y, the view's top within its parent. Example: with scrollY 300 and
     * a 1000 px tall scroll view, the window is 300 to 1300; a title at y 400 that is 50 px high
     * spans 400 to 450 and counts as fully visible. Both comparisons are strict, so a title
     * touching an edge does not count.
     */
    private fun isViewFullyVisible(view: View): Boolean {
        val scrollBounds = Rect()
        binding!!.scrollView.getDrawingRect(scrollBounds)

        val viewTop = view.y
        val viewBottom = viewTop + view.height

        return scrollBounds.top < viewTop && scrollBounds.bottom > viewBottom
    }

    /**
     * Requires an active network that reports itself both available and connected; any exception
     * during the lookup is logged and treated as offline.
     */
    private fun isNetworkConnected(): Boolean {
        return try {
            val connectivityManager = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            netInfo != null && netInfo.isAvailable && netInfo.isConnected
        } catch (e: Exception) {
            Log.e("Connectivity Exception", e.message!!)
            false
        }
    }

    private fun setupClickListeners() {

        // Each scroll of the home list re-runs the rating visibility check.
        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener { onScrollChanged() }

        binding!!.btnRateUs.setOnClickListener{ onRateMarketClick(it) }
        binding!!.ivTwoStar.setOnClickListener{ onTwoStarClick(it) }
        binding!!.ivThreeStar.setOnClickListener{ onThreeStarClick(it) }
        binding!!.ivFourStar.setOnClickListener{ onFourStarClick(it) }
        binding!!.ivFiveStar.setOnClickListener{ onFiveStarClick(it) }

        // These four buttons go through the interstitial chain directly; All Emotes reaches the
        // same chain only after the permission request.
        binding!!.btnExploreAll.setOnClickListener{ onExploreAllClick(it) }
        binding!!.btnAllSkinTools.setOnClickListener{ onAllSkinToolsClick(it) }
        binding!!.btnDiamondCalculator.setOnClickListener{ onDiamondCalculatorClick(it) }
        binding!!.btnIdName.setOnClickListener{ onIdNameClick(it) }

    }

    /**
     * Target 104 of navigateToSelectedScreen ends here.
     */
    private fun navigateToExitDialog() {
        showExitDialog()
    }

    private fun openMarketPage() {
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * On API 33 (Tiramisu) and newer it asks for READ_MEDIA_IMAGES, and below that for
     * WRITE_EXTERNAL_STORAGE. Dexter reports the outcome to the listener, which is where the All
     * Emotes and My Creation navigation happens.
     */
    private fun requestStoragePermission() {
        val permissionToRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        Dexter.withActivity(this)
            .withPermission(permissionToRequest)
            .withListener(object : PermissionListener {
                // Inside this anonymous listener, this refers to the listener, hence
                // this@StartActivity. Connectivity is checked again at grant time.
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // Mode 1 runs the same ad chain as the other buttons for screen 101, but it
                    // ends in navigateAfterAd, which performs the same navigation.
                    if (pendingPermissionMode == 1) { // AllEmotes
                        if (isNetworkConnected()) {
                            nextScreenId = 101
                            MyApplication.launchCounter++
                            if (MyApplication.getInstance().getRemoteString("remote_start_inter_ad_on_off_new") != "0") {
                                val adInterstitialNew = MyApplication.getInstance().interstitialAd
                                if (adInterstitialNew != null) {
                                    adInterstitialNew.attachTo(this@StartActivity)
                                    adInterstitialNew.callback = getInterstitialCallback()
                                    adInterstitialNew.show()
                                } else {
                                    if (AdConfig.isEnabled()) {
                                        val adInterstitial = MyApplication.getInstance().fallbackInterstitialAd
                                        if (adInterstitial != null) {
                                            adInterstitial.attachTo(this@StartActivity)
                                            adInterstitial.callback = getInterstitialCallback()
                                            adInterstitial.show()
                                        } else {
                                            navigateAfterAd()
                                        }
                                    } else {
                                        navigateAfterAd()
                                    }
                                }
                            } else {
                                navigateAfterAd()
                            }
                        } else {
                            AppUtils.showSnackbar(this@StartActivity)
                        }
                    }
                    // Mode 2 does the same for screen 102; with mode 0, neither branch runs.
                    if (pendingPermissionMode == 2) { // MyCreation
                        if (isNetworkConnected()) {
                            nextScreenId = 102
                            MyApplication.launchCounter++
                            if (MyApplication.getInstance().getRemoteString("remote_start_inter_ad_on_off_new") != "0") {
                                val adInterstitialNew = MyApplication.getInstance().interstitialAd
                                if (adInterstitialNew != null) {
                                    adInterstitialNew.attachTo(this@StartActivity)
                                    adInterstitialNew.callback = getInterstitialCallback()
                                    adInterstitialNew.show()
                                } else {
                                    if (AdConfig.isEnabled()) {
                                        val adInterstitial = MyApplication.getInstance().fallbackInterstitialAd
                                        if (adInterstitial != null) {
                                            adInterstitial.attachTo(this@StartActivity)
                                            adInterstitial.callback = getInterstitialCallback()
                                            adInterstitial.show()
                                        } else {
                                            navigateAfterAd()
                                        }
                                    } else {
                                        navigateAfterAd()
                                    }
                                }
                            } else {
                                navigateAfterAd()
                            }
                        } else {
                            AppUtils.showSnackbar(this@StartActivity)
                        }
                    }
                }
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // Only a permanent denial gets a reaction; an ordinary denial leaves the user
                    // on this screen with nothing opened.
                    if (response.isPermanentlyDenied()) {
                        onPermanentlyDenied()
                    }
                }
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    // Continues straight to the system prompt without showing any explanation
                    // first.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    /**
     * Same dialog layout and styling as the no-internet dialog, but with the exit message. Its ad
     * container loads an ad keyed by remote_exit_native_type. The cancel button only closes the
     * dialog, while confirm calls finishAffinity.
     */
    private fun showExitDialog() {
        val mDialogView: ExitDialogBinding = ExitDialogBinding.bind(
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.exit_dialog, null
            )
        )

        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(this).setView(mDialogView.root)
        mBuilder.setCancelable(false)
        mDialogView.titleText.setText(R.string.exit_message)
        val mAlertDialog: AlertDialog = mBuilder.create()
        mAlertDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        mAlertDialog.show()

        // configure runs after show, so the dialog is already visible while its ad loads.
        mDialogView.adContainer.configure(this, "remote_exit_native_type",
            "remote_banner_id", "remote_native_id",
            "remote_fb_banner_id", "remote_fb_native_id")

        mDialogView.cancelButton.setOnClickListener {
            onExitDialogNoClick(mAlertDialog, it)
        }
        mDialogView.confirmButton.setOnClickListener {
            onExitConfirmClick(it)
        }
    }

    /**
     * super is not called, so back never finishes this activity directly; the bottom sheet decides
     * what happens next.
     */
    override fun onBackPressed() {
        val bottomSheetFragment = ExitBottomSheetFragment()
        bottomSheetFragment.show(supportFragmentManager, "ExitBottomSheetFragment")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
