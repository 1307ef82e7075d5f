/*
 * Shows the pet collection in a two-column grid, lets the user highlight one pet and, after
 * confirming, records that pet as the current game choice and opens PlayerRankActivity. The list
 * comes from MyApplication's newPetList. The adapter reads it through getPetList and reports taps
 * back through OnPetSelectListener, which stores the index in pos and reveals the confirm button.
 * Confirm and back both go through MyApplication.showAdThen, and the real work, applySelectedPet
 * or finish, runs in its callback. Native ad results arrive through LiveData observers and either
 * fill the ad views or hide the ad container.
 */
package com.zenmetor.happymoddance.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmetor.happymoddance.model.NewPetCollectionModel;
import com.zenmetor.happymoddance.utils.MyApplication;

import ads.NativeAdManager;
import config.AppConfig;
import databinding.NewPetCollectionBinding;
import databinding.PetItemBinding;
import app.util.PhotoFramePrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import admodel.AdLoadResult;
import com.zenmetor.happymoddance.R;

import java.util.ArrayList;

public final class NewPetCollectionActivity extends AppCompatActivity {
    /**
     * Set once in onCreate and read through getBinding, which throws while this is still null.
     */
    public NewPetCollectionBinding binding;
    /**
     * Assigned only in bindItem, so it is non-null once at least one grid cell has been bound;
     * applySelectedPet depends on that.
     */
    public SharedPreferences preferences;
    /**
     * setupPetGrid replaces this with the list held by MyApplication, so both names refer to the
     * same list object.
     */
    public ArrayList<NewPetCollectionModel> petList = new ArrayList<>();
    /**
     * Index of the chosen pet in petList, or -1 while nothing has been picked; onConfirmClick will
     * not proceed on -1.
     */
    public int pos = -1;

    /**
     * Binds petList into grid cells and tracks which pet is highlighted; the item count and the
     * data always come from the outer activity's current petList.
     */
    public final class PetListAdapter extends RecyclerView.Adapter {

        public final OnPetSelectListener listener;
        /**
         * Image string of the highlighted pet; it starts empty so that no cell matches before the
         * first tap.
         */
        public String selectedItem;

        public final class PetViewHolder extends RecyclerView.ViewHolder {

            public PetItemBinding binding;

            public PetViewHolder(PetItemBinding petItemBinding) {
                super(petItemBinding.getRoot());
                Intrinsics.checkNotNullParameter(petItemBinding, "viewHolder");
                this.binding = petItemBinding;
            }

            public final PetItemBinding getBinding() {
                return this.binding;
            }

            public final void setBinding(PetItemBinding petItemBinding) {
                Intrinsics.checkNotNullParameter(petItemBinding, "<set-?>");
                this.binding = petItemBinding;
            }
        }

        public PetListAdapter(OnPetSelectListener onPetSelectListener) {
            Intrinsics.checkNotNullParameter(onPetSelectListener, "onselect");
            this.listener = onPetSelectListener;
            this.selectedItem = "";
        }

        /**
         * Tap handler for a cell: stores the tapped pet's image as the highlight key, reports the
         * index to the listener, then rebinds every cell so the old indicator hides and the new
         * one shows. For example, a tap on position 3 sets selectedItem to the image of petList
         * item 3 and sets the activity's pos to 3.
         */
        public static final void onItemClick(PetListAdapter this$0, NewPetCollectionActivity this$1, int i, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            NewPetCollectionModel newPetCollectionModel = this$1.getPetList().get(i);
            String petImg = newPetCollectionModel.getPetImg();
            Intrinsics.checkNotNullExpressionValue(petImg, "getPetImg(...)");
            this$0.selectedItem = petImg;
            this$0.listener.onSelect(Integer.valueOf(i));
            this$0.notifyDataSetChanged();
        }

