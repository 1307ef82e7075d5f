/*
 * Binds the activity_type_of_font_editor layout, whose root is a ConstraintLayout, to twenty-three
 * typed child fields. These cover three card, button, image and text groups, a header, a back icon
 * and an included ad layout. Both inflate overloads end in bind, which finds each child by ID in
 * declaration order and wraps the included ad view in an AdContentBinding. The first missing ID
 * turns into a NullPointerException carrying that ID's resource name, and the constructor runs
 * only after every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Holds final references to the root and everything bind found; the layout IDs do not all match
 * the field names, so lookups must be changed in bind, not by renaming fields.
 */
public final class ActivityTypeOfFontEditorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addView;

  /**
   * bind fills this from the ID cvDecorationYourText, and cardFontStyle and cardProNick likewise
   * come from cvFontStyle and cvProNick.
   */
  @NonNull
  public final CardView cardDecorationYourText;

  @NonNull
  public final CardView cardFontStyle;

  @NonNull
  public final CardView cardProNick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivFontStyle;

  @NonNull
  public final ImageView ivProNick;

  /**
   * bind fills this from the view under the ID layouinclude, which it passes to
   * AdContentBinding.bind.
   */
  @NonNull
  public final AdContentBinding nativeAd;

  @NonNull
  public final FrameLayout layoutAdNative;

  /**
   * Typed AppCompatButton, as are llFontStyle and llProNickName, so bind needs a button under each
   * of these IDs.
   */
  @NonNull
  public final AppCompatButton llDecorateYourText;

  @NonNull
  public final AppCompatButton llFontStyle;

  @NonNull
  public final AppCompatButton llProNickName;

  @NonNull
  public final RelativeLayout rlDecorateYourText;

  @NonNull
  public final RelativeLayout rlFontStyle;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlProNickName;

  @NonNull
  public final TextView tvDecorationName;

  @NonNull
  public final TextView tvDisDecorationName;

  @NonNull
  public final TextView tvDisProIdName;

  @NonNull
  public final TextView tvDisProNickName;

  @NonNull
  public final TextView tvProIdName;

  @NonNull
  public final TextView tvProNickName;

  /**
   * Stores the twenty-four arguments in the same order as the fields without checking them; bind
   * passes them in exactly this order, so a change to the parameter list must be mirrored in
   * bind's return.
   */
  public ActivityTypeOfFontEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addView, @NonNull CardView cardDecorationYourText,
      @NonNull CardView cardFontStyle, @NonNull CardView cardProNick, @NonNull ImageView ivBack,
      @NonNull ImageView ivDecoration, @NonNull ImageView ivFontStyle, @NonNull ImageView ivProNick,
      @NonNull AdContentBinding nativeAd, @NonNull FrameLayout layoutAdNative,
      @NonNull AppCompatButton llDecorateYourText, @NonNull AppCompatButton llFontStyle,
      @NonNull AppCompatButton llProNickName, @NonNull RelativeLayout rlDecorateYourText,
      @NonNull RelativeLayout rlFontStyle, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlProNickName, @NonNull TextView tvDecorationName,
      @NonNull TextView tvDisDecorationName, @NonNull TextView tvDisProIdName,
      @NonNull TextView tvDisProNickName, @NonNull TextView tvProIdName,
      @NonNull TextView tvProNickName) {
    this.rootView = rootView;
    this.addView = addView;
    this.cardDecorationYourText = cardDecorationYourText;
    this.cardFontStyle = cardFontStyle;
    this.cardProNick = cardProNick;
    this.ivBack = ivBack;
    this.ivDecoration = ivDecoration;
    this.ivFontStyle = ivFontStyle;
    this.ivProNick = ivProNick;
    this.nativeAd = nativeAd;
    this.layoutAdNative = layoutAdNative;
    this.llDecorateYourText = llDecorateYourText;
    this.llFontStyle = llFontStyle;
    this.llProNickName = llProNickName;
    this.rlDecorateYourText = rlDecorateYourText;
    this.rlFontStyle = rlFontStyle;
    this.rlHeader = rlHeader;
    this.rlProNickName = rlProNickName;
    this.tvDecorationName = tvDecorationName;
    this.tvDisDecorationName = tvDisDecorationName;
    this.tvDisProIdName = tvDisProIdName;
    this.tvDisProNickName = tvDisProNickName;
    this.tvProIdName = tvProIdName;
    this.tvProNickName = tvProNickName;
  }

  /**
   * Returns the ConstraintLayout root, unlike the RelativeLayout roots of the sibling bindings.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeOfFontEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits a root passed straight to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeOfFontEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_type_of_font_editor, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeOfFontEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the twenty-three lookups sets id before searching, so whichever lookup breaks out
    // leaves the ID of the failing view for the message below.
    missingId: {
      id = R.id.addView;
      RelativeLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      // The ID prefix here is cv while the local and field use card; both names must stay in step
      // with the layout and the constructor respectively.
      id = R.id.cvDecorationYourText;
      CardView cardDecorationYourText = ViewBindings.findChildViewById(rootView, id);
      if (cardDecorationYourText == null) {
        break missingId;
      }

      id = R.id.cvFontStyle;
      CardView cardFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (cardFontStyle == null) {
        break missingId;
      }

      id = R.id.cvProNick;
      CardView cardProNick = ViewBindings.findChildViewById(rootView, id);
      if (cardProNick == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.ivFontStyle;
      ImageView ivFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivFontStyle == null) {
        break missingId;
      }

      id = R.id.ivProNick;
      ImageView ivProNick = ViewBindings.findChildViewById(rootView, id);
      if (ivProNick == null) {
        break missingId;
      }

      // The include is looked up as a plain View and checked for null here, before
      // AdContentBinding.bind inspects its contents.
      id = R.id.layouinclude;
      View layouinclude = ViewBindings.findChildViewById(rootView, id);
      if (layouinclude == null) {
        break missingId;
      }
      AdContentBinding nativeAd = AdContentBinding.bind(layouinclude);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.llDecorateYourText;
      AppCompatButton llDecorateYourText = ViewBindings.findChildViewById(rootView, id);
      if (llDecorateYourText == null) {
        break missingId;
      }

      id = R.id.llFontStyle;
      AppCompatButton llFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (llFontStyle == null) {
        break missingId;
      }

      id = R.id.llProNickName;
      AppCompatButton llProNickName = ViewBindings.findChildViewById(rootView, id);
      if (llProNickName == null) {
        break missingId;
      }

      id = R.id.rlDecorateYourText;
      RelativeLayout rlDecorateYourText = ViewBindings.findChildViewById(rootView, id);
      if (rlDecorateYourText == null) {
        break missingId;
      }

      id = R.id.rlFontStyle;
      RelativeLayout rlFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlFontStyle == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlProNickName;
      RelativeLayout rlProNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlProNickName == null) {
        break missingId;
      }

      id = R.id.tvDecorationName;
      TextView tvDecorationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationName == null) {
        break missingId;
      }

      id = R.id.tvDisDecorationName;
      TextView tvDisDecorationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisDecorationName == null) {
        break missingId;
      }

      id = R.id.tvDisProIdName;
      TextView tvDisProIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisProIdName == null) {
        break missingId;
      }

      id = R.id.tvDisProNickName;
      TextView tvDisProNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisProNickName == null) {
        break missingId;
      }

      id = R.id.tvProIdName;
      TextView tvProIdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProIdName == null) {
        break missingId;
      }

      id = R.id.tvProNickName;
      TextView tvProNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvProNickName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another class throws
      // ClassCastException after all lookups pass.
      return new ActivityTypeOfFontEditorBinding((ConstraintLayout) rootView, addView,
          cardDecorationYourText, cardFontStyle, cardProNick, ivBack, ivDecoration, ivFontStyle,
          ivProNick, nativeAd, layoutAdNative, llDecorateYourText, llFontStyle, llProNickName,
          rlDecorateYourText, rlFontStyle, rlHeader, rlProNickName, tvDecorationName,
          tvDisDecorationName, tvDisProIdName, tvDisProNickName, tvProIdName, tvProNickName);
    }
    // Example: if every view up to llFontStyle is found but llProNickName is missing, id holds
    // R.id.llProNickName and the exception names it in the package:id/llProNickName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
