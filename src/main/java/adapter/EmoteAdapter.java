/*
 * Binds a mixed list of EmoteItem and EmoteItem2 rows into item_emote cells and turns a tap into
 * playback. onBindViewHolder fills the thumbnail, title and download icon, then wires the tap to
 * onEmoteClick. onEmoteClick sends an EmoteItem2 that is not on disk through downloadThenPlay and
 * sends everything else straight to play. play writes the shared NetworkUtils game and feature
 * fields and asks MyApplication to load the player ad, so both are set before VideoPlayActivity
 * starts.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenmetor.happymoddance.R;
import com.zenmetor.happymoddance.activity.VideoPlayActivity;
import com.zenmetor.happymoddance.fnite.activity.FNITEActivity;
import com.zenmetor.happymoddance.pubg.activity.PUBGActivity;
import com.zenmetor.happymoddance.utils.MyApplication;

import java.io.File;
import java.util.List;

import app.util.NetworkUtils;
import downloader.DownloadCallback;
import downloader.DownloadError;
import downloader.FileDownloader;
import model.EmoteItem;
import model.EmoteItem2;

/**
 * The two-column grid of FFIREActivity and PUBGActivity (built-in EmoteItems) and FNITEActivity
 * (EmoteItem2s from the content server). A tap sets the game and the emotes flow, then opens
 * VideoPlayActivity: a built-in clip goes as the Gson "response" extra, a server clip as the
 * "videoPath" of its local file, downloaded first if it is not on disk yet.
 */
public class EmoteAdapter extends RecyclerView.Adapter<EmoteAdapter.EmoteHolder> {

    public final Activity activity;
    /**
     * Every element must be an EmoteItem2 or an EmoteItem; anything else fails the cast in
     * onBindViewHolder.
     */
    public final List<?> emotes;

    /**
     * Holds the four views of one item_emote cell, looked up once when the cell is created.
     */
    public static class EmoteHolder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView title;
        public final ImageView download;
        public final ProgressBar progress;

        public EmoteHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.ivEmoteThumb);
            title = itemView.findViewById(R.id.tvEmoteTitle);
            download = itemView.findViewById(R.id.ivEmoteDownload);
            progress = itemView.findViewById(R.id.pbEmoteDownload);
        }
    }

    public EmoteAdapter(Activity activity, List<?> emotes) {
        this.activity = activity;
        this.emotes = emotes;
    }

    @NonNull
    @Override
    public EmoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmoteHolder(LayoutInflater.from(activity).inflate(R.layout.item_emote, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmoteHolder holder, int position) {
        // The element is captured here and reused by the click listener, so a tap acts on the item
        // bound to this cell.
        Object emote = emotes.get(position);
        if (emote instanceof EmoteItem2) {
            EmoteItem2 clip = (EmoteItem2) emote;
            Glide.with(activity).load(clip.getThumbUrl()).into(holder.thumb);
            holder.title.setText(clip.getVideoName());
            // The download icon marks a server clip whose file is not on disk yet; built-in items
            // never show it.
            holder.download.setVisibility(clip.isDownloaded() ? View.GONE : View.VISIBLE);
        } else {
            EmoteItem item = (EmoteItem) emote;
            Glide.with(activity).load(item.getVideoThumb()).into(holder.thumb);
            holder.title.setText(item.getName());
            holder.download.setVisibility(View.GONE);
        }
        // Cells are reused, so a spinner left visible by an earlier download in this cell is
        // hidden on every bind.
        holder.progress.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> onEmoteClick(holder, emote));
    }

    @Override
    public int getItemCount() {
        return emotes.size();
    }

    private void onEmoteClick(EmoteHolder holder, Object emote) {
        // Only a server clip not yet downloaded needs the network first; a built-in item or a
        // downloaded clip plays at once.
        if (emote instanceof EmoteItem2 && !((EmoteItem2) emote).isDownloaded()) {
            downloadThenPlay(holder, (EmoteItem2) emote);
        } else {
            play(emote);
        }
    }

    public final void downloadThenPlay(EmoteHolder holder, EmoteItem2 clip) {
        holder.download.setVisibility(View.GONE);
        holder.progress.setVisibility(View.VISIBLE);
        // getFilePath is split into its folder and its file name, the two pieces FileDownloader
        // takes after the URL.
        File file = new File(clip.getFilePath());
        FileDownloader.download(clip.getVideoUrl(), file.getParent(), file.getName())
                .build()
                .start(new DownloadCallback() {
                    @Override
                    public void onDownloadComplete() {
                        holder.progress.setVisibility(View.GONE);
                        // Marking the clip downloaded makes later taps and binds skip the download
                        // and hide the icon.
                        clip.setDownloaded(true);
                        play(clip);
                    }

                    @Override
                    public void onError(DownloadError error) {
                        // The clip stays not downloaded and the icon comes back, so the next tap
                        // starts the download again.
                        holder.progress.setVisibility(View.GONE);
                        holder.download.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, "Something went wrong try again later..", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public final void play(Object emote) {
        // Any activity other than FNITEActivity or PUBGActivity, FFIREActivity included, gives
        // FFIRE.
        NetworkUtils.gameType = activity instanceof FNITEActivity ? "FNITE" : activity instanceof PUBGActivity ? "PUBG" : "FFIRE";
        NetworkUtils.selectedFeature = "EMOTES";
        MyApplication.getInstance().loadVideoPlayerAd(activity);
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        // A server clip goes by its local file path; a built-in item is serialised whole with Gson
        // under response.
        if (emote instanceof EmoteItem2) {
            intent.putExtra("videoPath", ((EmoteItem2) emote).getFilePath());
        } else {
            intent.putExtra("response", new Gson().toJson(emote));
        }
        activity.startActivity(intent);
    }
}
