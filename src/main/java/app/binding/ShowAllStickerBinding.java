/*
 * Wraps the inflated activity_show_all_sticker layout, whose root is a RelativeLayout, in an
 * object with a final field per required view. inflate builds the view tree and passes its root to
 * bind. bind checks the required ids under that root one after another and calls the constructor
 * only if all exist. The first absent id ends the search with a NullPointerException that names
 * it. The included layout is stored as an AdContentBinding, not as a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Built through bind or inflate; the constructor stores whatever it is given without checks.
 */
public final class ShowAllStickerBinding {
    /**
     * Must be the layout's top view, because bind casts whatever it receives to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final AdContentBinding layoutInclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final LinearLayout rlAddToWhatsapp;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RecyclerView rvStickerShow;

    @NonNull
    public final TextView tvStickerCat;

    @NonNull
    public final TextView tvStickerSize;

    public ShowAllStickerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addView, @NonNull ImageView imgBack,
            @NonNull AdContentBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
            @NonNull LinearLayout rlAddToWhatsapp, @NonNull RelativeLayout rlHeader,
            @NonNull RecyclerView rvStickerShow, @NonNull TextView tvStickerCat,
            @NonNull TextView tvStickerSize) {
        this.rootView = rootView;
        this.addView = addView;
        this.imgBack = imgBack;
        this.layoutInclude = layoutInclude;
        this.layoutAdNative = layoutAdNative;
        this.rlAddToWhatsapp = rlAddToWhatsapp;
        this.rlHeader = rlHeader;
        this.rvStickerShow = rvStickerShow;
        this.tvStickerCat = tvStickerCat;
        this.tvStickerSize = tvStickerSize;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowAllStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from XML are dropped; the
        // three-argument form keeps them when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowAllStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the layout root itself, which is what bind
        // needs. Attaching, if requested, happens next through addView, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_show_all_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowAllStickerBinding bind(@NonNull View rootView) {
        int id;
        // The block is left on the first lookup that returns null, with id still set to that
        // view's id. The lookups run in field order, so an earlier missing view hides any later
        // one.
        missingId: {
            id = R.id.addView;
            RelativeLayout addView = ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // The include is bound through AdContentBinding.bind instead of being stored as a raw
            // View.
            id = R.id.layouinclude;
            View layoutInclude = ViewBindings.findChildViewById(rootView, id);
            if (layoutInclude == null) {
                break missingId;
            }
            AdContentBinding binding_layoutInclude = AdContentBinding.bind(layoutInclude);

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.rlAddToWhatsapp;
            LinearLayout rlAddToWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (rlAddToWhatsapp == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rvStickerShow;
            RecyclerView rvStickerShow = ViewBindings.findChildViewById(rootView, id);
            if (rvStickerShow == null) {
                break missingId;
            }

            id = R.id.tvStickerCat;
            TextView tvStickerCat = ViewBindings.findChildViewById(rootView, id);
            if (tvStickerCat == null) {
                break missingId;
            }

            id = R.id.tvStickerSize;
            TextView tvStickerSize = ViewBindings.findChildViewById(rootView, id);
            if (tvStickerSize == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their views; a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new ShowAllStickerBinding((RelativeLayout) rootView, addView, imgBack,
                    binding_layoutInclude, layoutAdNative, rlAddToWhatsapp, rlHeader, rvStickerShow,
                    tvStickerCat, tvStickerSize);
        }
        // For example, if rvStickerShow is absent, id stays R.id.rvStickerShow and the exception
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
