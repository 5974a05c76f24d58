/*
 * Lists the files of one album folder under the app's files path, grouped six per adapter row, and
 * lets the user mark files in an edit mode and apply a bulk action to them. The flat listAll holds
 * every file bean, and both selection and the actions read from it. The adapter rows hold new
 * lists built from slices of listAll, but those lists contain the same bean objects, so toggling a
 * bean's selected flag shows in both places. Every action ends in setEditMode(false), which
 * reloads the folder. onResume does the same, so changes made in other screens show on return.
 * moveFile, downloadFile and shareFiles are static and are also used by the preview screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.ImageUtils;
import com.huawei.hms.videoeditor.ui.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumTopAdapter;
import flc.ast.bean.MyAlbumItemBean;
import flc.ast.bean.MyAlbumTopBean;
import flc.ast.databinding.ActivityAlbumBinding;

import hfbs.qysp.spgju.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.UriUtil;

/**
 * The public or the private album: its files in rows of up to six, an edit mode to move, download,
 * share or delete the marked ones, and import from the device.
 */
public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {

    /**
     * Static, so it must be set before this screen starts. It picks "/myPublicAlbum" or
     * "/myPrivacyAlbum".
     */
    public static boolean isPublic;
    private AlbumTopAdapter albumAdapter;
    /**
     * Every file of the folder in listing order; the rows and the marks are derived from these
     * beans.
     */
    private List<MyAlbumItemBean> listAll = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvAlbumEdit.setOnClickListener(this);
        mDataBinding.tvAlbumCancel.setOnClickListener(this);
        mDataBinding.llAlbumAllSel.setOnClickListener(this);
        mDataBinding.tvAlbumMove.setOnClickListener(this);
        mDataBinding.tvAlbumDownload.setOnClickListener(this);
        mDataBinding.tvAlbumShare.setOnClickListener(this);
        mDataBinding.tvAlbumDelete.setOnClickListener(this);
        mDataBinding.ivAlbumImport.setOnClickListener(this);
        mDataBinding.rvAlbumList.setLayoutManager(new LinearLayoutManager(mContext));
        albumAdapter = new AlbumTopAdapter();
        mDataBinding.rvAlbumList.setAdapter(albumAdapter);
        albumAdapter.addChildClickViewIds(R.id.rlAlbumTop1, R.id.rlAlbumTop2, R.id.rlAlbumTop3,
                R.id.rlAlbumTop4, R.id.rlAlbumTop5, R.id.rlAlbumTop6);
        albumAdapter.setOnItemChildClickListener(this);
        // The title follows isPublic as it was when the screen was built.
        mDataBinding.tvAlbumTitle.setText(isPublic ? R.string.public_album : R.string.privacy_album);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list is rebuilt and edit mode is dropped
        // after an import, preview, move or delete done elsewhere.
        setEditMode(false);
    }

    private String getAlbumDir(boolean publicAlbum) {
        return publicAlbum ? "/myPublicAlbum" : "/myPrivacyAlbum";
    }

    private void getData() {
        listAll.clear();
        for (File file : FileUtils.listFilesInDir(PathUtils.getAppFilesPath() + getAlbumDir(isPublic))) {
            listAll.add(new MyAlbumItemBean(file.getPath(), false));
        }
        // Rows of up to six files, in the folder's order.
        List<MyAlbumTopBean> rows = new ArrayList<>();
        for (int i = 0; i < listAll.size(); i += 6) {
            // Example: 14 files give rows of 6, 6 and 2. Each sublist is copied into a new list,
            // but the beans in it are the same objects as in listAll.
            rows.add(new MyAlbumTopBean(new ArrayList<>(listAll.subList(i, Math.min(i + 6, listAll.size())))));
        }
        albumAdapter.setList(rows);
        mDataBinding.tvAlbumDesc.setText(getString(R.string.album_count_text, listAll.size()));
        // With no files the list is hidden and the empty image is shown in its place.
        mDataBinding.rvAlbumList.setVisibility(listAll.size() > 0 ? View.VISIBLE : View.GONE);
        mDataBinding.ivAlbumNoData.setVisibility(listAll.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Entering or leaving edit mode reloads the files, so every mark starts cleared.
     */
    private void setEditMode(boolean editMode) {
        albumAdapter.editMode = editMode;
        mDataBinding.tvAlbumEdit.setVisibility(editMode ? View.GONE : View.VISIBLE);
        mDataBinding.ivAlbumImport.setVisibility(editMode ? View.GONE : View.VISIBLE);
        mDataBinding.llAlbumAllSel.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mDataBinding.tvAlbumCancel.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mDataBinding.llAlbumBottomView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The reload comes first and builds fresh unmarked beans. setAllSel then resets the
        // all-select icon and text and refreshes the adapter.
        getData();
        setAllSel(false);
    }

    private void setAllSel(boolean selected) {
        for (MyAlbumItemBean bean : listAll) {
            bean.selected = selected;
        }
        mDataBinding.ivAlbumAllSel.setImageResource(selected ? R.drawable.axuanz : R.drawable.aweixuanzhong);
        mDataBinding.tvAlbumAllSel.setText(selected ? R.string.cancel_all_sel_text : R.string.all_sel_text);
        albumAdapter.notifyDataSetChanged();
    }

    private List<String> getSelPaths() {
        List<String> list = new ArrayList<>();
        for (MyAlbumItemBean bean : listAll) {
            if (bean.selected) {
                list.add(bean.getPath());
            }
        }
        return list;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvAlbumEdit:
                setEditMode(true);
                break;
            case R.id.tvAlbumCancel:
                setEditMode(false);
                break;
            case R.id.llAlbumAllSel:
                // All-select toggles: if any file is unmarked it marks them all, and once all are
                // marked it clears them. With no files, 0 < 0 is false, so it clears.
                setAllSel(getSelPaths().size() < listAll.size());
                break;
            case R.id.ivAlbumImport:
                // Import opens the file picker for this same album; the imported files appear
                // through the reload in onResume.
                SelFileActivity.isPublic = isPublic;
                startActivity(SelFileActivity.class);
                break;
            case R.id.tvAlbumMove:
                for (String path : getSelPaths()) {
                    // Each marked file moves into the other album.
                    moveFile(path, !isPublic);
                }
                setEditMode(false);
                break;
            case R.id.tvAlbumDownload:
                for (String path : getSelPaths()) {
                    downloadFile(mContext, path);
                }
                setEditMode(false);
                break;
            case R.id.tvAlbumShare:
                // Sharing only starts when at least one file is marked; edit mode ends either way.
                if (getSelPaths().size() > 0) {
                    shareFiles(mContext, getSelPaths());
                }
                setEditMode(false);
                break;
            case R.id.tvAlbumDelete:
                for (String path : getSelPaths()) {
                    FileUtils.delete(path);
                }
                setEditMode(false);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The six slot ids in row order. The index of the clicked view's id in this array is the
        // file's index within its row.
        int[] slots = {R.id.rlAlbumTop1, R.id.rlAlbumTop2, R.id.rlAlbumTop3, R.id.rlAlbumTop4, R.id.rlAlbumTop5, R.id.rlAlbumTop6};
        int slot = 0;
        // Expects the id to be one of the six registered child ids. Example: a tap on rlAlbumTop3
        // in row 2 gives slot 2, which is file 2*6+2 = 14 overall.
        while (slots[slot] != view.getId()) {
            slot++;
        }
        MyAlbumItemBean bean = albumAdapter.getItem(position).getList().get(slot);
        if (albumAdapter.editMode) {
            bean.selected = !bean.selected;
            // Only the tapped row is redrawn, since the mark lives on the shared bean.
            albumAdapter.notifyItemChanged(position);
        } else {
            // The preview reads the file and album from static fields, so they are set before it
            // starts.
            AlbumPreviewActivity.path = bean.getPath();
            AlbumPreviewActivity.isPublic = isPublic;
            startActivity(AlbumPreviewActivity.class);
        }
    }

    /**
     * Moves the file into the public or the private album under a new name; it keeps its date.
     */
    public static void moveFile(String path, boolean toPublic) {
        // The target name comes from FileUtil.generateFilePath under the chosen folder and keeps
        // the source's extension.
        String target = FileUtil.generateFilePath(toPublic ? "/myPublicAlbum" : "/myPrivacyAlbum", "." + FileUtils.getFileExtension(path));
        // The source's last-modified time is copied onto the new file only when the copy succeeds,
        // because the preview shows that time. The source is then deleted.
        if (FileUtils.copy(path, target)) new File(target).setLastModified(FileUtils.getFileLastModified(path));
        FileUtils.delete(path);
    }

    /**
     * Copies the file to the device gallery: images to Pictures, videos to Movies.
     */
    public static void downloadFile(Context context, String path) {
        // ImageUtils.isImage picks the gallery destination; anything that is not an image is
        // handled as a video.
        if (ImageUtils.isImage(path)) {
            // The public copy keeps the file's own name.
            FileP2pUtil.copyPrivateImageToPublic(context, path, FileUtils.getFileName(path));
        } else {
            FileP2pUtil.copyPrivateVideoToPublic(context, path, FileUtils.getFileName(path));
        }
    }

    public static void shareFiles(Context context, List<String> paths) {
        // Each path becomes a Uri through UriUtil; the read grant added below lets the receiving
        // app open them.
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(UriUtil.path2Uri(context, path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
