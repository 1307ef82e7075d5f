/*
 * Hub screen whose buttons lead to the four spin screens, each reached only after an ad. The
 * dress, gun, diamond and pet buttons log an event and check connectivity. They then call the
 * matching prepare method on MyApplication and store a code from 101 to 104 in clickedId.
 * showAdThen then runs navigateToSelectedSpin, which maps the code to an activity. The last-spin
 * button and Back both store 105, which reaches the else branch and closes the screen. At creation
 * the screen also loads a banner and observes the shared native ad.
 */
package com.zenmetor.happymoddance.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import ads.NativeAdManager
import com.zenmetor.happymoddance.utils.MyApplication
import com.google.android.gms.ads.LoadAdError
import databinding.LuckySpinWheelBinding
import app.util.DebugLog
import app.util.AppUtils
import app.util.SlideshowPreferences

class LuckySpinWheelActivity : AppCompatActivity() {
    /**
     * Read by navigateToSelectedSpin once the ad has finished: 101 is dress, 102 gun, 103 diamond,
     * 104 pet. Any other value, including the initial 0, closes the screen.
     */
    var clickedId: Int = 0
    var clicked = false

    lateinit var binding: LuckySpinWheelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LuckySpinWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.getInstance().logEvent("lucky_spin_wheel_view", Bundle())
        loadBannerAd()
        observeNativeAd()
        initViews()
        setupClickListeners()
    }

    fun initViews() {
        // Initialize views if any
    }

    fun setupClickListeners() {
        binding.dressSpin.setOnClickListener { onDressSpinClick() }
        binding.gunSpin.setOnClickListener { onGunSpinClick() }
        binding.diamondSpin.setOnClickListener { onDiamondSpinClick() }
        binding.petSpin.setOnClickListener { onPetSpinClick() }
        binding.lastSpin.setOnClickListener { onLastSpinClick() }
    }

    private fun onDressSpinClick() {
        MyApplication.getInstance().logEvent("lucky_spin_wheel_click_dress_spin", Bundle())
        // When offline, only a snackbar is shown; clickedId stays unchanged and no ad or
        // navigation follows.
        if (isNetworkAvailable()) {
            MyApplication.getInstance().prepareDressSpin(this)
            clickedId = 101
            showAdThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    private fun onGunSpinClick() {
        MyApplication.getInstance().logEvent("lucky_spin_wheel_click_gun_spin", Bundle())
        if (isNetworkAvailable()) {
            MyApplication.getInstance().prepareGunSpin(this)
            clickedId = 102
            showAdThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    private fun onDiamondSpinClick() {
        MyApplication.getInstance().logEvent("lucky_spin_wheel_click_diamond_spin", Bundle())
        if (isNetworkAvailable()) {
            MyApplication.getInstance().prepareDiamondSpin(this)
            clickedId = 103
            showAdThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    private fun onPetSpinClick() {
        MyApplication.getInstance().logEvent("lucky_spin_wheel_click_pet_spin", Bundle())
        if (isNetworkAvailable()) {
            MyApplication.getInstance().preparePetSpin(this)
            clickedId = 104
            showAdThenNavigate()
        } else {
            AppUtils.showSnackbar(this)
        }
    }

    /**
     * Skips both the network check and the analytics event, unlike the four spin buttons.
     */
    private fun onLastSpinClick() {
        clickedId = 105
        showAdThenNavigate()
    }

    fun showAdThenNavigate() {
        // Navigation is deferred to the callback, so clickedId is read when the callback runs, not
        // at the moment of the tap.
        MyApplication.getInstance().showAdThen(this) { navigateToSelectedSpin() }
    }

    fun navigateToSelectedSpin() {
        clicked = true
        // For example, the gun button stores 102, so GunSkinLuckeySpinActivity starts and this
        // screen stays on the back stack; only the else branch finishes it.
        when (clickedId) {
            101 ->
                startActivity(
                    Intent(
                        this@LuckySpinWheelActivity,
                        ProDressLuckeySpinActivity::class.java
                    )
                )

            102 ->
                startActivity(
                    Intent(
                        this@LuckySpinWheelActivity,
                        GunSkinLuckeySpinActivity::class.java
                    )
                )

            103 ->
                startActivity(
                    Intent(
                        this@LuckySpinWheelActivity,
                        DiamondSpinActivity::class.java
                    )
                )

            104 ->
                startActivity(
                    Intent(
                        this@LuckySpinWheelActivity,
                        PetSkinLuckeySpinActivity::class.java
                    )
                )

            else ->
                finish()
        }
    }

    fun loadBannerAd() {
        // "0" disables the banner. Any other value loads it with the banner id from MyApplication.
        if (SlideshowPreferences.getInstance(this).getString("banner_all_app", "0") == "0") {
            binding.bannerContainer.visibility = View.GONE
        } else {
            NativeAdManager.getInstance()
                .loadBanner(this, MyApplication.getInstance().bannerAdUnitId, object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        // A load failure is only logged; the banner container is not hidden in
                        // this case.
                        DebugLog.logInfo("onAdFailedToLoad ==> " + adError!!.message)
                    }
                })
        }
    }

    fun observeNativeAd() {
        MyApplication.getInstance().nativeAdLiveData.observe(this) { d ->
            if (d == null) {
                binding.nativeContainer.visibility = View.GONE
            } else {
                // The shimmer holder acts as the placeholder until the ad is drawn into
                // nativeContainer.
                NativeAdManager.getInstance().showNativeAd(
                    this,
                    d,
                    binding.nativeContainer,
                    binding.nativeHolder.shimmerContainer
                )
                // Asks the surrounding layout to measure again once the ad view has been added.
                binding.adLayout.requestLayout()
            }
        }
    }

    /**
     * Returns true only when there is an active network that reports both available and connected;
     * any exception is logged and treated as offline.
     */
    fun isNetworkAvailable(): Boolean {
        try {
            val connectivityManager = applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
        } catch (e: Exception) {
            Log.e("Connectivity Exception", e.message!!)
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back follows the same path as the last-spin button: an ad first, then finish through the
        // else branch.
        clickedId = 105
        showAdThenNavigate()
    }
}
