// Stand-in for the drawing library's DrawingView: finger strokes with a PenBrush on a transparent layer.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

/**
 * Strokes go onto the view's own bitmap, transparent where nothing is drawn. The brush is read at each
 * touch point, so colour and size changes apply to the next segment; the eraser brush clears the layer.
 */
public class DrawingView extends View {

    private PenBrush mBrush = PenBrush.defaultBrush();
    private Bitmap mLayer;
    private Canvas mLayerCanvas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private float mLastX, mLastY;
    private boolean mDrawing;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBrush(PenBrush brush) {
        if (brush != null) mBrush = brush;
    }

    /** Removes every stroke. */
    public void clear() {
        if (mLayer != null) {
            mLayer.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ensureLayer();
    }

    private boolean ensureLayer() {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) return false;
        if (mLayer != null && mLayer.getWidth() == w && mLayer.getHeight() == h) return true;
        Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
            mLayer.recycle();
        }
        mLayer = layer;
        mLayerCanvas = canvas;
        return true;
    }

    private void applyBrush() {
        mPaint.setStrokeWidth(mBrush.getSize());
        if (mBrush.isEraser()) {
            mPaint.setXfermode(mClearMode);
            mPaint.setColor(Color.TRANSPARENT);
        } else {
            mPaint.setXfermode(null);
            mPaint.setColor(mBrush.getColor());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!ensureLayer()) return false;
                mDrawing = true;
                applyBrush();
                mLayerCanvas.drawPoint(x, y, mPaint);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDrawing) return false;
                applyBrush();
                // Historical points too, so a fast stroke stays a line.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDrawing) return false;
                mDrawing = false;
                lineTo(x, y);
                invalidate();
                return true;
        }
        return false;
    }

    private void lineTo(float x, float y) {
        mLayerCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
        mLastX = x;
        mLastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
    }
}
