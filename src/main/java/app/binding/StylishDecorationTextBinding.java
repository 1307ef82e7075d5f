/*
 * Gives typed access to the views of the activity_stylish_decoration_text layout. The inflate
 * overloads create the tree and pass its root to bind. bind finds eight required descendants in a
 * fixed order and gives them to the constructor with the root cast to RelativeLayout. One of the
 * eight is an include that it wraps in an AdContentBinding. Fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class StylishDecorationTextBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.addView.
   */
  @NonNull
  public final RelativeLayout addLayout;

  /**
   * Bound from R.id.inputtextstylishart.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView backButton;

  /**
   * Nested binding built from the view at R.id.layouinclude.
   */
  @NonNull
  public final AdContentBinding adNativeBinding;

  @NonNull
  public final FrameLayout adNativeLayout;

  /**
   * Bound from R.id.llInput; artRecyclerView below comes from R.id.rvArt.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView artRecyclerView;

  public StylishDecorationTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLayout, @NonNull EditText inputText,
      @NonNull ImageView backButton, @NonNull AdContentBinding adNativeBinding,
      @NonNull FrameLayout adNativeLayout, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView artRecyclerView) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.inputText = inputText;
    this.backButton = backButton;
    this.adNativeBinding = adNativeBinding;
    this.adNativeLayout = adNativeLayout;
    this.inputLayout = inputLayout;
    this.headerLayout = headerLayout;
    this.artRecyclerView = artRecyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StylishDecorationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StylishDecorationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stylish_decoration_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static StylishDecorationTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup exits via break with id holding the failing id; the first missing view in
    // written order is the one reported.
    missingId: {
      id = R.id.addView;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.inputtextstylishart;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      AdContentBinding adNativeBinding = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout adNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adNativeLayout == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rvArt;
      RecyclerView artRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artRecyclerView == null) {
        break missingId;
      }

      // Reached only if all eight lookups were non-null.
      return new StylishDecorationTextBinding((RelativeLayout) rootView, addLayout, inputText,
          backButton, adNativeBinding, adNativeLayout, inputLayout, headerLayout, artRecyclerView);
    }
    // The message carries the full package:type/entry name, such as one ending in id/rvArt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
