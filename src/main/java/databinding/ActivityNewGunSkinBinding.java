/*
 * Gives typed access to six views of activity_new_gun_skin under a RelativeLayout root: a back
 * image, a RecyclerView, a Next button, two ad containers and an included ad layout. The inflate
 * overloads produce the root and pass it to bind, which does all the checking. bind looks up each
 * id in turn inside a labeled block. The first miss breaks out with that id kept, so the error can
 * name it. If every lookup succeeds, bind wraps the included layout and builds the binding.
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
 * Views of activity_new_gun_skin: the gun skin grid, Next and the native ad slot.
 */
public final class ActivityNewGunSkinBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final AdContentBinding adLayout;

  /**
   * Public and unchecked: values passed directly are stored as given, with none of the lookups
   * that bind performs.
   */
  public ActivityNewGunSkinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton nextButton,
      @NonNull LinearLayout adContainer,
      @NonNull FrameLayout nativeAdFrame,
      @NonNull AdContentBinding adLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.nextButton = nextButton;
    this.adContainer = adContainer;
    this.nativeAdFrame = nativeAdFrame;
    this.adLayout = adLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGunSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and its layout_ attributes are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGunSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root. The parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_gun_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGunSkinBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup. It is the value the error reports after a break.
    int id;
    // Any break lands after this block. Reaching its end means every view was found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.adLayout;
      // The included ad layout is first found as a plain View and is wrapped only once it is known
      // to exist.
      View adLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutView == null) {
        break missingId;
      }
      AdContentBinding adLayout = AdContentBinding.bind(adLayoutView);

      // The root must be a RelativeLayout. A different root type throws ClassCastException here,
      // not the missing-view error.
      return new ActivityNewGunSkinBinding((RelativeLayout) rootView, backButton, recyclerView, nextButton, adContainer, nativeAdFrame, adLayout);
    }
    // Only a break reaches this point. The name lookup turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
