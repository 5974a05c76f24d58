/*
 * Loads the device's videos once storage permission is granted and shows them in a three-column
 * grid. A tap either opens the sticker tool on the chosen file or returns the file to the caller
 * as a result, depending on the static kind. The picker closes in both cases.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.util.MediaLoader;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import hfbs.qysp.spgju.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks one device video. With kind 4 the path goes back as VIDEO_PATH; with kind 3 the sticker
 * tool opens on it.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Static, so it must be set before this screen starts: 3 sticker tool, 4 format conversion.
     */
    public static int kind;
    private SelVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvSelVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvSelVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // getData only runs from onGranted, so without the grant the grid stays in its initial
        // state.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    private void getData() {
        // doBackground loads the media list and emits it; accept receives the list and updates the
        // views.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.load(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                // An empty result shows the no-data image instead of the grid.
                if (data.size() > 0) {
                    videoAdapter.setList(data);
                    mDataBinding.rvSelVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.ivSelVideoNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelVideoList.setVisibility(View.GONE);
                    mDataBinding.ivSelVideoNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = videoAdapter.getItem(position).getPath();
        // Kind 3 opens the sticker tool directly and hands over the path through its static field.
        // Every other kind, 4 included, returns the path as VIDEO_PATH with RESULT_OK.
        if (kind == 3) {
            VideoStickerActivity.videoPath = path;
            startActivity(VideoStickerActivity.class);
        } else {
            Intent intent = new Intent();
            intent.putExtra("VIDEO_PATH", path);
            setResult(RESULT_OK, intent);
        }
        // finish runs in both branches, so the sticker screen takes this picker's place and a
        // caller waiting for a result receives it.
        finish();
    }
}
