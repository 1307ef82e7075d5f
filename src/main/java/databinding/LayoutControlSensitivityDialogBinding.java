/*
 * Binds layout_control_sensitivity_dialog to its two buttons. There is no inflate, so whoever
 * builds the dialog inflates the layout and passes its root here. Both buttons are required:
 * btnWatchAd is looked up first and btnCancel second. The first one absent raises a
 * NullPointerException carrying its resource name.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.zenmetor.happymoddance.R;

/**
 * Views of layout_control_sensitivity_dialog: watch an ad to open the settings, or cancel.
 */
public final class LayoutControlSensitivityDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnWatchAd;

  @NonNull
  public final Button btnCancel;

  public LayoutControlSensitivityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWatchAd,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btnWatchAd = btnWatchAd;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlSensitivityDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being sought so the error after a break names the missing button.
    int id;
    missingId: {
      id = R.id.btnWatchAd;
      Button btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException.
      return new LayoutControlSensitivityDialogBinding((LinearLayout) rootView, btnWatchAd, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
