/*
 * Wraps the exit layout, whose root is a RelativeLayout, with typed references to its two buttons,
 * dialog container, title and message text views and a LinearLayout. Callers either use inflate,
 * which hands the new view to bind, or call bind on a view they already inflated. bind must find
 * all six child views before it builds the object, so each field is set once and is non-null
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityExitBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; a root of another type makes
   * that cast throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnConform;

  @NonNull
  public final Button btnMoreApp;

  @NonNull
  public final RelativeLayout relativeDialog;

  @NonNull
  public final MaterialTextView tvDialogMsg;

  @NonNull
  public final MaterialTextView tvDialogTitle;

  @NonNull
  public final LinearLayout upLays;

  public ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConform,
      @NonNull Button btnMoreApp, @NonNull RelativeLayout relativeDialog,
      @NonNull MaterialTextView tvDialogMsg, @NonNull MaterialTextView tvDialogTitle,
      @NonNull LinearLayout upLays) {
    this.rootView = rootView;
    this.btnConform = btnConform;
    this.btnMoreApp = btnMoreApp;
    this.relativeDialog = relativeDialog;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
    this.upLays = upLays;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the inflater
    // returns the inflated root itself. Attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. A failed lookup breaks out with id unchanged, so the error
    // names the first absent view: if btnMoreApp is absent, id is still R.id.btnMoreApp at the
    // throw.
    int id;
    missingId: {
      id = R.id.btnConform;
      Button btnConform = ViewBindings.findChildViewById(rootView, id);
      if (btnConform == null) {
        break missingId;
      }

      id = R.id.btnMoreApp;
      Button btnMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApp == null) {
        break missingId;
      }

      id = R.id.relative_dialog;
      RelativeLayout relativeDialog = ViewBindings.findChildViewById(rootView, id);
      if (relativeDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      MaterialTextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.up_lays;
      LinearLayout upLays = ViewBindings.findChildViewById(rootView, id);
      if (upLays == null) {
        break missingId;
      }

      return new ActivityExitBinding((RelativeLayout) rootView, btnConform, btnMoreApp,
          relativeDialog, tvDialogMsg, tvDialogTitle, upLays);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
