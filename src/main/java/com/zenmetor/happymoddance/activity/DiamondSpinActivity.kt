/*
 * Runs a prize wheel of eight point values and adds the landed value to a points balance kept as a
 * string in the "point" shared preferences file. onCreate sets the layout, starts watching the
 * native ad stream, binds views and then fills the wheel, in that order, because initWheel uses
 * views found by bindViews. Tapping the go button picks a random target index and spins. When the
 * wheel stops, its listener opens a reward dialog for that index. The dialog credits the points
 * either at once or through a rewarded ad, whose callback decides whether to credit them.
 */
package com.zenmetor.happymoddance.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.luckyWeelClass.LuckyWheelView
import com.zenmetor.happymoddance.luckyWeelClass.model.LuckyItem
import com.zenmetor.happymoddance.utils.MyApplication
import com.google.android.gms.ads.rewarded.RewardItem
import databinding.ActivityDiamondSpinBinding
import databinding.DialogRewardBinding
import ads.NativeAdManager
import admodel.AdLoadResult
import kotlin.jvm.internal.Ref
import adcallback.RewardAdCallback
import app.util.PhotoFramePrefs
import app.util.SlideshowPreferences
import java.util.ArrayList
import java.util.Random

class DiamondSpinActivity : AppCompatActivity() {
    var tvRwCollection: TextView? = null
    var luckyWheelView: LuckyWheelView? = null
    var ivBack: ImageView? = null
    /**
     * Only a working copy: addPoints reloads it from preferences before adding, so the stored
     * string stays the source of truth.
     */
    var rewardPoint = 0
    var preferences: SharedPreferences? = null
    var binding: ActivityDiamondSpinBinding? = null
    // List to store reward items displayed on the spinning wheel
    var data: MutableList<LuckyItem> = ArrayList<LuckyItem>()

    /**
     * nextInt(data.size) yields 0..size-1, so 0..7 with the eight items. It throws if data is
     * still empty, so it must run after initWheel.
     */
    private fun getRandomIndex(): Int {
        // Returns random wheel position within list bounds
        return Random().nextInt(data.size) + 0
    }

    /**
     * nextInt(10) yields 0..9, so the result lies between 15 and 24.
     */
    private fun getRandomRound(): Int {
        // Returns random number of wheel rotations
        return Random().nextInt(10) + 15
    }

    /**
     * Shows the reward dialog for the selected wheel item
     */
    private fun showRewardDialog(index: Int) {
        // The wheel callback arrives after an animation, by which time the activity may be
        // closing, and a dialog could not be attached then.
        if (isDestroyed || isFinishing) {
            return
        }

        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding = DialogRewardBinding.bind(inflater.inflate(R.layout.dialog_reward, null))
        builder.setView(dialogBinding.getRoot())
        builder.setCancelable(false)

        val dialog = builder.create()
        // Clears the window background so only the inflated layout's own background shows.
        dialog.window!!.getDecorView().setBackgroundResource(android.R.color.transparent)

        // A value of "0", which is also the default when the key is missing, hides the watch-ad
        // layout and swaps the title, leaving only a direct claim.
        if (SlideshowPreferences.getInstance(this).getString("reward_spin_diamond", "0") == "0") {
            dialogBinding.titleText.text = getString(R.string.bookmark)
            dialogBinding.watchAdLayout.visibility = View.GONE
        }

        // Index 2, for example, shows "300".
        dialogBinding.pointsText.text = data[index]!!.secondaryText
        dialogBinding.messageText.text = getString(R.string.you_won) + " " + data[index]!!.secondaryText + " " + getString(R.string.points)

        dialogBinding.cancelButton.setOnClickListener({ v: View ->
            dialog.dismiss()
        })

        // A mutable flag shared by reference with RewardAdListener: onUserEarnedReward sets it,
        // and onAdDismissed reads it later.
        val isRewardEarned: Ref.BooleanRef = Ref.BooleanRef()
        dialogBinding.watchAdButton.setOnClickListener({ v: View ->
            if (SlideshowPreferences.getInstance(this).getString("reward_spin_diamond", "0") != "0") {
                // The flag is read again at click time. When it is not "0", the points are
                // credited later by RewardAdListener, not here.
                NativeAdManager.getInstance().showRewardedAd(
                    this@DiamondSpinActivity,
                    MyApplication.getInstance().interstitialAd,
                    RewardAdListener(isRewardEarned, this@DiamondSpinActivity, index)
                )
            } else {
                addPoints(index)
            }

            // Dismissed in both branches as soon as the ad is requested or the points are added.
            dialog.dismiss()
        })

        dialog.show()
    }


    /**
     * Adds points to user's total and updates UI
     * Called after successful spin
     */
    fun addPoints(index: Int) {
        // Get current points balance
        rewardPoint = Integer.parseInt(preferences!!.getString("POINT", "0")!!)
        // Add points from selected wheel segment
        rewardPoint += Integer.parseInt(data[index]!!.secondaryText)
        // Save updated points total
        val editor = preferences!!.edit()
        // The balance is kept as a string, so parseInt above throws if the stored value is not
        // numeric. Example: "500" plus index 2 ("300") stores "800".
        editor.putString("POINT", "" + rewardPoint)
        editor.apply()
        // Reading back right after apply works because apply updates the in-memory preferences at
        // once.
        tvRwCollection!!.setText(preferences!!.getString("POINT", null))
    }