        public void bindItem(PetViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Fetches the same CHARACTER_VALUE preferences on every bind; this is the only place
            // the activity's preferences field is filled.
            NewPetCollectionActivity.this.setPreferences(NewPetCollectionActivity.this.getSharedPreferences("CHARACTER_VALUE", MODE_PRIVATE));
            RequestManager with = Glide.with(NewPetCollectionActivity.this);
            NewPetCollectionModel newPetCollectionModel = NewPetCollectionActivity.this.getPetList().get(position);
            with.load(newPetCollectionModel.getPetImg()).into(holder.getBinding().petImage);
            NewPetCollectionModel model = NewPetCollectionActivity.this.getPetList().get(position);
            // The highlighted item is tracked by its image rather than by position
            if (Intrinsics.areEqual(this.selectedItem, model.getPetImg())) {
                // Two pets with the same image string would both show the indicator here.
                holder.getBinding().selectedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().selectedIndicator.setVisibility(View.GONE);
            }
            // The lambda captures the position at bind time; notifyDataSetChanged after each tap
            // rebinds the cells, so the captured positions stay in step with petList.
            holder.getBinding().petImage.setOnClickListener(view -> onItemClick(this, NewPetCollectionActivity.this, position, view));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only ever creates PetViewHolder, so this cast holds.
            bindItem((PetViewHolder) holder, position);
        }

        @Override
        public PetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflates item_pet without attaching it, because RecyclerView attaches the row
            // itself.
            PetItemBinding inflate = PetItemBinding.bind(LayoutInflater.from(NewPetCollectionActivity.this).inflate(R.layout.item_pet, parent, false));
            Intrinsics.checkNotNullExpressionValue(inflate, "bind(...)");
            return new PetViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            return NewPetCollectionActivity.this.getPetList().size();
        }

        public final String getSelectedItem() {
            return this.selectedItem;
        }

