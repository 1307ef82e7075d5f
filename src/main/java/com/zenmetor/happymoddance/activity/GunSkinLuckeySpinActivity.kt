/*
 * Shows a wheel of eight gun-skin rewards, spins it to a randomly chosen slot and, when the wheel
 * reports where it stopped, opens a reward dialog for that slot. onCreate inflates the binding,
 * starts observing the page ad, binds the wheel and back views, then calls setupWheel, which
 * dereferences those views with !!, so this order must hold. The stopped index reads the name from
 * data and the image and detail from MyApplication's newGunList, storing both on MyApplication.
 * Collecting writes the gun-skin type to preferences and AppConfig, then opens PlayerRankActivity.
 * The page's adContainer is hidden while the dialog shows its own ad and may be shown again when
 * the dialog closes.
 */
package com.zenmetor.happymoddance.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ads.NativeAdManager
import com.bumptech.glide.Glide
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.luckyWeelClass.GunSkinLuckyWheelView
import com.zenmetor.happymoddance.luckyWeelClass.model.LuckyItem
import com.zenmetor.happymoddance.utils.MyApplication
import config.AppConfig
import databinding.GunSkinSpinBinding
import databinding.LuckyRewardDialogBinding
import app.util.PhotoFramePrefs
import app.util.SlideshowPreferences
import java.util.ArrayList
import java.util.Random

class GunSkinLuckeySpinActivity : AppCompatActivity() {

    /**
     * Set in bindViews; setupWheel, onBackPressed and onDestroy all use it with !!, so none of
     * them may run before bindViews.
     */
    var luckyWheelView: GunSkinLuckyWheelView? = null
    var ivBack: ImageView? = null
    var rewardPoint = 0
    var preferences: SharedPreferences? = null
    var binding: GunSkinSpinBinding? = null

    /**
     * Makes showSecondAd run only on the first spin, so later spins add no further observers.
     */
    var isSecondAdLoaded = false
    /**
     * Slot order of the wheel: the index the wheel reports maps straight to data[index].
     */
    var data: MutableList<LuckyItem> = ArrayList()

    /**
     * Uniform in 0 until data.size, e.g. 0..7 for the eight items; nextInt throws on an empty
     * list, so it is valid only after setupWheel has filled data.
     */
    private val randomIndex: Int get() = Random().nextInt(data.size) + 0
    private val randomRound: Int get() = Random().nextInt(10) + 15

    // fills the wheel with the gun skin rewards and wires up the back and spin buttons
    fun setupWheel() {
        ivBack!!.setOnClickListener { onBackPressed() }

        // The collect button writes to this same object, so it must be set before any reward
        // dialog can appear.
        preferences = getSharedPreferences("CHARACTER_VALUE", MODE_PRIVATE)

        val famas = LuckyItem()
        famas.rewardId = 5
        famas.rewardName = "Famas"
        data.add(famas)

        val grenade = LuckyItem()
        grenade.rewardId = 18
        grenade.rewardName = "Grenade"
        data.add(grenade)

        val ak47 = LuckyItem()
        ak47.rewardId = 2
        ak47.rewardName = "AK47"
        data.add(ak47)

        val g18 = LuckyItem()
        g18.rewardId = 7
        g18.rewardName = "G18"
        data.add(g18)

        val xm8 = LuckyItem()
        xm8.rewardId = 12
        xm8.rewardName = "XM8"
        data.add(xm8)

        val ffKnife = LuckyItem()
        ffKnife.rewardId = 13
        ffKnife.rewardName = "FF Knife"
        data.add(ffKnife)

        val mp40 = LuckyItem()
        mp40.rewardId = 15
        mp40.rewardName = "MP40"
        data.add(mp40)

        val m4a1 = LuckyItem()
        m4a1.rewardId = 16
        m4a1.rewardName = "M4A1"
        data.add(m4a1)

        // The wheel takes the items in insertion order, so Famas is slot 0 and M4A1 is slot 7.
        luckyWheelView!!.setData(data)

        luckyWheelView!!.setRound(5)

        val spin = findViewById<View>(R.id.btnSpin)
        spin.setOnClickListener { view: View? ->
            if (!isSecondAdLoaded) {
                showSecondAd() //Load the second ad only when the user starts spinning.
            }
            MyApplication.getInstance().preSpin(this)
            val id = randomIndex
            // The target slot is chosen here before the animation starts; for example, randomIndex
            // 2 makes the wheel stop on AK47.
            luckyWheelView!!.startLuckyWheelWithTargetIndex(id)
        }

        // The reported index is passed on unchanged and used by showRewardDialog to read
        // data[index].
        luckyWheelView!!.setLuckyRoundItemSelectedListener { i ->
            // Show reward dialog after spin complete
            showRewardDialog(i)
        }
    }

    fun bindViews() {
        luckyWheelView = findViewById<GunSkinLuckyWheelView>(R.id.luckyWheel)
        ivBack = findViewById(R.id.ivBack)
    }

    fun observeBannerAd() {
        // A null value hides adContainer; any other value is drawn into it, with the shimmer view
        // as the loading placeholder.
        MyApplication.getInstance().nativeAdLiveData.observe(this) { d ->
            if (d == null) {
                binding!!.adContainer.visibility = View.GONE
            } else {
                NativeAdManager.getInstance()
                    .showNativeAd(this, d, binding!!.adContainer, binding!!.innerLayout.shimmerContainer)
            }
        }
    }

