/*
 * Runs on the main thread after a filter succeeds: the output becomes editPath and starts playing,
 * and the filter list is enabled again. oldPath is not updated, so the result stays a preview that
 * clearView or the next pick reverts and filterVideo commits.
 */
package flc.ast.activity;

import hfbs.qysp.spgju.R;

public class FilterSuccessRunnable implements Runnable {
    public final FilterEditorListener listener;

    public FilterSuccessRunnable(FilterEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.dismissDialog();
        EditVideoActivity.editPath = listener.outputPath;
        listener.activity.mDataBinding.ivVideoPlay.setImageResource(R.drawable.azanting3);
        listener.activity.mDataBinding.videoView.setVideoPath(listener.outputPath);
        listener.activity.mDataBinding.videoView.seekTo(1);
        listener.activity.mDataBinding.videoView.start();
        listener.activity.mDataBinding.rvFilter.setEnabled(true);
    }
}
