// Stand-in for XPopup's Builder and attach list popup: a PopupWindow anchored under a view, one text row per item.
// For tests: the shown PopupWindow is Robolectric's latest popup window
// (shadowOf(application).getLatestPopupWindow()); its content view is the row LinearLayout
// (also AttachListPopupView.getListLayout()), and getChildAt(position).performClick() selects that row.
package com.lxj.xpopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private float borderRadius = 15;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        // A PopupWindow is let go once dismissed, so there is nothing more to destroy.
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        // Corner radius in px.
        public Builder borderRadius(float borderRadius) {
            this.borderRadius = borderRadius;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        // bindLayoutId / bindItemLayoutId: custom layouts, 0 = the built-in rows (the only kind here).
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                                int bindLayoutId, int bindItemLayoutId) {
            return new AttachListPopupView(this, data, iconIds, listener);
        }
    }

    /**
     * In this stub the popup is a plain object that holds a PopupWindow, unlike XPopup, where
     * AttachListPopupView is itself a View.
     */
    public static class AttachListPopupView {
        private final Builder builder;
        private final LinearLayout listLayout;
        private final PopupWindow window;

        AttachListPopupView(Builder builder, final String[] data, int[] iconIds, final OnSelectListener listener) {
            this.builder = builder;
            Context context = builder.context;
            float density = context.getResources().getDisplayMetrics().density;
            listLayout = new LinearLayout(context);
            listLayout.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(builder.borderRadius);
            listLayout.setBackground(bg);
            listLayout.setElevation(6 * density);
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = new TextView(context);
                row.setText(data[i]);
                row.setTextSize(15);
                row.setTextColor(Color.parseColor("#333333"));
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setMinWidth((int) (110 * density));
                row.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
                if (iconIds != null && i < iconIds.length) {
                    row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                    row.setCompoundDrawablePadding((int) (8 * density));
                }
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSelect(position, data[position]);
                        }
                        dismiss();
                    }
                });
                listLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            window = new PopupWindow(listLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
        }

        public AttachListPopupView show() {
            View anchor = builder.atView;
            if (anchor != null && anchor.getWindowToken() != null) {
                window.showAsDropDown(anchor);
            } else {
                Activity activity = findActivity(builder.context);
                if (activity == null || activity.getWindow() == null) {
                    Log.e("XPopup", "no window to show the popup in");
                    return this;
                }
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
            if (builder.hasShadowBg) {
                dimBehind();
            }
            return this;
        }

        public void dismiss() {
            if (window.isShowing()) {
                window.dismiss();
            }
        }

        public boolean isShow() {
            return window.isShowing();
        }

        // The rows, one TextView per item in data order.
        public LinearLayout getListLayout() {
            return listLayout;
        }

        public PopupWindow getPopupWindow() {
            return window;
        }

        // The shadow background: dims the screen behind the popup's own window.
        private void dimBehind() {
            View root = listLayout.getRootView();
            if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            WindowManager wm = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
            try {
                wm.updateViewLayout(root, lp);
            } catch (RuntimeException e) {
                Log.w("XPopup", "could not dim behind the popup", e);
            }
        }

        private static Activity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) return (Activity) context;
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
