/*
 * Shows the one album file named by the static path, using an image view or a video view depending
 * on ImageUtils.isImage, with the date and time taken from the file's last-modified time. The
 * actions reuse AlbumActivity's static helpers. Moving and deleting close the screen, and the
 * album's onResume then reloads its list. Edit hands the path and the album to the picture editor
 * or the video editor through their static fields.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.ImageUtils;
import com.huawei.hms.videoeditor.ui.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAlbumPreviewBinding;

import hfbs.qysp.spgju.R;

import java.text.SimpleDateFormat;
import java.util.Collections;

/**
 * One album file: the image, or the video with play and pause; its date and time; share, edit,
 * move to the other album, download and delete.
 */
public class AlbumPreviewActivity extends BaseAc<ActivityAlbumPreviewBinding> {

    /**
     * Static, so both must be set before this screen starts.
     */
    public static String path = "";
    public static boolean isPublic;

    @Override
    public int onCreate() {
        return R.layout.activity_album_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivAlbumPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivAlbumPreviewShare.setOnClickListener(this);
        mDataBinding.ivAlbumPreviewEdit.setOnClickListener(this);
        mDataBinding.ivAlbumPreviewMove.setOnClickListener(this);
        mDataBinding.ivAlbumPreviewDownload.setOnClickListener(this);
        mDataBinding.ivAlbumPreviewDelete.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        long time = FileUtils.getFileLastModified(path);
        // Both labels format the same millisecond value, the date with yyyy-MM-dd and the time
        // with HH:mm, using SimpleDateFormat's default time zone.
        mDataBinding.tvAlbumPreviewDate.setText(TimeUtils.millis2String(time, new SimpleDateFormat("yyyy-MM-dd")));
        mDataBinding.tvAlbumPreviewTime.setText(TimeUtils.millis2String(time, new SimpleDateFormat("HH:mm")));
        if (ImageUtils.isImage(path)) {
            mDataBinding.ivAlbumPreviewImg.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVisibility(View.GONE);
            mDataBinding.ivVideoPlay.setVisibility(View.GONE);
            Glide.with(mContext).load(path).into(mDataBinding.ivAlbumPreviewImg);
        } else {
            mDataBinding.ivAlbumPreviewImg.setVisibility(View.GONE);
            mDataBinding.videoView.setVisibility(View.VISIBLE);
            mDataBinding.ivVideoPlay.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVideoPath(path);
            // Seeking to 1 ms loads a position, so a frame can show before play is pressed.
            mDataBinding.videoView.seekTo(1);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoPlay:
                // azantz is shown while paused and abofangz2 while playing, so the icon flips
                // together with the playback state.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantz);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.abofangz2);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.ivAlbumPreviewShare:
                AlbumActivity.shareFiles(mContext, Collections.singletonList(path));
                break;
            case R.id.ivAlbumPreviewEdit:
                // The editor is chosen by file type, with the same isImage check as initData.
                if (ImageUtils.isImage(path)) {
                    EditPictureActivity.editPath = path;
                    EditPictureActivity.isPublic = isPublic;
                    startActivity(EditPictureActivity.class);
                } else {
                    EditVideoActivity.editPath = path;
                    EditVideoActivity.isPublic = isPublic;
                    startActivity(EditVideoActivity.class);
                }
                break;
            case R.id.ivAlbumPreviewMove:
                AlbumActivity.moveFile(path, !isPublic);
                // After the move the file no longer exists at path, so the screen closes.
                finish();
                break;
            case R.id.ivAlbumPreviewDownload:
                AlbumActivity.downloadFile(mContext, path);
                break;
            case R.id.ivAlbumPreviewDelete:
                FileUtils.delete(path);
                finish();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and sets the paused icon, so the button matches the
        // player when the user comes back.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantz);
        mDataBinding.videoView.pause();
    }
}
