/*
 * Binds the views of the text_view_raw layout to typed fields: a RelativeLayout root holding two
 * ImageViews, a TextView and a LinearLayout. inflate creates the layout and passes the root to
 * bind. bind checks the four child IDs in order and throws on the first missing one before it
 * casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class TextViewRawBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView copyStyleImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout styleListLayout;

  public TextViewRawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView copyStyleImage,
      @NonNull ImageView shareImage, @NonNull TextView textView,
      @NonNull LinearLayout styleListLayout) {
    this.rootView = rootView;
    this.copyStyleImage = copyStyleImage;
    this.shareImage = shareImage;
    this.textView = textView;
    this.styleListLayout = styleListLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.text_view_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewRawBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the message after the block names the first absent ID; for
    // example, it names Copy_stylish if that view is missing, even when share is also absent.
    int id;
    missingId: {
      id = R.id.Copy_stylish;
      ImageView copyStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (copyStyleImage == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textstylelist1;
      LinearLayout styleListLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleListLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all four children have been found.
      return new TextViewRawBinding((RelativeLayout) rootView, copyStyleImage, shareImage, textView,
          styleListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
