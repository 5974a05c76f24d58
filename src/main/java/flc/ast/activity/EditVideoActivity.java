/*
 * Runs a single-video editor with five tools (trim, filter, sticker, text and speed) that each
 * write the working video to a new file and then reload the player. The static editPath names the
 * current working file, and the filter, sticker and text helper classes read and replace it.
 * oldPath holds the last file loaded by setPlayer, so a filter result stays a preview until it is
 * committed. Switching tools goes through clearView, which reverts to oldPath. Saving copies the
 * working file into an album folder and deletes the file the screen was opened with.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.util.ClipVideoListener;
import com.huawei.hms.videoeditor.ui.util.ConvertCallback;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.StickerItem;
import com.huawei.hms.videoeditor.ui.util.VideoConverterHolder;

import flc.ast.BaseAc;
import flc.ast.adapter.EditColorAdapter;
import flc.ast.adapter.EditVideoFilterAdapter;
import flc.ast.adapter.VideoStickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.bean.MyVideoStickerBean;
import flc.ast.databinding.ActivityEditVideoBinding;

import hfbs.qysp.spgju.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * setCut registers this class as the track view's ClipVideoListener, and only the two clip slider
 * callbacks store anything.
 */
public class EditVideoActivity extends BaseAc<ActivityEditVideoBinding> implements ClipVideoListener {

