/*
 * Shows the user's saved videos as a list, with each row's thumbnail loaded by Glide from the
 * video's full path and its name shown without the extension. Tapping the thumbnail counts toward
 * the ad frequency in MyApplication and may show an interstitial before MyCreationActivity opens
 * the player; the play button opens the player at once. Both open paths store the tapped row in
 * selectedPosition and then call openSelectedVideo(). Share sends the file through a FileProvider
 * URI, and delete asks for confirmation before passing the position to the activity.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmetor.happymoddance.activity.MyCreationActivity;
import com.zenmetor.happymoddance.utils.MyApplication;
import com.zenmetor.happymoddance.R;

import adcallback.AdCallback;
import ads.AdManager;
import app.binding.ExitDialogBinding;

import app.util.DebugLog;

import com.zenmetor.happymoddance.model.VideoData;

import java.io.File;
import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.VideoViewHolder> {

    /**
     * Static, so every adapter instance reads the same list, and the constructor and setVideos()
     * replace it for all of them. setVideos() only swaps the reference and does not notify the
     * adapter itself.
     */
    public static ArrayList<VideoData> videos;

    public Context context;
    public MyCreationActivity activity;
    /**
     * Row index of the last thumbnail or play tap. It is kept in a field so the ad callback can
     * open the right video after the ad closes.
     */
    public int selectedPosition;

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnailView;
        public TextView titleView;
        public ImageView shareView;
        public ImageView deleteView;
        public ImageButton playButton;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.list_item_video_thumb);
            titleView = itemView.findViewById(R.id.list_item_video_title);
            shareView = itemView.findViewById(R.id.ivShare);
            deleteView = itemView.findViewById(R.id.ivDelete);
            playButton = itemView.findViewById(R.id.timeline_play);
        }
    }

    public MyCreationAdapter(Context context, ArrayList<VideoData> videos, MyCreationActivity activity) {
        MyCreationAdapter.videos = videos;
        this.context = context;
        this.activity = activity;
    }

    public void setVideos(ArrayList<VideoData> videos) {
        MyCreationAdapter.videos = videos;
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The extension is stripped only when the first dot is past index 0, and the cut is at the
        // last dot: "clip.final.mp4" becomes "clip.final", while ".mp4" and "clip" stay unchanged.
        String title = videos.get(position).videoName;
        if ((title.indexOf(".")) > 0) {
            title = title.substring(0, title.lastIndexOf("."));
        }

        Glide.with(context).load(videos.get(position).videoFullPath).into(holder.thumbnailView);
        holder.titleView.setText(title);

        DebugLog.logInfoMessage("Emotes Name :: " + title);

        // Define click listener for the ViewHolder's View
        holder.thumbnailView.setOnClickListener(view -> onThumbnailClicked(position, view));
        // Each listener captures the position from this bind, so it points at the right item only
        // while rows are rebound after the list changes. Unlike the thumbnail, the play button
        // skips the ad check and leaves resumeCount alone.
        holder.playButton.setOnClickListener(view -> onPlayClicked(position, view));


        holder.shareView.setOnClickListener(view -> shareVideo(position, view));

        holder.deleteView.setOnClickListener(view -> showDeleteDialog(position, view));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.list_item_published_video, parent, false);

        return new VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Assumes videos is non-null; a null list passed to the constructor or to setVideos()
        // throws here.
        return videos.size();
    }

    /**
     * Reads selectedPosition rather than a parameter, because it may run later from the onNextAction()
     * callback. Context must be a MyCreationActivity or the cast throws.
     */
    public final void openSelectedVideo() {
        ((MyCreationActivity) context).openPlayer(selectedPosition);
    }

    /**
     * The tap is counted before the check, and the strict '>' means a count equal to adFrequency
     * still opens directly. If no ad is loaded, the video opens at once and the count is not
     * reset, so the next tap checks again.
     */
    private void onThumbnailClicked(int position, View view) {
        selectedPosition = position;

        MyApplication.getInstance().incrementResumeCount();
        boolean meetsFrequency = MyApplication.getInstance().resumeCount > MyApplication.getInstance().adFrequency;
        if (meetsFrequency && MyApplication.getInstance().interstitialAd != null && MyApplication.getInstance().interstitialAd.isLoaded()) {
            AdManager.getInstance().showInterstitial((Activity) context, MyApplication.getInstance().interstitialAd, new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    MyApplication.getInstance().resumeCount = 0;
                    openSelectedVideo();
                }
            }, true);
        } else {
            openSelectedVideo();
        }
    }

    private void onPlayClicked(int position, View view) {
        selectedPosition = position;
        openSelectedVideo();
    }

    /**
     * The authority must be the package name plus ".provider", matching a declared FileProvider.
     * The file must also lie under that provider's configured paths, or getUriForFile() throws
     * IllegalArgumentException.
     */
    private void shareVideo(int position, View view) {
        File file = new File(videos.get(position).videoFullPath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, videos.get(position).videoName);
        shareIntent.putExtra(Intent.EXTRA_TITLE, videos.get(position).videoName);
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));

        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " Try it NOW! https://play.google.com/store/apps/details?id=" +
                context.getApplicationContext().getPackageName());
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " Try it Now : https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(shareIntent, "Share Video"));
    }


    /**
     * Inflates dialog_download and binds it with ExitDialogBinding, so that layout must provide
     * titleText, noButton and yesButton. Because setCancelable(false) is set, only those two
     * buttons close the dialog.
     */
    private void showDeleteDialog(int position, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ExitDialogBinding dialogBinding = ExitDialogBinding.bind(inflater.inflate(R.layout.dialog_download, null));
        builder.setView(dialogBinding.getRoot());
        builder.setCancelable(false);
        dialogBinding.titleText.setText(R.string.are_you_sure_to_delete_);

        AlertDialog alertDialog = builder.create();
        // Clears the window's default background so only the inflated layout's own background
        // shows.
        alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        alertDialog.show();
        dialogBinding.noButton.setOnClickListener(view1 -> dismissDialog(alertDialog, view1));
        dialogBinding.yesButton.setOnClickListener(view1 -> confirmDelete(position, alertDialog, view1));

    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Deletion and any list refresh are left to MyCreationActivity.deleteVideo(), using the
     * position captured at bind time. The dialog is dismissed afterwards.
     */
    private void confirmDelete(int position, AlertDialog dialog, View view) {
        ((MyCreationActivity) context).deleteVideo(context, position);
        dialog.dismiss();
    }

}
