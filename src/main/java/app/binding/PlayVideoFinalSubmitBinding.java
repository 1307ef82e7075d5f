/*
 * Exposes the activity_play_video_final_submit layout as a set of typed final references built
 * from a RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which end in bind, or call bind on a root they already hold. bind looks up thirteen
 * required children in the same order as the constructor's parameters. If any child is absent it
 * throws, naming that child's id, so a returned binding never holds a null field. The text input
 * edtFFId and the TextView btnDownload are bound like the other children, with no listeners or
 * text attached here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Every field is final and set once in the constructor; the class keeps no other state and adds no
 * behaviour beyond bind.
 */
public final class PlayVideoFinalSubmitBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addView;

    @NonNull
    public final TextView btnDownload;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final EditText edtFFId;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlayVideo;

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
    public final VideoView videoEmote;

    /**
     * Copies the references in without validation; only bind guarantees they are non-null.
     */
    public PlayVideoFinalSubmitBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addView, @NonNull TextView btnDownload,
            @NonNull ConstraintLayout clMain, @NonNull EditText edtFFId,
            @NonNull ImageView imgPlay, @NonNull ImageView ivBack, @NonNull ImageView ivPlayVideo,
            @NonNull AdContentBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
            @NonNull RelativeLayout llHeader, @NonNull RelativeLayout rlActiveNow,
            @NonNull RelativeLayout rlPlayer, @NonNull VideoView videoEmote) {
        this.rootView = rootView;
        this.addView = addView;
        this.btnDownload = btnDownload;
        this.clMain = clMain;
        this.edtFFId = edtFFId;
        this.imgPlay = imgPlay;
        this.ivBack = ivBack;
        this.ivPlayVideo = ivPlayVideo;
        this.layoutInclude = layoutInclude;
        this.layoutAdNative = layoutAdNative;
        this.llHeader = llHeader;
        this.rlActiveNow = rlActiveNow;
        this.rlPlayer = rlPlayer;
        this.videoEmote = videoEmote;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayVideoFinalSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayVideoFinalSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind expects,
        // rather than parent.
        View root = inflater.inflate(R.layout.activity_play_video_final_submit, parent, false);
        // Attaching happens here instead; attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayVideoFinalSubmitBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Every step sets id before searching, so breaking out leaves the failing id behind; e.g.
        // with addView and btnDownload present but clMain absent, the third break fires, id is
        // R.id.clMain, and edtFFId through videoEmote are never searched.
        missingId: {
            id = R.id.addView;
            // findChildViewById searches the descendants of rootView, so a view with this id on
            // the root itself would not be found.
            RelativeLayout addView = ViewBindings.findChildViewById(rootView, R.id.addView);
            if (addView == null) {
                break missingId;
            }

            id = R.id.btnDownload;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, R.id.btnDownload);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.clMain);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.edtFFId;
            EditText edtFFId = ViewBindings.findChildViewById(rootView, R.id.edtFFId);
            if (edtFFId == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, R.id.imgPlay);
            if (imgPlay == null) {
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

            id = R.id.layouinclude;
            View layouinclude = ViewBindings.findChildViewById(rootView, R.id.layouinclude);
            if (layouinclude == null) {
                break missingId;
            }
            // Called only after the check above; a later missing child still makes bind throw, and
            // this nested binding is then discarded.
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

            id = R.id.videoEmote;
            VideoView videoEmote = ViewBindings.findChildViewById(rootView, R.id.videoEmote);
            if (videoEmote == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even after all
            // thirteen children were found.
            return new PlayVideoFinalSubmitBinding((RelativeLayout) rootView, addView, btnDownload,
                    clMain, edtFFId, imgPlay, ivBack, ivPlayVideo, binding_layoutInclude,
                    layoutAdNative, llHeader, rlActiveNow, rlPlayer, videoEmote);
        }
        // Reached only by a break; getResourceName maps the recorded id to its package:type/entry
        // name, so the clMain example names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
