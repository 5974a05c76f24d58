// Stand-in for the image-editing library's ImageViewTouchBase: an ImageView that places its bitmap by a matrix it exposes.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    /** How the bitmap is placed in the view. */
    public enum DisplayType {
        /** Scaled to fit the view, centred, aspect kept. */
        FIT_TO_SCREEN,
        /** Scaled down only when bigger than the view, centred. */
        FIT_IF_BIGGER
    }

    private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;
    private Bitmap mBitmap;
    /** Bitmap pixels to view coordinates. */
    private final Matrix mDisplayMatrix = new Matrix();
    protected boolean mScaleEnabled = true;

    public ImageViewTouchBase(Context context) {
        super(context);
        init();
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        if (type != null && type != mDisplayType) {
            mDisplayType = type;
            updateMatrix();
        }
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        mDisplayMatrix.reset();
        int vw = getWidth();
        int vh = getHeight();
        if (mBitmap != null && vw > 0 && vh > 0) {
            int bw = mBitmap.getWidth();
            int bh = mBitmap.getHeight();
            float scale = Math.min((float) vw / bw, (float) vh / bh);
            if (mDisplayType == DisplayType.FIT_IF_BIGGER) {
                scale = Math.min(1f, scale);
            }
            mDisplayMatrix.postScale(scale, scale);
            mDisplayMatrix.postTranslate((vw - bw * scale) / 2f, (vh - bh * scale) / 2f);
        }
        setImageMatrix(mDisplayMatrix);
        invalidate();
    }

    /** A copy of the matrix that maps bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(mDisplayMatrix);
    }

    /** Where the bitmap lies in the view, in view coordinates; null without a bitmap. */
    public RectF getBitmapRect() {
        if (mBitmap == null) return null;
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mDisplayMatrix.mapRect(rect);
        return rect;
    }
}
