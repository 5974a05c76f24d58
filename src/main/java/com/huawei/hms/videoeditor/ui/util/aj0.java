package com.huawei.hms.videoeditor.ui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * StickerView 上的一张贴纸：a 贴纸图片，b 把图片像素映射到视图坐标的矩阵。
 */
public class aj0 {
    public Bitmap a;
    public Matrix b = new Matrix();
    /**
     * 视图还没有尺寸时为 false，等视图有尺寸后再居中摆放。
     */
    public boolean c;

    public aj0(Bitmap bitmap) {
        a = bitmap;
    }

    /**
     * 按视图尺寸缩放（最长边不超过视图短边的一半，不放大）并居中。
     */
    public void a(int viewWidth, int viewHeight) {
        b.reset();
        if (viewWidth <= 0 || viewHeight <= 0 || a == null) return;
        float maxSide = Math.min(viewWidth, viewHeight) / 2f;
        float scale = Math.min(1f, maxSide / Math.max(a.getWidth(), a.getHeight()));
        b.postScale(scale, scale);
        b.postTranslate((viewWidth - a.getWidth() * scale) / 2f, (viewHeight - a.getHeight() * scale) / 2f);
        c = true;
    }

    /**
     * 贴纸在视图上的范围
     */
    public RectF b() {
        RectF rect = new RectF(0, 0, a.getWidth(), a.getHeight());
        b.mapRect(rect);
        return rect;
    }

    public void c(float dx, float dy) {
        b.postTranslate(dx, dy);
    }

    public void draw(Canvas canvas) {
        if (a == null || a.isRecycled()) return;
        canvas.drawBitmap(a, b, null);
    }
}
