// Stand-in for the video-processing library's EpVideo: one source video and the edits asked of it.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * A source video with its ffmpeg filters (applied in the order added), the images drawn over it
 * and an optional time range.
 */
public class EpVideo {
    private final String videoPath;
    private final List<String> filters = new ArrayList<>();
    private final List<EpDraw> draws = new ArrayList<>();
    private float clipStart;
    private float clipDuration;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * @param filter one ffmpeg video filter expression, e.g. "hue='h=60:s=-3'"
     */
    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }

    public EpVideo addDraw(EpDraw epDraw) {
        draws.add(epDraw);
        return this;
    }

    /**
     * Keeps only duration seconds starting at start seconds.
     */
    public EpVideo clip(float start, float duration) {
        this.clipStart = start;
        this.clipDuration = duration;
        return this;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public List<String> getFilters() {
        return filters;
    }

    public List<EpDraw> getDraws() {
        return draws;
    }

    public float getClipStart() {
        return clipStart;
    }

    public float getClipDuration() {
        return clipDuration;
    }
}
