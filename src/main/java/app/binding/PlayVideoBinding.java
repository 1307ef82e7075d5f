/*
 * Binds the activity_play_video layout, whose root is a RelativeLayout, into one object with a
 * typed final field per required child. The inflate overloads create the tree and delegate to
 * bind. bind walks twelve ids in a fixed order, stops at the first one it cannot find and
 * otherwise calls the constructor with every result. The nested ConstraintLayout clMain and the
 * VideoView videoEmote are reached as ordinary children. The view under layouinclude is exposed
 * through an AdContentBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Immutable once built; the object only hands out the references that bind found.
 */
public final class PlayVideoBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addView;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlayVideo;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final AdContentBinding layoutInclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final RelativeLayout rlActiveNow;

    @NonNull
    public final RelativeLayout rlPlayer;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final VideoView videoEmote;

    /**
     * Assigns the arguments as given; unlike bind, it performs no null or type checks.
     */
    public PlayVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addView,
            @NonNull ConstraintLayout clMain, @NonNull ImageView ivBack,
            @NonNull ImageView ivPlayVideo, @NonNull ImageView ivShare,
            @NonNull AdContentBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
            @NonNull RelativeLayout llHeader, @NonNull RelativeLayout rlActiveNow,
            @NonNull RelativeLayout rlPlayer, @NonNull RelativeLayout rlShare,
            @NonNull VideoView videoEmote) {
        this.rootView = rootView;
        this.addView = addView;
        this.clMain = clMain;
        this.ivBack = ivBack;
        this.ivPlayVideo = ivPlayVideo;
        this.ivShare = ivShare;
        this.layoutInclude = layoutInclude;
        this.layoutAdNative = layoutAdNative;
        this.llHeader = llHeader;
        this.rlActiveNow = rlActiveNow;
        this.rlPlayer = rlPlayer;
        this.rlShare = rlShare;
        this.videoEmote = videoEmote;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root itself instead of parent, while a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        // Manual attach; a true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayVideoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // id always holds the id of the step being tried, so after a break it names the missing
        // child; e.g. if every view up to ivShare is present but layouinclude is absent, id is
        // R.id.layouinclude and the last five lookups never run.
        missingId: {
            id = R.id.addView;
            RelativeLayout addView = ViewBindings.findChildViewById(rootView, R.id.addView);
            if (addView == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.clMain);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPlayVideo;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, R.id.ivPlayVideo);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.ivShare);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layouinclude;
            View layouinclude = ViewBindings.findChildViewById(rootView, R.id.layouinclude);
            if (layouinclude == null) {
                break missingId;
            }
            // Called only once the null check passes; the plain view is then dropped and only the
            // nested binding is passed on.
            AdContentBinding binding_layoutInclude = AdContentBinding.bind(layouinclude);

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, R.id.layoutAdNative);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.llHeader;
            RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, R.id.llHeader);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rlActiveNow;
            RelativeLayout rlActiveNow = ViewBindings.findChildViewById(rootView, R.id.rlActiveNow);
            if (rlActiveNow == null) {
                break missingId;
            }

            id = R.id.rlPlayer;
            RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, R.id.rlPlayer);
            if (rlPlayer == null) {
                break missingId;
            }

            id = R.id.rlShare;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, R.id.rlShare);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.videoEmote;
            VideoView videoEmote = ViewBindings.findChildViewById(rootView, R.id.videoEmote);
            if (videoEmote == null) {
                break missingId;
            }

            // Casting to RelativeLayout throws ClassCastException for a root of another type, even
            // though every child was found.
            return new PlayVideoBinding((RelativeLayout) rootView, addView, clMain, ivBack,
                    ivPlayVideo, ivShare, binding_layoutInclude, layoutAdNative, llHeader,
                    rlActiveNow, rlPlayer, rlShare, videoEmote);
        }
        // Only reachable by break; the id becomes a package:type/entry resource name, so the
        // earlier example names the layouinclude entry in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
