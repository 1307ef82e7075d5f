/*
 * Wraps the older wallpaper viewer layout, whose root is a LinearLayout. It holds a native ad
 * frame, an included ad layout, the wallpaper image and five image controls: back, download, set
 * wallpaper, share and more. Both inflate overloads pass the inflated root to bind, which finds
 * each id in a fixed order. A missing view breaks out of a labeled block with that view's id, and
 * bind throws naming it. When every id is found, the included ad layout is wrapped and all views
 * go to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

import app.binding.AdContentBinding;

/**
 * Typed handles to the views of R.layout.activity_view_wallpaper_old, the older wallpaper viewer.
 */
public final class ActivityViewWallpaperOldBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final AdContentBinding adLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView wallpaperImage;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final ImageView setWallpaperButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView moreButton;

    /**
     * Private, so instances come only from bind, where each argument has been found.
     */
    private ActivityViewWallpaperOldBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nativeAdContainer,
            @NonNull AdContentBinding adLayout, @NonNull ImageView backButton, @NonNull ImageView wallpaperImage,
            @NonNull ImageView downloadButton, @NonNull ImageView setWallpaperButton, @NonNull ImageView shareButton,
            @NonNull ImageView moreButton) {
        this.rootView = rootView;
        this.nativeAdContainer = nativeAdContainer;
        this.adLayout = adLayout;
        this.backButton = backButton;
        this.wallpaperImage = wallpaperImage;
        this.downloadButton = downloadButton;
        this.setWallpaperButton = setWallpaperButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewWallpaperOldBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form returns a detached root whose layout_ attributes are not yet
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewWallpaperOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied only after inflating, so bind always gets the layout's root
        // and never the parent itself.
        View root = inflater.inflate(R.layout.activity_view_wallpaper_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewWallpaperOldBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, which is the one the error reports after a
        // break.
        int id;
        // Each failed lookup breaks here, skipping the rest. Only a full pass reaches the return
        // inside the block.
        missingId: {
            id = R.id.nativeAdContainer;
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }
            id = R.id.adLayout;
            // Kept as a plain View until the end. It is wrapped with AdContentBinding.bind only
            // once every other lookup has passed.
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.backButton;
            // backButton is searched for after the two ad views, so a layout missing both an ad
            // view and backButton reports the ad id.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.wallpaperImage;
            ImageView wallpaperImage = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperImage == null) {
                break missingId;
            }
            id = R.id.downloadButton;
            ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.setWallpaperButton;
            ImageView setWallpaperButton = ViewBindings.findChildViewById(rootView, id);
            if (setWallpaperButton == null) {
                break missingId;
            }
            id = R.id.shareButton;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            // The final lookup. If moreButton is the only absent view, its id is the one reported.
            id = R.id.moreButton;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException. The included
            // layout is wrapped here, at the moment the binding is built.
            return new ActivityViewWallpaperOldBinding((LinearLayout) rootView, nativeAdContainer,
                    AdContentBinding.bind(adLayout), backButton, wallpaperImage, downloadButton,
                    setWallpaperButton, shareButton, moreButton);
        }
        // Reached only through a break. The resource name of id makes the message identify the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
