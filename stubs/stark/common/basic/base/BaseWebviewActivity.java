// Stand-in for the stark base framework's BaseWebviewActivity: shows the app's own terms/privacy pages
// (assets terms.html, privacy.html) in a WebView, and a plain feedback page (no server), all built in code.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class BaseWebviewActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_FEEDBACK = "feedback";

    public static void openAssetTerms(Context context) {
        open(context, "User agreement", "file:///android_asset/terms.html");
    }

    public static void openAssetPrivacy(Context context) {
        open(context, "Privacy policy", "file:///android_asset/privacy.html");
    }

    public static void openFeedback(Context context) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_TITLE, "Feedback");
        intent.putExtra(EXTRA_FEEDBACK, true);
        start(context, intent);
    }

    private static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        //标题栏
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("<");
        back.setTextSize(20);
        back.setTextColor(Color.BLACK);
        back.setPadding(0, 0, pad, 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        bar.addView(back);
        bar.addView(title);
        root.addView(bar);

        if (getIntent().getBooleanExtra(EXTRA_FEEDBACK, false)) {
            addFeedbackViews(root, pad);
        } else {
            mWebView = new WebView(this);
            mWebView.setWebViewClient(new WebViewClient());
            root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        }
        setContentView(root);
    }

    //意见反馈: 只在本地致谢, 不发往服务器
    private void addFeedbackViews(LinearLayout root, int pad) {
        final EditText input = new EditText(this);
        input.setHint("Please describe your problem or suggestion");
        input.setGravity(Gravity.TOP | Gravity.START);
        input.setMinLines(6);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, 0, pad, pad);
        root.addView(input, lp);
        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(input.getText().toString().trim())) {
                    Toast.makeText(BaseWebviewActivity.this, "Please enter your feedback", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(BaseWebviewActivity.this, "Thanks for your feedback", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        blp.setMargins(pad, 0, pad, 0);
        root.addView(submit, blp);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
