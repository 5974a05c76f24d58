/*
 * Adjusts a bitmap's saturation, contrast and brightness by composing one color matrix and
 * applying its color rows to each pixel by hand, into a new ARGB_8888 bitmap; the source is left
 * as it was.
 */
package com.huawei.hms.videoeditor.ui.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

/**
 * 图片调整：亮度（倍数，1 不变）、饱和度（1 不变）、对比度（-1..1，0 不变）。
 */
public class ColorAdjustUtils {

    public static Bitmap adjust(Bitmap src, float brightness, float saturation, float contrast) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Composed in the order saturation, contrast, brightness; each postConcat applies its
        // matrix after the earlier ones.
        colorMatrix.setSaturation(saturation);
        // 对比度：以 128 为中心拉伸
        float scale = contrast + 1f;
        // The offset keeps 128 fixed: contrast 0.5 gives scale 1.5 and translate -64, so 200
        // becomes 236.
        float translate = 128f * (1f - scale);
        ColorMatrix contrastMatrix = new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});
        colorMatrix.postConcat(contrastMatrix);
        ColorMatrix brightnessMatrix = new ColorMatrix();
        brightnessMatrix.setScale(brightness, brightness, brightness, 1f);
        // Brightness scales the contrast result: brightness 2 turns 236 into 472, which clamp cuts
        // to 255.
        colorMatrix.postConcat(brightnessMatrix);

        float[] m = colorMatrix.getArray();
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        // Only the red, green and blue rows of the 4x5 matrix are used; alpha is copied from the
        // source pixel.
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
            pixels[i] = Color.argb(Color.alpha(p), nr, ng, nb);
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static int clamp(float v) {
        // Rounds to the nearest integer before limiting to 0..255.
        int i = Math.round(v);
        return i < 0 ? 0 : (i > 255 ? 255 : i);
    }
}
