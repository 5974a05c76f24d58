// Stand-in for the bottom track view library's track view: a bar over the video's length with two sliders choosing a clip.
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.ui.util.ClipVideoListener;

import java.util.Locale;

/**
 * The bar spans the video from 0 to its length between the two handles' widths. The left handle sits
 * just left of the start time, the right handle just right of the end time. A drag on a handle (the
 * nearer one to the finger) moves its time by the dragged distance; every change is reported to the
 * listener's clipLeftSliderChange / clipRightSliderChange with focusProgress = start ms and
 * totalLength = end ms (focusTime is the moved slider's time, startProgress the start, totalProgress
 * the video length).
 */
public class BottomTrackView extends View {

    private TrackModel.ClipVideoMode mClipVideoMode = TrackModel.ClipVideoMode.OPERATION;
    private TrackModel.ClipMode mMode = TrackModel.ClipMode.CLIP;
    private ClipVideoListener mListener;
    private long mVideoLength;
    private long mStartMs;
    private long mEndMs;

    private final float mHandleWidth;
    private final float mDefaultHeight;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static final int NONE = 0, LEFT = 1, RIGHT = 2;
    /** The chosen clip is never shorter than this (or the whole video when that is shorter). */
    private static final long MIN_CLIP_MS = 100;
    private int mDragging = NONE;
    /** Touch x minus the dragged slider's x at the start of the drag. */
    private float mGrabOffset;

    public BottomTrackView(Context context) {
        this(context, null);
    }

    public BottomTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHandleWidth = 16 * density;
        mDefaultHeight = 64 * density;
        mBarPaint.setColor(0xFF555555);
        mSelPaint.setColor(0x66FFFFFF);
        mHandlePaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
        if (mode != null) mClipVideoMode = mode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        if (mode != null) mMode = mode;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        mListener = listener;
    }

    /**
     * Shows the video over its length with the sliders at start and end (ms). The flag and the last
     * number are accepted for the call's shape and not used here (no thumbnails are drawn).
     */
    public void setVideo(String videoPath, long videoLength, boolean flag, long start, long end, float scale) {
        mVideoLength = Math.max(0, videoLength);
        mStartMs = clamp(start, 0, mVideoLength);
        mEndMs = clamp(end, mStartMs, mVideoLength);
        mDragging = NONE;
        invalidate();
    }

    /** Puts the sliders at start and end (ms) and reports them as a drag of each slider does. */
    public void setSliders(long startMs, long endMs) {
        mStartMs = clamp(startMs, 0, mVideoLength);
        mEndMs = clamp(endMs, mStartMs, mVideoLength);
        invalidate();
        report(LEFT);
        report(RIGHT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) mDefaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float barLeft() {
        return mHandleWidth;
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - 2 * mHandleWidth);
    }

    private float timeToX(long ms) {
        if (mVideoLength <= 0) return barLeft();
        return barLeft() + barWidth() * ms / mVideoLength;
    }

    private long xToTime(float x) {
        return Math.round((x - barLeft()) / barWidth() * mVideoLength);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float textHeight = mTextPaint.getTextSize() * 1.4f;
        float top = textHeight;
        float bottom = h;
        canvas.drawRect(barLeft(), top, barLeft() + barWidth(), bottom, mBarPaint);
        float sx = timeToX(mStartMs);
        float ex = timeToX(mEndMs);
        canvas.drawRect(sx, top, ex, bottom, mSelPaint);
        canvas.drawRoundRect(new RectF(sx - mHandleWidth, top, sx, bottom), mHandleWidth / 4, mHandleWidth / 4, mHandlePaint);
        canvas.drawRoundRect(new RectF(ex, top, ex + mHandleWidth, bottom), mHandleWidth / 4, mHandleWidth / 4, mHandlePaint);
        float baseline = textHeight * 0.75f;
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(format(mStartMs), barLeft(), baseline, mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(format(mEndMs), barLeft() + barWidth(), baseline, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClipVideoMode != TrackModel.ClipVideoMode.OPERATION || mVideoLength <= 0) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The handles are drawn outside their times, so measure to the handle centres.
                float leftCentre = timeToX(mStartMs) - mHandleWidth / 2f;
                float rightCentre = timeToX(mEndMs) + mHandleWidth / 2f;
                if (Math.abs(x - leftCentre) <= Math.abs(x - rightCentre)) {
                    mDragging = LEFT;
                    mGrabOffset = x - timeToX(mStartMs);
                } else {
                    mDragging = RIGHT;
                    mGrabOffset = x - timeToX(mEndMs);
                }
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mDragging == NONE) return false;
                long ms = xToTime(x - mGrabOffset);
                long gap = Math.min(MIN_CLIP_MS, mVideoLength);
                if (mDragging == LEFT) {
                    mStartMs = clamp(ms, 0, Math.max(0, mEndMs - gap));
                } else {
                    mEndMs = clamp(ms, Math.min(mVideoLength, mStartMs + gap), mVideoLength);
                }
                invalidate();
                report(mDragging);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) mDragging = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = NONE;
                return true;
        }
        return false;
    }

    private void report(int slider) {
        if (mListener == null || mMode != TrackModel.ClipMode.CLIP) return;
        if (slider == LEFT) {
            mListener.clipLeftSliderChange(mStartMs, mStartMs, mEndMs, mStartMs, mVideoLength);
        } else {
            mListener.clipRightSliderChange(mEndMs, mStartMs, mEndMs, mStartMs, mVideoLength);
        }
    }

    private static long clamp(long v, long min, long max) {
        return v < min ? min : (v > max ? max : v);
    }

    private static String format(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d.%d", s / 60, s % 60, (ms % 1000) / 100);
    }
}
