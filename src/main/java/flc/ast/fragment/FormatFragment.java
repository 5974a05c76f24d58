/*
 * Runs a single-page video format converter: the user picks a video, previews it with a running
 * time label and seek bar, picks container, resolution, bitrate and frame rate from attached popup
 * lists, can rename the output, and then starts a conversion through
 * VideoConverterHolder.converter. initView wires every click to onClickCallback and builds the
 * rename and progress dialogs once, and onActivityResult stores the chosen path, fills default
 * labels and starts playback through setPlayer. The start button reads the on-screen labels back,
 * turns resolution and bitrate into a scale and a target rate, and hands them to startConv. The
 * player's prepared callback, a background metadata read and the isCom flag fill or guard the
 * fields startConv depends on. onResume clears the page if the stored file has disappeared.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.util.ConvertCallback;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.PathUtils;
import com.huawei.hms.videoeditor.ui.util.VideoConverterHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentFormatBinding;

import hfbs.qysp.spgju.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class FormatFragment extends BaseNoModelFragment<FragmentFormatBinding> {
    private EditText dialogRename;
    private Dialog myRenameDialog;
    private Dialog myConvDialog;
    private ImageView dialogConvClose;
    private TextView dialogConvTitle;
    private TextView dialogConvText;
    private SeekBar sbDialogConv;
    /**
     * Empty string means no video is loaded; each guard tests it with TextUtils.isEmpty, and both
     * the close handler and isHavePath put it back to empty.
     */
    private String videoPath = "";
    /**
     * Duration from MediaUtil.getDuration; it is divided by 1000 to size the seek bar in seconds,
     * so it is handled as milliseconds.
     */
    private long videoLength;
    /**
     * Filled asynchronously by setPlayer's metadata task and left at 0 if that task has not
     * finished or returned null, in which case getMl yields 0 for every choice.
     */
    private int mOriVideoBitrate;
    private Handler mHandler;
    /**
     * Width and height are written only in the VideoView prepared callback, so they stay 0 until
     * the player has prepared the current file.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * True while no conversion is running; startConv sets it false, and it returns to true only
     * after a successful public copy or a converter failure.
     */
    private boolean isCom = true;

    private void convDialog() {
        // Builds the progress dialog once; its close icon is routed through this fragment's
        // onClickCallback like every other view.
        myConvDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_conv, null);
        myConvDialog.setContentView(view);

        // Not cancelable, so the back key cannot dismiss it; the close icon is the only way out.
        myConvDialog.setCancelable(false);
        Window window = myConvDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 80% of the screen width, e.g. 1080 px gives 864 px.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        dialogConvTitle = view.findViewById(R.id.tvDialogConvTitle);
        dialogConvText = view.findViewById(R.id.tvDialogConvText);
        sbDialogConv = view.findViewById(R.id.sbDialogConv);
        dialogConvClose = view.findViewById(R.id.ivDialogConvClose);
        dialogConvClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A no-argument Handler binds to the Looper of the calling thread; mTaskUpdateTime is
        // posted and removed on this same instance.
        mHandler = new Handler();
        //创建临时目录
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getAppFilesPath() + "/myTemp"));
    }

    @Override
    public void initView() {
        // Hands the two stat views to EventStatProxy together with the host activity.
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.statView5);
        // All clickable views, including both dialogs' buttons, share the single onClickCallback
        // dispatcher, which switches on the view id.
        mDataBinding.ivFormatStart.setOnClickListener(this);
        mDataBinding.rlFormatAddVideo.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvFormat.setOnClickListener(this);
        mDataBinding.tvFormatFileName.setOnClickListener(this);
        mDataBinding.tvFbl.setOnClickListener(this);
        mDataBinding.tvMl.setOnClickListener(this);
        mDataBinding.tvZl.setOnClickListener(this);
        mDataBinding.ivFormatRecord.setOnClickListener(this);
        //重命名弹窗
        renameDialog();
        //转换弹窗
        convDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker and the record screen are launched with request code 1001, so a result
        // from either lands here and is read from the VIDEO_PATH extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            String videoPath = data.getStringExtra("VIDEO_PATH");
            // A missing or empty path leaves the page as it was.
            if (videoPath == null || TextUtils.isEmpty(videoPath)) return;
            mDataBinding.rlFormatAddVideo.setVisibility(View.GONE);
            mDataBinding.llVideoInfo.setVisibility(View.VISIBLE);
            this.videoPath = videoPath;
            String filename = FileUtils.getFileNameNoExtension(videoPath);
            mDataBinding.tvFormatFileName.setText(filename);
            // These defaults are exact entries in the bitrate and frame-rate lists, and getFbl
            // compares case-insensitively, so "720P" matches; the format label is not prefilled,
            // so a format must still be chosen before starting.
            mDataBinding.tvFbl.setText("720P");
            mDataBinding.tvMl.setText("1000kb/s");
            mDataBinding.tvZl.setText("30fps");
            // 通过Color.parseColor()方法
            mDataBinding.tvFormatFileName.setTextColor(Color.parseColor("#000000"));
            mDataBinding.tvFbl.setTextColor(Color.parseColor("#000000"));
            mDataBinding.tvMl.setTextColor(Color.parseColor("#000000"));
            mDataBinding.tvZl.setTextColor(Color.parseColor("#000000"));
            // Starts preview playback and the background bitrate read for the new path.
            setPlayer();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFormatStart:
                //转换时不可点击
                if (!isCom) {
                    ToastUtils.showShort(R.string.please_later);
                    break;
                }
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtils.showShort(R.string.please_up_video);
                    break;
                }
                // The labels are the only record of the user's choices; a label still showing its
                // prompt string counts as unset.
                String format = mDataBinding.tvFormat.getText().toString();
                String filename = mDataBinding.tvFormatFileName.getText().toString();
                String fbl = mDataBinding.tvFbl.getText().toString();
                String ml = mDataBinding.tvMl.getText().toString();
                String zl = mDataBinding.tvZl.getText().toString();
                if (TextUtils.isEmpty(format) || format.equals(getString(R.string.sel_format_text))) {
                    ToastUtils.showShort(R.string.sel_format_text);
                    break;
                }
                if (TextUtils.isEmpty(filename) || filename.equals(getString(R.string.please_up_file))) {
                    ToastUtils.showShort(R.string.please_up_file);
                    break;
                }
                if (TextUtils.isEmpty(fbl) || fbl.equals(getString(R.string.sel_fbl_text))) {
                    ToastUtils.showShort(R.string.sel_fbl_text);
                    break;
                }
                if (TextUtils.isEmpty(ml) || ml.equals(getString(R.string.sel_ml_text))) {
                    ToastUtils.showShort(R.string.sel_ml_text);
                    break;
                }
                if (TextUtils.isEmpty(zl) || zl.equals(getString(R.string.sel_zl_text))) {
                    ToastUtils.showShort(R.string.sel_zl_text);
                    break;
                }
                // The extension is built from the label, e.g. "mkv" becomes ".mkv"; resolution
                // becomes a float scale and bitrate an absolute rate derived from the source
                // bitrate.
                startConv(getFbl(fbl), getMl(ml), "." + format, filename);
                break;
            case R.id.ivFormatRecord:
                startActivityForResult(new Intent(mContext, FormatRecordActivity.class), 1001);
                break;
            case R.id.rlFormatAddVideo:
                // Static field written before the picker is started.
                SelVideoActivity.kind = 4;
                startActivityForResult(new Intent(mContext, SelVideoActivity.class), 1001);
                break;
            case R.id.tvFormatSelFormat:
                selFormatDialog(mDataBinding.tvFormat, new String[]{"mp4", "avi", "mkv", "mov", "3gp"});
                break;
            case R.id.tvFormatSelFbl:
                selFormatDialog(mDataBinding.tvFbl, new String[]{"2k", "1080p", "720p", "540p", "480p"});
                break;
            case R.id.tvFormatSelMl:
                selFormatDialog(mDataBinding.tvMl, new String[]{"250kb/s", "1000kb/s", "1500kb/s", "2000kb/s", "3000kb/s"});
                break;
            case R.id.tvFormatSelZl:
                selFormatDialog(mDataBinding.tvZl, new String[]{"5fps", "10fps", "15fps", "20fps", "30fps"});
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameRight:
                String renameText = dialogRename.getText().toString();
                // An empty name is rejected and the dialog stays open.
                if (TextUtils.isEmpty(renameText)) {
                    ToastUtils.showShort(R.string.please_input_file_name);
                    break;
                }
                myRenameDialog.dismiss();
                // The name only changes the label; startConv later reads it as the display name of
                // the public copy.
                mDataBinding.tvFormatFileName.setText(renameText);
                break;
            case R.id.tvFormatFileName://改名字
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtils.showShort(R.string.please_up_file);
                    break;
                }
                String oldN = mDataBinding.tvFormatFileName.getText().toString();
                // Prefills the editor with the current label so the user edits rather than
                // retypes.
                dialogRename.setText(oldN);
                myRenameDialog.show();
                break;
            case R.id.ivVideoPlay:
                // Keeps the play icon, the VideoView state and the time-update task in step:
                // pausing removes the task and starting posts it.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantz);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.abofangz2);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivDialogConvClose:
                // Closing after a conversion also returns the whole page to its empty state, the
                // same reset isHavePath performs.
                myConvDialog.dismiss();
                mDataBinding.rlFormatAddVideo.setVisibility(View.VISIBLE);
                mDataBinding.llVideoInfo.setVisibility(View.GONE);
                this.videoPath = "";
                mDataBinding.tvFormat.setText(R.string.sel_format_text);
                mDataBinding.tvFormatFileName.setText(R.string.please_up_file);
                mDataBinding.tvFbl.setText(R.string.sel_fbl_text);
                mDataBinding.tvMl.setText(R.string.sel_ml_text);
                mDataBinding.tvZl.setText(R.string.sel_zl_text);
                mDataBinding.tvFormat.setTextColor(Color.parseColor("#A9ABAA"));
                mDataBinding.tvFormatFileName.setTextColor(Color.parseColor("#A9ABAA"));
                mDataBinding.tvFbl.setTextColor(Color.parseColor("#A9ABAA"));
                mDataBinding.tvMl.setTextColor(Color.parseColor("#A9ABAA"));
                mDataBinding.tvZl.setTextColor(Color.parseColor("#A9ABAA"));
                break;
        }
    }

    /**
     * 重命名
     */
    private void renameDialog() {
        // Built once and reused; unlike the progress dialog it is cancelable and takes 90% of the
        // screen width.
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);

        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
        window.setAttributes(p);

        dialogRename = view.findViewById(R.id.etDialogRename);
        TextView dialogRenameCancel = view.findViewById(R.id.tvDialogRenameCancel);
        TextView dialogRenameRight = view.findViewById(R.id.tvDialogRenameRight);
        dialogRenameCancel.setOnClickListener(this);
        dialogRenameRight.setOnClickListener(this);
    }

    /**
     * Shows an attached list of options under the tapped label; nothing opens until a video is
     * loaded.
     */
    private void selFormatDialog(TextView textView, String[] ss) {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.showShort(R.string.please_up_file);
            return;
        }
        //弹窗选择
        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .borderRadius(15)
                .atView(textView)  // 依附于所点击的控件
                .asAttachList(ss, new int[]{}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The chosen text goes straight into the label, which the start button
                        // later reads back; black text marks it as chosen instead of a prompt.
                        textView.setTextColor(Color.parseColor("#000000"));
                        textView.setText(text);
                    }
                }, 0, 0)
                .show();
    }

    private void setPlayer() {
        // Registered before setVideoPath so the callback receives the new file's dimensions.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
            }
        });
        //获取原视频的信息
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                emitter.onNext(MediaUtil.getMediaMetadataInfo(videoPath));
            }

            @Override
            public void accept(MediaMetadataInfo mediaMetadataInfo) {
                if (mediaMetadataInfo != null) {
                    mOriVideoBitrate = mediaMetadataInfo.getBitrate();
                }
            }
        });
        // Duration is read synchronously on the calling thread, unlike the bitrate.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        //设置进度条
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        //播放视频
        mDataBinding.videoView.setVideoPath(videoPath);
        //跳到第1毫秒
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the time label, icon and position are rewound and the update task
                // is removed so it does not keep polling a stopped player.
                mDataBinding.tvTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantz);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        // Playback starts at once, so the icon and the update task are switched on here as well.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.abofangz2);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Maps a resolution label to a size scale, case-insensitively, e.g. "1080p" gives 0.8, so a
     * 1920x1080 source becomes 1536x864 in startConv.
     */
    private float getFbl(String p) {
        float scale = 1.0f;
        if (p.equalsIgnoreCase("2K")) {//2k;
            scale = 1f;
        } else if (p.equalsIgnoreCase("1080P")) {//1080p;
            scale = 0.8f;
        } else if (p.equalsIgnoreCase("720P")) {//720p;
            scale = 0.6f;
        } else if (p.equalsIgnoreCase("540P")) {//540p;
            scale = 0.5f;
        } else if (p.equalsIgnoreCase("480P")) {//480p;
            scale = 0.4f;
        }
        return scale;
    }

    /**
     * Maps a bitrate label to a fraction of the source bitrate, not to the labelled rate; exact,
     * case-sensitive match.
     */
    private int getMl(String s) {
        float scale = 1.0f;
        if (s.equals("250kb/s")) {//低
            scale = 0.2f;
        } else if (s.equals("1000kb/s")) {//中低
            scale = 0.4f;
        } else if (s.equals("1500kb/s")) {///中高
            scale = 0.5f;
        } else if (s.equals("2000kb/s")) {//高
            scale = 0.8f;
        } else if (s.equals("3000kb/s")) {//高
            scale = 1.0f;
        }
        // E.g. "1500kb/s" with a 4,000,000 source bitrate gives (int)(4,000,000 * 0.5) =
        // 2,000,000; an unmatched label keeps the full source rate.
        return (int) (mOriVideoBitrate * scale);
    }

    private void startConv(float scale, int vCodecRate, String resultType, String resultName) {
        //先暂停播放
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantz);
        mDataBinding.videoView.pause();
        stopTime();
        // Set before the dialog shows so a second start tap is rejected by onClickCallback.
        isCom = false;
        dialogConvTitle.setText(R.string.conv_text3);
        dialogConvText.setText(R.string.conv_text4);
        // The conversion dialog is not cancelable and close stays hidden until the converter
        // answers: onSuccess shows it again, a failure dismisses the dialog.
        dialogConvClose.setVisibility(View.INVISIBLE);
        // The bar is reset because the same dialog instance is reused for every conversion.
        sbDialogConv.setProgress(0);
        myConvDialog.show();
        // Truncating casts, e.g. 1280x720 at 0.6 gives 768x432.
        int mWidth = (int) (videoWidth * scale);
        int mHeight = (int) (videoHeight * scale);
        ConvertCallback convertCallback = new ConvertCallback() {
            @Override
            public void onSuccess(String convertedFile) {
                //保存到公有
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String resultPath = FileUtil.generateFilePath("/myFormat", resultType);
                        FileUtils.copy(convertedFile, resultPath);
                        emitter.onNext(resultPath);
                    }

                    @Override
                    public void accept(String s) {
                        // Switches the reused dialog to its finished texts and reveals the close
                        // icon, the user's only way to dismiss it.
                        dialogConvTitle.setText(R.string.conv_text1);
                        dialogConvText.setText(R.string.conv_text2);
                        dialogConvClose.setVisibility(View.VISIBLE);

                        // Publishes the copy under the user's name plus extension, e.g. "holiday"
                        // and ".mkv" give "holiday.mkv"; isCom is released only after this call.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, s, resultName + resultType);
                        isCom = true;
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                // Progress values go straight to the dialog's seek bar.
                sbDialogConv.setProgress(progress);
            }

            @Override
            public void onFailure(String error) {
                // On failure the dialog is dismissed but, unlike the close button, the loaded
                // video and chosen labels stay, so the user can retry.
                myConvDialog.dismiss();
                ToastUtils.showShort(R.string.conv_def);
                isCom = true;
            }
        };
        //调用转换器开始转换
        VideoConverterHolder.converter.convert(videoPath, mWidth, mHeight, vCodecRate, convertCallback); // 转换
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a video deleted while the page was in the background is noticed
        // when the user comes back.
        isHavePath();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses preview and removes the timer whenever the fragment stops being visible.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantz);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * Runs on every resume. When FileUtils.isFileExists returns false for the stored path, the page goes back to the
     * add-video state and all labels return to placeholders.
     */
    private void isHavePath() {
        if (!TextUtils.isEmpty(videoPath)) {
            if (!FileUtils.isFileExists(FileUtils.getFileByPath(videoPath))) {
                mDataBinding.rlFormatAddVideo.setVisibility(View.VISIBLE);
                mDataBinding.llVideoInfo.setVisibility(View.GONE);
                this.videoPath = "";
                mDataBinding.tvFormat.setText(R.string.sel_format_text);
                mDataBinding.tvFormatFileName.setText(R.string.please_up_file);
                mDataBinding.tvFbl.setText(R.string.sel_fbl_text);
                mDataBinding.tvMl.setText(R.string.sel_ml_text);
                mDataBinding.tvZl.setText(R.string.sel_zl_text);
                mDataBinding.tvFormat.setTextColor(Color.parseColor("#A9ABAA"));
                mDataBinding.tvFormatFileName.setTextColor(Color.parseColor("#A9ABAA"));
                mDataBinding.tvFbl.setTextColor(Color.parseColor("#A9ABAA"));
                mDataBinding.tvMl.setTextColor(Color.parseColor("#A9ABAA"));
                mDataBinding.tvZl.setTextColor(Color.parseColor("#A9ABAA"));
            }
        }
    }

    private void startTime() {
        // Posts the task on mHandler; the task then reposts itself.
        mHandler.post(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Both the label and the seek bar read the live position in milliseconds; the bar gets
            // whole seconds to match its max.
            mDataBinding.tvTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            //默认的进度条
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            //500ms更新一次
            mHandler.postDelayed(this, 500);
        }
    };

    private void stopTime() {
        // Removes every pending post of this task from mHandler, ending the self-rescheduling
        // loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        // Supplies the layout that the base class inflates for this page.
        return R.layout.fragment_format;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
