/*
 * Shows a list of SkinItem entries as icon-and-name cells and turns a tap into navigation. A tap
 * writes the item's name and this adapter's category into the CHARACTER_VALUE preferences, sets
 * two static fields on NetworkUtils, asks MyApplication to load an ad for the rank screen, then
 * starts PlayerRankActivity. The Intent carries no extras, so the next screens learn what was
 * picked only from that shared state.
 */
package com.zenmetor.happymoddance.skintool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.PlayerRankActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import java.util.ArrayList;

import app.util.NetworkUtils;
import model.SkinItem;

/**
 * Grid of one skin list. A tap records the item where ProDressDescriptionActivity reads it (the
 * CHARACTER_VALUE preferences and NetworkUtils) and goes on to the rank screen.
 */
public class SkinItemAdapter extends RecyclerView.Adapter<SkinItemAdapter.ItemHolder> {

    /**
     * Must be an Activity, since openRank casts it for the ad call; it also inflates the cells and
     * starts the next screen.
     */
    private final Context context;
    /**
     * Stored by reference, not copied; if the caller changes the list the adapter must be
     * notified, or counts and binds go out of step.
     */
    private final ArrayList<SkinItem> items;
    private final String category;
    private final String skinCategory;

    /**
     * category is the preference value ("character", "gun", "vehicles"); skinCategory the list
     * that back from the description opens ("CHARACTER", "GUN", "VEHICLE").
     */
    public SkinItemAdapter(Context context, ArrayList<SkinItem> items, String category, String skinCategory) {
        this.context = context;
        this.items = items;
        this.category = category;
        this.skinCategory = skinCategory;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        SkinItem item = items.get(position);
        holder.icon.setImageResource(item.getImage());
        holder.name.setText(item.getName());
        // A new listener is set on every bind, so a recycled holder always opens the item it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> openRank(item));
    }

    private void openRank(SkinItem item) {
        // apply updates the in-memory preferences at once and writes to disk later, so a screen
        // reading them right after startActivity already sees both values.
        context.getSharedPreferences("CHARACTER_VALUE", Context.MODE_PRIVATE).edit()
                .putString("the_type", item.getName())
                .putString("category", category)
                .apply();
        // Static, so each tap overwrites the values left by any earlier tap on any list.
        NetworkUtils.skinCategory = skinCategory;
        NetworkUtils.selectedFeature = "SKIN_TOOL";
        MyApplication.getInstance().loadPlayerRankAd((Activity) context);
        context.startActivity(new Intent(context, PlayerRankActivity.class));
    }

    /**
     * Every item takes one cell of the grid.
     */
    @Override
    public int getItemViewType(int position) {
        // One type for every position, so the single layout made in onCreateViewHolder is reused
        // for all cells.
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivSkinIcon);
            name = itemView.findViewById(R.id.tvSkinName);
        }
    }
}
