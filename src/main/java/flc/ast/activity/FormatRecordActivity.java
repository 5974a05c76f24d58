/*
 * Reads the files in the myFormat folder under the app files path into a vertical list, showing
 * each file's name, size and modification time, or a no-data image when the folder holds none.
 * Tapping a row's look view plays the video through PlayHengActivity. Tapping its more view opens
 * a popup with three actions. Delete removes the file and rebuilds the list, the second action
 * returns the path to the calling screen as a result, and share hands the file to the system share
 * sheet.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.util.ConvertUtils;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.FormatRecordBean;
import com.huawei.hms.videoeditor.ui.util.PathUtils;
import com.huawei.hms.videoeditor.ui.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.BaseAc;
import flc.ast.adapter.FormatRecordAdapter;
import flc.ast.databinding.ActivityFormatRecordBinding;

import hfbs.qysp.spgju.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.UriUtil;

public class FormatRecordActivity extends BaseAc<ActivityFormatRecordBinding> {

    /**
     * Holds the rows for the adapter; getRecord clears and refills this same instance on every
     * reload.
     */
    private List<FormatRecordBean> listShow=new ArrayList<>();
    private FormatRecordAdapter recordAdapter;
    @Override
    public int onCreate() {
        return R.layout.activity_format_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivFormatRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvFormatRecordList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        recordAdapter=new FormatRecordAdapter();
        mDataBinding.rvFormatRecordList.setAdapter(recordAdapter);
        // Only these two child views are registered, and onItemClickCallback acts only on these
        // two ids.
        recordAdapter.addChildClickViewIds(R.id.llFormatRecordItemLook,R.id.ivFormatRecordItemMore);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getRecord();
    }

    /**
     * Runs on start and again after each delete, so the list always mirrors the folder's current
     * contents; the time is formatted as yyyy-MM-dd HH:mm.
     */
    private void getRecord() {
        listShow.clear();
        List<File> fileList= FileUtils.listFilesInDir(PathUtils.getAppFilesPath()+"/myFormat");
        if (fileList.size()>0){
            for (File file : fileList) {
                FormatRecordBean recordBean=new FormatRecordBean(
                        file.getPath(),
                        file.getName(),
                        getFileSize(file),
                        TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                listShow.add(recordBean);
            }
        }
        // setList is only called when at least one row exists; an empty folder hides the list and
        // shows the no-data image.
        if (listShow.size()>0){
            recordAdapter.setList(listShow);
            mDataBinding.rvFormatRecordList.setVisibility(View.VISIBLE);
            mDataBinding.ivFormatRecordNoData.setVisibility(View.GONE);
        }else {
            mDataBinding.rvFormatRecordList.setVisibility(View.GONE);
            mDataBinding.ivFormatRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the byte count from FileInputStream.available() on a newly opened stream; a missing
     * file or an I/O error leaves it at 0, which is still formatted.
     */
    private String getFileSize(File file) {
        long size = 0;
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                size = fis.available();
                fis.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ConvertUtils.byte2FitMemorySize(size);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()){
            case R.id.llFormatRecordItemLook:
                // The path reaches PlayHengActivity through its static videoPath field, not
                // through Intent extras, so it must be set before the start.
                PlayHengActivity.videoPath=recordAdapter.getItem(position).path;
                startActivity(PlayHengActivity.class);
                break;
            case R.id.ivFormatRecordItemMore:
                moreDialog(view,recordAdapter.getItem(position).path);
                break;
        }
    }

    /**
     * Popup positions 0, 1 and 2 follow the order of the string array (delete, conv, share), so
     * reordering the array means reordering the cases.
     */
    private void moreDialog(View view, String path) {
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .borderRadius(15)
                .atView(view)
                .asAttachList(new String[]{getString(R.string.delete_text),getString(R.string.conv_text),getString(R.string.share_text)}, new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position){
                                    case 0:
                                        FileUtils.delete(path);
                                        getRecord();
                                        break;
                                    case 1:
                                        // Sends the path back under VIDEO_PATH with RESULT_OK and
                                        // closes this screen; the caller reads it from the result.
                                        Intent intent=new Intent();
                                        intent.putExtra("VIDEO_PATH",path);
                                        setResult(RESULT_OK,intent);
                                        finish();
                                        break;
                                    case 2:
                                        shareVideo(path);
                                        break;
                                }
                            }
                        }, 0, 0)
                .show();
    }

    private void shareVideo(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND); //开启系统分享逻辑
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

}
