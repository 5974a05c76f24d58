/*
 * Lets the user pick media files from a grid and copies the picked files into one of two app
 * albums. After the storage permission is granted, getData loads the entries in the background
 * into the grid adapter. A tap on the grid toggles an entry's checked flag and adds or removes its
 * path in listSel. A horizontal strip shows listSel, and a tap there unchecks the matching grid
 * entry. The confirm button copies every path in listSel and then closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.MediaLoader;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.adapter.ShowAdapter;
import flc.ast.databinding.ActivitySelFileBinding;

import hfbs.qysp.spgju.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelFileActivity extends BaseAc<ActivitySelFileBinding> {

    /**
     * Paths of the checked grid entries in tap order. The grid's checked flags and this list are
     * updated together, so each path appears at most once.
     */
    private List<String> listSel = new ArrayList<>();
    private SelVideoAdapter videoAdapter;
    /**
     * Static flag read when saving: true copies into "/myPublicAlbum" and false into
     * "/myPrivacyAlbum". It must be set before the save runs.
     */
    public static boolean isPublic;
    private ShowAdapter showAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelFileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelFileRight.setOnClickListener(this);
        mDataBinding.rvSelFileList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvSelFileList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        mDataBinding.rvShowList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        showAdapter = new ShowAdapter();
        mDataBinding.rvShowList.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSelFileRight:
                // With nothing selected, the button does nothing.
                if (listSel.size() == 0) return;
                saveFileToAlbum();
                break;
        }
    }

    private void saveFileToAlbum() {
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                for (String s : listSel) {
                    // Each copy target comes from FileUtil.generateFilePath, given the album
                    // folder and the source's extension; for a .mp4 file that is "." plus "mp4".
                    FileUtils.copy(s, FileUtil.generateFilePath(isPublic ? "/myPublicAlbum" : "/myPrivacyAlbum", "." + FileUtils.getFileExtension(s)));
                }
                // The emitted value is unused. It only signals that all copies have finished, so
                // accept can close the dialog and the screen.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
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
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();

                List<SelectMediaEntity> selectMediaEntities = MediaLoader.load(mContext, 3);
                if (selectMediaEntities.size() > 0) {
                    list.addAll(selectMediaEntities);
                }
                // An empty list makes accept show the no-data image instead of the grid.
                emitter.onNext(list);

            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                if (data != null && data.size() > 0) {
                    videoAdapter.setList(data);
                    mDataBinding.rvSelFileList.setVisibility(View.VISIBLE);
                    mDataBinding.ivSelFileNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelFileList.setVisibility(View.GONE);
                    mDataBinding.ivSelFileNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // One callback serves both lists, so the adapter instance decides which branch runs.
        if (adapter == videoAdapter) {
            if(videoAdapter.getItem(position).isChecked()){
                videoAdapter.getItem(position).setChecked(false);
                listSel.remove(videoAdapter.getItem(position).getPath());
            }else{
               videoAdapter.getItem(position).setChecked(true);
               listSel.add(videoAdapter.getItem(position).getPath());
            }
            // Only the tapped cell is redrawn to show its new checked state.
            videoAdapter.notifyItemChanged(position);

            if (listSel.size() > 0) { //有选中的视频
                showAdapter.setList(listSel);
                mDataBinding.llSelFileBottomView.setVisibility(View.VISIBLE);
                // The label ends with the count and a closing bracket; with 3 selected, "3)" is
                // appended to the base text.
                mDataBinding.tvSelFileRight.setText(getString(R.string.right_left_text) + listSel.size() + ")");
            } else {
                // When the last grid entry is unchecked, the strip is hidden but its list is not
                // reset; it is refreshed on the next selection.
                mDataBinding.llSelFileBottomView.setVisibility(View.GONE);
            }
        }else if(adapter == showAdapter){
            // Every grid entry with the removed path is unchecked and the whole grid is redrawn,
            // because the entry's grid position is not known here.
            for (SelectMediaEntity selectMediaEntity : videoAdapter.getValidData()) {
                if(selectMediaEntity.getPath().equals(showAdapter.getItem(position))){
                    selectMediaEntity.setChecked(false);
                }
            }
            videoAdapter.notifyDataSetChanged();

            // The path is read from the strip before it is removed from listSel, and the strip is
            // then given the shortened list.
            listSel.remove(showAdapter.getItem(position));
            showAdapter.setList(listSel);

            if (listSel.size() > 0) { //有选中的视频
                // The label is rebuilt from the new count, in the same form as in the grid branch.
                mDataBinding.tvSelFileRight.setText(getString(R.string.right_left_text) + listSel.size() + ")");
            } else {
                mDataBinding.llSelFileBottomView.setVisibility(View.GONE);
            }
        }
    }
}
