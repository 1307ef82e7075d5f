/*
 * Runs the home screen: each feature button checks storage permission and usually connectivity,
 * logs an event, may preload a feature ad, and then either opens the chosen screen or first shows
 * an interstitial. The click handlers store a code in selectedFeature, and openSelectedFeature
 * reads it later, either at once or from the interstitial close callback. A shared resume counter
 * on MyApplication, compared with adFrequency, decides when the interstitial appears. Lifecycle
 * callbacks ask for storage permission after the first pause and show a blocking offline dialog on
 * each resume without a connection. The permission result handler then picks between a settings
 * prompt and a custom retry dialog.
 */
package com.zenmetor.happymoddance.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.ExitDialogBinding
import app.binding.HomeBinding
import app.util.AppUtils
import app.util.PhotoFramePrefs
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.activity.diamondCalculator.CalculatorMenuActivity
import com.zenmetor.happymoddance.activity.idNameEditer.TypeOfFontEditorActivity
import com.zenmetor.happymoddance.utils.MyApplication
import com.zenmetor.happymoddance.utils.NetworkChangeReceiver
import com.zenmetor.happymoddance.wallpaper.WallpaperActivity
import ads.AdManager
import admodel.AdData
import adcallback.AdCallback
import fragment.ExitBottomSheetFragment
import app.util.NetworkUtils as ConnectionUtils

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class HomeActivity : AppCompatActivity() {

    private lateinit var binding: HomeBinding
    /**
     * Holds the feature code (101–107) from the last click. It must be set before
     * showInterstitialAd, because the ad close callback calls openSelectedFeature, which reads it
     * only then. The initial 0 matches no branch, so nothing opens.
     */
    private var selectedFeature = 0
    private var permissionsGranted = false
    /**
     * One-shot flag: set on the first pause and consumed by the next onResume, which then asks for
     * storage permissions once.
     */
    private var pendingPermissionCheck = false
    private val permissionRequestCode = 100
    /**
     * Never reset, so only the first onPause of this instance arms pendingPermissionCheck.
     */
    private var hasPaused = false
    /**
     * Registered in onCreate and unregistered in onDestroy. These two calls must stay paired,
     * because unregistering a receiver that was never registered throws.
     */
    private val networkChangeReceiver = NetworkChangeReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PhotoFramePrefs.getInstance(this).applyLanguage(this)

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeBannerAd()
        initSpinAnimation()
        setupClickListeners()
        // Listens for the system connectivity broadcast for the whole life of the activity, not
        // just while it is in the foreground.
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }

    private fun setupClickListeners() {
        binding.btnAllEmotesClick.setOnClickListener { onAllEmotesClick(it) }
        binding.clIdName.setOnClickListener { onIdNameClick(it) }
        binding.clDiamondCalculator.setOnClickListener { onDiamondCalculatorClick(it) }
        binding.llAllSkinToolsClick.setOnClickListener { onAllSkinToolsClick(it) }
        binding.btnGetEmotesSticker.setOnClickListener { onWhatsappStickerClick(it) }
        binding.btnGetEmotesWallpaper.setOnClickListener { onWallpaperClick(it) }
        binding.ivSetting.setOnClickListener { onSettingsClick(it) }
        binding.lottieSpin.setOnClickListener { onLuckySpinClick(it) }
        binding.imgExploreAll.setOnClickListener { startActivity(Intent(this, ExploreAllActivity::class.java)) }

    }


    private fun observeBannerAd() {
        // The observer is bound to this activity's lifecycle, so updates stop after destroy. A
        // null slot hides the ad area, and a non-null slot is rendered into it with the shimmer
        // placeholder.
        MyApplication.getInstance().homeNativeAd.observe(this) { adSlot: AdData? -> onBannerAdLoaded(adSlot) }
    }

    private fun onBannerAdLoaded(adSlot: AdData?) {
        if (adSlot == null) {
            binding.layoutAdNative.visibility = View.GONE
        } else {
            AdManager.getInstance().showNativeAd(this, adSlot, binding.layoutAdNative, binding.includedLayout.shimmerContainer)
        }
    }

    /**
     * Unlike the other features, this handler does no connectivity check. It defers that check to
     * branch 107 of openSelectedFeature, which runs after any interstitial.
     */
    fun onLuckySpinClick(view: View) {
        if (hasStoragePermissions()) {
            MyApplication.getInstance().incrementResumeCount()
            selectedFeature = 107
            // Gate shared by every feature click. For example, with adFrequency 3, clicks that
            // bring resumeCount to 1, 2 and 3 open the feature directly. The click that makes it 4
            // shows the interstitial, but only if one is loaded. The count returns to 0 only when
            // an ad is closed, so without a loaded ad it keeps growing and every later click opens
            // directly.
            if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd?.isLoaded == true) {
                showInterstitialAd()
            } else {
                openSelectedFeature()
            }
        } else {
            showPermissionRationale()
        }
    }

    fun onAllEmotesClick(view: View) {
        if (hasStoragePermissions()) {
            if (isNetworkConnected()) {
                MyApplication.getInstance().logEvent("AllEmotesClickHomeScreen", Bundle())

                // The feature's ad is preloaded before the counter is incremented. The inner
                // connectivity check below repeats the outer one.
                MyApplication.getInstance().loadEmotesAd(this)

                if (isNetworkConnected()) {
                    MyApplication.getInstance().incrementResumeCount()
                    selectedFeature = 101
                    if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency &&
                        MyApplication.getInstance().interstitialAd?.isLoaded == true){
                        showInterstitialAd()
                    }
                    else{
                        openSelectedFeature()
                    }

                } else {
                    AppUtils.showSnackbar(this)
                }
            } else {
                AppUtils.showSnackbar(this)
            }
        } else {
            showPermissionRationale()
        }
    }

    fun onIdNameClick(view: View) {
        if (hasStoragePermissions()) {
            if (isNetworkConnected()) {
                MyApplication.getInstance().logEvent("IdNameClickHomeScreen", Bundle())
                MyApplication.getInstance().incrementResumeCount()
                MyApplication.getInstance().loadIdTextEditorAd(this)
                selectedFeature = 102
                if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd?.isLoaded == true) {
                    showInterstitialAd()
                } else {
                    openSelectedFeature()
                }
            } else {
                AppUtils.showSnackbar(this)
            }
        } else {
            showPermissionRationale()
        }
    }

    fun onDiamondCalculatorClick(view: View) {
        if (hasStoragePermissions()) {
            if (isNetworkConnected()) {
                MyApplication.getInstance().logEvent("DiamondCalculatorClickHomeScreen", Bundle())
                MyApplication.getInstance().incrementResumeCount()
                MyApplication.getInstance().loadDiamondAd(this)
                selectedFeature = 103
                if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd?.isLoaded == true) {
                    showInterstitialAd()
                } else {
                    openSelectedFeature()
                }
            } else {
                AppUtils.showSnackbar(this)
            }
        } else {
            showPermissionRationale()
        }
    }

    fun onAllSkinToolsClick(view: View) {
        if (hasStoragePermissions()) {
            if (isNetworkConnected()) {
                MyApplication.getInstance().logEvent("AllSkinToolsClickHomeScreen", Bundle())
                MyApplication.getInstance().incrementResumeCount()
                MyApplication.getInstance().loadAllSkinToolsAd(this)
                selectedFeature = 104
                if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd?.isLoaded == true) {
                    showInterstitialAd()
                } else {
                    openSelectedFeature()
                }
            } else {
                AppUtils.showSnackbar(this)
            }
        } else {
            showPermissionRationale()
        }
    }

    fun onWhatsappStickerClick(view: View) {
        if (hasStoragePermissions()) {
            if (isNetworkConnected()) {
                MyApplication.getInstance().logEvent("WhatsappStickerClickHomeScreen", Bundle())
                MyApplication.getInstance().incrementResumeCount()
                selectedFeature = 105
                if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd?.isLoaded == true) {
                    showInterstitialAd()
                } else {
                    openSelectedFeature()
                }
            } else {
                AppUtils.showSnackbar(this)
            }
        } else {
            showPermissionRationale()
        }
    }

    fun onWallpaperClick(view: View) {
        if (hasStoragePermissions()) {
            if (isNetworkConnected()) {
                MyApplication.getInstance().logEvent("WallpaperClickHomeScreen", Bundle())
                MyApplication.getInstance().incrementResumeCount()
                // The wallpaper feature preloads this ad. The sticker handler above preloads none.
                MyApplication.getInstance().loadProIdFontAltAd(this)
                selectedFeature = 106
                if (MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency && MyApplication.getInstance().interstitialAd?.isLoaded == true) {
                    showInterstitialAd()
                } else {
                    openSelectedFeature()
                }
            } else {
                AppUtils.showSnackbar(this)
            }
        } else {
            showPermissionRationale()
        }
    }

    /**
     * Settings bypasses the interstitial gate and the resume counter. It checks connectivity
     * through ConnectionUtils rather than isNetworkConnected.
     */
    fun onSettingsClick(view: View) {
        if (hasStoragePermissions()) {
            if (ConnectionUtils.isNetworkAvailable(this)) {
                MyApplication.getInstance().logEvent("SettingClickHomeScreen", Bundle())
                startActivity(Intent(this, SettingsActivity::class.java))
            } else {
                AppUtils.showSnackbar(this)
            }
        } else {
            showPermissionRationale()
        }
    }

    /**
     * On API 33 and above, the image and video media permissions are needed. Below that, external
     * storage read and write are needed. Every listed permission must be granted for this to
     * return true.
     */
    private fun hasStoragePermissions(): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    }

    private fun requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMissingPermissions(arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO))
        } else {
            requestMissingPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    // Asks only when at least one of the permissions is not yet granted
    private fun requestMissingPermissions(permissions: Array<String>) {
        val allGranted = permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        if (!allGranted) {
            // The answer arrives in onRequestPermissionsResult under permissionRequestCode (100).
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
        }
    }

    /**
     * Maps the stored code to a screen: 101 emotes menu, 102 font editor, 103 calculator, 104 skin
     * tools, 105 stickers, 106 wallpaper, 107 lucky spin. Any other value does nothing.
     */
    private fun openSelectedFeature() {
        when (selectedFeature) {
            101 -> startActivity(Intent(this, EmotessMenuActivity::class.java))
            102 -> startActivity(Intent(this, TypeOfFontEditorActivity::class.java))
            103 -> startActivity(Intent(this, CalculatorMenuActivity::class.java))
            104 -> startActivity(Intent(this, SkinToolMenuActivity::class.java))
            105 -> startActivity(Intent(this, WhatsaapStickerActivity::class.java))
            106 -> startActivity(Intent(this, WallpaperActivity::class.java))
            107 -> {
                // Only the lucky spin path checks connectivity here. When offline it shows the
                // snackbar instead of opening, and its ad preload and event log happen only when
                // online.
                if (ConnectionUtils.isNetworkAvailable(this)) {
                    MyApplication.getInstance().loadLuckyWhileAd(this)
                    MyApplication.getInstance().logEvent("LuckySpinClickHomeScreen",Bundle())
                    startActivity(Intent(this, LuckeySpinActivity::class.java))
                }else{
                    AppUtils.showSnackbar(this)
                }

            }
        }
    }

    override fun onBackPressed() {
        // Does not call super, so back never closes the activity directly. Leaving goes through
        // the exit bottom sheet.
        ExitBottomSheetFragment().show(supportFragmentManager, "ExitBottomSheetFragment")
    }

    private fun showInterstitialAd() {
        // The counter reset and the navigation both happen only in onAdClosed. If the ad never
        // reports closing, the selected feature is not opened from here.
        AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().interstitialAd, object : AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                MyApplication.getInstance().resumeCount = 0
                onInterstitialAdDismissed()
            }
        }, true
        )
    }

    private fun onInterstitialAdDismissed() {
        openSelectedFeature()
    }

    /**
     * Reads the deprecated activeNetworkInfo, requiring it to be present, available and connected.
     * Any exception is logged and treated as offline.
     */
    private fun isNetworkConnected(): Boolean {
        try {
            val cm = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netActiveInfo = cm.activeNetworkInfo
            return netActiveInfo != null && netActiveInfo.isAvailable && netActiveInfo.isConnected
        } catch (e: Exception) {
            Log.e("Connectivity Exception", e.message!!)
            return false
        }
    }

    /**
     * When the language flag is set, the activity is recreated and the flag is cleared right away,
     * so a second call does nothing until the flag is set again.
     */
    fun recreateIfPending() {
        if (PhotoFramePrefs.getInstance(this).getBoolean(PhotoFramePrefs.callFromLanguageKey, false)) {
            recreateActivity(this)
            PhotoFramePrefs.getInstance(this).saveBoolean(PhotoFramePrefs.callFromLanguageKey, false)
        }
    }

    private fun initSpinAnimation() {
        // Stores this instance on the application object, which keeps the reference after this
        // activity is destroyed.
        MyApplication.instance.homeActivity = this
        binding.lottieSpin.setAnimation(R.raw.spin)
    }

    private fun recreateActivity(activity: Activity) {
        activity.recreate()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showNoInternetDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Reuses the download dialog layout through ExitDialogBinding, then relabels its title and
        // buttons for the offline case.
        val dialogBinding = ExitDialogBinding.bind(inflater.inflate(R.layout.dialog_download, null))
        builder.setView(dialogBinding.root)
        // Not cancelable, so the user must pick one of the two buttons to leave the dialog.
        builder.setCancelable(false)

        dialogBinding.titleText.setText(R.string.no_internet_msg)

        val dialog = builder.create()
        // The window exists once create() has run. A transparent decor lets the layout's own
        // background show.
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()

        // The button labels are set after show(), which works because the views are already bound
        // to the dialog.
        dialogBinding.noButton.text = "Cancel"
        dialogBinding.yesButton.text = "Turn on"

        dialogBinding.noButton.setOnClickListener { onPermissionDialogCancel(dialog, it) }
        dialogBinding.yesButton.setOnClickListener { onNetworkSettingsClick(dialog, it) }
    }

    fun onPermissionDialogCancel(dialog: AlertDialog, view: View) {
        dialog.dismiss()
        // Cancel in the offline dialog closes every activity in this task, not just the dialog.
        finishAffinity()
    }

    fun onNetworkSettingsClick(dialog: AlertDialog, view: View) {
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        // NEW_TASK opens the settings screen as a separate task. If no activity handles the
        // action, a toast is shown, and the dialog is dismissed either way.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find network settings", Toast.LENGTH_LONG).show()
        }
        dialog.dismiss()
    }

    override fun onPause() {
        super.onPause()

        // Only the first pause arms the permission request. Later pauses just log.
        if (!hasPaused) {
            hasPaused = true
            pendingPermissionCheck = true
        }

        Log.d("AFTER_COM_AD", "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.d("AFTER_COM_AD", "onResume")

        if (pendingPermissionCheck) {
            pendingPermissionCheck = false
            // Requests only the permissions still missing. If all are granted, nothing is shown.
            requestStoragePermissions()
        }

        // Runs on every resume. Coming back from network settings while still offline shows the
        // dialog again.
        if (isNetworkConnected()) {
            Log.i("TAG_Emotes", "Net Is Connected")
        } else {
            showNoInternetDialog()
        }
    }

    @SuppressLint("UseKtx", "UseCompatLoadingForDrawables")
    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.permisson_dialog, null)
        builder.setView(dialogView)

        val buttonAccept = dialogView.findViewById<Button>(R.id.btnAllow)

        val alertDialog = builder.create()

        // Allow dismisses the dialog and re-requests the storage permissions, which leads back
        // into onRequestPermissionsResult.
        buttonAccept.setOnClickListener { onPermissionDialogAllow(alertDialog, it) }

        val window = alertDialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        alertDialog.show()
        alertDialog.show()
    }

    fun onPermissionDialogAllow(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
        requestStoragePermissions()
    }

    private fun showPermissionRationale() {
        // Sends the user to the app's system settings page. It is used when permissions are
        // missing at click time, or when the system will no longer show its own prompt.
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setTitle("Need Permissions")
            .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
            .setPositiveButton("GOTO SETTINGS") { dialog, which -> onRationaleSettingsClick(dialog, which) }
            .setNegativeButton("Cancel") { dialog, which -> onRationaleCancelClick(dialog, which) }
            .show()
    }

    fun onRationaleSettingsClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        openAppSettings()
    }

    fun onRationaleCancelClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a package: URI for this app, so the settings screen opens this app's details
        // page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for other request codes fall through to super and are otherwise ignored here.
        if (requestCode == permissionRequestCode) {
            // An empty grantResults array, which can happen when the request is interrupted,
            // counts as all granted.
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

            if (allGranted) {
                permissionsGranted = true
            } else {
                permissionsGranted = false
                val permissionGrantResults = permissions.zip(grantResults.toList())
                // A denial with no rationale to show means the system prompt cannot be relied on.
                // That case goes to the settings rationale, and other denials get the custom
                // dialog that asks again.
                val anyPermissionDeniedWithNeverAsk = permissionGrantResults.any { (permission, result) ->
                        result == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                    }

                if (anyPermissionDeniedWithNeverAsk) {
                    showPermissionRationale()
                } else {
                    showPermissionDialog()
                }
            }

            return
        }
    }
}
