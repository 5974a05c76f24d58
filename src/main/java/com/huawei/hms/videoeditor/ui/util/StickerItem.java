/*
 * Pairs one sticker bitmap with a matrix that places it in view coordinates. fitCenter sets the
 * first scale and position, translate shifts the sticker by drag offsets, getBounds maps the
 * bitmap rectangle through the matrix to give the area the sticker covers, and draw paints the
 * bitmap with that same matrix.
 */
package com.huawei.hms.videoeditor.ui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * StickerView 上的一张贴纸：bitmap 贴纸图片，matrix 把图片像素映射到视图坐标的矩阵。
 */
public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    /**
     * 视图还没有尺寸时为 false，等视图有尺寸后再居中摆放。
     */
    public boolean placed;

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * 按视图尺寸缩放（最长边不超过视图短边的一半，不放大）并居中。
     */
    public void fitCenter(int viewWidth, int viewHeight) {
        matrix.reset();
        // The matrix is reset first, so with no view size or no bitmap it stays at the identity
        // and placed is left unchanged.
        if (viewWidth <= 0 || viewHeight <= 0 || bitmap == null) return;
        float maxSide = Math.min(viewWidth, viewHeight) / 2f;
        // Example: a 1080x1920 view gives maxSide 540. A 2000x1000 bitmap gets scale 540/2000 =
        // 0.27, while a 200x100 bitmap keeps scale 1 because the scale is capped at 1.
        float scale = Math.min(1f, maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.postScale(scale, scale);
        // The translation is applied after the scale, so the offsets use the scaled size. In the
        // 2000x1000 case the 540x270 sticker lands at (270, 825).
        matrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2f,
                (viewHeight - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    /**
     * 贴纸在视图上的范围
     */
    public RectF getBounds() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public void translate(float dx, float dy) {
        // postTranslate adds the offset after the existing scale, so dx and dy are in view pixels,
        // not bitmap pixels.
        matrix.postTranslate(dx, dy);
    }

    public void draw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) return;
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
