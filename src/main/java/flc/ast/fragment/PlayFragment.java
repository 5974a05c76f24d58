/*
 * Shows a summary of the first device video found and of the files in the app's myPublicAlbum
 * folder, and routes taps to the player, location, album and password screens. Data loads only
 * through getPermission: its granted callback runs getVideoData, whose listing step is in
 * doBackground, and then calls getAlbumData directly. onResume starts that load when the media
 * permission is already held. Without the permission, any tap requests it instead of navigating.
 * videoPath holds the first video found and is handed to PlayHengActivity through a static field.
 */
package flc.ast.fragment;

import android.view.View;

import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.util.ConvertUtils;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.ImageUtils;
import com.huawei.hms.videoeditor.ui.util.MediaLoader;
import com.huawei.hms.videoeditor.ui.util.PathUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PlayHengActivity;
import flc.ast.activity.PlayLocationActivity;
import flc.ast.databinding.FragmentPlayBinding;

import hfbs.qysp.spgju.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {

    /**
     * Stays empty until getVideoData finds a video, and the play button passes it as it is.
     */
    private String videoPath = "";

    /**
     * Lists the folder's files, counts images against everything else, and previews the first
     * entry. Any file that ImageUtils.isImage rejects counts as a video, so three .mp4 files and
     * two .jpg files give videoCount 3 and imgCount 2.
     */
    private void getAlbumData() {
        List<String> list = new ArrayList<>();
        // Files of the public album folder
        List<File> fileList = FileUtils.listFilesInDir(PathUtils.getAppFilesPath() + "/myPublicAlbum");
        if (fileList.size() > 0) {
            for (File f : fileList) {
                list.add(f.getPath());
            }
        }

        int imgCount = 0;
        int videoCount = 0;

        if (list.size() > 0) {
            // ImageUtils.isImage tells image paths apart from video paths
            for (String s : list) {
                if (ImageUtils.isImage(s)) {
                    imgCount++;
                } else {
                    videoCount++;
                }
            }

            // Only a first entry that is not an image gets a duration label, built by
            // TimeUtil.getHHmmss from MediaUtil.getDuration.
            if (ImageUtils.isImage(list.get(0))) {
                mDataBinding.tvPublicAlbumTime.setVisibility(View.GONE);
            } else {
                mDataBinding.tvPublicAlbumTime.setText(TimeUtil.getHHmmss(MediaUtil.getDuration(list.get(0))));
                mDataBinding.tvPublicAlbumTime.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(list.get(0)).into(mDataBinding.ivPublicAlbumImg);
        } else {
            // An empty folder shows the placeholder image and hides the duration label.
            mDataBinding.ivPublicAlbumImg.setImageResource(R.drawable.azanwuwjj);
            mDataBinding.tvPublicAlbumTime.setVisibility(View.GONE);
        }

        // The counts are joined with the localized labels, videos first.
        mDataBinding.tvPublicAlbumNum.setText(videoCount + getString(R.string.video_text) + " " + imgCount + getString(R.string.image_text));
    }

    private void getPermission() {
        // Asks for the combined image and video permission with an explanatory text; only the
        // granted path loads data.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getVideoData();

                getAlbumData();
            }
        }).request();
    }

    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();
                // Videos found on the device
                List<SelectMediaEntity> selectMediaEntities = MediaLoader.load(mContext, 2);
                if (selectMediaEntities.size() > 0) {
                    list.addAll(selectMediaEntities);
                }
                // Emits exactly once, possibly with an empty list.
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // With no videos, the earlier labels and the overlay image stay as they were.
                if (list.size() == 0) return;

                // The list's first entry becomes the video to play and the preview.
                videoPath = list.get(0).getPath();

                long duration = MediaUtil.getDuration(videoPath);

                mDataBinding.tvVideoTime.setText(TimeUtil.getHHmmss(duration));

                mDataBinding.tvVideoSize.setText(ConvertUtils.byte2FitMemorySize(list.get(0).getSize()));

                Glide.with(mContext).load(videoPath).into(mDataBinding.ivVideoImg);

                mDataBinding.ivVideoImg.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoOvrImg.setVisibility(View.GONE);
                // The sum is a long, so totals beyond the int range do not overflow. For example,
                // sizes of 1500 and 2500 bytes give 4000, which goes to byte2FitMemorySize with 1
                // as its second argument.
                long allSize = 0;
                for (SelectMediaEntity s : list) {
                    allSize += s.getSize();
                }

                mDataBinding.tvPlayNumSize.setText(list.size() + getString(R.string.a_video_text) + " " + ConvertUtils.byte2FitMemorySize(allSize, 1));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        // Gives EventStatProxy the activity and the two container views.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.tvPlayLocation.setOnClickListener(this);
        mDataBinding.ivPlayVideo.setOnClickListener(this);
        mDataBinding.rlPublicAlbum.setOnClickListener(this);
        mDataBinding.rlPrivacyAlbum.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Every tap checks the media permission first; without it, the tap only starts the
        // request.
        if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            getPermission();
            return;
        }
        switch (v.getId()) {
            case R.id.ivPlayVideo:
                // The path goes through a static field set just before startActivity, so
                // PlayHengActivity gets the value stored last.
                PlayHengActivity.videoPath = videoPath;
                startActivity(PlayHengActivity.class);
                break;
            case R.id.tvPlayLocation:
                startActivity(PlayLocationActivity.class);
                break;
            case R.id.rlPublicAlbum:
                // The static isPublic flag is set before the album screen starts.
                AlbumActivity.isPublic = true;
                startActivity(AlbumActivity.class);
                break;
            case R.id.rlPrivacyAlbum:
                startActivity(PasswordActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        // Reloads both summaries on each resume once the permission is held; if it is not held,
        // nothing is requested until a tap.
        super.onResume();
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            getPermission();
        }
    }

}
