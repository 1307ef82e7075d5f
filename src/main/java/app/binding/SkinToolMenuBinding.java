/*
 * Binds the activity_skin_tool_menu layout, rooted in a RelativeLayout, to final typed fields for
 * its three AppCompatButtons, its image views, header, ad containers and back icon. Callers use
 * one of the inflate overloads, which hand the layout root to bind, or call bind directly on an
 * already inflated root. bind looks up each required id in turn and constructs the binding only if
 * all are present. Otherwise it throws a NullPointerException naming the first missing one. The
 * included layout becomes an AdContentBinding held in layoutInclude.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

public final class SkinToolMenuBinding {
    /**
     * Top view of the layout; bind casts its argument to RelativeLayout, so only this layout's
     * root may be passed.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addView;

    @NonNull
    public final AppCompatButton btnNoRecoil;

    @NonNull
    public final AppCompatButton btnProDressClick;

    @NonNull
    public final AppCompatButton btnVehicle;

    @NonNull
    public final ImageView imgNoRecoil;

    @NonNull
    public final ImageView imgProDress;

    @NonNull
    public final ImageView imgVehicle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AdContentBinding layoutInclude;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final RelativeLayout llHeader;

    /**
     * Plain assignment of each argument with nothing validated here; bind is the path that
     * guarantees every view is non-null.
     */
    public SkinToolMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addView,
            @NonNull AppCompatButton btnNoRecoil, @NonNull AppCompatButton btnProDressClick,
            @NonNull AppCompatButton btnVehicle, @NonNull ImageView imgNoRecoil,
            @NonNull ImageView imgProDress, @NonNull ImageView imgVehicle,
            @NonNull ImageView ivBack, @NonNull AdContentBinding layoutInclude,
            @NonNull FrameLayout layoutAdNative, @NonNull RelativeLayout llHeader) {
        this.rootView = rootView;
        this.addView = addView;
        this.btnNoRecoil = btnNoRecoil;
        this.btnProDressClick = btnProDressClick;
        this.btnVehicle = btnVehicle;
        this.imgNoRecoil = imgNoRecoil;
        this.imgProDress = imgProDress;
        this.imgVehicle = imgVehicle;
        this.ivBack = ivBack;
        this.layoutInclude = layoutInclude;
        this.layoutAdNative = layoutAdNative;
        this.llHeader = llHeader;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkinToolMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attaching off, so layout attributes on the root in XML are not
        // turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkinToolMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root instead of parent, which
        // keeps the argument to bind the same whether or not the view is attached afterward.
        View root = inflater.inflate(R.layout.activity_skin_tool_menu, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkinToolMenuBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null breaks out of this block with id left at that lookup's id;
        // the block's final return means the statements after it run only on a miss.
        missingId: {
            id = R.id.addView;
            RelativeLayout addView = ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
                break missingId;
            }

            id = R.id.btnNoRecoil;
            AppCompatButton btnNoRecoil = ViewBindings.findChildViewById(rootView, id);
            if (btnNoRecoil == null) {
                break missingId;
            }

            id = R.id.btnProDressClick;
            AppCompatButton btnProDressClick = ViewBindings.findChildViewById(rootView, id);
            if (btnProDressClick == null) {
                break missingId;
            }

            id = R.id.btnVehicle;
            AppCompatButton btnVehicle = ViewBindings.findChildViewById(rootView, id);
            if (btnVehicle == null) {
                break missingId;
            }

            id = R.id.imgNoRecoil;
            ImageView imgNoRecoil = ViewBindings.findChildViewById(rootView, id);
            if (imgNoRecoil == null) {
                break missingId;
            }

            id = R.id.imgProDress;
            ImageView imgProDress = ViewBindings.findChildViewById(rootView, id);
            if (imgProDress == null) {
                break missingId;
            }

            id = R.id.imgVehicle;
            ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
            if (imgVehicle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The included layout is fetched as a View and wrapped by AdContentBinding.bind, giving
            // access to its inner views.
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

            id = R.id.llHeader;
            RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            // Reached only if all eleven required views were found.
            return new SkinToolMenuBinding((RelativeLayout) rootView, addView, btnNoRecoil,
                    btnProDressClick, btnVehicle, imgNoRecoil, imgProDress, imgVehicle, ivBack,
                    binding_layoutInclude, layoutAdNative, llHeader);
        }
        // Example: a layout lacking btnVehicle passes the addView, btnNoRecoil and
        // btnProDressClick checks, then breaks with id equal to R.id.btnVehicle, and the message
        // carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
