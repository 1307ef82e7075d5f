/*
 * Wraps the activity_player_rank layout in one object with a final, typed reference for each of
 * its eighteen required children, on top of the RelativeLayout root. The inflate overloads create
 * the tree and hand its root to bind, and bind can also be called on an existing root. bind
 * searches the ids one by one in constructor order and builds the instance only when all are
 * present. The layout's six ImageView fields and six RadioButton fields have matching name
 * suffixes (Bronze, GMaster, Gold, Heroic, Platinum, Silver), but this class only exposes them and
 * links none of them together. The layouinclude child is exposed through an AdContentBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Holds nineteen final references, the root plus eighteen children, all set once by the
 * constructor.
 */
public final class PlayerRankBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addView;

    @NonNull
    public final ImageView imgBronze;

    @NonNull
    public final ImageView imgGMaster;

    @NonNull
    public final ImageView imgGold;

    @NonNull
    public final ImageView imgHeroic;

    @NonNull
    public final ImageView imgPlatinum;

    @NonNull
    public final ImageView imgSilver;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AdContentBinding layoutInclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final RadioButton radioBronze;

    @NonNull
    public final RadioButton radioGMaster;

    @NonNull
    public final RadioButton radioGold;

    @NonNull
    public final RadioButton radioHeroic;

    @NonNull
    public final RadioButton radioPlatinum;

    @NonNull
    public final RadioButton radioSilver;

    @NonNull
    public final RelativeLayout rlNext;

    /**
     * Assigns each argument directly with no checks; passing values from bind is what keeps the
     * fields non-null.
     */
    public PlayerRankBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addView,
            @NonNull ImageView imgBronze, @NonNull ImageView imgGMaster, @NonNull ImageView imgGold,
            @NonNull ImageView imgHeroic, @NonNull ImageView imgPlatinum,
            @NonNull ImageView imgSilver, @NonNull ImageView ivBack,
            @NonNull AdContentBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
            @NonNull RelativeLayout llHeader, @NonNull RadioButton radioBronze,
            @NonNull RadioButton radioGMaster, @NonNull RadioButton radioGold,
            @NonNull RadioButton radioHeroic, @NonNull RadioButton radioPlatinum,
            @NonNull RadioButton radioSilver, @NonNull RelativeLayout rlNext) {
        this.rootView = rootView;
        this.addView = addView;
        this.imgBronze = imgBronze;
        this.imgGMaster = imgGMaster;
        this.imgGold = imgGold;
        this.imgHeroic = imgHeroic;
        this.imgPlatinum = imgPlatinum;
        this.imgSilver = imgSilver;
        this.ivBack = ivBack;
        this.layoutInclude = layoutInclude;
        this.layoutAdNative = layoutAdNative;
        this.llHeader = llHeader;
        this.radioBronze = radioBronze;
        this.radioGMaster = radioGMaster;
        this.radioGold = radioGold;
        this.radioHeroic = radioHeroic;
        this.radioPlatinum = radioPlatinum;
        this.radioSilver = radioSilver;
        this.rlNext = rlNext;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of parent, which is the
        // view bind must receive; parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_player_rank, parent, false);
        // Adds the root by hand; attachToParent true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerRankBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Because id is set before each search, a break leaves it naming the missing child. E.g.
        // if radioGold is absent, thirteen lookups succeed, the fourteenth breaks with id =
        // R.id.radioGold, and radioHeroic through rlNext are never searched. If rlNext is also
        // absent, only radioGold is reported.
        missingId: {
            id = R.id.addView;
            // findChildViewById searches beneath rootView only, so the root itself never matches
            // an id.
            RelativeLayout addView = ViewBindings.findChildViewById(rootView, R.id.addView);
            if (addView == null) {
                break missingId;
            }

            id = R.id.imgBronze;
            ImageView imgBronze = ViewBindings.findChildViewById(rootView, R.id.imgBronze);
            if (imgBronze == null) {
                break missingId;
            }

            id = R.id.imgGMaster;
            ImageView imgGMaster = ViewBindings.findChildViewById(rootView, R.id.imgGMaster);
            if (imgGMaster == null) {
                break missingId;
            }

            id = R.id.imgGold;
            ImageView imgGold = ViewBindings.findChildViewById(rootView, R.id.imgGold);
            if (imgGold == null) {
                break missingId;
            }

            id = R.id.imgHeroic;
            ImageView imgHeroic = ViewBindings.findChildViewById(rootView, R.id.imgHeroic);
            if (imgHeroic == null) {
                break missingId;
            }

            id = R.id.imgPlatinum;
            ImageView imgPlatinum = ViewBindings.findChildViewById(rootView, R.id.imgPlatinum);
            if (imgPlatinum == null) {
                break missingId;
            }

            id = R.id.imgSilver;
            ImageView imgSilver = ViewBindings.findChildViewById(rootView, R.id.imgSilver);
            if (imgSilver == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layouinclude;
            View layouinclude = ViewBindings.findChildViewById(rootView, R.id.layouinclude);
            if (layouinclude == null) {
                break missingId;
            }
            // Runs as soon as layouinclude is found; if a later child such as rlNext is missing,
            // this nested binding is discarded when bind throws.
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

            // The radio lookups follow the same order as the image lookups, so each pair's fields
            // line up by suffix in the constructor call below.
            id = R.id.radioBronze;
            RadioButton radioBronze = ViewBindings.findChildViewById(rootView, R.id.radioBronze);
            if (radioBronze == null) {
                break missingId;
            }

            id = R.id.radioGMaster;
            RadioButton radioGMaster = ViewBindings.findChildViewById(rootView, R.id.radioGMaster);
            if (radioGMaster == null) {
                break missingId;
            }

            id = R.id.radioGold;
            RadioButton radioGold = ViewBindings.findChildViewById(rootView, R.id.radioGold);
            if (radioGold == null) {
                break missingId;
            }

            id = R.id.radioHeroic;
            RadioButton radioHeroic = ViewBindings.findChildViewById(rootView, R.id.radioHeroic);
            if (radioHeroic == null) {
                break missingId;
            }

            id = R.id.radioPlatinum;
            RadioButton radioPlatinum = ViewBindings.findChildViewById(rootView, R.id.radioPlatinum);
            if (radioPlatinum == null) {
                break missingId;
            }

            id = R.id.radioSilver;
            RadioButton radioSilver = ViewBindings.findChildViewById(rootView, R.id.radioSilver);
            if (radioSilver == null) {
                break missingId;
            }

            id = R.id.rlNext;
            RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, R.id.rlNext);
            if (rlNext == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException for any other root type, even
            // after all children were found.
            return new PlayerRankBinding((RelativeLayout) rootView, addView, imgBronze, imgGMaster,
                    imgGold, imgHeroic, imgPlatinum, imgSilver, ivBack, binding_layoutInclude,
                    layoutAdNative, llHeader, radioBronze, radioGMaster, radioGold, radioHeroic,
                    radioPlatinum, radioSilver, rlNext);
        }
        // Reached only by a break; getResourceName gives the package:type/entry name of the
        // failing id, so the radioGold example names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying the resource name, not as a
        // resource or layout exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
