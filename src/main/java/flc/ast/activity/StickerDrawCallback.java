/*
 * Burns the sticker layer into the working video in two steps. doBackground snapshots the sticker
 * view to a /myTemp PNG and emits whether saving worked. accept reads that PNG, so it relies on
 * imagePath having been set by doBackground first. A false result skips the video step entirely.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.ui.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class StickerDrawCallback implements RxUtil.Callback<Boolean> {
    public final EditVideoActivity activity;
    public String imagePath;

    public StickerDrawCallback(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.stickerView);
        imagePath = FileUtil.generateFilePath("/myTemp", ".png");

        emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean success) {
        if (success) {
            // The PNG is drawn at the origin with the width and height recorded by setSticker,
            // over a copy of editPath written to a new /myTemp file. StickerEditorListener
            // receives that output path.
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
            epDraw.setRotate(0.0);
            String outPutPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(EditVideoActivity.editPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outPutPath), new StickerEditorListener(this, outPutPath));
        }
    }
}
