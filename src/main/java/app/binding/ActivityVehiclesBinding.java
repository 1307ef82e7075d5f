/*
 * Binds the activity_vehicles layout: its header, title, back icon, a generic View under banerView
 * and the RecyclerView rvVehicle. Both inflate overloads end in bind, which checks the five IDs in
 * the order banerView, ivBack, llHeader, rvVehicle, tvTitle. A NullPointerException names the
 * first ID missing, and bind builds the holder only after all five are found.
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

public final class ActivityVehiclesBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View banerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final TextView tvTitle;

  public ActivityVehiclesBinding(@NonNull RelativeLayout rootView, @NonNull View banerView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llHeader,
      @NonNull RecyclerView rvVehicle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banerView = banerView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.rvVehicle = rvVehicle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // banerView is accepted as any View subclass, since the lookup's target type is View.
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

      id = R.id.rvVehicle;
      RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so another root type fails with ClassCastException.
      return new ActivityVehiclesBinding((RelativeLayout) rootView, banerView, ivBack, llHeader,
          rvVehicle, tvTitle);
    }
    // If llHeader is missing, banerView and ivBack have passed and id holds R.id.llHeader, so the
    // message names llHeader and the later two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
