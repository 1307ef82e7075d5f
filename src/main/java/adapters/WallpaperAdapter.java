/*
 * Shows each FrameItem's thumbnail in a wallpaper_item cell. A tap starts ViewWallpaperActivity
 * with the whole list, the tapped position and that item's name.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.wallpaper.ViewWallpaperActivity;

import java.util.ArrayList;

import app.util.AppUtils;
import model.FrameItem;

/**
 * The wallpaper grid of WallpaperActivity. A tap opens ViewWallpaperActivity at that wallpaper.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperHolder> {
    private final Activity activity;
    private final ArrayList<FrameItem> wallpapers;

    public WallpaperAdapter(Activity activity, ArrayList<FrameItem> wallpapers) {
        this.activity = activity;
        this.wallpapers = wallpapers;
    }

    @NonNull
    @Override
    public WallpaperHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_item, parent, false);
        return new WallpaperHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperHolder holder, int position) {
        FrameItem item = wallpapers.get(position);
        // A random colour fills the cell until Glide has loaded the thumbnail.
        Glide.with(activity).load(item.getThumbnailUrl()).placeholder(AppUtils.randomColorDrawable()).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ViewWallpaperActivity.class);
            // The ArrayList goes as a Serializable extra, so every FrameItem in it must be
            // serializable.
            intent.putExtra("arr", wallpapers);
            // The position is read at tap time, not bind time, so it stays right if rows have
            // moved since binding; it is NO_POSITION if the row is no longer bound.
            intent.putExtra("pos", holder.getBindingAdapterPosition());
            // The name comes from the item captured at bind time.
            intent.putExtra("name", item.getName());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public static class WallpaperHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public WallpaperHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivWallpaper);
        }
    }
}
