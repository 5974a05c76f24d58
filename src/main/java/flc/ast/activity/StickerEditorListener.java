package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import hfbs.qysp.spgju.R;

/**
 * Forwards the sticker overlay's EpEditor result to the activity. On success the output becomes
 * the working file through setPlayer. Progress, success and failure touch views, so they run on
 * the UI thread.
 */
public class StickerEditorListener implements OnEditorListener {
    public final StickerDrawCallback callback;
    public final String outputPath;

    public StickerEditorListener(StickerDrawCallback callback, String outputPath) {
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        callback.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.activity.dismissDialog();
                EditVideoActivity.editPath = outputPath;
                callback.activity.setPlayer();
                // The committed stickers are in the video now, so they leave the overlay.
                callback.activity.mDataBinding.stickerView.bank.clear();
                callback.activity.mDataBinding.stickerView.invalidate();
            }
        });
    }

    @Override
    public void onFailure() {
        callback.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.activity.dismissDialog();
                ToastUtils.showShort(R.string.add_sticker_def);
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        callback.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.activity.showDialog(callback.activity.getString(R.string.add_sticker_ing));
            }
        });
    }
}