    /**
     * Needs bindViews first. Each call appends another eight items to data.
     */
    fun initWheel() {
        ivBack!!.setOnClickListener(View.OnClickListener { v: View -> onBackPressed() })
        // Load the stored points preferences
        preferences = getSharedPreferences("point", MODE_PRIVATE)

        // Set up lucky wheel segments with point values
        var item: LuckyItem?

        item = LuckyItem()
        // Item i holds (i+1)*100, so the values run from 100 to 800.
        item.secondaryText = "100"
        data.add(item)

        item = LuckyItem()
        item.secondaryText = "200"
        data.add(item)

        item = LuckyItem()
        item.secondaryText = "300"
        data.add(item)

        item = LuckyItem()
        item.secondaryText = "400"
        data.add(item)

        item = LuckyItem()
        item.secondaryText = "500"
        data.add(item)

        item = LuckyItem()
        item.secondaryText = "600"
        data.add(item)

        item = LuckyItem()
        item.secondaryText = "700"
        data.add(item)

        item = LuckyItem()
        item.secondaryText = "800"
        data.add(item)

        luckyWheelView!!.setData(data)
        luckyWheelView!!.setRound(5)
        findViewById<View>(R.id.go).setOnClickListener(View.OnClickListener { v: View ->
            onSpinStart()
            // Calculate target position
            val index = getRandomIndex()
            // The index is fixed before the animation starts, and the listener below receives this
            // same index when the wheel stops.
            luckyWheelView!!.startLuckyWheelWithTargetIndex(index)
        })

        // Set up result callback
        luckyWheelView!!.setLuckyRoundItemSelectedListener(
            LuckyWheelView.LuckyRoundItemSelectedListener { index: Int ->
                showRewardDialog(
                    index
                )
            })
    }

    fun bindViews() {
        luckyWheelView = findViewById<LuckyWheelView>(R.id.lucky_wheel)
        tvRwCollection = findViewById<TextView?>(R.id.tv_rw_collection)
        ivBack = findViewById<ImageView?>(R.id.iv_back)
    }

    /**
     * A null result hides the ad container. Otherwise the ad goes to NativeAdManager with the
     * shimmer placeholder. Observing with the activity as lifecycle owner ties the updates to this
     * screen's lifecycle.
     */
    fun observeAdState() {
        MyApplication.getInstance().nativeAdLiveData.observe(
            this,
            Observer { d: AdLoadResult? ->
                if (d == null) {
                    binding!!.adContainer.visibility = View.GONE
                } else {
                    NativeAdManager.getInstance()
                        .showNativeAd(
                            this@DiamondSpinActivity,
                            d,
                            binding!!.adContainer,
                            binding!!.adLayout.shimmerContainer
                        )
                }
            })
    }

    /**
     * Runs just before each spin's index is chosen.
     */
    fun onSpinStart() {
        // Hook for spin start actions
    }

    fun closeScreen() {
        finish()
    }

    /**
     * Stops the animation and removes the result listener, so a spin still in progress cannot open
     * a dialog after leaving. Finishing is then passed to showAdThen as its follow-up.
     */
    override fun onBackPressed() {
        luckyWheelView!!.clearAnimation()
        luckyWheelView!!.setLuckyRoundItemSelectedListener(null)
        MyApplication.getInstance()
            .showAdThen(
                this@DiamondSpinActivity
            ) { closeScreen() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhotoFramePrefs.getInstance(this).applyLanguage(this)
        MyApplication.prepareActivity(this)
        // The binding must exist before observeAdState, whose observer reads binding.adContainer.
        binding = ActivityDiamondSpinBinding.inflate(getLayoutInflater())
        setContentView(binding!!.getRoot())
        observeAdState()
        bindViews()
        initWheel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance. preferences is set by initWheel during onCreate, which always
        // runs before onResume.
        tvRwCollection!!.setText(preferences!!.getString("POINT", null))
    }


    /**
     * Credits the spin after the rewarded ad: only on dismissal when a reward was earned, or at
     * once when the ad fails to show.
     */
    private class RewardAdListener(
        private val isRewardEarned: Ref.BooleanRef,
        private val activity: DiamondSpinActivity,
        private val index: Int
    ) : RewardAdCallback {
        override fun onAdDismissed() {
            if (isRewardEarned.element) {
                activity.addPoints(index)
            }
        }

        /**
         * A failed ad still credits the spin, so no flag check is made here.
         */
        override fun onAdFailedToShow(errorCode: Int) {
            activity.addPoints(index)
        }

        override fun onUserEarnedReward(rewardItem: RewardItem) {
            isRewardEarned.element = true
        }
    }
}
