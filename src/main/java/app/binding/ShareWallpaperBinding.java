/*
 * Turns the inflated activity_share_wallpaper layout into one object that holds a typed, final
 * reference to each required view, so callers reach views through fields instead of repeated
 * lookups. Both inflate overloads funnel into bind, which looks up every required id under the
 * root in a fixed order and stops at the first one that is absent. Only when all are present does
 * bind call the constructor, which just stores the references. A missing view instead ends in a
 * NullPointerException naming its resource. The included ad layout is not kept as a raw view but
 * is handed to AdContentBinding, whose result sits in layoutInclude.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.discreteScrollView.DiscreteScrollView;

/**
 * Instances never change once built, and the usual way to get one is bind or inflate, since the
 * public constructor checks nothing itself.
 */
public final class ShareWallpaperBinding {
    /**
     * Top view of the layout; bind casts the view it receives to ConstraintLayout, so that view
     * must be this layout's root, not a parent or a child of it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout addView;

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final ImageView btnFacebook;

    @NonNull
    public final ImageView btnInsta;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final RelativeLayout btnSetWallpaper;

    @NonNull
    public final ImageView btnWhatsapp;

    @NonNull
    public final DiscreteScrollView discreteScrollView;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTwitter;

    /**
     * Unlike every other field, this one is not a View but the AdContentBinding that bind builds
     * from the included layout.
     */
    @NonNull
    public final AdContentBinding layoutInclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final LinearLayout linShareOptions;

    @NonNull
    public final LinearLayout llFacebook;

    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final LinearLayout llInstagram;

    @NonNull
    public final LinearLayout llShareMore;

    @NonNull
    public final LinearLayout llWhatsapp;

    @NonNull
    public final ViewPager vpQuotes;

    public ShareWallpaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout addView, @NonNull TextView btnDownload,
            @NonNull ImageView btnFacebook, @NonNull ImageView btnInsta,
            @NonNull ImageView btnMore, @NonNull RelativeLayout btnSetWallpaper,
            @NonNull ImageView btnWhatsapp, @NonNull DiscreteScrollView discreteScrollView,
            @NonNull View dividerLine, @NonNull ImageView ivBack, @NonNull ImageView ivTwitter,
            @NonNull AdContentBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
            @NonNull LinearLayout linShareOptions, @NonNull LinearLayout llFacebook,
            @NonNull RelativeLayout llHeader, @NonNull LinearLayout llInstagram,
            @NonNull LinearLayout llShareMore, @NonNull LinearLayout llWhatsapp,
            @NonNull ViewPager vpQuotes) {
        this.rootView = rootView;
        this.addView = addView;
        this.btnDownload = btnDownload;
        this.btnFacebook = btnFacebook;
        this.btnInsta = btnInsta;
        this.btnMore = btnMore;
        this.btnSetWallpaper = btnSetWallpaper;
        this.btnWhatsapp = btnWhatsapp;
        this.discreteScrollView = discreteScrollView;
        this.dividerLine = dividerLine;
        this.ivBack = ivBack;
        this.ivTwitter = ivTwitter;
        this.layoutInclude = layoutInclude;
        this.layoutAdNative = layoutAdNative;
        this.linShareOptions = linShareOptions;
        this.llFacebook = llFacebook;
        this.llHeader = llHeader;
        this.llInstagram = llInstagram;
        this.llShareMore = llShareMore;
        this.llWhatsapp = llWhatsapp;
        this.vpQuotes = vpQuotes;
    }

    /**
     * Returns the same object bind received, so adding it to a window or parent shows every view
     * held by the fields.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the root's layout attributes
     * from XML are not turned into LayoutParams.
     */
    @NonNull
    public static ShareWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent; parent still supplies the LayoutParams, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_share_wallpaper, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareWallpaperBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the first required view
        // that was not found.
        int id;
        // Each lookup leaves this labeled block on its first miss; the block ends in a return, so
        // the code after it runs only when a view was missing.
        missingId: {
            id = R.id.addView;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when no view has the id.
            RelativeLayout addView = ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
                break missingId;
            }

            id = R.id.btnDownload;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btnFacebook;
            ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btnInsta;
            ImageView btnInsta = ViewBindings.findChildViewById(rootView, id);
            if (btnInsta == null) {
                break missingId;
            }

            id = R.id.btnMore;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnSetWallpaper;
            RelativeLayout btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (btnSetWallpaper == null) {
                break missingId;
            }

            id = R.id.btnWhatsapp;
            ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsapp == null) {
                break missingId;
            }

            id = R.id.discreteScrollView;
            DiscreteScrollView discreteScrollView = ViewBindings.findChildViewById(rootView, id);
            if (discreteScrollView == null) {
                break missingId;
            }

            id = R.id.dividerLine;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTwitter;
            ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
            if (ivTwitter == null) {
                break missingId;
            }

            // The included layout is found as a plain View and passed to AdContentBinding.bind,
            // which exposes its inner views through layoutInclude.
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

            id = R.id.linShareOptions;
            LinearLayout linShareOptions = ViewBindings.findChildViewById(rootView, id);
            if (linShareOptions == null) {
                break missingId;
            }

            id = R.id.llFacebook;
            LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
            if (llFacebook == null) {
                break missingId;
            }

            id = R.id.llHeader;
            RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llInstagram;
            LinearLayout llInstagram = ViewBindings.findChildViewById(rootView, id);
            if (llInstagram == null) {
                break missingId;
            }

            id = R.id.llShareMore;
            LinearLayout llShareMore = ViewBindings.findChildViewById(rootView, id);
            if (llShareMore == null) {
                break missingId;
            }

            id = R.id.llWhatsapp;
            LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (llWhatsapp == null) {
                break missingId;
            }

            id = R.id.vpQuotes;
            ViewPager vpQuotes = ViewBindings.findChildViewById(rootView, id);
            if (vpQuotes == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout, as when another layout's root is passed.
            return new ShareWallpaperBinding((ConstraintLayout) rootView, addView, btnDownload,
                    btnFacebook, btnInsta, btnMore, btnSetWallpaper, btnWhatsapp,
                    discreteScrollView, dividerLine, ivBack, ivTwitter, binding_layoutInclude,
                    layoutAdNative, linShareOptions, llFacebook, llHeader, llInstagram, llShareMore,
                    llWhatsapp, vpQuotes);
        }
        // Example: if the layout has no btnInsta, the checks for addView, btnDownload and
        // btnFacebook pass, the break leaves id equal to R.id.btnInsta, and getResourceName turns
        // that id into its package:id/btnInsta form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported with its resource name appended, so the failure points at the
        // layout id instead of surfacing later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
