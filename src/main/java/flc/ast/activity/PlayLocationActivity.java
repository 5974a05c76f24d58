/*
 * Lists the device's media entries for browsing, with search, delete, rename and share on a chosen
 * entry. After the storage permission is granted, getData loads the entries in the background into
 * listAll, the full set, and copies them into listShow, the subset the adapter shows. searchVideo
 * rebuilds listShow from listAll. Tapping a row stores its path in selPath, and the delete, rename
 * and delete-result code all use it to find the target entry, so a row must be tapped before any
 * of them runs. The rename dialog is built once in initView and reused for each rename.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.MediaLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.LocationAdapter;
import flc.ast.databinding.ActivityPlayLocationBinding;

import hfbs.qysp.spgju.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class PlayLocationActivity extends BaseAc<ActivityPlayLocationBinding> {
    /**
     * Built once by renameDialog from initView; its two buttons send their clicks to
     * onClickCallback.
     */
    private Dialog myRenameDialog;
    private EditText dialogRename;

    /**
     * Ties the system delete request sent on Android 11 and later to the result handled in
     * onActivityResult.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;


    /**
     * Every loaded entry. Search filters from this list, so entries removed from it are also gone
     * from later searches.
     */
    private List<SelectMediaEntity> listAll = new ArrayList<>();
    /**
     * The entries currently given to the adapter; it equals listAll while the search text is
     * empty.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();
    private LocationAdapter locationAdapter;
    /**
     * Path of the last tapped row. It is empty until a row is tapped and is reset to empty after a
     * confirmed system delete.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_play_location;
    }

    /**
     * Deletes every shown entry whose path equals selPath. From Android 11 (API 30) the app must
     * ask the user through MediaStore.createDeleteRequest, so there the entries leave the lists
     * only in onActivityResult, once the user confirms. On older versions each matching row is
     * deleted through the content resolver and removed from both lists at once.
     */
    private void deleteVideo() {
        //11以上权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> list = new ArrayList<>();
            for (SelectMediaEntity entity : locationAdapter.getValidData()) {
                if (entity.getPath().equals(selPath)) {
                    list.add(Uri.parse(entity.getUri()));
                }
            }
            // URIs are collected rather than paths because the system delete request works on
            // MediaStore URIs.
            PendingIntent intent = MediaStore.createDeleteRequest(getContentResolver(), list);
            try {
                startIntentSenderForResult(intent.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // If the request cannot be started, the failure is only logged and the lists stay
                // unchanged.
                Log.e("TAG", "startIntentSender error:" + e);
            }
        } else {
            //直接删除
            for (SelectMediaEntity entity : locationAdapter.getValidData()) {
                if (entity.getPath().equals(selPath)) {
                    getContentResolver().delete(Uri.parse(entity.getUri()), null, null);
                    listShow.remove(entity);
                    listAll.remove(entity);
                }
            }
            // Resets the adapter to the pruned listShow so the deleted rows disappear.
            locationAdapter.setList(listShow);
        }
    }

    final void getData() {
        // Both lists are cleared first, so a reload after a new grant does not add duplicates to
        // entries already held.
        listAll.clear();
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();

                List<SelectMediaEntity> selectMediaEntities = MediaLoader.load(mContext, 2);
                if (selectMediaEntities.size() > 0) {
                    list.addAll(selectMediaEntities);
                }
                // A list is emitted in every case, empty when nothing was found, so accept chooses
                // between the list and the empty-state image.
                emitter.onNext(list);

            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                if (data != null && data.size() > 0) {
                    listAll.addAll(data);
                    // listShow starts as a full copy of listAll, which matches an empty search.
                    listShow.addAll(listAll);
                    locationAdapter.setList(listShow);
                    mDataBinding.rvPlayLocationList.setVisibility(View.VISIBLE);
                    mDataBinding.ivPlayLocationNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPlayLocationList.setVisibility(View.GONE);
                    mDataBinding.ivPlayLocationNoData.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void getPermission() {
        // getData runs only when the permission is granted. No callback handles a refusal, so the
        // list then stays empty.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    /**
     * Shows a popup menu anchored to the tapped view, and the item index picks the action: 0
     * delete, 1 rename, 2 share. Delete and rename act on selPath and share acts on the path
     * passed in; these are the same value when the call comes from onItemClickCallback.
     */
    private void moreDialog(View view, String path) {
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .borderRadius(15)
                .atView(view)
                .asAttachList(new String[]{getString(R.string.delete_text), getString(R.string.rename_text), getString(R.string.share_text)},
                        new int[0], new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        deleteVideo();
                                        break;
                                    case 1:
                                        // Clears the previous name so each rename starts with an
                                        // empty field.
                                        dialogRename.setText("");
                                        myRenameDialog.show();
                                        break;
                                    case 2:
                                        shareVideo(path);
                                        break;
                                }
                            }
                        }, 0, 0)
                .show();
    }

    //保存后刷新
    private void refreshData(String path, String uri) {
        // Points the video's own MediaStore row (uri) at the path and its name, as a video of its
        // extension, and stamps DATE_TAKEN with the current time in milliseconds. It then asks the
        // media scanner to scan the same file.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, new File(path).getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(path).getName());
        // For example, "b.mp4" gives the type "video/mp4".
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/" + FileUtils.getFileExtension(path));
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis() + "");
        getContentResolver().update(Uri.parse(uri), values, null, null);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + new File(path).getAbsolutePath())));
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is 90% of the screen width, for example 972 px on a 1080 px wide screen; the
        // cast drops any fraction.
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);
        //弹窗
        dialogRename = inflate.findViewById(R.id.etDialogRename);
        TextView tvDialogCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRight = inflate.findViewById(R.id.tvDialogRenameRight);
        // Both buttons use the activity as their listener, so their clicks arrive in
        // onClickCallback.
        tvDialogCancel.setOnClickListener(this);
        tvDialogRight.setOnClickListener(this);
    }

    /**
     * Runs the file work off the main thread. The file keeps its folder and gets the new name.
     * Nothing happens if the old file is gone, the name is unchanged, or a file with the target
     * name already exists, so no file is overwritten. After a rename the media store is told and
     * the row shows the new path and name.
     */
    private void renameVideo(String newName) {
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String extension = FileUtils.getFileExtension(selPath);
                String oldImagePath = selPath;
                // Holds only the new file name, not a path. With selPath "/sdcard/Movies/a.mp4"
                // and newName "b", the extension is "mp4", this value is "b.mp4" and the target
                // becomes "/sdcard/Movies/b.mp4".
                String newImagePath = newName + "." + extension;
                // The renamed file's path; stays empty when nothing was renamed.
                String newFilePath = "";

                File oldFile = FileUtils.getFileByPath(oldImagePath);
                if (oldFile != null && oldFile.exists()) {
                    if (!StringUtils.isSpace(newImagePath) && !newImagePath.equals(oldFile.getName())) {
                        File newFile = new File(oldFile.getParent() + File.separator + newImagePath);
                        if (!newFile.exists() && oldFile.renameTo(newFile)) {
                            newFilePath = newFile.getPath();
                        }
                    }
                }
                emitter.onNext(newFilePath);

            }

            @Override
            public void accept(String s) {
                // A blank result means no rename happened, so the entries and the media store are
                // left alone.
                if (!StringUtils.isSpace(s)) {
                    for (SelectMediaEntity entity : listAll) {
                        if (entity.getPath().equals(selPath)) {
                            // refreshData updates the entry's existing MediaStore row, found by
                            // its stored URI, so no new row is inserted for the renamed file.
                            refreshData(s, entity.getUri());
                            entity.setPath(s);
                            entity.setMediaName(FileUtils.getFileName(s));
                        }
                    }
                    // The entries are changed in place, so a full notify is needed to redraw the
                    // new names.
                    locationAdapter.notifyDataSetChanged();
                }
                // The progress dialog stays up for one more second, whether or not the rename
                // succeeded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Filters by a case-sensitive substring match on the media name, and an empty field restores
     * the whole list. The keyword is handed to the adapter after setList, and the final notify
     * rebinds the rows with it.
     */
    private void searchVideo() {
        String s = mDataBinding.etPlayLocationSearch.getText().toString();
        if (TextUtils.isEmpty(s)) {
            listShow.clear();
            listShow.addAll(listAll);
            locationAdapter.setList(listShow);
            locationAdapter.keyword = "";

        } else {
            listShow.clear();
            for (SelectMediaEntity entity : listAll) {
                if (entity.getMediaName().contains(s)) {
                    listShow.add(entity);
                }
            }
            locationAdapter.setList(listShow);
            locationAdapter.keyword = s;

        }
        locationAdapter.notifyDataSetChanged();
    }

    private void shareVideo(String path) {
        // Converts the file path to a URI with UriUtil so it can go into EXTRA_STREAM of a send
        // intent limited to video types.
        Uri shareUri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayLocationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPlayLocationSearch.setOnClickListener(this);
        mDataBinding.ivPlayLocationSearchCancel.setOnClickListener(this);
        mDataBinding.tvPlayLocationSearch.setOnClickListener(this);

        mDataBinding.rvPlayLocationList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        locationAdapter = new LocationAdapter();
        mDataBinding.rvPlayLocationList.setAdapter(locationAdapter);
        // Only these two child views report taps. Both reach onItemClickCallback, where the view
        // id picks the action.
        locationAdapter.addChildClickViewIds(R.id.llLocationItemLook, R.id.ivLocationItemMore);
        locationAdapter.setOnItemClickListener(this);
        locationAdapter.setOnItemChildClickListener(this);
        // Built here so that myRenameDialog and dialogRename exist before the menu can open the
        // rename action.
        renameDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed system delete removes the entries; a cancelled request leaves the lists
        // and selPath unchanged.
        if (requestCode == REQUEST_CODE_DELETE_IMAGE && resultCode == RESULT_OK) {
            for (SelectMediaEntity entity : locationAdapter.getValidData()) {
                if (entity.getPath().equals(selPath)) {
                    listShow.remove(entity);
                    listAll.remove(entity);
                }
            }
            locationAdapter.setList(listShow);
            selPath = "";
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayLocationSearch:
                searchVideo();
                break;
            case R.id.ivPlayLocationSearchCancel:
                // Closing search swaps the search bar back for the title bar but keeps the current
                // filter applied.
                mDataBinding.rlPlayLocationTitle.setVisibility(View.VISIBLE);
                mDataBinding.rlPlayLocationSearch.setVisibility(View.GONE);
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameRight:
                String newName = dialogRename.getText().toString();
                // An empty name shows a toast and leaves the dialog open so the user can try
                // again.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.please_input_file_name);
                    return;
                }
                myRenameDialog.dismiss();
                renameVideo(newName);
                break;
            case R.id.tvPlayLocationSearch:
                mDataBinding.rlPlayLocationTitle.setVisibility(View.GONE);
                mDataBinding.rlPlayLocationSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stored before the switch so the menu actions and the player launch all see the tapped
        // row's path.
        selPath = locationAdapter.getItem(position).getPath();

        switch (view.getId()) {
            case R.id.ivLocationItemMore:
                moreDialog(view, selPath);
                break;
            case R.id.llLocationItemLook:
                // The player reads the path from this static field, so the field is set before the
                // activity starts.
                PlayHengActivity.videoPath = selPath;
                startActivity(PlayHengActivity.class);
                break;
        }
    }
}
