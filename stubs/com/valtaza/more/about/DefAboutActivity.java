// Stand-in for the "more" module's DefAboutActivity: the app's name, icon and version.
package com.valtaza.more.about;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefAboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        ApplicationInfo app = getApplicationInfo();
        String version = "";
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(pm.getApplicationIcon(app));
        root.addView(icon);
        TextView name = new TextView(this);
        name.setTextSize(20);
        name.setGravity(Gravity.CENTER);
        name.setText(pm.getApplicationLabel(app));
        root.addView(name);
        TextView versionView = new TextView(this);
        versionView.setGravity(Gravity.CENTER);
        versionView.setText("V" + version);
        root.addView(versionView);
        setContentView(root);
    }
}
