/*
 * Receives an EpEditor run's progress and result callbacks and reports them on the sticker screen.
 * Progress shows a saving dialog, failure dismisses it with an error toast, and success copies the
 * output before showing the success toast.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import hfbs.qysp.spgju.R;

import stark.common.basic.utils.FileP2pUtil;

/**
 * Forwards the sticker export's EpEditor result to the sticker screen. On success the video is
 * copied to the device's public videos, where the app's finished videos go.
 */
public class VideoSaveListener implements OnEditorListener {
    public final VideoStickerActivity activity;
    public final String outputPath;

    public VideoSaveListener(VideoStickerActivity.StickerExporter exporter, String outputPath) {
        // Only the exporter's activity is kept; the exporter itself is not stored.
        this.activity = exporter.getActivity();
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        // The copy runs on the callback's own thread, before the UI post. The public file name is
        // the part of outputPath after the last slash.
        FileP2pUtil.copyPrivateVideoToPublic(activity, outputPath, outputPath.substring(outputPath.lastIndexOf('/') + 1));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.save_video_success);
            }
        });
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.save_video_def);
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each progress update calls showDialog again with the same text.
                activity.showDialog(activity.getString(R.string.save_ing));
            }
        });
    }
}
