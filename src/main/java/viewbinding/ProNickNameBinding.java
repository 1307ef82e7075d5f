/*
 * Finds and holds the views of one inflated activity_pro_nick_name layout. inflate creates the
 * layout and hands it to bind, which looks up each required child by id. bind either returns a
 * binding with every field non-null, or throws naming the first id it could not find. The nested
 * ad block gets its own AdContentBinding from the included view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.binding.AdContentBinding;
import com.zenmetor.happymoddance.R;

/**
 * Views of activity_pro_nick_name: the name field, the list of its styles and the native ad slot.
 */
public final class ProNickNameBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AdContentBinding adInclude;

  @NonNull
  public final RecyclerView styleRecyclerView;

  public ProNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton,
      @NonNull EditText nameInput,
      @NonNull FrameLayout adLayout,
      @NonNull AdContentBinding adInclude,
      @NonNull RecyclerView styleRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nameInput = nameInput;
    this.adLayout = adLayout;
    this.adInclude = adInclude;
    this.styleRecyclerView = styleRecyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the view by hand when asked. This
    // way root stays the layout's own root view, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_pro_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProNickNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this labeled block on a miss. The id variable is set before
    // every lookup, so after the block it still holds the id that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edtProNickName;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.layoutAdNative;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.layouinclude;
      View adIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (adIncludeView == null) {
        break missingId;
      }
      // The included layout is bound by its own binding class. A view missing inside it is
      // reported by AdContentBinding.bind rather than here.
      AdContentBinding adInclude = AdContentBinding.bind(adIncludeView);

      id = R.id.rvProNickName;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new ProNickNameBinding((RelativeLayout) rootView, backButton, nameInput, adLayout, adInclude, styleRecyclerView);
    }
    // Turns the numeric id into its resource name, so the message names the view, such as the back
    // button's id, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
