/*
 * Shows one image per file name in paths, loading each with Glide from the sticker asset path, the
 * folder id and the name joined by separators. There is no cap on the row count, and GIFs are
 * scaled with fit-centre like still images. The folder id is fixed at construction, so every row
 * reads from the same folder.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.WhatsaapStickerActivity;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ImageHolder> {
    public ArrayList<String> paths;
    public Context context;
    public int folderId;

    public ColorDrawable[] colorPalette = {
            new ColorDrawable(Color.parseColor("#FF5FC5")),
            new ColorDrawable(Color.parseColor("#2BE973")),
            new ColorDrawable(Color.parseColor("#FFA03A")),
            new ColorDrawable(Color.parseColor("#FF4D65")),
            new ColorDrawable(Color.parseColor("#009CEF")),
            new ColorDrawable(Color.parseColor("#7E57C2")),
            new ColorDrawable(Color.parseColor("#26C6DA"))
    };



    /**
     * folderId becomes a path segment.
     */
    public StickerAdapter(ArrayList<String> paths, Context context, int folderId) {
        this.paths = paths;
        this.context = context;
        this.folderId = folderId;
    }



    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {

        // With stickersAssetPath "a", folderId 3 and name "x.gif", the load path is "a/3/x.gif",
        // since File.separator is "/" on Android.
        String fullpathimage = WhatsaapStickerActivity.stickersAssetPath + File.separator + folderId + File.separator;
        // GifDrawableTransformation lets FitCenter scale each GIF frame, and optionalTransform
        // skips it for non-GIF results.
        FitCenter transformation = new FitCenter();
        Glide.with(context)
                .load(fullpathimage + paths.get(position))
                .optionalTransform(GifDrawable.class, new GifDrawableTransformation(transformation))
                .into(holder.image);
        // Logs the full load path at error level on every bind.
        Log.e("fullpathimage", fullpathimage + paths.get(position));
    }

    @Override
    @NonNull
    public StickerAdapter.ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.sticker_image_item, parent, false);
        return new ImageHolder(itemView);
    }

   @Override
    public int getItemCount() {
        // Every entry gets a row, so paths must not be null.
        return paths.size();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivSticker);
        }
    }
}
