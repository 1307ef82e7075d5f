/*
 * Runs a prize wheel of eight fixed pet rewards. A tap on the spin button picks a random slot and
 * asks the wheel view to stop on it, and the wheel's selection callback opens a reward dialog for
 * that slot. The dialog finds the pet by reward id in the application's shared pet list and stores
 * its image and detail on the application object; collecting writes the game type to preferences
 * and global config, then opens the ranking screen. Three application-level LiveData sources feed
 * native ads into the screen's ad frame or the dialog's frame. onCreate must inflate the binding
 * before any ad observer runs and must bind views before setupWheel, since both dereference with
 * !!.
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
import com.bumptech.glide.Glide
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.luckyWeelClass.PetSkinLuckyWheelView
import com.zenmetor.happymoddance.luckyWeelClass.model.LuckyItem
import com.zenmetor.happymoddance.utils.MyApplication
import config.AppConfig
import databinding.LuckyRewardDialogBinding
import databinding.MainLayoutBinding
import ads.NativeAdManager
import admodel.AdLoadResult
import java.util.ArrayList
import java.util.Random
import app.util.PhotoFramePrefs
import app.util.SlideshowPreferences

class PetSkinLuckeySpinActivity : AppCompatActivity() {
    var luckyWheelView: PetSkinLuckyWheelView? = null
    var ivBack: ImageView? = null
    var rewardPoint: Int = 0
    var preferences: SharedPreferences? = null
    var binding: MainLayoutBinding? = null
    /**
     * Set on the first spin so the second ad source is observed at most once; it is never reset,
     * so later spins skip loadSecondAd.
     */
    var isSecondAdLoaded = false

    /**
     * Wheel slots in display order; indexes from getRandomIndex and from the wheel's selection
     * callback both point into this list.
     */
    var data: MutableList<LuckyItem> = ArrayList()

    private fun getRandomIndex(): Int {
        val rand = Random()
        // Gives 0 to size-1 with equal odds, e.g. 0..7 for the eight slots; nextInt throws on an
        // empty list, so spins must only start after setupWheel has filled data.
        return rand.nextInt(data.size) + 0
    }

    private fun getRandomRound(): Int {
        val rand = Random()
        return rand.nextInt(10) + 15
    }

    private fun setupWheel() {
        ivBack!!.setOnClickListener { onBackClicked(this, it) }

        // Opened here because onCollectPetClicked dereferences it with !!; the collect button is
        // only reachable after this runs.
        preferences = getSharedPreferences("CHARACTER_VALUE", MODE_PRIVATE)
        // The order of the adds sets slot order on the wheel. Two slots sharing a rewardId would
        // show the same pet.
        var luckyItem = LuckyItem()
        luckyItem.rewardId = 21
        luckyItem.rewardName = "AGENT HOP"
        data.add(luckyItem)

        luckyItem = LuckyItem()
        luckyItem.rewardId = 1
        luckyItem.rewardName = "DETECTIVE PANDA"
        data.add(luckyItem)

        luckyItem = LuckyItem()
        luckyItem.rewardId = 9
        luckyItem.rewardName = "MOONY"
        data.add(luckyItem)

        luckyItem = LuckyItem()
        luckyItem.rewardId = 4
        luckyItem.rewardName = "SPIRIT FOX"
        data.add(luckyItem)

        luckyItem = LuckyItem()
        luckyItem.rewardId = 22
        luckyItem.rewardName = "MR.WAGGOR"
        data.add(luckyItem)

        luckyItem = LuckyItem()
        luckyItem.rewardId = 10
        luckyItem.rewardName = "DR.BEANIE"
        data.add(luckyItem)

        luckyItem = LuckyItem()
        luckyItem.rewardId = 18
        luckyItem.rewardName = "KACTUS"
        data.add(luckyItem)
        luckyItem = LuckyItem()
        luckyItem.rewardId = 24
        luckyItem.rewardName = "SHIBA"
        data.add(luckyItem)

        luckyWheelView!!.setData(data)
        luckyWheelView!!.setRound(5)

        findViewById<View>(R.id.ivSpin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!isSecondAdLoaded) loadSecondAd()
                MyApplication.getInstance().preSpin(this@PetSkinLuckeySpinActivity)
                // The outcome is decided here, before any animation; the wheel later reports this
                // index back through the listener set below.
                val index = getRandomIndex()
                luckyWheelView!!.startLuckyWheelWithTargetIndex(index)
            }
        })
        // Called once the wheel stops; the index goes straight into data, so the wheel and this
        // list must hold the same items.
        luckyWheelView!!.setLuckyRoundItemSelectedListener { index ->
            showRewardDialog(this, index)
        }
    }

    private fun bindViews() {
        luckyWheelView = findViewById<PetSkinLuckyWheelView>(R.id.luckyWheel)
        ivBack = findViewById(R.id.ivBack)
    }

    private fun observeNativeAd() {
        // Bound to this activity's lifecycle. A null result hides the frame; any other result is
        // handed to the ad manager together with the loading shimmer.
        MyApplication.getInstance().nativeAdLiveData.observe(this) { d: AdLoadResult? ->
            if (d == null) {
                binding!!.nativeAdFrame.setVisibility(View.GONE)
            } else {
                NativeAdManager.getInstance().showNativeAd(
                    this@PetSkinLuckeySpinActivity,
                    d,
                    binding!!.nativeAdFrame,
                    binding!!.adLoading.shimmerContainer
                )
            }
        }
    }

    companion object {
        private fun onBackClicked(activity: PetSkinLuckeySpinActivity, view: View) {
            activity.onBackPressed()
        }

        private fun showRewardDialog(activity: PetSkinLuckeySpinActivity, index: Int) {
            // The callback can arrive after the user has left; showing a dialog on a finishing or
            // destroyed activity fails, so the result is dropped.
            if (activity.isDestroyed || activity.isFinishing) return
            val builder = AlertDialog.Builder(activity)
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogBinding =
                LuckyRewardDialogBinding.bind(inflater.inflate(R.layout.lucky_reward_dialog, null))
            builder.setView(dialogBinding.getRoot())
            builder.setCancelable(false)
            val dialog = builder.create()
            // If the LiveData already holds a value and the activity is started, observe delivers
            // it at once, so this can be true by the check after show(); a value that arrives
            // later does not re-run that check.
            var adShown = false
            // Clears the window's default background so only the inflated layout's own shape is
            // visible.
            dialog.getWindow()!!.getDecorView().setBackgroundResource(android.R.color.transparent)

            val dialogNativeAd = MyApplication.getInstance().dialogNativeAdLiveData
            // The observer is bound to the activity's lifecycle, so it is removed when the dialog
            // is dismissed.
            dialog.setOnDismissListener { dialogNativeAd.removeObservers(activity) }
            dialogNativeAd.observe(activity) { d: AdLoadResult? ->
                if (d == null) {
                    dialogBinding.nativeAdFrame.setVisibility(View.GONE)
                    // "0", also the default when the key is missing, means no screen ad; any other
                    // value brings the screen's own ad frame back when the dialog has none.
                    val ads = SlideshowPreferences.getInstance(activity).getString("native_lucky_spin_wheel_details", "0")
                    if (ads != "0") {
                        activity.binding!!.nativeAdFrame.setVisibility(View.VISIBLE)
                    }
                } else {
                    NativeAdManager.getInstance().showNativeAd(
                        activity,
                        d,
                        dialogBinding.nativeAdFrame,
                        dialogBinding.adLoading.shimmerContainer
                    )
                    adShown = true
                }
            }

            // Both views get the same reward name.
            dialogBinding.tvRewardTitle.text = activity.data[index].rewardName.toString()
            dialogBinding.tvRewardName.text = activity.data[index].rewardName
            val petCollectionList = MyApplication.getInstance().newPetList
            val count = petCollectionList.size
            // Reward ids are 1-based positions in the pet collection list
            for (i in 0 until count) {
                // A rewardId larger than the collection size matches nothing. The dialog then
                // shows no image, and the selected pet image and detail keep their earlier values.
                if (i == activity.data[index].rewardId - 1) {
                    val petImg = MyApplication.getInstance().newPetList[i].getPetImg()
                    // Overwrites whatever an earlier spin stored on the application object.
                    MyApplication.getInstance().selectedPetImg = petImg
                    MyApplication.getInstance().selectedPetDetail =
                        MyApplication.getInstance().newPetList[i].getPetDetail()
                    Glide.with(activity).load(petImg).into(dialogBinding.ivPetImage)
                }
            }
            dialogBinding.btnWatchAd.setOnClickListener { view -> onWatchAdClicked(activity, dialog, view) }
            dialogBinding.btnCollect.setOnClickListener { view -> onCollectPetClicked(activity, dialog, view) }
            dialog.show()

            // Hides the screen ad only while a dialog ad is already displayed, so the two frames
            // are not shown together.
            if (dialog.isShowing && adShown) {
                activity.binding!!.nativeAdFrame.setVisibility(View.GONE)
            }
        }

        private fun onWatchAdClicked(activity: PetSkinLuckeySpinActivity, dialog: AlertDialog, view: View) {
            val ads = SlideshowPreferences.getInstance(activity).getString("native_lucky_spin_wheel_details", "0")
            if (ads != "0") {
                activity.binding!!.nativeAdFrame.setVisibility(View.VISIBLE)
            }
            // Dismissing runs the listener set above, which removes the dialog ad observers.
            dialog.dismiss()
        }

        private fun onCollectPetClicked(activity: PetSkinLuckeySpinActivity, dialog: AlertDialog, view: View) {
            val editor = activity.preferences!!.edit()
            // Preferences are written with apply, which updates memory at once; the static config
            // is set before startActivity, so the next screen sees both.
            MyApplication.getInstance().prepareRank(activity)
            editor.putString("the_type", "new_pet_collection")
            editor.putString("category", "new_pet_collection")
            editor.apply()
            AppConfig.gameType = "NEW_PET_COLLECTION"
            AppConfig.gameCategory = "NEW_PET_COLLECTION"
            activity.startActivity(Intent(activity, PlayerRankActivity::class.java))
            val ads = SlideshowPreferences.getInstance(activity).getString("native_lucky_spin_wheel_details", "0")
            if (ads != "0") {
                activity.binding!!.nativeAdFrame.setVisibility(View.VISIBLE)
            }
            // This dialog stays open until the ranking screen has been launched.
            dialog.dismiss()
        }
    }

    private fun loadSecondAd() {
        isSecondAdLoaded = true
        // Writes into the same frame as observeNativeAd, so whichever source emits last decides
        // what the frame shows.
        MyApplication.getInstance().secondNativeAdLiveData.observe(this) { d: AdLoadResult? ->
            if (d == null) {
                binding!!.nativeAdFrame.setVisibility(View.GONE)
            } else {
                NativeAdManager.getInstance().showNativeAd(
                    this@PetSkinLuckeySpinActivity,
                    d,
                    binding!!.nativeAdFrame,
                    binding!!.adLoading.shimmerContainer
                )
            }
        }
    }

    private fun closeActivity() {
        finish()
    }

    override fun onBackPressed() {
        // Dropping the listener stops a spin that ends during the exit ad from opening a reward
        // dialog.
        luckyWheelView!!.clearAnimation()
        luckyWheelView!!.setLuckyRoundItemSelectedListener(null)
        // finish runs only when showAdThen invokes the callback, so the screen stays until the ad
        // flow ends.
        MyApplication.getInstance().showAdThen(this) { closeActivity() }
    }

    // ===== Lifecycle =====

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhotoFramePrefs.getInstance(this).applyLanguage(this)

        MyApplication.prepareActivity(this)
        binding = MainLayoutBinding.inflate(getLayoutInflater())
        setContentView(binding!!.getRoot())

        // The observer is attached before the views are bound and before the wheel is set up; the
        // binding itself already exists at this point.
        observeNativeAd()
        bindViews()
        setupWheel()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
