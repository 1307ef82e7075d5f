/*
 * Gives typed, final references to the views of the activity_normal_calculator layout, so callers
 * do not need repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each required child by id and hands all of them to the constructor. Code
 * that already holds an inflated root can call bind directly. The view found under layouinclude is
 * wrapped in its own AdContentBinding, and any absent child makes bind throw rather than return a
 * partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Has no behaviour beyond the lookups in bind; the constructor sets every field once, and the
 * fields are final, so they are never reassigned.
 */
public final class NormalCalculatorBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout addView;

    @NonNull
    public final TextInputEditText edtNormal;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundedImageView ivBottomBanner;

    @NonNull
    public final Button ivDoneNormalResult;

    @NonNull
    public final Button ivOkBtnNormal;

    @NonNull
    public final AdContentBinding layoutInclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final RelativeLayout rlBottomBanner;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvNormalResult;

    /**
     * Stores the references without checking them; bind only passes values it has already
     * null-checked, but a direct caller gets no such check.
     */
    public NormalCalculatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout addView, @NonNull TextInputEditText edtNormal,
            @NonNull ImageView ivBack, @NonNull RoundedImageView ivBottomBanner,
            @NonNull Button ivDoneNormalResult, @NonNull Button ivOkBtnNormal,
            @NonNull AdContentBinding layoutInclude, @NonNull FrameLayout layoutAdNative,
            @NonNull RelativeLayout rlBottomBanner, @NonNull RelativeLayout rlHeader,
            @NonNull TextView tvNormal, @NonNull TextView tvNormalResult) {
        this.rootView = rootView;
        this.addView = addView;
        this.edtNormal = edtNormal;
        this.ivBack = ivBack;
        this.ivBottomBanner = ivBottomBanner;
        this.ivDoneNormalResult = ivDoneNormalResult;
        this.ivOkBtnNormal = ivOkBtnNormal;
        this.layoutInclude = layoutInclude;
        this.layoutAdNative = layoutAdNative;
        this.rlBottomBanner = rlBottomBanner;
        this.rlHeader = rlHeader;
        this.tvNormal = tvNormal;
        this.tvNormalResult = tvNormalResult;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NormalCalculatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NormalCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which is what bind needs; parent is still passed so layout params are generated for the
        // root.
        View root = inflater.inflate(R.layout.activity_normal_calculator, parent, false);
        // Attaching is done by hand afterwards; with attachToParent true, a null parent makes this
        // call throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NormalCalculatorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each step sets id before it searches, so a break out of this labeled block leaves id
        // naming the child that was not found; e.g. if addView is found but edtNormal is not, the
        // second break skips every later lookup and id stays R.id.edtNormal.
        missingId: {
            id = R.id.addView;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            RelativeLayout addView = ViewBindings.findChildViewById(rootView, R.id.addView);
            if (addView == null) {
                break missingId;
            }

            id = R.id.edtNormal;
            TextInputEditText edtNormal = ViewBindings.findChildViewById(rootView, R.id.edtNormal);
            if (edtNormal == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBottomBanner;
            RoundedImageView ivBottomBanner = ViewBindings.findChildViewById(rootView, R.id.ivBottomBanner);
            if (ivBottomBanner == null) {
                break missingId;
            }

            id = R.id.ivDoneNormalResult;
            Button ivDoneNormalResult = ViewBindings.findChildViewById(rootView, R.id.ivDoneNormalResult);
            if (ivDoneNormalResult == null) {
                break missingId;
            }

            id = R.id.ivOkBtnNormal;
            Button ivOkBtnNormal = ViewBindings.findChildViewById(rootView, R.id.ivOkBtnNormal);
            if (ivOkBtnNormal == null) {
                break missingId;
            }

            id = R.id.layouinclude;
            View layouinclude = ViewBindings.findChildViewById(rootView, R.id.layouinclude);
            if (layouinclude == null) {
                break missingId;
            }
            // Runs only after the null check above; only the resulting nested binding is kept, not
            // the plain view.
            AdContentBinding binding_layoutInclude = AdContentBinding.bind(layouinclude);

            id = R.id.layoutAdNative;
            FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, R.id.layoutAdNative);
            if (layoutAdNative == null) {
                break missingId;
            }

            id = R.id.rlBottomBanner;
            RelativeLayout rlBottomBanner = ViewBindings.findChildViewById(rootView, R.id.rlBottomBanner);
            if (rlBottomBanner == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, R.id.rlHeader);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tvNormal;
            TextView tvNormal = ViewBindings.findChildViewById(rootView, R.id.tvNormal);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.tvNormalResult;
            TextView tvNormalResult = ViewBindings.findChildViewById(rootView, R.id.tvNormalResult);
            if (tvNormalResult == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new NormalCalculatorBinding((ConstraintLayout) rootView, addView, edtNormal,
                    ivBack, ivBottomBanner, ivDoneNormalResult, ivOkBtnNormal,
                    binding_layoutInclude, layoutAdNative, rlBottomBanner, rlHeader, tvNormal,
                    tvNormalResult);
        }
        // Reached only through a break; getResourceName turns the recorded id into its
        // package:type/entry name, so the earlier example reports the edtNormal entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
