/*
 * A Dialog that shows the progress_dialog layout on a see-through window.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zenmetor.happymoddance.R;

/**
 * The spinner shown while a list or an image loads. Back dismisses it, so a screen whose load
 * failed (and that never dismisses it) still lets the user reach its Retry.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.progress_dialog);
        // The transparent window background leaves only the layout's own drawing visible around
        // the spinner.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
