/*
 * Wraps the gun screen layout, whose root is a RelativeLayout, with references to a banner view, a
 * back image, a header, a RecyclerView and a title. inflate builds the view tree and passes it to
 * bind. bind needs all five child views and otherwise throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class ActivityGunBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any kind of view under R.id.banerView is accepted without a cast
   * failure.
   */
  @NonNull
  public final View banerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvGun;

  @NonNull
  public final TextView tvTitle;

  public ActivityGunBinding(@NonNull RelativeLayout rootView, @NonNull View banerView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llHeader, @NonNull RecyclerView rvGun,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banerView = banerView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.rvGun = rvGun;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, when given, only shapes the root's layout parameters,
    // and addView attaches it only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGunBinding bind(@NonNull View rootView) {
    // Left at the ID of the failed lookup, so the error names it: with rvGun absent, id is
    // R.id.rvGun.
    int id;
    missingId: {
      id = R.id.banerView;
      View banerView = ViewBindings.findChildViewById(rootView, id);
      if (banerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvGun;
      RecyclerView rvGun = ViewBindings.findChildViewById(rootView, id);
      if (rvGun == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only once all five lookups succeed. The RelativeLayout cast throws if the root has
      // another type.
      return new ActivityGunBinding((RelativeLayout) rootView, banerView, ivBack, llHeader, rvGun,
          tvTitle);
    }
    // Converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
