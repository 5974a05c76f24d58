/*
 * Slider callbacks of the track view, one pair of methods each for clip, split and crop modes, all
 * starting with the focus time.
 */
package com.huawei.hms.videoeditor.ui.util;

/**
 * 轨道视图的滑块回调（BottomTrackView.setClipVideoListener）。
 * 裁剪模式下两个滑块都回传同一对值：focusProgress 为选中的开始毫秒，totalLength 为选中的结束毫秒。
 */
public interface ClipVideoListener {

    void clipLeftSliderChange(long focusTime, long focusProgress, long totalLength, long startProgress, long totalProgress);

    void clipRightSliderChange(long focusTime, long focusProgress, long totalLength, long startProgress, long totalProgress);

    void splitFirstSliderChange(long focusTime, long focusProgress, long totalLength, long startProgress, long totalProgress);

    void splitSecondSliderChange(long focusTime, long focusProgress, long totalLength, long startProgress, long totalProgress);

    /**
     * Crop callbacks carry the left and right edges of a first and a second range instead of
     * progress values.
     */
    void cropFirstLeftSliderChange(long focusTime, long startLeft, long startRight, long endLeft, long endRight);

    void cropFirstRightSliderChange(long focusTime, long startLeft, long startRight, long endLeft, long endRight);

    void cropSecondLeftSliderChange(long focusTime, long startLeft, long startRight, long endLeft, long endRight);

    void cropSecondRightSliderChange(long focusTime, long startLeft, long startRight, long endLeft, long endRight);
}
