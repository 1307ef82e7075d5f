package com.zenmetor.happymoddance.activity

import adcallback.AdCallback
import admodel.AdData
import ads.AdManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.binding.EmotesMenuBinding
import com.zenmetor.happymoddance.ffire.FFIREActivity
import com.zenmetor.happymoddance.fnite.activity.FNITEActivity
import com.zenmetor.happymoddance.pubg.activity.PUBGActivity
import com.zenmetor.happymoddance.utils.MyApplication
import app.util.AppUtils
import app.util.PhotoFramePrefs

class EmotessMenuActivity : AppCompatActivity() {
    /** To hold the persistent ViewBinding instance for this Activity. */
    lateinit var binding: EmotesMenuBinding

    /** To hold the currently selected type. */
    var selectedType = 0

    /** To handle live data change of Ad
     * @param adData The Ad containing ad data to be displayed(if available). */
    private fun refreshAd(adData: AdData?) {
        if (adData == null) {
            // A null slot hides the whole native ad area instead of leaving an empty container.
            binding.adNativeLayout.visibility = View.GONE
        } else {
            AdManager.getInstance().showNativeAd(
                this@EmotessMenuActivity,
                adData, binding.adNativeLayout,
                binding.adInclude.shimmerContainer
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // This runs before inflation, so any language change it makes is in place when the
        // layout's text is loaded.
        PhotoFramePrefs.getInstance(this).applyLanguage(this)

        binding = EmotesMenuBinding.inflate(layoutInflater)
        val view = binding.root
        // binding must be assigned before observeAds(), since refreshAd() reads it and reading an
        // unassigned lateinit property throws.
        setContentView(view)

        // Observe live data Ads
        observeAds()

        // Set up the click listeners
        setupClickListeners()
    }

    /** To set up click listeners for various elements. */
    private fun setupClickListeners() {

        // Set click listener for the FreeFire button
        binding.freeFireButton.setOnClickListener { onFfireButtonClick(it) }

        // Set click listener for the FreeFire image
        binding.freeFireEmotes.setOnClickListener { onFfireImageClick(it) }


        // Set click listener for the Fortnite button
        binding.fortniteButton.setOnClickListener { onFniteButtonClick(it) }

        // Set click listener for the Fortnite image
        binding.fortniteEmotes.setOnClickListener { onFniteImageClick(it) }


        // Set click listener for the PUBG button
        binding.pubgButton.setOnClickListener { onPubgButtonClick(it) }

        // Set click listener for the PUBG image
        binding.pubgEmotes.setOnClickListener { onPubgImageClick(it) }


        // Set click listener for the back button
        binding.backIcon.setOnClickListener { onBackButtonClick(it) }
    }

    /** Called when the FreeFire button is clicked.
     * @param view The view that was clicked. */
    private fun onFfireButtonClick(view: View) {
        // When offline, only the snackbar appears. selectedType, the counter and the logged events
        // stay unchanged.
        if (isNetworkAvailable()) {
            // selectedType must be set before showInterstitialThenNavigate(), because
            // navigateToSelected() reads it, possibly later from the ad's dismiss callback.
            selectedType = 101
            // The increment comes before the threshold check, so this click already counts toward
            // showing the ad.
            MyApplication.getInstance().incrementResumeCount()
            MyApplication.getInstance()
                .logEvent("FFIREBtnClickEmotesTypeScreen", Bundle())
            showInterstitialThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /** Called when the FreeFire image is clicked.
     * @param view The view that was clicked. */
    private fun onFfireImageClick(view: View) {
        if (isNetworkAvailable()) {
            selectedType = 101
            MyApplication.getInstance()
                .logEvent("FFIREImgClickEmotesTypeScreen", Bundle())
            MyApplication.getInstance().incrementResumeCount()
            showInterstitialThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }


    /** Called when the Fortnite button is clicked.
     * @param view The view that was clicked. */
    private fun onFniteButtonClick(view: View) {
        if (isNetworkAvailable()) {
            selectedType = 102
            MyApplication.getInstance()
                .logEvent("FniteBtnClickEmotesTypeScreen", Bundle())
            MyApplication.getInstance().incrementResumeCount()
            showInterstitialThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /** Called when the Fortnite image is clicked.
     * @param view The view that was clicked. */
    private fun onFniteImageClick(view: View) {
        if (isNetworkAvailable()) {
            selectedType = 102
            MyApplication.getInstance()
                .logEvent("FniteImgClickEmotesTypeScreen", Bundle())
            MyApplication.getInstance().incrementResumeCount()
            showInterstitialThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }


    /** Called when the PUBG button is clicked.
     * @param view The view that was clicked. */
    private fun onPubgButtonClick(view: View) {
        if (isNetworkAvailable()) {
            selectedType = 103
            MyApplication.getInstance()
                .logEvent("PUBGBtnClickEmotesTypeScreen", Bundle())
            MyApplication.getInstance().incrementResumeCount()
            showInterstitialThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /** Called when the PUBG image is clicked.
     * @param view The view that was clicked. */
    private fun onPubgImageClick(view: View) {
        if (isNetworkAvailable()) {
            selectedType = 103
            MyApplication.getInstance()
                .logEvent("PUBGImgClickEmotesTypeScreen", Bundle())
            MyApplication.getInstance().incrementResumeCount()
            showInterstitialThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /** Called when the back button is clicked.
     * @param view The view that was clicked. */
    private fun onBackButtonClick(view: View) {
        // 104 matches no game type, so navigateToSelected() falls through to finish() after the
        // optional ad.
        selectedType = 104
        MyApplication.getInstance()
            .logEvent("backClickEmotesTypeScreen", Bundle())
        MyApplication.getInstance().incrementResumeCount()
        showInterstitialThenNavigate()
    }

    /**
     * super is not called. The activity closes through finish() in navigateToSelected(), which
     * lets the interstitial appear before leaving.
     */
    override fun onBackPressed() {
        // Handle back button press event
        selectedType = 104
        MyApplication.getInstance()
            .logEvent("backClickEmotesTypeScreen", Bundle())
        MyApplication.getInstance().incrementResumeCount()
        showInterstitialThenNavigate()
    }

    /** To check network availability
     * @return true if network is available, false otherwise. */
    private fun isNetworkAvailable(): Boolean {
        return try {
            val connectivityManager =
                applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null networkInfo means there is no active network. The network must also be both
            // available and connected to count.
            networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
        } catch (e: Exception) {
            Log.e("Connectivity Exception", e.message!!)
            // Any failure while querying connectivity is treated as offline.
            false
        }
    }

    /**
     * Shows an interstitial ad if available, then navigates to the selected type.
     */
    private fun showInterstitialThenNavigate() {
        val ad = MyApplication.getInstance().interstitialAd
        // The interstitial shows only when resumeCount exceeds adFrequency and a loaded ad exists.
        // Otherwise navigation happens at once, so a missing or unloaded ad never blocks the user.
        if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency
            && ad != null && ad.isLoaded
        ) {
            AdManager.getInstance().showInterstitial(
                this@EmotessMenuActivity,
                ad,
                object : AdCallback() {
                    override fun onAdDismissed() {
                        super.onAdDismissed()
                        // The counter resets only after the ad is dismissed, and navigation waits
                        // for that dismissal rather than running while the ad is on screen.
                        MyApplication.getInstance().resumeCount = 0
                        navigateToSelected()
                    }
                },
                true
            )
        } else {
            navigateToSelected()
        }
    }

    /** To navigate to the selected type activity. */
    private fun navigateToSelected() {
        if (selectedType == 101) {
            openFfireActivity()
        } else if (selectedType == 102) {
            openFniteActivity()
        } else if (selectedType == 103) {
            openPubgActivity()
        } else {
            // Any value outside 101 to 103, including the initial 0, closes this screen.
            finish()
        }
    }

    /** To open the FreeFire activity. */
    private fun openFfireActivity() {
        val intent = Intent(this@EmotessMenuActivity, FFIREActivity::class.java)
        startActivity(intent)
    }

    /** To open the Fortnite activity. */
    private fun openFniteActivity() {
        val intent = Intent(this@EmotessMenuActivity, FNITEActivity::class.java)
        startActivity(intent)
    }

    /** To open the PUBG activity. */
    private fun openPubgActivity() {
        val intent = Intent(this@EmotessMenuActivity, PUBGActivity::class.java)
        startActivity(intent)
    }

    /** To observe ads in live data and update the ad in the UI. */
    private fun observeAds() {
        // This activity is the lifecycle owner, so updates are tied to this screen's lifecycle.
        MyApplication.getInstance().emotesFragmentNativeAd.observe(
            this,
            object : Observer<AdData?> {
                override fun onChanged(adData: AdData?) {
                    refreshAd(adData)
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
