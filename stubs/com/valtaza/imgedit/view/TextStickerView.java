// Stand-in for the image-editing library's TextStickerView: text drawn centred over the picture or video.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws its text (one or more lines) centred in the view, with a dashed help box around it while the
 * help box is shown. Setting new text shows the help box again.
 */
public class TextStickerView extends View {

    private String mText = "";
    private boolean mShowHelpBox = true;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPadding;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                context.getResources().getDisplayMetrics()));
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(1.5f * density);
        mBoxPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        mPadding = 8 * density;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        mShowHelpBox = true;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText.isEmpty()) return;
        String[] lines = mText.split("\n", -1);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float maxWidth = 0;
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, mTextPaint.measureText(line));
        }
        float totalHeight = lineHeight * lines.length;
        float cx = getWidth() / 2f;
        float top = (getHeight() - totalHeight) / 2f;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], cx, top + i * lineHeight - fm.ascent, mTextPaint);
        }
        if (mShowHelpBox) {
            RectF box = new RectF(cx - maxWidth / 2f - mPadding, top - mPadding,
                    cx + maxWidth / 2f + mPadding, top + totalHeight + mPadding);
            canvas.drawRect(box, mBoxPaint);
        }
    }
}
