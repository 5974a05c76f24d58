// Stand-in for the image-editing library's StickerView: image stickers placed over the video, dragged by touch.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.ui.util.StickerItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each sticker added with addBitImage(Bitmap) is centred, at most half the view's shorter side; a drag that starts
 * on a sticker moves the topmost one under the finger. While the help flag is on a frame is drawn around
 * each sticker. Adding a sticker turns the help flag on.
 */
public class StickerView extends View {

    /** The placed stickers, in placing order (later ones are drawn on top). */
    public LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private int mNextId = 1;
    private boolean mShowHelpTool = true;
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StickerItem mDragging;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStrokeWidth(1.5f * density);
        mHelpPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
    }

    public void addBitImage(Bitmap bitmap) {
        if (bitmap == null) return;
        StickerItem sticker = new StickerItem(bitmap);
        // Without a size yet the sticker is placed when the view gets one.
        sticker.fitCenter(getWidth(), getHeight());
        bank.put(mNextId++, sticker);
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (StickerItem sticker : bank.values()) {
            if (!sticker.placed) sticker.fitCenter(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem sticker : bank.values()) {
            sticker.draw(canvas);
            if (mShowHelpTool) {
                canvas.drawRect(sticker.getBounds(), mHelpPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = null;
                List<StickerItem> stickers = new ArrayList<>(bank.values());
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    RectF rect = stickers.get(i).getBounds();
                    if (rect.contains(x, y)) {
                        mDragging = stickers.get(i);
                        break;
                    }
                }
                mLastX = x;
                mLastY = y;
                if (mDragging != null) {
                    mShowHelpTool = true;
                    invalidate();
                }
                return mDragging != null;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == null) return false;
                mDragging.translate(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mDragging != null;
                mDragging = null;
                return handled;
        }
        return false;
    }
}
