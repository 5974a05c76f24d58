package com.huawei.hms.videoeditor.ui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 图片工具
 */
public class ImageUtils {

    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    /**
     * Whether the path names an image, judged by its extension (case-insensitive).
     */
    public static boolean isImage(String path) {
        String extension = FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT);
        for (String imageExtension : IMAGE_EXTENSIONS) {
            if (imageExtension.equals(extension)) return true;
        }
        return false;
    }

    /**
     * Writes the bitmap to the file in the format and quality, creating the parent folders.
     * With recycle true the bitmap is recycled afterwards.
     */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled() || file == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !FileUtils.createOrExistsDir(parent)) return false;
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            ret = bitmap.compress(format, quality, os);
            os.flush();
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
            ret = false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Writes the bitmap to the path at quality 100; the bitmap is kept.
     */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return save(bitmap, FileUtils.getFileByPath(path), format, 100, false);
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its size. A view not laid out yet is measured
     * and laid out at its wanted size first; null when it still has no size.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) return null;
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            if (width <= 0 || height <= 0) return null;
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
