// Stand-in for the image-editing library's ColorTuneRange: the value range of each colour adjustment.
package com.valtaza.imgedit.model;

public enum ColorTuneRange {
    /** Brightness factor, 1 is unchanged. */
    BRIGHTNESS(0f, 2f),
    /** Saturation, 0 is grey, 1 is unchanged. */
    SATURATION(0f, 2f),
    /** Contrast, 0 is unchanged. */
    CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
