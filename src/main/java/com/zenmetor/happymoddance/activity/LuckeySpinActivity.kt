/*
 * Runs a prize wheel screen. On creation it applies the saved language, inflates the layout,
 * subscribes to a shared native ad, and then builds eight prize segments worth 100 to 800 points.
 * Tapping play picks a uniformly random segment index and spins the wheel toward it. The wheel's
 * selection callback opens a non-cancelable dialog for that index, and claiming adds the prize to
 * a running total. The total is kept as a string under "POINT" in the "point" preferences and is
 * shown in the counter text.
 */
package com.zenmetor.happymoddance.activity

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityLuckeyWheelBinding
import app.binding.RewardDialogBinding
import app.util.PhotoFramePrefs
import ads.AdManager
import com.zenmetor.happymoddance.R
import com.zenmetor.happymoddance.luckyWeelClass.LuckyWheelView
import com.zenmetor.happymoddance.luckyWeelClass.model.LuckyItem
import com.zenmetor.happymoddance.utils.MyApplication
import admodel.AdData
import java.util.Random

class LuckeySpinActivity : AppCompatActivity() {

    /**
     * The order of this list fixes the indices the wheel reports, so showResultDialog and
     * claimPrize must index the same list that was passed to setData.
     */
    var prizes = mutableListOf<LuckyItem>()
    var pointsText: TextView? = null
    var luckyWheel: LuckyWheelView? = null
    var backButton: ImageView? = null
    /**
     * Reloaded from preferences on every claim, so between claims it only holds the last saved
     * total.
     */
    var points = 0
    var preferences: SharedPreferences? = null
    var binding: ActivityLuckeyWheelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhotoFramePrefs.getInstance(this).applyLanguage(this)
        binding = ActivityLuckeyWheelBinding.inflate(layoutInflater)
        setContentView(binding!!.rootView)
        observeAd()
        // bindViews must run before setupWheel, because setupWheel dereferences luckyWheel and
        // backButton with !!.
        bindViews()
        setupWheel()
    }

    private fun observeAd() {
        MyApplication.getInstance().luckyWhileActivityNativeAd.observe(this) { adData: AdData? ->
            onAdResult(adData)
        }
    }

    /**
     * A null value hides the ad container, and any other value is handed to AdManager with the
     * shimmer view.
     */
    private fun onAdResult(adData: AdData?) {
        if (adData == null) {
            binding!!.adNativeContainer.visibility = View.GONE
            return
        }
        AdManager.getInstance().showNativeAd(this, adData, binding!!.adNativeContainer, binding!!.adContent.shimmerContainer)
    }

    private fun bindViews() {
        luckyWheel = findViewById<LuckyWheelView>(R.id.luckyWheel)
        pointsText = findViewById(R.id.tvRwCollection)
        backButton = findViewById(R.id.ivBack)
    }

    private fun setupWheel() {
        backButton!!.setOnClickListener { v: View? -> this.onBackClicked(v) }
        // Assigned here during onCreate, before onResume runs, because onResume dereferences it
        // with !!.
        preferences = getSharedPreferences("point", MODE_PRIVATE)

        /*item 1*/
        var item = LuckyItem()
        item.secondaryText = "100"
        item.color = Color.parseColor("#39A1E8")
        prizes.add(item)

        /*item 2*/item = LuckyItem()
        item.secondaryText = "200"
        item.color = Color.parseColor("#CA3D77")
        prizes.add(item)

        /*item 3*/item = LuckyItem()
        item.secondaryText = "300"
        item.color = Color.parseColor("#FBA629")
        prizes.add(item)

        /*item 4*/item = LuckyItem()
        item.secondaryText = "400"
        item.color = Color.parseColor("#39A1E8")
        prizes.add(item)

        /*item 5*/item = LuckyItem()
        item.secondaryText = "500"
        item.color = Color.parseColor("#2FAF74")
        prizes.add(item)

        /*item 6*/item = LuckyItem()
        item.secondaryText = "600"
        item.color = Color.parseColor("#E65051")
        prizes.add(item)

        /*item 7*/item = LuckyItem()
        item.secondaryText = "700"
        item.color = Color.parseColor("#FBA629")
        prizes.add(item)

        /*item 8*/item = LuckyItem()
        item.secondaryText = "800"
        item.color = Color.parseColor("#2FAF74")
        prizes.add(item)

        luckyWheel!!.setData(prizes)
        luckyWheel!!.setRound(5)

        findViewById<View>(R.id.play).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The index is chosen here, before the spin starts, and the wheel is told where to
                // stop.
                val targetIndex: Int = pickRandomIndex()
                luckyWheel!!.startLuckyWheelWithTargetIndex(targetIndex)
            }
        })

        luckyWheel!!.setLuckyRoundItemSelectedListener { index -> showResultDialog(index) }
    }

    private fun pickRandomIndex(): Int {
        val random = Random()
        val rangeMin = 0
        // With 8 prizes, rangeMax is 7 and nextInt(8) returns 0 to 7, so every segment is equally
        // likely. An empty list would make nextInt throw.
        val rangeMax = prizes.size - 1
        return rangeMin + random.nextInt(rangeMax - rangeMin + 1)
    }

    protected fun onBackClicked(v: View?) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Before the first claim no "POINT" key exists, so null is passed and the counter shows
        // empty text.
        pointsText!!.setText(preferences!!.getString("POINT", null))
    }

    override fun onBackPressed() {
        luckyWheel!!.clearAnimation()
        // Detaching the result listener keeps a result dialog from being opened through it after
        // back is pressed.
        luckyWheel!!.setLuckyRoundItemSelectedListener(null)
        MyApplication.launchCounter++
        closeScreen()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun showResultDialog(i: Int) {
        val builder = AlertDialog.Builder(this)
        val layoutInflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = layoutInflater.inflate(R.layout.dialog_layout, null)
        val dialogBinding = RewardDialogBinding.bind(layout)
        val dialog = builder.setView(dialogBinding.root).setCancelable(false).create()
        val window = dialog.window
        // The window exists only after create(), so the background is cleared between create() and
        // show().
        window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()

        // i is the index the wheel landed on. For example, index 2 shows "300".
        dialogBinding.rewardCountText.text = prizes.get(i).secondaryText

        dialogBinding.rewardText.setText(
            getString(R.string.congo)+" " + prizes.get(i).secondaryText + " "+getString(R.string.point)
        )

        // Closing dismisses the dialog without adding any points.
        dialogBinding.closeIcon.setOnClickListener { view -> dismissOnClick(dialog, view) }
        dialogBinding.claimButton.setOnClickListener { view -> claimPrize(i, dialog, view) }
    }

    private fun claimPrize(i: Int, dialog: AlertDialog, view: View?) {
        // The default "0" makes the first claim start from zero. For example, a stored "500" plus
        // the "300" prize at index 2 saves "800". A non-numeric stored value would make toInt
        // throw.
        points = preferences!!.getString("POINT", "0")!!.toInt()
        points += prizes[i].secondaryText.toInt()
        val edit = preferences!!.edit()
        edit.putString("POINT", "" + points)
        edit.apply()
        // apply() updates the in-memory preferences at once, so this read already returns the new
        // total.
        pointsText!!.setText(preferences!!.getString("POINT", null))
        dialog.dismiss()
    }

    protected fun dismissOnClick(dialog: AlertDialog, view: View?) {
        dialog.dismiss()
    }

    private fun closeScreen() {
        finish()
    }
}
