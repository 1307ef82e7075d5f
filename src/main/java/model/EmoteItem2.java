/*
 * Adds a local file path and a downloaded flag to the inherited video record. Both start as null
 * and false, and stay that way until the code that lists the clips sets them.
 */
package model;

import com.zenmetor.happymoddance.model.EmotessVideoModel;

/**
 * A clip of the FNITE list, read from the server's video list: EmotessVideoModel plus the local
 * file it is downloaded to and whether that file exists.
 */
public class EmoteItem2 extends EmotessVideoModel {

    private String videoPath;
    private boolean downloaded;

    /**
     * Writes through to the inherited video_id field, so both setter names change the same value.
     */
    public void setVideoId(String videoId) {
        setVideo_id(videoId);
    }

    /**
     * Returns whatever setVideoPath stored, even though the getter and setter have different
     * names.
     */
    public String getFilePath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
