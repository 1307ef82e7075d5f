/*
 * Runs a prize-wheel screen of eight character entries and opens the rank screen for the character
 * the player collects. onCreate inflates the binding, starts watching the first native ad, looks
 * up the views and then fills the wheel; findViews must run before setupWheel, because setupWheel
 * dereferences luckyWheelView and ivBack with !!. Tapping spin picks a random slot in data and
 * spins the wheel to it. When the wheel stops, the listener builds a reward dialog from that same
 * data entry and from MyApplication's newCharacterList. Three native-ad LiveData streams share one
 * activity container, nativeAdContainer, which the dialog code shows or hides.
 */
package com.zenmetor.happymoddance.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.luckyWeelClass.LuckyWheelView
import com.zenmetor.happymoddance.luckyWeelClass.ProDressLuckyWheelView
import com.zenmetor.happymoddance.luckyWeelClass.model.LuckyItem
import com.zenmetor.happymoddance.utils.MyApplication
import config.AppConfig
import databinding.ActivityLuckeySpinBinding
import databinding.LuckyRewardDialogBinding
import ads.NativeAdManager
import app.util.PhotoFramePrefs
import app.util.SlideshowPreferences
import java.util.ArrayList
import java.util.Random

class ProDressLuckeySpinActivity : AppCompatActivity() {

    /**
     * Null until findViews assigns it; setupWheel and onBackPressed then use it with !!.
     */
    var luckyWheelView: ProDressLuckyWheelView? = null
    var ivBack: ImageView? = null

    var rewardPoint = 0

    /**
     * Assigned in setupWheel and read only by the dialog's Collect handler.
     */
    var preferences: SharedPreferences?=null
    var binding: ActivityLuckeySpinBinding? = null

