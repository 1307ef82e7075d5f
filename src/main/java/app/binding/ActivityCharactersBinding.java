/*
 * Binds the activity_characters layout: its header, title, back icon, a generic View under
 * banerView and the RecyclerView rvCharacter. Both inflate overloads end in bind, which checks the
 * five child IDs in the order banerView, ivBack, llHeader, rvCharacter, tvTitle. If any of them is
 * missing, bind throws a NullPointerException naming the first one, and it returns a holder only
 * when all five are found.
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

public final class ActivityCharactersBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View banerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvCharacter;

  @NonNull
  public final TextView tvTitle;

  public ActivityCharactersBinding(@NonNull RelativeLayout rootView, @NonNull View banerView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llHeader,
      @NonNull RecyclerView rvCharacter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banerView = banerView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.rvCharacter = rvCharacter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root to parent separately, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_characters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharactersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // banerView is typed as a plain View, so any view class under that ID is accepted.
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

      id = R.id.rvCharacter;
      RecyclerView rvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCharactersBinding((RelativeLayout) rootView, banerView, ivBack, llHeader,
          rvCharacter, tvTitle);
    }
    // If only tvTitle is absent, the first four lookups pass and the message names tvTitle,
    // because id was last set to R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
