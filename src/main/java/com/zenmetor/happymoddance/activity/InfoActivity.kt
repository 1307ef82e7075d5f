/*
 * Shows an info and privacy screen with a native ad, and acts as the step before the home screen.
 * Continue clears the first-time flags in two preference stores, preloads the home ad, and opens
 * HomeActivity, showing an interstitial first whenever one is loaded. Back and the post-ad path
 * both route through goToNextScreen, chosen by nextScreen: 101 shows an exit confirmation, and 102
 * opens home and finishes this screen.
 */
package com.zenmetor.happymoddance.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.binding.ActivityInfoBinding
import app.binding.ExitDialogBinding
import app.util.PhotoFramePrefs
import app.util.SlideshowPreferences
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.utils.MyApplication
import ads.AdManager
import admodel.AdData
import app.util.NetworkUtils
import adcallback.AdCallback

class InfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInfoBinding
    /**
     * Read by goToNextScreen: 101 shows the exit dialog, 102 opens home. The initial 0 does
     * nothing.
     */
    private var nextScreen = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PhotoFramePrefs.getInstance(this).applyLanguage(this)

        binding = ActivityInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeBannerAd()
        setPrivacyPolicyText()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.policyText.setOnClickListener { onPrivacyClick(it) }
        binding.btnNext.setOnClickListener { onContinueClick(it) }
    }

    private fun observeBannerAd() {
        // A null ad slot hides the ad container. A non-null one is rendered with the shimmer
        // placeholder.
        MyApplication.getInstance().infoStartFragmentNativeAd.observe(this) { adSlot: AdData? -> onBannerAdLoaded(adSlot) }
    }

    private fun onBannerAdLoaded(adSlot: AdData?) {
        if (adSlot == null) {
            binding.adNativeContainer.visibility = View.GONE
        } else {
            AdManager.getInstance().showNativeAd(
                this,
                adSlot,
                binding.adNativeContainer,
                binding.includeLayout.shimmerContainer
            )
        }
    }

    private fun setPrivacyPolicyText() {
        // Get the text resource string with HTML markup
        val htmlText = getString(R.string.privacy_policy_text)
        // Set the spanned (formatted) text to the TextView
        binding.policyText.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun onPrivacyClick(view: View) {
        openPrivacyPolicy()
    }

    private fun openPrivacyPolicy() {
        // Open the privacy policy link in a browser
        MyApplication.launchCounter = 1
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse(NetworkUtils.privacyPolicyUrl)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Handle case where no application can handle the Intent
            Toast.makeText(this, "No application available to open the URL", Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun onContinueClick(view: View) {
        // Marks first use as done in both preference stores before leaving, so these flags are
        // written even if the ad or navigation never completes.
        PhotoFramePrefs.getInstance(this).saveBoolean(PhotoFramePrefs.firstTimeKey, false)
        SlideshowPreferences.getInstance(this)
            .saveString("is_first_time_user_dont_show_app_open", "no")

        MyApplication.getInstance().loadHomeAd(this)

        MyApplication.instance.incrementResumeCount()
        nextScreen = 102
        // No adFrequency comparison here: any loaded interstitial is shown on Continue. The
        // counter incremented just above is reset to 0 on both branches.
        if (MyApplication.instance.interstitialAd?.isLoaded == true) {
            AdManager.getInstance().showInterstitial(
                this, MyApplication.getInstance().interstitialAd, object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()

                        MyApplication.getInstance().resumeCount = 0
                        onAdDismissed()
                    }
                }, true
            )
        } else {
            MyApplication.getInstance().resumeCount = 0
            goToNextScreen()
        }
    }

    /**
     * Home is opened and this screen finished, so back from home does not return here.
     */
    private fun goToNextScreen() {
        if (nextScreen == 101) {
            showExitDialog()
        } else if (nextScreen == 102) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    fun onAdDismissed() {
        goToNextScreen()
    }

    /**
     * Does not call super. Back asks for exit confirmation instead of closing.
     */
    override fun onBackPressed() {
        nextScreen = 101
        goToNextScreen()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showExitDialog() {
        showAlertDialog()
    }

    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding = ExitDialogBinding.bind(inflater.inflate(R.layout.dialog_download, null))
        builder.setView(dialogBinding.root)
        // Not cancelable. Only the yes or no buttons close it.
        builder.setCancelable(false)

        dialogBinding.titleText.setText(R.string.alert_message)

        val dialog = builder.create()
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()

        dialogBinding.noButton.setOnClickListener { onDialogCancelClick(dialog, it) }
        dialogBinding.yesButton.setOnClickListener { onExitClick(it) }
    }

    private fun onDialogCancelClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onExitClick(view: View) {
        // Confirming exit closes every activity in the task.
        finishAffinity()
    }
}
