// Stand-in for the stark base framework's StkPermissionHelper: runtime permission requests through the
// foreground activity. "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media read permissions of the
// running API level.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    public static final String FRAGMENT_TAG = "StkPermissionHelper";
    public static final int REQUEST_CODE = 0x5a;

    public static Request permission(String... permissions) {
        return new Request(permissions);
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return isGranted(expand(new String[]{ACCESS_IMAGE_VIDEO}));
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Request(String[] permissions) {
            this.permissions = expand(permissions);
        }

        // Kept for the caller; this stand-in asks the system directly, without an explanation dialog.
        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            if (isGranted(permissions)) {
                if (callback != null) callback.onGranted();
                return;
            }
            Activity activity = Utils.getTopActivity();
            if (!(activity instanceof FragmentActivity)) {
                if (callback != null) callback.onDenied();
                return;
            }
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.callback = callback;
            // Asynchronous commit: safe even while the fragment manager is dispatching a lifecycle event.
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
    }

    // Headless fragment that receives the system's answer and reports it from the actual grant state.
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ACallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null && savedInstanceState == null) {
                requestPermissions(permissions, REQUEST_CODE);
            } else {
                // Recreated after the request's owner is gone: nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (permissions != null && callback != null) {
                if (isGranted(permissions)) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    static String[] expand(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(p)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                list.add(p);
            }
        }
        return list.toArray(new String[0]);
    }

    static boolean isGranted(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
