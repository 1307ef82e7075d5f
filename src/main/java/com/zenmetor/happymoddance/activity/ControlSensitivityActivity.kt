/*
 * Shows a vertical list of 29 sensitivity entries, each with an image, a name and an ID text,
 * above a native ad slot, and opens a details screen for the tapped entry. onCreate applies the
 * language and inflates the binding, then starts observing the shared native ad before it builds
 * the list and wires the buttons. A tap opens the details directly, or, when the
 * "reward_control_sensitivity" preference is not "0", first offers a rewarded ad in a dialog; the
 * outcome of that ad comes back through the rewardSuccess flag. The chosen name reaches the
 * details screen through a field on MyApplication, not through Intent extras. Every back press
 * goes through an ad shown by MyApplication before the screen finishes.
 */
package com.zenmetor.happymoddance.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.NativeAdManager
import com.bumptech.glide.Glide
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.model.controlSensitivityModel
import com.zenmetor.happymoddance.utils.MyApplication
import com.google.android.gms.ads.rewarded.RewardItem
import databinding.ActivityControlSensitivityBinding
import databinding.LayoutControlSensitivityDialogBinding
import app.util.PhotoFramePrefs
import app.util.SlideshowPreferences
import listeners.RewardListener
import admodel.AdLoadResult

class ControlSensitivityActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate and read with !! everywhere, so any use before onCreate throws.
     */
    var binding: ActivityControlSensitivityBinding? = null
    /**
     * The adapter reads this list by position at bind time; loadControlList replaces it with a new
     * list before it attaches the adapter.
     */
    var controlArraylist = ArrayList<controlSensitivityModel>()
    /**
     * Cleared when a rewarded ad is requested and set by onUserEarnedReward; onAdClosed opens the
     * details only when this is true.
     */
    var rewardSuccess: Boolean = false

    /**
     * The on-screen back button goes through the dispatcher, so it reaches the same callback as
     * the system back gesture and does not finish the screen directly.
     */
    private fun setupListeners() {
        binding!!.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Builds the 29 entries in display order, each pairing a drawable, a localized name and an ID
     * text shown as written. It then attaches a vertical layout manager and a new adapter, so the
     * adapter starts with the filled list.
     */
    private fun loadControlList() {
        controlArraylist = ArrayList()
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_1, getString(R.string.sensi_1), "100000001"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_2, getString(R.string.sensi_2), "1000000002"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_3, getString(R.string.sensi_3), "1000000003"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_4, getString(R.string.sensi_4), "100000004"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_5, getString(R.string.sensi_5), "100000005"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_6, getString(R.string.sensi_6), "100000006"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_7, getString(R.string.sensi_7), "100000007"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_8, getString(R.string.sensi_8), "100000008"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_9, getString(R.string.sensi_9), "100000009"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_10, getString(R.string.sensi_10), "100000010"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_11, getString(R.string.sensi_11), "100000011"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_12, getString(R.string.sensi_12), "100000012"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_13, getString(R.string.sensi_13), "100000013"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_14, getString(R.string.sensi_14), "1000000014"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_15, getString(R.string.sensi_15), "100000015"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_16, getString(R.string.sensi_16), "100000016"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_17, getString(R.string.sensi_17), "1000000017"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_18, getString(R.string.sensi_18), "1000000018"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_19, getString(R.string.sensi_19), "100000019"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_20, getString(R.string.sensi_20), "100000020"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_21, getString(R.string.sensi_21), "100000021"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_22, getString(R.string.sensi_22), "100000022"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_23, getString(R.string.sensi_23), "100000023"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_24, getString(R.string.sensi_24), "100000024"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_25, getString(R.string.sensi_25), "100000025"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_26, getString(R.string.sensi_26), "1000000026"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_27, getString(R.string.sensi_27), "1000000027"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_28, getString(R.string.sensi_28), "1000000028"))
        controlArraylist.add(controlSensitivityModel(R.drawable.img_sensi_29, getString(R.string.sensi_29), "100000029"))
        binding!!.rvControlSensitivity.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        val adapter = SensitivityAdapter()
        binding!!.rvControlSensitivity.setAdapter(adapter)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language is applied before inflation and before loadControlList resolves its strings
        // with getString.
        MyApplication.prepareActivity(this)
        PhotoFramePrefs.getInstance(this).applyLanguage(this)
        binding = ActivityControlSensitivityBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        MyApplication.getInstance().logEvent("control_view", Bundle())
        // The observer dereferences binding, so it must be registered after inflation. A LiveData
        // observer tied to this activity receives values only while the activity is started.
        observeAd()
        loadControlList()
        setupListeners()

        // An enabled callback intercepts every back press, so the default finish never runs; the
        // screen closes only through requestExit.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requestExit()
                }
            }
        )
    }

    /**
     * finish runs only when showAdThen invokes the lambda passed to it.
     */
    private fun requestExit() {
        MyApplication.getInstance().showAdThen(this) { finish() }
    }

    /**
     * A null result hides the ad container. Any other result is passed to NativeAdManager together
     * with the container and the shimmer placeholder. Because the LiveData is shared, an ad loaded
     * later still reaches this screen.
     */
    private fun observeAd() {
        val liveData = MyApplication.getInstance().nativeAdLiveData
        liveData.observe(this) { nativeAd: AdLoadResult? ->
            if (nativeAd == null) {
                binding!!.adContainer.setVisibility(View.GONE)
            } else {
                val nativeAdManager = NativeAdManager.getInstance()
                val adContainer = binding!!.adContainer
                nativeAdManager.showNativeAd(this, nativeAd, adContainer, binding!!.nativeAdLayout.shimmerContainer)
            }
        }
    }

    /**
     * Declared inner so it can read controlArraylist and rewardSuccess and start activities from
     * the enclosing screen.
     */
    inner class SensitivityAdapter :
        RecyclerView.Adapter<SensitivityAdapter.SensitivityViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SensitivityViewHolder {
            val view = LayoutInflater.from(this@ControlSensitivityActivity)
                .inflate(R.layout.item_control_sensitivity, parent, false)
            return SensitivityViewHolder(view)
        }

        /**
         * Each bind sets a new click listener on the recycled view, replacing the old one, so a
         * tap uses the position captured at this bind.
         */
        override fun onBindViewHolder(holder: SensitivityViewHolder, position: Int) {
            holder.tvControlSensitivityName.setText(controlArraylist[position].sensitivityName)
            holder.tvControlSensitivityID.setText(controlArraylist[position].sensitivityIds)
            Glide.with(this@ControlSensitivityActivity).load(controlArraylist[position].sensitivityIMG)
                .into(holder.ivControlSensitivity)

            // The preference is read at tap time with a default of "0", so a change takes effect
            // on the next tap without rebinding.
            holder.itemView.setOnClickListener { view: View? ->
                MyApplication.getInstance().logEvent("control_click_item", Bundle())
                // Any setting other than "0" asks for a rewarded ad before opening the details
                if (!SlideshowPreferences.getInstance(this@ControlSensitivityActivity).getString("reward_control_sensitivity", "0").equals("0")) {
                    showRewardDialog(position)
                } else {
                    openDetails(position)
                }
            }
        }

        /**
         * The dialog is not cancelable, so only its two buttons close it. The window background is
         * made transparent, so only the inflated layout shows.
         */
        private fun showRewardDialog(position: Int) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this@ControlSensitivityActivity)
            val inflater =
                this@ControlSensitivityActivity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val bindingDialog = LayoutControlSensitivityDialogBinding.bind(
                inflater.inflate(
                    R.layout.layout_control_sensitivity_dialog,
                    null
                )
            )
            builder.setView(bindingDialog.getRoot())
            builder.setCancelable(false)
            val dialog: AlertDialog = builder.create()
            val window = dialog.getWindow()!!
            window.getDecorView().setBackgroundResource(android.R.color.transparent)
            bindingDialog.btnCancel.setOnClickListener { v: View? -> dialog.dismiss() }
            // The rewarded ad is requested first, and then the dialog is dismissed.
            bindingDialog.btnWatchAd.setOnClickListener { v: View? ->
                requestRewardAd(position)
                dialog.dismiss()
            }
            dialog.show()
        }


        /**
         * The flag is cleared before each request so a reward from an earlier tap cannot unlock
         * this entry. Traces: if the user earns the reward and closes the ad, the details open; if
         * the user closes the ad without earning it, nothing opens; if the ad fails to show, the
         * details open anyway.
         */
        private fun requestRewardAd(position: Int) {
            rewardSuccess = false
            val nativeAdManager = NativeAdManager.getInstance()
            nativeAdManager.showRewardAd(this@ControlSensitivityActivity, MyApplication.rewardAdId, object : RewardListener {
                override fun onAdClosed() {
                    // Details open on close only once the reward was earned
                    if (rewardSuccess) {
                        openDetails(position)
                    }
                }

                override fun onAdFailedToShow(errorCode: Int) {
                    openDetails(position)
                }

                override fun onUserEarnedReward(rewardItem: RewardItem) {
                    rewardSuccess = true
                }
            })
        }

        /**
         * Increments the resume count, stores the selected name on MyApplication, and then starts
         * the details activity without extras.
         */
        private fun openDetails(position: Int) {
            MyApplication.getInstance().incrementResumeCount()
            if (controlArraylist[position].sensitivityName != null) {
                MyApplication.getInstance().selectedSensitivityName = controlArraylist[position].sensitivityName
            } else {
                MyApplication.getInstance().selectedSensitivityName = controlArraylist[1].sensitivityName
            }
            startActivity(
                Intent(
                    this@ControlSensitivityActivity,
                    ControlSensitivityDetailsActivity::class.java
                )
            )
        }

        /**
         * The count follows controlArraylist, which holds 29 entries once loadControlList has run.
         */
        override fun getItemCount(): Int {
            return controlArraylist.size
        }

        /**
         * Looks up the three child views once per holder, so onBindViewHolder does not search the
         * view tree again.
         */
        inner class SensitivityViewHolder :
            RecyclerView.ViewHolder {
            var tvControlSensitivityName: TextView
            var tvControlSensitivityID: TextView
            var ivControlSensitivity: ImageView

            constructor(itemView: View) : super(itemView) {
                tvControlSensitivityName = itemView.findViewById(R.id.tv_control_sensitivity_name)
                tvControlSensitivityID = itemView.findViewById(R.id.tv_control_sensitivity_id)
                ivControlSensitivity = itemView.findViewById(R.id.iv_control_sensitivity)
            }
        }
    }
}
