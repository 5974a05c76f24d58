// Stand-in for the image-editing library's PhotoProcessing: the twelve picture filters, done per pixel in Java.
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Applies filter 0..11 to the pixels of a mutable bitmap in place: 0 original, 1 black and white,
     * 2 lavender, 3 high contrast, 4 negative, 5 light, 6 sepia, 7 posterize, 8 green, 9 cool (blue),
     * 10 warm (red), 11 golden (yellow). Any other number leaves the pixels unchanged.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int filter) {
        if (bitmap == null || filter <= 0 || filter > 11) return bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int a = p >>> 24;
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            int grey = (r * 77 + g * 150 + b * 29) >> 8;
            int nr, ng, nb;
            switch (filter) {
                case 1:
                    nr = ng = nb = grey;
                    break;
                case 2:
                    nr = r + (255 - r) * 3 / 10;
                    ng = g * 85 / 100;
                    nb = b + (255 - b) * 4 / 10;
                    break;
                case 3:
                    nr = (r - 128) * 2 + 128;
                    ng = (g - 128) * 2 + 128;
                    nb = (b - 128) * 2 + 128;
                    break;
                case 4:
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 5:
                    nr = r + (255 - r) * 35 / 100;
                    ng = g + (255 - g) * 35 / 100;
                    nb = b + (255 - b) * 35 / 100;
                    break;
                case 6:
                    nr = (r * 393 + g * 769 + b * 189) / 1000;
                    ng = (r * 349 + g * 686 + b * 168) / 1000;
                    nb = (r * 272 + g * 534 + b * 131) / 1000;
                    break;
                case 7:
                    nr = (r / 64) * 85;
                    ng = (g / 64) * 85;
                    nb = (b / 64) * 85;
                    break;
                case 8:
                    nr = r * 85 / 100;
                    ng = g + (255 - g) * 3 / 10;
                    nb = b * 85 / 100;
                    break;
                case 9:
                    nr = r * 80 / 100;
                    ng = g * 95 / 100;
                    nb = b + (255 - b) * 35 / 100;
                    break;
                case 10:
                    nr = r + (255 - r) * 35 / 100;
                    ng = g * 95 / 100;
                    nb = b * 80 / 100;
                    break;
                default:
                    nr = r + (255 - r) * 3 / 10;
                    ng = g + (255 - g) * 25 / 100;
                    nb = b * 70 / 100;
                    break;
            }
            pixels[i] = (a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