    /**
     * Set once by startSecondAd and never reset, so spin taps add at most one second-ad observer
     * per activity instance.
     */
    var isSecondAdLoaded = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhotoFramePrefs.getInstance(this).applyLanguage(this)
        MyApplication.prepareActivity(this)
        binding = ActivityLuckeySpinBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        observeFirstAd()
        findViews()
        setupWheel()

    }

    /**
     * Clearing the listener keeps a wheel that stops during the exit ad from opening the reward
     * dialog. Super is not called, so the screen closes only when showAdThen runs its callback.
     */
    override fun onBackPressed() {
        luckyWheelView!!.clearAnimation()
        luckyWheelView!!.luckyRoundItemSelectedListener = null
        MyApplication.getInstance().showAdThen(this@ProDressLuckeySpinActivity) {
            closeActivity()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun setupWheel() {
        ivBack!!.setOnClickListener { onBackPressed() }
        // The Collect handler writes the_type and category into this preferences file.
        preferences = getSharedPreferences("CHARACTER_VALUE", MODE_PRIVATE)

        // The order here is the wheel's slot order: the index the wheel reports indexes this list,
        // and rewardId then picks a newCharacterList entry.
        data.add(LuckyItem().apply { rewardId = 16; rewardName = "Dasha" })
        data.add(LuckyItem().apply { rewardId = 4; rewardName = "K" })
        data.add(LuckyItem().apply { rewardId = 18; rewardName = "Homer" })
        data.add(LuckyItem().apply { rewardId = 3; rewardName = "D-Bee" })
        data.add(LuckyItem().apply { rewardId = 17; rewardName = "Maro" })
        data.add(LuckyItem().apply { rewardId = 2; rewardName = "A-Patroa" })
        data.add(LuckyItem().apply { rewardId = 1; rewardName = "NAIRI" })
        data.add(LuckyItem().apply { rewardId = 12; rewardName = "Ignis" })

        luckyWheelView!!.setData(data)
        luckyWheelView!!.setRound(5)

        // Each tap draws a new target slot; the second ad starts watching only on the first tap.
        findViewById<View>(R.id.tvSpin).setOnClickListener {
            if (!isSecondAdLoaded) {
                startSecondAd()
            }
            MyApplication.getInstance().preSpin(this@ProDressLuckeySpinActivity)
            // With the eight items above, randomIndex is between 0 and 7.
            val targetIndex = randomIndex
            luckyWheelView!!.startLuckyWheelWithTargetIndex(targetIndex)
        }

        // index is the slot the wheel stopped on, the same value passed to
        // startLuckyWheelWithTargetIndex.
        luckyWheelView!!.luckyRoundItemSelectedListener =
            LuckyWheelView.LuckyRoundItemSelectedListener { index ->
                // Wheel stopped here, now show dialog
                if (isDestroyed || isFinishing) return@LuckyRoundItemSelectedListener

                val builder = AlertDialog.Builder(this@ProDressLuckeySpinActivity)
                val li = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                var nativeShown = false
                val dialogBinding = LuckyRewardDialogBinding.bind(
                    li.inflate(
                        R.layout.lucky_reward_dialog,
                        null
                    )
                )
                builder.setView(dialogBinding.root)
                builder.setCancelable(false)

                val alert = builder.create()
                // Makes the window background transparent, so only the dialog layout's own
                // background is visible.
                alert.window!!.decorView.setBackgroundResource(android.R.color.transparent)
                // The observer below lives only as long as this dialog.
                alert.setOnDismissListener { MyApplication.getInstance().dialogNativeAdLiveData.removeObservers(this@ProDressLuckeySpinActivity) }
                dialogBinding.tvRewardName.text = data[index].rewardName
                // A null result hides the dialog's ad frame and shows the activity's ad container
                // instead, unless the native_lucky_spin_wheel_details setting is "0". Any other
                // result is rendered into the dialog.
                MyApplication.getInstance().dialogNativeAdLiveData.observe(this@ProDressLuckeySpinActivity, Observer { adResult ->
                    if (adResult == null) {
                        dialogBinding.nativeAdFrame.visibility = View.GONE
                        // Ad failed → show spin wheel native as fallback
                        if (SlideshowPreferences.getInstance(this@ProDressLuckeySpinActivity)
                                .getString("native_lucky_spin_wheel_details", "0") != "0"
                        ) {
                            binding!!.nativeAdContainer.visibility = View.VISIBLE
                        }
                    } else {

                        NativeAdManager.getInstance().showNativeAd(
                            this@ProDressLuckeySpinActivity, adResult, dialogBinding.nativeAdFrame,
                            dialogBinding.adLoading.shimmerContainer
                        )
                        nativeShown = true
                    }
                })
                for (i in MyApplication.getInstance().newCharacterList.indices) {
                    // rewardId is a 1-based position in newCharacterList. For example, rewardId 16
                    // selects element 15. If the list is shorter than rewardId, nothing matches,
                    // so the dialog gets no image and the selected character is left unchanged.
                    if (i == data[index].rewardId - 1) {
                        // The selected image and detail are stored as soon as the wheel stops, so
                        // they stay changed even if the player closes the dialog without
                        // collecting.
                        val url = MyApplication.getInstance().newCharacterList[i].characterImg
                        MyApplication.getInstance().selectedImage = url
                        MyApplication.getInstance().selectedDetail =
                            MyApplication.getInstance().newCharacterList[i].characterDetail
                        Glide.with(this@ProDressLuckeySpinActivity).load(url)
                            .into(dialogBinding.ivPetImage)
                    }
                }

                // Close button — show spin wheel native again
                dialogBinding.btnWatchAd.setOnClickListener {
                    if (SlideshowPreferences.getInstance(this@ProDressLuckeySpinActivity)
                            .getString("native_lucky_spin_wheel_details", "0") != "0"
                    ) {
                        binding!!.nativeAdContainer.visibility = View.VISIBLE
                    }
                    alert.dismiss()
                }

                // Preferences and AppConfig are set before PlayerRankActivity starts. This
                // activity stays open underneath, with its ad container restored.
                dialogBinding.btnCollect.setOnClickListener {
                    val editor = preferences!!.edit()
                    MyApplication.getInstance().prepareRank(this@ProDressLuckeySpinActivity)
                    editor.putString("the_type", "new_character")
                    editor.putString("category", "new_character")
                    editor.apply()
                    AppConfig.gameType = "NEW_CHARACTER"
                    AppConfig.gameCategory = "NEW_CHARACTER"
                    startActivity(Intent(this@ProDressLuckeySpinActivity, PlayerRankActivity::class.java))
                    // Show spin wheel native again when going back
                    if (SlideshowPreferences.getInstance(this@ProDressLuckeySpinActivity)
                            .getString("native_lucky_spin_wheel_details", "0") != "0"
                    ) {
                        binding!!.nativeAdContainer.visibility = View.VISIBLE
                    }
                    alert.dismiss()
                }
                alert.show()
                // The activity ad is hidden only while the dialog is showing its own ad.
                if (alert.isShowing && nativeShown) {
                    binding!!.nativeAdContainer.visibility = View.GONE
                }
            }
    }

    fun findViews() {
        luckyWheelView = findViewById<ProDressLuckyWheelView>(R.id.luckyWheel)
        ivBack = findViewById(R.id.ivBack)
    }

    private val randomRound: Int
        get() = Random().nextInt(10) + 15

    /**
     * A new Random is made on each read, giving 0 to data.size - 1. nextInt throws
     * IllegalArgumentException if data is empty, so setupWheel must fill data before the first
     * spin.
     */
    private val randomIndex: Int
        get() = Random().nextInt(data.size) + 0

    /**
     * Filled only by setupWheel; a second call would append the same eight entries again and
     * double the wheel.
     */
    var data: MutableList<LuckyItem> = ArrayList()

    /**
     * A null result hides the activity ad container. Any other result goes to NativeAdManager,
     * which renders it into that container with the shimmer placeholder.
     */
    fun observeFirstAd() {
        MyApplication.getInstance().nativeAdLiveData.observe(this, Observer { adResult ->
            if (adResult == null) {
                binding!!.nativeAdContainer.visibility = View.GONE
            } else {
                NativeAdManager.getInstance().showNativeAd(
                    this, adResult,
                    binding!!.nativeAdContainer, binding!!.nativeAdLoading.shimmerContainer
                )
            }
        })
    }

    /**
     * Renders into the same container as the first ad, so whichever observer fires last decides
     * what the container shows.
     */
    fun startSecondAd() {
        isSecondAdLoaded = true
        MyApplication.getInstance().secondNativeAdLiveData.observe(this, Observer { adResult ->
            if (adResult == null) {
                binding!!.nativeAdContainer.visibility = View.GONE
            } else {
                NativeAdManager.getInstance().showNativeAd(
                    this, adResult,
                    binding!!.nativeAdContainer, binding!!.nativeAdLoading.shimmerContainer
                )
            }
        })
    }

    /**
     * Called from the showAdThen callback after the exit ad.
     */
    fun closeActivity() {
        finish()
    }
}
