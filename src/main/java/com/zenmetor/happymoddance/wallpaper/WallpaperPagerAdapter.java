/*
 * Gives a pager one full-size page per FrameItem. Each holder inflates wallpaper_pager_item and
 * keeps its ImageView; each bind asks Glide to load that item's image URL into it. Glide is tied
 * to the context given at construction, while inflation uses the parent's context.
 */
package com.zenmetor.happymoddance.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.R;

import java.util.List;

import model.FrameItem;

/**
 * The pages of ViewWallpaperActivity's carousel: each shows one wallpaper at full size.
 */
public class WallpaperPagerAdapter extends RecyclerView.Adapter<WallpaperPagerAdapter.WallpaperViewHolder> {
    private final Context context;
    /**
     * Stored by reference; getItemCount reads its size on every call, so changes must be followed
     * by a notify call.
     */
    private final List<FrameItem> wallpapers;

    public WallpaperPagerAdapter(Context context, List<FrameItem> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @NonNull
    @Override
    public WallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_pager_item, parent, false);
        return new WallpaperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperViewHolder holder, int position) {
        // Glide replaces any load still running on this ImageView, so a recycled page never ends
        // up with the wallpaper of the position it held before.
        Glide.with(context).load(wallpapers.get(position).getImageUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public static class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public WallpaperViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivWallpaperPage);
        }
    }
}
