// Stand-in for the video editor kit's VideoClipsActivity: a plain screen showing one draft project.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ui.SafeIntent;
import com.huawei.hms.videoeditor.sdk.HVEProject;
import com.huawei.hms.videoeditor.sdk.HVEProjectManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the project named by the "projectId" extra: cover, name, duration, size and creation time.
 */
public class VideoClipsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HVEProject project = HVEProjectManager.getProject(this, new SafeIntent(getIntent()).getStringExtra("projectId"));

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(20);
        root.addView(title);
        if (project == null) {
            title.setText("Project not found");
        } else {
            title.setText(project.getName());
            if (project.getCoverPath() != null) {
                ImageView cover = new ImageView(this);
                cover.setAdjustViewBounds(true);
                cover.setImageBitmap(BitmapFactory.decodeFile(project.getCoverPath()));
                root.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            long s = project.getDuration() / 1000;
            TextView info = new TextView(this);
            info.setText(String.format(Locale.US, "%02d:%02d  |  %.1f KB  |  %s", s / 60, s % 60, project.getSize() / 1024f,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(project.getCreateTime()))));
            root.addView(info);
        }
        setContentView(root);
    }
}
