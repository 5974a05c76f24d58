package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app as a launcher does: the activity the manifest's MAIN/LAUNCHER entry names.
 */
public final class AppRun {

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        try {
            Class<T> cls = (Class<T>) Class.forName(found.get(0).activityInfo.name);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
