/*
 * Shows at most the first four stickers in the list, loading each with Glide from
 * WhatsaapStickerActivity.secondaryPath followed by the entry's file name. While an image loads,
 * its slot shows a solid colour drawn at random from a seven-colour palette, so the colour can
 * differ on every bind. Animated GIFs get the same fit-centre scaling as still images.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.WhatsaapStickerActivity;

import java.util.ArrayList;
import java.util.Random;

import model.StickerEntry;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;

import app.util.DebugLog;

public class RandomStickerAdapter extends RecyclerView.Adapter<RandomStickerAdapter.ImageHolder> {
    public ArrayList<StickerEntry> stickers;
    public Context context;

    /**
     * These seven drawables are shared by every row and passed to Glide as placeholders, not
     * copied per row.
     */
    public ColorDrawable[] colorPalette = {
            new ColorDrawable(Color.parseColor("#FF5FC5")),
            new ColorDrawable(Color.parseColor("#2BE973")),
            new ColorDrawable(Color.parseColor("#FFA03A")),
            new ColorDrawable(Color.parseColor("#FF4D65")),
            new ColorDrawable(Color.parseColor("#009CEF")),
            new ColorDrawable(Color.parseColor("#7E57C2")),
            new ColorDrawable(Color.parseColor("#26C6DA"))
    };

    public RandomStickerAdapter(ArrayList<StickerEntry> stickers, Context context) {
        this.stickers = stickers;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // No separator is added before the file name. secondaryPath must end in one itself.
        String fullpathimage = WhatsaapStickerActivity.secondaryPath;
        // optionalTransform applies the wrapped FitCenter only when the result is a GifDrawable.
        // Other resource types load without it instead of failing.
        FitCenter transformation = new FitCenter();
        Glide.with(context)
                .load(fullpathimage + stickers.get(position).getFileName())
                .placeholder(pickRandomColor())
                .optionalTransform(GifDrawable.class, new GifDrawableTransformation(transformation))
                .into(holder.image);
        // Logs only the file name under the literal label, without the directory prefix.
        DebugLog.logError("fullpathimage" + stickers.get(position).getFileName());
    }

    @Override
    @NonNull
    public RandomStickerAdapter.ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.sticker_image_item, parent, false);
        return new ImageHolder(itemView);
    }

    public ColorDrawable pickRandomColor() {
        // nextInt(7) gives an index from 0 to 6, so every palette entry can be picked.
        Random rnd = new Random();
        int randomIndex = rnd.nextInt(colorPalette.length);
        return colorPalette[randomIndex];
    }

    @Override
    public int getItemCount() {
        // With 2 stickers this returns 2. With 10 it returns 4, so only positions 0 to 3 are ever
        // bound.
        if (stickers.size()>4){
            return 4;
        }
        return stickers.size();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            // Both adapters rely on sticker_image_item containing a view with id ivSticker.
            image = itemView.findViewById(R.id.ivSticker);
        }
    }
}