    //0：裁剪，1：滤镜，2：贴纸，3：文字，4：变速
    private int selKind = 0;
    /**
     * Working file for every tool. It must be set before the activity opens, because initData does
     * nothing when it is empty. It is static, so the helper classes read and replace it directly.
     */
    public static String editPath = "";
    /**
     * Last path loaded by setPlayer. clearView and each filter pick copy it back into editPath, so
     * any change to editPath that did not go through setPlayer is dropped.
     */
    private String oldPath = "";
    /**
     * Path the screen was opened with, captured once in initData and passed to FileUtils.delete after saving.
     */
    private String sourceVideo = "";
    private EditVideoFilterAdapter filterAdapter;
    /**
     * Index of the row now marked selected in each list. A selection change clears that row, marks
     * the new one and notifies both.
     */
    private int oldFilterPos = 0;
    private VideoStickerAdapter stickerAdapter;
    private int oldStickerPos = 0;
    private EditColorAdapter textAdapter;
    private int oldTextPos = 0;
    /**
     * Video pixel size, recorded when the player prepares after setSticker. The sticker and text
     * callbacks draw their overlay at this size.
     */
    int videoWidth;
    int videoHeight;
    /**
     * Playback rate from the speed bar. Progress 0 maps to 0.5, and progress 1 to 5 map to the
     * same number, so progress 3 gives 3f.
     */
    private float selSpeed = 1f;
    /**
     * Duration read from editPath in setPlayer. setCut hands it to the track, so it must be
     * refreshed before setCut runs.
     */
    private long videoLength;
    /**
     * Both 0 means no clip slider has moved since the track was built, and cutVideo refuses to run.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    @Override
    public int onCreate() {
        return R.layout.activity_edit_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvEditVideoSave.setOnClickListener(this);

        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.llEditVideoCut.setOnClickListener(this);
        mDataBinding.llEditVideoFilter.setOnClickListener(this);
        mDataBinding.llEditVideoSticker.setOnClickListener(this);
        mDataBinding.llEditVideoText.setOnClickListener(this);
        mDataBinding.llEditVideoSpeed.setOnClickListener(this);
        mDataBinding.tvEditVideoRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path, the player, the track and all three lists are left unset.
        if (TextUtils.isEmpty(editPath)) return;
        sourceVideo = editPath;
        // setPlayer must come first because it fills videoLength, which setCut passes to the
        // track.
        setPlayer();
        setCut();

        //滤镜列表
        List<MyVideoFilterBean> filterList = new ArrayList<>();
        // Entry 0 has an empty filter string, which onItemClickCallback treats as no filter and
        // answers by reloading the committed file. clearView and filterVideo reset the selection
        // to this entry. The other strings are FFmpeg filter expressions passed to
        // EpVideo.addFilter.
        filterList.add(new MyVideoFilterBean(R.drawable.f4, "", getString(R.string.filter_name1), "#00000000", true));
        filterList.add(new MyVideoFilterBean(R.drawable.f1, "lutyuv='u=128:v=128'", getString(R.string.filter_name2), "#50323333", false));
        filterList.add(new MyVideoFilterBean(R.drawable.f3, "hue='h=60:s=-3'", getString(R.string.filter_name3), "#50C376F3", false));
        filterList.add(new MyVideoFilterBean(R.drawable.f4, "lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'", getString(R.string.filter_name4), "#6F7171", false));
        filterList.add(new MyVideoFilterBean(R.drawable.f5, "lutyuv=y=negval", getString(R.string.filter_name5), "#50505151", false));
        filterList.add(new MyVideoFilterBean(R.drawable.f6, "lutyuv='u=128:v=128'", getString(R.string.filter_name6), "#50999999", false));
        filterList.add(new MyVideoFilterBean(R.drawable.f7, "lutyuv='y=2*val'", getString(R.string.filter_name7), "#50513232", false));
        filterList.add(new MyVideoFilterBean(R.drawable.f2, "unsharp", getString(R.string.filter_name8), "#50787A7A", false));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new EditVideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filterList);

        //贴纸列表
        List<MyVideoStickerBean> stickerList = new ArrayList<>();
        // Each entry is a drawable. A tap decodes it and adds it to the sticker view, so repeated
        // taps add more stickers.
        stickerList.add(new MyVideoStickerBean(R.drawable.aa1, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa2, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa3, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa4, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa5, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa6, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa7, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa8, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa9, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa10, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa11, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa12, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa13, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa14, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa15, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa16, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa17, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa18, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa19, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa20, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa21, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa22, false));
        stickerList.add(new MyVideoStickerBean(R.drawable.aa23, false));
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new VideoStickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(stickerList);

        List<MyColorBean> colorList = new ArrayList<>();
        // Hex strings parsed with Color.parseColor when a color is picked. The first entry starts
        // out selected.
        colorList.add(new MyColorBean("#FFFFFF", true));
        colorList.add(new MyColorBean("#333333", false));
        colorList.add(new MyColorBean("#E12D2D", false));
        colorList.add(new MyColorBean("#FFA8A8", false));
        colorList.add(new MyColorBean("#FFB652", false));
        colorList.add(new MyColorBean("#FFF62C", false));
        colorList.add(new MyColorBean("#79BA56", false));
        colorList.add(new MyColorBean("#35B9B0", false));
        colorList.add(new MyColorBean("#3F68BC", false));
        colorList.add(new MyColorBean("#9F45F1", false));
        colorList.add(new MyColorBean("#E85C90", false));
        colorList.add(new MyColorBean("#C0C0C0", false));
        colorList.add(new MyColorBean("#CA58C9", false));
        colorList.add(new MyColorBean("#8A72E1", false));
        colorList.add(new MyColorBean("#46D5AF", false));
        colorList.add(new MyColorBean("#5E8C4F", false));
        colorList.add(new MyColorBean("#FF5592", false));
        colorList.add(new MyColorBean("#BEE29E", false));
        // Nine columns, so the eighteen colors fill two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 9));
        textAdapter = new EditColorAdapter();
        mDataBinding.rvColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        textAdapter.setList(colorList);

        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the input into the on-video text sticker, which textVideo later
                // snapshots.
                String textContent = mDataBinding.etText.getText().toString();
                mDataBinding.tvTextSticker.setText(textContent);
            }
        });

        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Hides every rate label, then shows only the one for the new step.
                clearViewSpeed();
                switch (progress) {
                    case 0:
                        mDataBinding.tvSpeedHalf.setVisibility(View.VISIBLE);
                        selSpeed = 0.5f;
                        break;
                    case 1:
                        mDataBinding.tvSpeed1.setVisibility(View.VISIBLE);
                        selSpeed = 1f;
                        break;
                    case 2:
                        mDataBinding.tvSpeed2.setVisibility(View.VISIBLE);
                        selSpeed = 2f;
                        break;
                    case 3:
                        mDataBinding.tvSpeed3.setVisibility(View.VISIBLE);
                        selSpeed = 3f;
                        break;
                    case 4:
                        mDataBinding.tvSpeed4.setVisibility(View.VISIBLE);
                        selSpeed = 4f;
                        break;
                    case 5:
                        mDataBinding.tvSpeed5.setVisibility(View.VISIBLE);
                        selSpeed = 5f;
                        break;
                    default:
                        break;
                }
                // This only previews the rate on the player. The file is re-encoded only when the
                // apply button calls speedVideo.
                setSpeed();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void clearViewSpeed() {
        mDataBinding.tvSpeedHalf.setVisibility(View.INVISIBLE);
        mDataBinding.tvSpeed1.setVisibility(View.INVISIBLE);
        mDataBinding.tvSpeed2.setVisibility(View.INVISIBLE);
        mDataBinding.tvSpeed3.setVisibility(View.INVISIBLE);
        mDataBinding.tvSpeed4.setVisibility(View.INVISIBLE);
        mDataBinding.tvSpeed5.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the screen to a neutral state before another tool is shown. It hides all panels and
     * markers, reselects the no-filter entry, resets the speed to 1x and reloads oldPath, which
     * discards any filter preview that was not applied.
     */
    private void clearView() {
        //裁剪
        mDataBinding.ivCutSel.setVisibility(View.INVISIBLE);
        //滤镜
        mDataBinding.ivFilterSel.setVisibility(View.INVISIBLE);
        //贴纸
        mDataBinding.ivStickerSel.setVisibility(View.INVISIBLE);
        //文字
        mDataBinding.ivTextSel.setVisibility(View.INVISIBLE);
        //变速
        mDataBinding.ivSpeedSel.setVisibility(View.INVISIBLE);

        //裁剪
        mDataBinding.trackView.setVisibility(View.GONE);

        // Same deselect-then-select pattern as onItemClickCallback, forced to index 0.
        filterAdapter.getItem(oldFilterPos).selected = false;
        filterAdapter.notifyItemChanged(oldFilterPos);
        oldFilterPos = 0;
        filterAdapter.getItem(oldFilterPos).selected = true;
        filterAdapter.notifyItemChanged(oldFilterPos);
        mDataBinding.rvFilter.setVisibility(View.GONE);

        //贴纸
        mDataBinding.stickerView.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);

