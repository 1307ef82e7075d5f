/*
 * Shows a non-cancelable "no internet" dialog while connectivity is down and dismisses it when a
 * broadcast reports connectivity again. The first broadcast inflates the dialog layout and wires
 * its two buttons: one opens wireless settings, the other closes the activity's task stack. Each
 * call stores the received context in a field before the connectivity check, which reads that
 * field. The context must be an Activity, because both the dialog builder and the button handlers
 * cast it.
 */
package com.zenmetor.happymoddance.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.ExitDialogBinding
import app.util.DebugLog
import com.zenmetor.happymoddance.R

class NetworkChangeReceiver : BroadcastReceiver() {

    private var context: Context? = null
    private var dialog: AlertDialog? = null
    /**
     * Set on the first broadcast, so the dialog and its button listeners are built only once per
     * receiver instance.
     */
    private var dialogShown: Boolean = false
    override fun onReceive(context: Context, intent: Intent) {


        // Must run before hasConnection, since isNetworkConnected reads this field and would throw
        // on null.
        this.context = context
        // Only the first broadcast received sets up the dialog; every broadcast shows or hides it
        if (!dialogShown) {


            dialogShown = true

            // Throws ClassCastException if the receiver is registered with a non-Activity context.
            val builder = AlertDialog.Builder(context as Activity)
            val inflaterDialog =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ExitDialogBinding.bind(inflaterDialog.inflate(R.layout.dialog_download, null))
            builder.setView(binding.root)
            builder.setCancelable(false)
            binding.titleText.setText(R.string.no_internet_msg)

            if (dialog == null) {
                dialog = builder.create()
                dialog!!.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            }


            binding.noButton.setText("Cancel")
            binding.yesButton.setText("Turn on")

            binding.noButton.setOnClickListener { view: View ->
                onCancelClicked(context, view)
            }
            binding.yesButton.setOnClickListener { view: View -> onTurnOnClicked(context, view) }
        }

        if (!hasConnection(context)) {
            DebugLog.logError("Intenect coonection false")
            if (dialog != null && !dialog!!.isShowing) {

                dialog!!.show() // Show the dialog if there is no internet
            } else {
                dialog!!.dismiss()
            }
        } else {
            DebugLog.logError("Intenect coonection true")
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss() // Dismiss the dialog if the internet connection is restored
            }
        }

    }



    /**
     * Delegates to isNetworkConnected, which uses the stored context field rather than this
     * parameter.
     */
    private fun hasConnection(context: Context): Boolean {
        return isNetworkConnected()
    }

    private fun isNetworkConnected(): Boolean {
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A null active network means no default network, so the result is false.
        return activeNetwork != null && activeNetwork.isConnected
    }

    private fun onTurnOnClicked(context: Context, view: View) {
        (context as Activity).startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        dialog!!.dismiss()
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity.
     */
    private fun onCancelClicked(context: Context, view: View) {
        dialog!!.dismiss()
        (context as Activity).finishAffinity()
    }
}
