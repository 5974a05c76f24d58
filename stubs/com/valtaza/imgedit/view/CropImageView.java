// Stand-in for the image-editing library's CropImageView: a crop rectangle over the image that the user moves or resizes.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the crop rectangle (view coordinates) with the outside dimmed. A drag that starts near a corner
 * resizes from that corner (keeping the ratio when one is set), a drag that starts inside moves the
 * rectangle; it always stays inside the bitmap rectangle.
 */
public class CropImageView extends View {

    private final RectF mCropRect = new RectF();
    private final RectF mBounds = new RectF();
    /** Width / height, or <= 0 for free cropping. */
    private float mRatio = -1;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final float mTouchRadius;
    private final float mMinSize;

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;
    private int mDragMode = NONE;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinSize = 32 * density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(2 * density);
        mShadePaint.setColor(0x99000000);
    }

    /** Sets the crop rectangle; it also becomes the area the rectangle may move in. Free ratio. */
    public void setCropRect(RectF rect) {
        if (rect == null) {
            mCropRect.setEmpty();
            mBounds.setEmpty();
        } else {
            mCropRect.set(rect);
            mBounds.set(rect);
        }
        mRatio = -1;
        invalidate();
    }

    /** A copy of the crop rectangle in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /** The largest centred rectangle of the ratio (width / height) inside bitmapRect; -1 is free (all of it). */
    public void setRatioCropRect(RectF bitmapRect, float ratio) {
        if (bitmapRect == null) return;
        mBounds.set(bitmapRect);
        mRatio = ratio;
        if (ratio <= 0) {
            mCropRect.set(bitmapRect);
        } else {
            float w = bitmapRect.width();
            float h = w / ratio;
            if (h > bitmapRect.height()) {
                h = bitmapRect.height();
                w = h * ratio;
            }
            float cx = bitmapRect.centerX();
            float cy = bitmapRect.centerY();
            mCropRect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
            mCropRect.intersect(mBounds);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) return;
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, mCropRect.top, mShadePaint);
        canvas.drawRect(0, mCropRect.bottom, w, h, mShadePaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, w, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragMode = hit(x, y);
                mLastX = x;
                mLastY = y;
                return mDragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == MOVE) {
                    move(x - mLastX, y - mLastY);
                } else if (mDragMode != NONE) {
                    resize(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return mDragMode != NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mDragMode != NONE;
                mDragMode = NONE;
                return handled;
        }
        return false;
    }

    private int hit(float x, float y) {
        if (mCropRect.isEmpty()) return NONE;
        if (near(x, y, mCropRect.left, mCropRect.top)) return LEFT_TOP;
        if (near(x, y, mCropRect.right, mCropRect.top)) return RIGHT_TOP;
        if (near(x, y, mCropRect.left, mCropRect.bottom)) return LEFT_BOTTOM;
        if (near(x, y, mCropRect.right, mCropRect.bottom)) return RIGHT_BOTTOM;
        if (mCropRect.contains(x, y)) return MOVE;
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= mTouchRadius && Math.abs(y - py) <= mTouchRadius;
    }

    private void move(float dx, float dy) {
        dx = Math.max(mBounds.left - mCropRect.left, Math.min(dx, mBounds.right - mCropRect.right));
        dy = Math.max(mBounds.top - mCropRect.top, Math.min(dy, mBounds.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    private void resize(float x, float y) {
        // The corner opposite the dragged one stays put.
        boolean left = mDragMode == LEFT_TOP || mDragMode == LEFT_BOTTOM;
        boolean top = mDragMode == LEFT_TOP || mDragMode == RIGHT_TOP;
        float ax = left ? mCropRect.right : mCropRect.left;
        float ay = top ? mCropRect.bottom : mCropRect.top;
        float maxW = left ? ax - mBounds.left : mBounds.right - ax;
        float maxH = top ? ay - mBounds.top : mBounds.bottom - ay;
        float minW = Math.min(mMinSize, maxW);
        float minH = Math.min(mMinSize, maxH);
        float w = Math.max(minW, Math.min(left ? ax - x : x - ax, maxW));
        float h = Math.max(minH, Math.min(top ? ay - y : y - ay, maxH));
        if (mRatio > 0) {
            // Keep the ratio: follow the larger of the two wishes, then fit into what is allowed.
            if (w / h > mRatio) {
                h = w / mRatio;
            } else {
                w = h * mRatio;
            }
            if (w > maxW) {
                w = maxW;
                h = w / mRatio;
            }
            if (h > maxH) {
                h = maxH;
                w = h * mRatio;
            }
        }
        mCropRect.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}
