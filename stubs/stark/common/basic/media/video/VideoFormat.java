// Stand-in for the stark base framework's VideoFormat: video container formats and their file suffixes.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
