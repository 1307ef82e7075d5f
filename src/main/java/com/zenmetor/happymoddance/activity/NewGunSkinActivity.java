/*
 * Shows a two-column grid of gun skin images from the application-wide newGunList and lets the
 * user mark one, then on Next shows an ad before saving the pick and opening PlayerRankActivity.
 * onCreate sets the binding, listens to the first native ad stream, and then builds the grid and
 * button handlers. A tap in GunSkinAdapter reaches OnItemSelectListener, which records the index
 * in pos, shows Next and starts listening to the second ad stream. The save step reads pos, the
 * gun list shared with MyApplication, and the preferences handle that binding assigns. Back and
 * Next both act only inside showAdThen's callback.
 */
package com.zenmetor.happymoddance.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.model.NewGunSkinModel;
import com.zenmetor.happymoddance.utils.MyApplication;

import kotlin.jvm.functions.Function1;

import config.AppConfig;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.ActivityNewGunSkinBinding;
import databinding.ItemGridBinding;

import ads.NativeAdManager;
import admodel.AdLoadResult;
import app.util.PhotoFramePrefs;

import com.zenmetor.happymoddance.R;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;

public final class NewGunSkinActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read through getBinding, which throws if it is read earlier.
     */
    public ActivityNewGunSkinBinding binding;
    public ArrayList<NewGunSkinModel> gunList = new ArrayList<>();
    public SharedPreferences preferences;
    /**
     * Index of the picked skin, or -1 until a cell is tapped.
     */
    public int pos = -1;

    /**
     * Returns the binding or throws UninitializedPropertyAccessException before onCreate has set
     * it; the last statement is never reached.
     */
    public final ActivityNewGunSkinBinding getBinding() {
        ActivityNewGunSkinBinding value = this.binding;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final ArrayList<NewGunSkinModel> getGunList() {
        return this.gunList;
    }

    public final void setupButtons() {
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewGunSkinActivity.onBackClicked(NewGunSkinActivity.this, view);
            }
        });
        getBinding().nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewGunSkinActivity.onNextClicked(NewGunSkinActivity.this, view);
            }
        });
    }

    public static final void onBackClicked(NewGunSkinActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public static final void onNextClicked(NewGunSkinActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is the starting value and changes only through the selection callback, so Next before
        // any tap only shows this toast.
        if (activity.pos == -1) {
            Toast.makeText(activity, "Please select GunSkin", Toast.LENGTH_SHORT).show();
        } else {
            activity.confirmSelection(activity.pos);
        }
    }

    public final void setupRecyclerView() {
        // Takes MyApplication's list by reference rather than copying it, so every lookup here
        // uses that shared list.
        ArrayList<NewGunSkinModel> arrayList = MyApplication.getInstance().newGunList;
        Intrinsics.checkNotNullExpressionValue(arrayList, "newGunList");
        this.gunList = arrayList;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        // The selection callback runs after the adapter has recorded the tapped image. For
        // example, tapping the third cell stores pos = 2 and makes Next visible.
        getBinding().recyclerView.setAdapter(new GunSkinAdapter(new OnItemSelectListener() {
            @Override
            public void onSelect(Integer num) {
                NewGunSkinActivity.this.observeGunInfo();
                NewGunSkinActivity.this.getBinding().nextButton.setVisibility(View.VISIBLE);
                // The Integer always comes from Integer.valueOf in onItemClicked, so it is
                // non-null here.
                Intrinsics.checkNotNull(num);
                NewGunSkinActivity.this.setPos(num.intValue());
            }
        }));
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewGunSkinActivity.onListBackClicked(NewGunSkinActivity.this, view);
            }
        });
    }

    /**
     * Sends the back press through the overridden onBackPressed, so an ad is shown before the
     * activity finishes.
     */
    public static final void onListBackClicked(NewGunSkinActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Saving and navigation are deferred until showAdThen runs the Runnable.
     */
    public final void confirmSelection(final int i) {
        MyApplication.getInstance().showAdThen(this, new Runnable() {
            @Override
            public final void run() {
                NewGunSkinActivity.openRankAfterAd(NewGunSkinActivity.this, i);
            }
        });
    }

    public static final void openRankAfterAd(NewGunSkinActivity activity, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.saveGunSkinAndOpenRank(i);
    }

    /**
     * Selection is tracked by image string, not position. Any row whose gun image equals
     * selectedImage shows the indicator, including more than one row if entries repeat an image.
     */
    public final class GunSkinAdapter extends RecyclerView.Adapter<GunSkinAdapter.GunSkinViewHolder> {
        public final OnItemSelectListener listener;
        /**
         * Empty until the first tap; onItemClicked then sets it to the tapped row's gun image.
         */
        public String selectedImage;

        public GunSkinAdapter(OnItemSelectListener onselect) {
            Intrinsics.checkNotNullParameter(onselect, "onselect");
            this.listener = onselect;
            this.selectedImage = "";
        }

        public final String getSelectedItem() {
            return this.selectedImage;
        }

        public final void setSelectedItem(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.selectedImage = value;
        }

        @Override
        public GunSkinViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflates item_grid without attaching it to parent; RecyclerView attaches the view
            // itself.
            ItemGridBinding bind = ItemGridBinding.bind(LayoutInflater.from(NewGunSkinActivity.this).inflate(R.layout.item_grid, parent, false));
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            return new GunSkinViewHolder(bind);
        }

        @Override
        public void onBindViewHolder(GunSkinViewHolder holder, final int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Reuses the CHARACTER_VALUE preferences file and assigns the field on each bind.
            // saveGunSkinAndOpenRank requires it to be non-null, and it is set once any row has
            // been bound.
            NewGunSkinActivity.this.setPreferences(NewGunSkinActivity.this.getSharedPreferences("CHARACTER_VALUE", MODE_PRIVATE));
            String gunImg = NewGunSkinActivity.this.getGunList().get(i).getGunImg();
            Glide.with(NewGunSkinActivity.this).load(gunImg).into(holder.getBinding().itemImage);
            // Both branches set visibility because recycled holders keep the state of the row they
            // last showed.
            if (Intrinsics.areEqual(this.selectedImage, NewGunSkinActivity.this.getGunList().get(i).getGunImg())) {
                holder.getBinding().selectedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().selectedIndicator.setVisibility(View.GONE);
            }
            ImageView imageView = holder.getBinding().itemImage;
            // The click closure keeps the bind-time position i, which onItemClicked uses to find
            // the row.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewGunSkinActivity.GunSkinAdapter.onItemClicked(NewGunSkinActivity.GunSkinAdapter.this, NewGunSkinActivity.this, i, view);
                }
            });
        }

        /**
         * Updates selectedImage, calls the listener with the index, then calls
         * notifyDataSetChanged. Because the image is stored before the refresh, rebinding moves
         * the indicator to the tapped cell and clears the previous one.
         */
        public static final void onItemClicked(GunSkinAdapter adapter, NewGunSkinActivity activity, int i, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(activity, "this$1");
            String gunImg = activity.getGunList().get(i).getGunImg();
            Intrinsics.checkNotNullExpressionValue(gunImg, "getGunImg(...)");
            adapter.selectedImage = gunImg;
            adapter.listener.onSelect(Integer.valueOf(i));
            adapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's size on each call.
            return NewGunSkinActivity.this.getGunList().size();
        }

        public final class GunSkinViewHolder extends RecyclerView.ViewHolder {
            public ItemGridBinding binding;

            public GunSkinViewHolder(ItemGridBinding itemGridBinding) {
                super(itemGridBinding.getRoot());
                this.binding = itemGridBinding;
            }

            public final ItemGridBinding getBinding() {
                return this.binding;
            }

            public final void setBinding(ItemGridBinding value) {
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                this.binding = value;
            }
        }
    }

    /**
     * Observes nativeAdLiveData for as long as this activity's lifecycle allows. A null result
     * hides adContainer; otherwise NativeAdManager fills nativeAdFrame and uses the shimmer
     * container.
     */
    public final void observeGunPreview() {
        final class PreviewAdCallback extends Lambda<Unit> implements Function1<AdLoadResult, Unit> {
            PreviewAdCallback() {
                // Declares arity 1 for the single AdLoadResult argument.
                super(1);
            }

            @Override
            public Unit invoke(AdLoadResult adLoadResult) {
                if (adLoadResult == null) {
                    NewGunSkinActivity.this.getBinding().adContainer.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
                NativeAdManager.getInstance().showNativeAd(NewGunSkinActivity.this, adLoadResult, NewGunSkinActivity.this.getBinding().nativeAdFrame, NewGunSkinActivity.this.getBinding().adLayout.shimmerContainer);
                return Unit.INSTANCE;
            }
        }
        MyApplication.getInstance().nativeAdLiveData.observe(this, new FunctionObserver(new PreviewAdCallback()));
    }

    /**
     * Same handling as observeGunPreview but fed by secondNativeAdLiveData. It runs on each
     * selection, and each call registers another observer that updates the same views.
     */
    public final void observeGunInfo() {
        final class InfoAdCallback extends Lambda<Unit> implements Function1<AdLoadResult, Unit> {
            InfoAdCallback() {
                super(1);
            }

            @Override
            public Unit invoke(AdLoadResult adLoadResult) {
                if (adLoadResult == null) {
                    NewGunSkinActivity.this.getBinding().adContainer.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
                NativeAdManager.getInstance().showNativeAd(NewGunSkinActivity.this, adLoadResult, NewGunSkinActivity.this.getBinding().nativeAdFrame, NewGunSkinActivity.this.getBinding().adLayout.shimmerContainer);
                return Unit.INSTANCE;
            }
        }
        MyApplication.getInstance().secondNativeAdLiveData.observe(this, new FunctionObserver(new InfoAdCallback()));
    }

    /**
     * Stores the type and category in preferences and in AppConfig's static fields, and puts the
     * selected gun image and detail on MyApplication. All of these are set before
     * PlayerRankActivity starts.
     */
    public final void saveGunSkinAndOpenRank(int i) {
        SharedPreferences sharedPreferences = this.preferences;
        // Throws if preferences is still null, since only onBindViewHolder assigns it.
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        MyApplication.getInstance().prepareRank(this);
        edit.putString("the_type", "new_gun_skin");
        edit.putString("category", "new_gun_skin");
        // apply() writes to disk in the background, while this instance returns the new values
        // immediately.
        edit.apply();
        AppConfig.gameType = "NEW_GUN_SKIN";
        AppConfig.gameCategory = "NEW_GUN_SKIN";
        // i comes from pos, which was set from an adapter position in this same list.
        MyApplication.getInstance().selectedImage = this.gunList.get(i).getGunImg();
        MyApplication.getInstance().selectedDetail = this.gunList.get(i).getGunDetail();
        startActivity(new Intent(this, PlayerRankActivity.class));
    }

    @Override
    public void onBackPressed() {
        MyApplication.getInstance().showAdThen(this, new Runnable() {
            @Override
            public final void run() {
                NewGunSkinActivity.finishAfterAd(NewGunSkinActivity.this);
            }
        });
    }

    public static final void finishAfterAd(NewGunSkinActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final int getPos() {
        return this.pos;
    }

    public final void setBinding(ActivityNewGunSkinBinding activityNewGunSkinBinding) {
        Intrinsics.checkNotNullParameter(activityNewGunSkinBinding, "<set-?>");
        this.binding = activityNewGunSkinBinding;
    }

    public final void setGunList(ArrayList<NewGunSkinModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.gunList = arrayList;
    }

    public final void setPos(int i) {
        this.pos = i;
    }

    public final void setPreferences(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation, ahead of all view setup.
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        MyApplication.prepareActivity(this);
        ActivityNewGunSkinBinding inflate = ActivityNewGunSkinBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Must come before the calls below, which all go through getBinding.
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        observeGunPreview();
        setupRecyclerView();
        setupButtons();
    }

    /**
     * Receives the tapped position boxed as an Integer.
     */
    public interface OnItemSelectListener {
        void onSelect(Integer num);
    }

    // Lets a Kotlin function serve as a LiveData observer.
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        /**
         * Each value that LiveData sends to onChanged is passed to this function.
         */
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final void onChanged(Object p0) {
            this.function.invoke(p0);
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        /**
         * Equal when the other object is an Observer and a FunctionAdapter whose wrapped function
         * is equal to this one. hashCode is taken from the same delegate, so it agrees with
         * equals.
         */
        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
