/*
 * Describes a local video by name, duration, full path, date taken and content Uri, and serializes
 * the Uri by hand. writeObject saves the default fields and then the Uri's string; readObject
 * reads them back in the same order and rebuilds the Uri.
 */
package com.zenmetor.happymoddance.model;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class VideoData implements Serializable {

    /**
     * A fixed ID keeps earlier streams readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 1797860026700764929L;
    public String videoName;
    public long videoDuration;
    public String videoFullPath;
    /**
     * dateTaken has no getter or setter and is used only through the public field.
     */
    public long dateTaken;
    /**
     * Uri is not serializable, so writeObject and readObject carry it as its string form.
     */
    public transient Uri uri;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoFullPath() {
        return videoFullPath;
    }

    public void setVideoFullPath(String videoFullPath) {
        this.videoFullPath = videoFullPath;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Written after defaultWriteObject, so readObject must read it at the same position; a
        // missing Uri is written as null.
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String text = (String) in.readObject();
        // A null read from the stream leaves uri null instead of passing it to Uri.parse.
        uri = text == null ? null : Uri.parse(text);
    }
}