    fun showSecondAd() {
        // Set before observing so that a second tap cannot register another observer.
        isSecondAdLoaded = true
        // Writes to the same adContainer as observeBannerAd, so whichever LiveData emits last
        // decides what the container shows.
        MyApplication.getInstance().secondNativeAdLiveData.observe(this) { d ->
            if (d == null) {
                binding!!.adContainer.visibility = View.GONE
            } else {
                NativeAdManager.getInstance()
                    .showNativeAd(this, d, binding!!.adContainer, binding!!.innerLayout.shimmerContainer)
            }
        }
    }

    private fun showRewardDialog(index: Int) {
        // The wheel callback can arrive after the activity is finishing or destroyed; no dialog is
        // built then.
        if (isDestroyed || isFinishing) return

        val builder = AlertDialog.Builder(this)

        val dialogBinding = LuckyRewardDialogBinding.bind(
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.lucky_reward_dialog, null)
        )

        // LiveData delivers a value it already holds as soon as an active observer is added, so an
        // ad that is already loaded sets this before the check after dialog.show().
        var adShown = false

        builder.setView(dialogBinding.root)
        // The dialog closes only through its two buttons, and each of them triggers the dismiss
        // listener that removes the ad observer.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        // The observer below lives only as long as this dialog.
        dialog.setOnDismissListener { MyApplication.getInstance().dialogNativeAdLiveData.removeObservers(this) }

        MyApplication.getInstance().dialogNativeAdLiveData.observe(this) { d ->
            if (d == null) {
                dialogBinding.nativeAdFrame.visibility = View.GONE

                // With no dialog ad, the page ad container is shown again only when the lucky-spin
                // details setting differs from "0".
                if (SlideshowPreferences.getInstance(this)
                        .getString("native_lucky_spin_wheel_details", "0") != "0"
                ) {
                    binding!!.adContainer.visibility = View.VISIBLE
                }

            } else {
                NativeAdManager.getInstance()
                    .showNativeAd(
                        this,
                        d,
                        dialogBinding.nativeAdFrame,
                        dialogBinding.adLoading.shimmerContainer
                    )
                adShown = true
            }
        }

        // Reward text
        dialogBinding.tvRewardName.text = data[index].rewardName

        // Load selected item image
        for (i in MyApplication.getInstance().newGunList.indices) {
            // rewardId is 1-based against gunSkins. For example, "AK47" has id 2 and matches
            // gunSkins[1]. If no skin has that position, no image loads and the selected image and
            // detail keep their previous values.
            if (i == data[index].rewardId - 1) {
                val imageUrl = MyApplication.getInstance().newGunList[i].gunImg

                MyApplication.getInstance().selectedImage = imageUrl
                MyApplication.getInstance().selectedDetail =
                    MyApplication.getInstance().newGunList[i].gunDetail

                Glide.with(this)
                    .load(imageUrl)
                    .into(dialogBinding.ivPetImage)
            }
        }

        dialogBinding.btnWatchAd.setOnClickListener {
            // Closes the dialog without storing a reward, restoring the page ad under the same
            // setting check.
            if (SlideshowPreferences.getInstance(this)
                    .getString("native_lucky_spin_wheel_details", "0") != "0"
            ) {
                binding!!.adContainer.visibility = View.VISIBLE
            }
            dialog.dismiss()
        }

        dialogBinding.btnCollect.setOnClickListener {
            // prepareRank runs inside the editor block; the two keys are then written with
            // apply(), which saves asynchronously.
            preferences!!.edit().apply {
                MyApplication.getInstance().prepareRank(this@GunSkinLuckeySpinActivity)
                putString("the_type", "new_gun_skin")
                putString("category", "new_gun_skin")
                apply()
            }
            // These global values are set next to the stored keys, before PlayerRankActivity
            // starts.
            AppConfig.gameType = "NEW_GUN_SKIN"
            AppConfig.gameCategory = "NEW_GUN_SKIN"
            startActivity(Intent(this@GunSkinLuckeySpinActivity, PlayerRankActivity::class.java))

            if (SlideshowPreferences.getInstance(this)
                    .getString("native_lucky_spin_wheel_details", "0") != "0"
            ) {
                binding!!.adContainer.visibility = View.VISIBLE
            }
            dialog.dismiss()
        }

        dialog.show()

        // The page ad is hidden only if the dialog ad arrived before show(); a dialog ad that
        // loads later leaves the page ad as it was.
        if (dialog.isShowing && adShown) {
            binding!!.adContainer.visibility = View.GONE
        }
    }

    fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        // Removing the listener stops a spin still in progress from opening a reward dialog while
        // the exit ad plays; the screen closes only in the showAdThen callback.
        luckyWheelView!!.clearAnimation()
        luckyWheelView!!.setLuckyRoundItemSelectedListener(null)
        MyApplication.getInstance().showAdThen(this) {
            closeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is inflated.
        PhotoFramePrefs.getInstance(this).applyLanguage(this)

        MyApplication.getInstance().loadNewCollections()

        binding = GunSkinSpinBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        observeBannerAd()

        bindViews()

        setupWheel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the activity from the wheel so that a late spin result cannot call
        // showRewardDialog.
        luckyWheelView!!.setLuckyRoundItemSelectedListener(null)
    }
}
