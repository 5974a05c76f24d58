// Stand-in for the picker library's media entity: one image or video of the device's MediaStore.
package com.valtaza.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {

    private String path;
    private String uri;
    private String mediaName;
    private long size;
    private long duration;
    private String mimeType;
    private boolean checked;

    public SelectMediaEntity() {
    }

    public SelectMediaEntity(String path, String uri, String mediaName, long size, long duration, String mimeType) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
        this.duration = duration;
        this.mimeType = mimeType;
    }

    /** File path (MediaStore DATA). */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Content uri of the entry, as a string. */
    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /** Display name. */
    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    /** Size in bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Duration in ms, 0 for images. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
