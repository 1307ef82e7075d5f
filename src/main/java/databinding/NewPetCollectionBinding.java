/*
 * Binds activity_new_pet_collection to six required children: a back image, the RecyclerView grid,
 * the Confirm button, an ad LinearLayout, a native ad frame and an included ad view. inflate
 * builds the tree detached, attaches it only when asked, and defers to bind, which checks the ids
 * in that order. Each lookup records its id first, so the first absent view breaks out with id
 * naming it, and the code after the block throws a NullPointerException with that name. The public
 * constructor takes views directly and skips all of these checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.binding.AdContentBinding;
import com.zenmetor.happymoddance.R;

/**
 * Views of activity_new_pet_collection: the pet grid, Confirm and the native ad slot.
 */
public final class NewPetCollectionBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView petRecyclerView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * The same R.id.adContainer is a FrameLayout in GunSkinSpinBinding and RecommendedBinding; each
   * binding casts to the type its own layout uses, and here that type is LinearLayout.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Binding of the include under R.id.nativeAdBinding, checked last by AdContentBinding.bind.
   */
  @NonNull
  public final AdContentBinding nativeAdBinding;

  public NewPetCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton,
      @NonNull RecyclerView petRecyclerView,
      @NonNull AppCompatButton confirmButton,
      @NonNull LinearLayout adContainer,
      @NonNull FrameLayout nativeAdView,
      @NonNull AdContentBinding nativeAdBinding) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.petRecyclerView = petRecyclerView;
    this.confirmButton = confirmButton;
    this.adContainer = adContainer;
    this.nativeAdView = nativeAdView;
    this.nativeAdBinding = nativeAdBinding;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPetCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPetCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false keeps inflate returning the layout root, so bind receives it in every
    // case.
    View root = inflater.inflate(R.layout.activity_new_pet_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPetCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.petRecyclerView;
      // The grid must be an androidx RecyclerView; any other class under this id throws
      // ClassCastException on assignment.
      RecyclerView petRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (petRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // The view under this id must be an AppCompatButton, not just any Button.
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeAdBinding;
      View nativeAdBindingView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBindingView == null) {
        break missingId;
      }
      AdContentBinding nativeAdBinding = AdContentBinding.bind(nativeAdBindingView);

      // Reached only when all six lookups succeeded; the root cast needs a RelativeLayout.
      return new NewPetCollectionBinding((RelativeLayout) rootView, backButton, petRecyclerView, confirmButton, adContainer, nativeAdView, nativeAdBinding);
    }
    // For example, without confirmButton the walk stops after petRecyclerView is found, and the
    // message carries confirmButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
