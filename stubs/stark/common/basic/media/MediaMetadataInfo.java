// Stand-in for the stark base framework's MediaMetadataInfo: what MediaMetadataRetriever reports for a file.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private long duration;
    private int width;
    private int height;
    private int rotation;
    private int bitrate;
    private String mimeType;

    public MediaMetadataInfo(long duration, int width, int height, int rotation, int bitrate, String mimeType) {
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.bitrate = bitrate;
        this.mimeType = mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    // bits per second
    public int getBitrate() {
        return bitrate;
    }

    public String getMimeType() {
        return mimeType;
    }
}
