package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;


import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Starts the app as a launcher does: the activity the manifest's MAIN/LAUNCHER entry names.
 */
public final class AppRun {

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch() {
        warmUpGraphics();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        try {
            // Each test has new app folders, but FileProvider keeps the first folders it saw.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            Class<T> cls = (Class<T>) Class.forName(found.get(0).activityInfo.name);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric's native graphics fills its JNI class cache on first buffer use; left to a
     * background thread that draws, runs were seen to abort ("Class not found: java/nio/FloatBuffer").
     */
    public static void warmUpGraphics() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }
}
