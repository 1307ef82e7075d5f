/*
 * Wraps the congratulations dialog layout, whose root is a ConstraintLayout, with a button and
 * three text views. Instances come only from bind on a view that is already inflated. bind needs
 * all four child views and otherwise throws, naming the first one it did not find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class CongratsDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvReWordText;

  @NonNull
  public final TextView tvReword;

  public CongratsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvCongratulations, @NonNull TextView tvReWordText,
      @NonNull TextView tvReword) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvCongratulations = tvCongratulations;
    this.tvReWordText = tvReWordText;
    this.tvReword = tvReword;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsDialogBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so after a break it names the missing view: with
    // tvReWordText absent, btnOk and tvCongratulations are found and id stays R.id.tvReWordText.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvReWordText;
      TextView tvReWordText = ViewBindings.findChildViewById(rootView, id);
      if (tvReWordText == null) {
        break missingId;
      }

      id = R.id.tvReword;
      TextView tvReword = ViewBindings.findChildViewById(rootView, id);
      if (tvReword == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new CongratsDialogBinding((ConstraintLayout) rootView, btnOk, tvCongratulations,
          tvReWordText, tvReword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