        //文字
        mDataBinding.tvTextSticker.setVisibility(View.GONE);
        mDataBinding.llText.setVisibility(View.GONE);
        //变速
        mDataBinding.llSpeed.setVisibility(View.GONE);
        clearViewSpeed();
        mDataBinding.tvSpeed1.setVisibility(View.VISIBLE);
        selSpeed = 1f;
        // If the bar was at another step, this fires onProgressChanged, which calls setSpeed at 1x
        // before setPlayer below reloads the player.
        mDataBinding.sbSpeed.setProgress(1);


        editPath = oldPath;
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvEditVideoSave:
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // The button shows abofang3 while paused and azanting3 while playing, the same
                // pairing used by setPlayer and the completion listener.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.abofang3);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.azanting3);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.tvEditVideoRight:
                // Applies the tool chosen by selKind to editPath.
                switch (selKind) {
                    case 0:
                        cutVideo();
                        break;
                    case 1:
                        filterVideo();
                        break;
                    case 2: {
                        // stickers currently placed on the sticker view
                        LinkedHashMap<Integer, StickerItem> stickers = mDataBinding.stickerView.bank;
                        if (stickers != null && stickers.size() > 0) {
                            // The handles are hidden first and stickerVideo runs 500 ms later.
                            // Because it snapshots the view as drawn, the view has time to redraw
                            // without them.
                            mDataBinding.stickerView.setShowHelpToolFlag(false);
                            //延迟保存
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    stickerVideo();
                                }
                            }, 500);
                        } else {
                            ToastUtils.showShort(R.string.please_sel_sticker);
                        }
                        break;
                    }
                    case 3:
                        // Empty text is refused before the box is hidden, so the text view keeps
                        // its help box.
                        if (TextUtils.isEmpty(mDataBinding.etText.getText().toString())) {
                            ToastUtils.showShort(R.string.please_add_text);
                            return;
                        }
                        // Same as the sticker case: the help box is hidden and the snapshot is
                        // taken 500 ms later.
                        mDataBinding.tvTextSticker.setShowHelpBox(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textVideo();
                            }
                        }, 500);
                        break;
                    case 4:
                        speedVideo();
                        break;
                }
                break;
            case R.id.llEditVideoCut:
                // Every tool button first calls clearView, then shows its own marker and panel and
                // sets selKind.
                clearView();
                mDataBinding.ivCutSel.setVisibility(View.VISIBLE);
                mDataBinding.trackView.setVisibility(View.VISIBLE);
                selKind = 0;
                mDataBinding.tvEditVideoTitle.setText(R.string.crop_title);
                break;
            case R.id.llEditVideoFilter:
                clearView();
                mDataBinding.ivFilterSel.setVisibility(View.VISIBLE);
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                selKind = 1;
                mDataBinding.tvEditVideoTitle.setText(R.string.filter_title2);
                break;
            case R.id.llEditVideoSticker:
                clearView();
                mDataBinding.ivStickerSel.setVisibility(View.VISIBLE);
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                selKind = 2;
                mDataBinding.tvEditVideoTitle.setText(R.string.video_sticker_title);
                // setSticker installs the listeners that size the overlay views and record the
                // video dimensions, and the text tool needs them as well.
                setSticker();
                break;
            case R.id.llEditVideoText:
                clearView();
                mDataBinding.ivTextSel.setVisibility(View.VISIBLE);
                mDataBinding.tvTextSticker.setVisibility(View.VISIBLE);
                mDataBinding.llText.setVisibility(View.VISIBLE);
                selKind = 3;
                mDataBinding.tvEditVideoTitle.setText(R.string.text_title);
                setSticker();
                break;
            case R.id.llEditVideoSpeed:
                clearView();
                mDataBinding.ivSpeedSel.setVisibility(View.VISIBLE);
                mDataBinding.llSpeed.setVisibility(View.VISIBLE);
                selKind = 4;
                mDataBinding.tvEditVideoTitle.setText(R.string.speed_title);
                break;
        }
    }

    /**
     * Loads editPath into the player and makes it the committed baseline by copying it into
     * oldPath. It also refreshes videoLength and starts playback from the beginning. Calling this
     * after a tool finishes is what commits that tool's output.
     */
    final void setPlayer() {
        videoLength = MediaUtil.getDuration(editPath);
        oldPath = editPath;
        mDataBinding.videoView.setVideoPath(oldPath);
        // seekTo takes milliseconds, so this puts the player at the start of the file.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.abofang3);
                // When playback ends, the icon flips back to play and the player rewinds, so the
                // next tap plays from the start.
                mediaPlayer.seekTo(1);
            }
        });

        mDataBinding.ivVideoPlay.setImageResource(R.drawable.azanting3);
        mDataBinding.videoView.start();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are compared by identity to tell the three lists apart.
        if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).selected = false;
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;
            filterAdapter.getItem(oldFilterPos).selected = true;
            filterAdapter.notifyItemChanged(oldFilterPos);
            String filterStr = filterAdapter.getItem(position).filter;
            // The list stays disabled while the filter runs. FilterSuccessRunnable or
            // FilterFailureRunnable enables it again.
            mDataBinding.rvFilter.setEnabled(false);
            // Each filter starts from the committed file, not from the previous filter's output,
            // so picks do not stack. For example, picking entry 2 and then entry 3 yields a file
            // with only entry 3's filter.
            editPath = oldPath;
            if (TextUtils.isEmpty(filterStr)) {
                setPlayer();
            } else {
                addFilter(filterStr);
            }
        } else if (adapter == stickerAdapter) {
            stickerAdapter.getItem(oldStickerPos).selected = false;
            stickerAdapter.notifyItemChanged(oldStickerPos);
            oldStickerPos = position;
            stickerAdapter.getItem(oldStickerPos).selected = true;
            stickerAdapter.notifyItemChanged(oldStickerPos);

            // Each tap adds another sticker, and the selection mark only records the last one
            // tapped.
            int resId = stickerAdapter.getItem(position).getImg();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            mDataBinding.stickerView.addBitImage(bitmap);
        } else if (adapter == textAdapter) {
            textAdapter.getItem(oldTextPos).selected = false;
            textAdapter.notifyItemChanged(oldTextPos);
            oldTextPos = position;
            textAdapter.getItem(oldTextPos).selected = true;
            textAdapter.notifyItemChanged(oldTextPos);

            // Only the on-screen text color changes here. It reaches the video when textVideo
            // snapshots the view.
            mDataBinding.tvTextSticker.setTextColor(Color.parseColor(textAdapter.getItem(position).getColor()));
        }
    }

    /**
     * Chooses the destination folder in saveVideo: /myPublicAlbum when true and /myPrivacyAlbum
     * otherwise. It is static, so it is set from outside this class.
     */
    public static boolean isPublic;

    /**
     * After a 500 ms delay, copies editPath into the album folder on a background thread and
     * deletes sourceVideo, then opens AlbumActivity on the main thread. The copy runs before the
     * delete, so saving an unedited video, where editPath equals sourceVideo, still produces the
     * album copy.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String videoPath = FileUtil.generateFilePath(isPublic ? "/myPublicAlbum" : "/myPrivacyAlbum", ".mp4");
                        FileUtils.copy(editPath, videoPath);
                        FileUtils.delete(sourceVideo);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        startActivity(AlbumActivity.class);
                    }
                });
            }
        }, 500);
    }

    private void cutVideo() {
        // Both 0 means the sliders were not moved since the track was built.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
            return;
        }

        // The converter reports progress and the result path through this callback. The dialog is
        // opened by the first progress report.
        VideoConverterHolder.converter.cut(editPath, tailorStartTime, tailorEndTime, new ConvertCallback() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.crop_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String path) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The converter's output is copied into /myTemp off the main thread, and
                        // that copy becomes the working file.
                        String videoPath = FileUtil.generateFilePath("/myTemp", ".mp4");
                        FileUtils.copy(path, videoPath);
                        emitter.onNext(videoPath);
                    }

                    @Override
                    public void accept(String videoPath) {
                        dismissDialog();
                        // setPlayer also sets oldPath here, so clearView can no longer undo the
                        // trim. It refreshes videoLength before setCut rebuilds the track.
                        editPath = videoPath;
                        setPlayer();
                        setCut();
                        // The rebuilt track has its handles at the ends, so no range is chosen.
                        tailorStartTime = tailorEndTime = 0;
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_def);
            }
        });
    }

    /**
     * Re-encodes editPath at selSpeed. The emitted path becomes the committed working file, and the
     * track is rebuilt for its new length.
     */
    private void speedVideo() {
        VideoConverterHolder.converter.changeSpeed(editPath, selSpeed, 1, new ConvertCallback() {
            @Override
            public void onProgress(int progress) {
                // Shows the same dialog text on every report; the progress value is not displayed.
                showDialog(getString(R.string.speed_ing));
            }

            @Override
            public void onSuccess(String path) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String videoPath = FileUtil.generateFilePath("/myTemp", ".mp4");
                        FileUtils.copy(path, videoPath);
                        emitter.onNext(videoPath);
                    }

                    @Override
                    public void accept(String videoPath) {
                        dismissDialog();
                        editPath = videoPath;
                        setPlayer();
                        setCut();
                        // Clears the trim range just as cutVideo does, because the rebuilt track
                        // starts with no range chosen.
                        tailorStartTime = tailorEndTime = 0;
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                dismissDialog();
                ToastUtils.showShort(R.string.speed_def);
            }
        });
    }

    /**
     * Puts the track in clip mode over the whole file, from 0 to videoLength, and routes slider
     * moves to clipLeftSliderChange and clipRightSliderChange.
     */
    private void setCut() {
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.setVideo(editPath, videoLength, true, 0, videoLength, 1f);
        mDataBinding.trackView.setClipVideoListener(this);
    }

    /**
     * Prepares the overlay views for the sticker and text tools. When the player next prepares,
     * the video's pixel size is stored for the draw callbacks. Whenever the video view's layout
     * changes, the sticker view and text sticker are resized to match it.
     */
    private void setSticker() {
        // VideoView holds one prepared listener, so this replaces any listener set by setSpeed and
        // is itself replaced by the next setSpeed call.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
            }
        });
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom
                    , int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Both views receive the same params object, so they share one size. The cast
                // assumes a RelativeLayout parent.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.stickerView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.stickerView.setLayoutParams(layoutParams);
                mDataBinding.tvTextSticker.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Builds a preview by running enFilter over editPath into a new /myTemp file.
     * FilterEditorListener forwards the result, and on success the output becomes editPath while
     * oldPath stays unchanged.
     */
    private void addFilter(String enFilter) {
        showDialog(getString(R.string.set_filter_ing));
        EpVideo epVideo = new EpVideo(editPath);
        epVideo.addFilter(enFilter);
        String outPutPath = FileUtil.generateFilePath("/myTemp", ".mp4", editPath);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outPutPath);
        EpEditor.exec(epVideo, outputOption, new FilterEditorListener(this, outPutPath));
    }

    /**
     * Commits the filter preview. editPath is copied to a new /myTemp file, the list is reset to
     * the no-filter entry, and setPlayer makes the copy the new oldPath. With no filter chosen,
     * editPath already equals oldPath, so this only copies the committed file.
     */
    private void filterVideo() {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String videoPath = FileUtil.generateFilePath("/myTemp", ".mp4");
                FileUtils.copy(editPath, videoPath);
                emitter.onNext(videoPath);
            }

            @Override
            public void accept(String videoPath) {
                dismissDialog();
                filterAdapter.getItem(oldFilterPos).selected = false;
                filterAdapter.notifyItemChanged(oldFilterPos);
                oldFilterPos = 0;
                filterAdapter.getItem(oldFilterPos).selected = true;
                filterAdapter.notifyItemChanged(oldFilterPos);
                editPath = videoPath;
                setPlayer();
            }
        });
    }

    /**
     * The dialog opens here, before the snapshot, and StickerDrawCallback does the drawing.
     */
    private void stickerVideo() {
        showDialog(getString(R.string.add_sticker_ing));
        RxUtil.create(new StickerDrawCallback(this));
    }

    /**
     * Unlike stickerVideo, no dialog is opened before the snapshot.
     */
    private void textVideo() {
        RxUtil.create(new TextDrawCallback(this));
    }

    /**
     * Pauses when the screen stops and shows the play icon so the button matches the player state.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.abofang3);
        mDataBinding.videoView.pause();
    }

    /**
     * Previews selSpeed by reloading editPath and applying the rate through PlaybackParams once
     * the player prepares. The file itself stays unchanged until speedVideo runs.
     * setPlaybackParams needs API 23, as the annotation records.
     */
    private void setSpeed() {
        mDataBinding.videoView.setVideoPath(editPath);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onPrepared(MediaPlayer mediaPlayer) {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(selSpeed);
                mediaPlayer.setPlaybackParams(params);

                mDataBinding.ivVideoPlay.setImageResource(R.drawable.azanting3);
            }
        });
    }

    @Override
    public void clipLeftSliderChange(long focusTime, long focusProgress, long totalLength, long startProgress, long totalProgress) {
        tailorStartTime = focusProgress;
        tailorEndTime = totalLength;
    }

    @Override
    public void clipRightSliderChange(long focusTime, long focusProgress, long totalLength, long startProgress, long totalProgress) {
        tailorStartTime = focusProgress;
        tailorEndTime = totalLength;
    }

    /**
     * The split and crop callbacks do nothing, since setCut puts the track in clip mode.
     */
    @Override
    public void splitFirstSliderChange(long focusTime, long focusProgress, long totalLength, long startProgress, long totalProgress) {

    }

    @Override
    public void splitSecondSliderChange(long focusTime, long focusProgress, long totalLength, long startProgress, long totalProgress) {

    }

    @Override
    public void cropFirstLeftSliderChange(long focusTime, long startLeft, long startRight, long endLeft, long endRight) {

    }

    @Override
    public void cropFirstRightSliderChange(long focusTime, long startLeft, long startRight, long endLeft, long endRight) {

    }

    @Override
    public void cropSecondLeftSliderChange(long focusTime, long startLeft, long startRight, long endLeft, long endRight) {

    }

    @Override
    public void cropSecondRightSliderChange(long focusTime, long startLeft, long startRight, long endLeft, long endRight) {

    }

}
