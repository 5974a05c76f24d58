/*
 * addFilter passes this listener to EpEditor.exec. Each result is posted as a runnable that
 * reaches the activity and the output path through this object.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import hfbs.qysp.spgju.R;

/**
 * Forwards EpEditor results to the activity. Progress, success and failure are posted with
 * runOnUiThread because they touch views.
 */
public class FilterEditorListener implements OnEditorListener {
    public final EditVideoActivity activity;
    /**
     * Filter output file, which FilterSuccessRunnable makes the working path.
     */
    public final String outputPath;

    public FilterEditorListener(EditVideoActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new FilterSuccessRunnable(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new FilterFailureRunnable(this));
    }

    @Override
    public void onProgress(float progress) {
        // Shows the same dialog text each time and ignores the progress value.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showDialog(activity.getString(R.string.set_filter_ing));
            }
        });
    }
}
