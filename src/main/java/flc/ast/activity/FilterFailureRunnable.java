/*
 * Runs on the main thread after a failed filter: it closes the dialog, shows a toast and enables
 * the filter list again, leaving editPath unchanged.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import hfbs.qysp.spgju.R;

public class FilterFailureRunnable implements Runnable {
    public final FilterEditorListener listener;

    public FilterFailureRunnable(FilterEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        ToastUtils.showShort(R.string.add_filter_def);
        listener.activity.mDataBinding.rvFilter.setEnabled(true);
    }
}
