// Stand-in for the stark base framework's loading dialog: a plain progress dialog built in code.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StkLoadingDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView textView;

    public StkLoadingDialog(Activity activity) {
        this.activity = activity;
    }

    // Like a Dialog's show, for the main thread only.
    public void show(final String text) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (dialog == null) {
            float density = activity.getResources().getDisplayMetrics().density;
            int pad = (int) (20 * density);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#CC000000"));
            bg.setCornerRadius(10 * density);
            layout.setBackground(bg);
            layout.addView(new ProgressBar(activity));
            textView = new TextView(activity);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, pad / 2, 0, 0);
            layout.addView(textView);
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        textView.setText(text);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
