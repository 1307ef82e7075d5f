/*
 * Binds the lucky_spin_wheel layout: five spin entries as TextViews, a banner frame, an ad column,
 * and a native ad frame with its included holder. inflate creates the tree unattached, adds it to
 * a parent only when asked, and calls bind. bind walks the nine required ids in a fixed order and
 * builds the binding only when all are present. A missing view ends the walk early, and the id
 * left over names it in the NullPointerException thrown after the block. The nested holder's
 * children are checked by AdContentBinding.bind, which runs last.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.binding.AdContentBinding;

import com.zenmetor.happymoddance.R;

/**
 * Holds the views of the lucky_spin_wheel layout, the hub that opens the four spin screens.
 */
public final class LuckySpinWheelBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five TextViews from dressSpin to lastSpin are each looked up by their own id, so all five
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView dressSpin;

  @NonNull
  public final TextView gunSpin;

  @NonNull
  public final TextView diamondSpin;

  @NonNull
  public final TextView petSpin;

  @NonNull
  public final TextView lastSpin;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final FrameLayout nativeContainer;

  /**
   * Binding of the include under R.id.nativeHolder; it is built only after the other eight views
   * have been found.
   */
  @NonNull
  public final AdContentBinding nativeHolder;

  private LuckySpinWheelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dressSpin,
      @NonNull TextView gunSpin,
      @NonNull TextView diamondSpin,
      @NonNull TextView petSpin,
      @NonNull TextView lastSpin,
      @NonNull FrameLayout bannerContainer,
      @NonNull LinearLayout adLayout,
      @NonNull FrameLayout nativeContainer,
      @NonNull AdContentBinding nativeHolder) {
    this.rootView = rootView;
    this.dressSpin = dressSpin;
    this.gunSpin = gunSpin;
    this.diamondSpin = diamondSpin;
    this.petSpin = petSpin;
    this.lastSpin = lastSpin;
    this.bannerContainer = bannerContainer;
    this.adLayout = adLayout;
    this.nativeContainer = nativeContainer;
    this.nativeHolder = nativeHolder;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns this layout's root; the manual addView
    // below does the attaching, so bind receives the right view in both cases.
    View root = inflater.inflate(R.layout.lucky_spin_wheel, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckySpinWheelBinding bind(@NonNull View rootView) {
    // id names the first view that is missing when a break leaves the block.
    int id;
    missingId: {
      id = R.id.dressSpin;
      TextView dressSpin = ViewBindings.findChildViewById(rootView, id);
      if (dressSpin == null) {
        break missingId;
      }

      id = R.id.gunSpin;
      TextView gunSpin = ViewBindings.findChildViewById(rootView, id);
      if (gunSpin == null) {
        break missingId;
      }

      id = R.id.diamondSpin;
      TextView diamondSpin = ViewBindings.findChildViewById(rootView, id);
      if (diamondSpin == null) {
        break missingId;
      }

      id = R.id.petSpin;
      TextView petSpin = ViewBindings.findChildViewById(rootView, id);
      if (petSpin == null) {
        break missingId;
      }

      id = R.id.lastSpin;
      TextView lastSpin = ViewBindings.findChildViewById(rootView, id);
      if (lastSpin == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // adLayout must be a LinearLayout, while the two containers around it are FrameLayouts; a
      // different widget type under any of these ids throws ClassCastException on assignment.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nativeHolder;
      View nativeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeHolderView == null) {
        break missingId;
      }
      AdContentBinding nativeHolder = AdContentBinding.bind(nativeHolderView);

      // Every field comes from a lookup just done, and the root cast requires a LinearLayout root.
      return new LuckySpinWheelBinding((LinearLayout) rootView, dressSpin, gunSpin, diamondSpin, petSpin, lastSpin, bannerContainer, adLayout, nativeContainer, nativeHolder);
    }
    // Reached only through a break. For example, a layout without bannerContainer stops right
    // after lastSpin is found, leaving id equal to R.id.bannerContainer for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