        public final void setSelectedItem(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.selectedItem = str;
        }
    }

    /**
     * Must run after the binding is set in onCreate. The selection callback starts
     * observeSecondaryDetail, shows the confirm button and stores the tapped index in pos.
     */
    public final void setupPetGrid() {
        ArrayList<NewPetCollectionModel> newPetList = MyApplication.getInstance().newPetList;
        Intrinsics.checkNotNullExpressionValue(newPetList, "newPetList");
        this.petList = newPetList;
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        getBinding().petRecyclerView.setLayoutManager(gridLayoutManager);
        getBinding().petRecyclerView.setAdapter(new PetListAdapter(new OnPetSelectListener() {
            @Override
            public void onSelect(Integer pos) {
                NewPetCollectionActivity.this.observeSecondaryDetail();
                NewPetCollectionActivity.this.getBinding().confirmButton.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(pos);
                NewPetCollectionActivity.this.setPos(pos.intValue());
            }
        }));
        getBinding().backButton.setOnClickListener(view -> onBackButtonClick(this, view));
    }

    public static final void onBackButtonClick(NewPetCollectionActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    public final void setupConfirmButton() {
        getBinding().confirmButton.setOnClickListener(view -> onConfirmClick(this, view));
    }

    public static final void onConfirmClick(NewPetCollectionActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // pos stays -1 until a cell has been tapped, so a toast is shown instead of continuing.
        if (this$0.pos == -1) {
            Toast.makeText(this$0, "Please select pet", Toast.LENGTH_SHORT).show();
        } else {
            this$0.confirmPetSelection(this$0.pos);
        }
    }

    /**
     * index is captured by value in the callback, so a later change of pos does not alter this
     * confirmation.
     */
    public final void confirmPetSelection(int index) {
        // The selection is applied only through the interstitial call's callback.
        MyApplication.getInstance().showAdThen(this, () -> applySelectedPet(index));
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException if onCreate has not set
     * it yet; the trailing return is never reached.
     */
    public final NewPetCollectionBinding getBinding() {
        NewPetCollectionBinding newPetCollectionBinding = this.binding;
        if (newPetCollectionBinding != null) {
            return newPetCollectionBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final ArrayList<NewPetCollectionModel> getPetList() {
        return this.petList;
    }

    public final int getPos() {
        return this.pos;
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    /**
     * Observes the main native ad result with this activity as the lifecycle owner, so LiveData
     * delivers values only while the screen is active and drops the observer on destroy. A null
     * result hides the ad container; any other result goes to NativeAdManager together with the ad
     * view and its shimmer placeholder.
     */
    public final void observePrimaryDetail() {
        MyApplication.getInstance().nativeAdLiveData.observe(this, new PetCollectionLiveDataObserver(new Function1<AdLoadResult, Unit>() {
            @Override
            public Unit invoke(AdLoadResult adLoadResult) {
                onNativeAdResult(adLoadResult);
                return Unit.INSTANCE;
            }

            public final void onNativeAdResult(AdLoadResult adLoadResult) {
                if (adLoadResult == null) {
                    NewPetCollectionActivity.this.getBinding().adContainer.setVisibility(View.GONE);
                } else {
                    NativeAdManager.getInstance().showNativeAd(NewPetCollectionActivity.this, adLoadResult, NewPetCollectionActivity.this.getBinding().nativeAdView, NewPetCollectionActivity.this.getBinding().nativeAdBinding.shimmerContainer);
                }
            }
        }));
    }

    /**
     * Handles results the same way as observePrimaryDetail and draws into the same views, but is
     * fed by secondNativeAdLiveData and is started only after a pet has been selected.
     */
    public final void observeSecondaryDetail() {
        MyApplication.getInstance().secondNativeAdLiveData.observe(this, new PetCollectionLiveDataObserver(new Function1<AdLoadResult, Unit>() {
            @Override
            public Unit invoke(AdLoadResult adLoadResult) {
                onNativeAdResult(adLoadResult);
                return Unit.INSTANCE;
            }

            public final void onNativeAdResult(AdLoadResult adLoadResult) {
                if (adLoadResult == null) {
                    NewPetCollectionActivity.this.getBinding().adContainer.setVisibility(View.GONE);
                } else {
                    NativeAdManager.getInstance().showNativeAd(NewPetCollectionActivity.this, adLoadResult, NewPetCollectionActivity.this.getBinding().nativeAdView, NewPetCollectionActivity.this.getBinding().nativeAdBinding.shimmerContainer);
                }
            }
        }));
    }

    /**
     * Runs from the ad callback. Writes the_type and category to the CHARACTER_VALUE preferences,
     * sets the same choice in AppConfig's static fields, stores the chosen pet's image and detail
     * on MyApplication, then opens PlayerRankActivity. position must be a valid petList index, and
     * preferences must already have been set by bindItem, or checkNotNull throws.
     */
    public final void applySelectedPet(int position) {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        MyApplication.getInstance().prepareRank(this);
        editor.putString("the_type", "new_pet_collection");
        editor.putString("category", "new_pet_collection");
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        editor.apply();
        AppConfig.gameType = "NEW_PET_COLLECTION";
        AppConfig.gameCategory = "NEW_PET_COLLECTION";
        MyApplication.getInstance().selectedPetImg = this.petList.get(position).getPetImg();
        MyApplication.getInstance().selectedPetDetail = this.petList.get(position).getPetDetail();
        // This activity is not finished here, so going back from PlayerRankActivity returns to the
        // grid.
        startActivity(new Intent(this, PlayerRankActivity.class));
    }

    @Override
    public void onBackPressed() {
        // finish happens only when showAdThen invokes the callback.
        MyApplication.getInstance().showAdThen(this, () -> finish());
    }

    /**
     * The language is applied and the binding is set before any observer or grid setup, because
     * those reach the views through getBinding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoFramePrefs.getInstance(this).applyLanguage(this);
        MyApplication.prepareActivity(this);
        NewPetCollectionBinding newPetCollectionBindingInflate = NewPetCollectionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(newPetCollectionBindingInflate, "inflate(...)");
        setBinding(newPetCollectionBindingInflate);
        setContentView(getBinding().getRoot());
        observePrimaryDetail();
        setupPetGrid();
        setupConfirmButton();
    }

    public final void setBinding(NewPetCollectionBinding newPetCollectionBinding) {
        Intrinsics.checkNotNullParameter(newPetCollectionBinding, "<set-?>");
        this.binding = newPetCollectionBinding;
    }

    public final void setPetList(ArrayList<NewPetCollectionModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.petList = arrayList;
    }

    public final void setPos(int i) {
        this.pos = i;
    }

    public final void setPreferences(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /**
     * Callback from the adapter to the activity; onItemClick always sends a non-null boxed index.
     */
    public interface OnPetSelectListener {
        void onSelect(Integer num);
    }
}
