// Stand-in for the bottom track view library's TrackModel: the modes of the track view.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    /** Whether the sliders can be dragged. */
    public enum ClipVideoMode {
        OPERATION,
        PREVIEW
    }

    /** What the sliders choose: CLIP chooses the part of the video to keep. */
    public enum ClipMode {
        CLIP
    }
}
