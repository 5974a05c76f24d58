/*
 * Plays one local video, whose path is read from the static videoPath, and can cast it to a nearby
 * device. initData starts playback only when that path is non-empty. A 500 ms Handler loop then
 * keeps the time label and seek bar in step with the VideoView. Two dialogs are built once in
 * initView and reused: one shows file and screen details, the other lists cast devices.
 * registerScreen binds the shared CastScreenManager and installs a browse callback that fills the
 * device list. Tapping a device connects to it, and tapping the connected device starts playback
 * of the video on it.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.huawei.hms.videoeditor.ui.util.CastBindListener;
import com.huawei.hms.videoeditor.ui.util.CastScreenManager;
import com.huawei.hms.videoeditor.ui.util.CastState;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.ScreenUtils;
import com.huawei.hms.videoeditor.ui.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.databinding.ActivityPlayHengBinding;

import hfbs.qysp.spgju.R;

import java.text.SimpleDateFormat;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;
import stark.common.basic.view.container.StkRecycleView;

public class PlayHengActivity extends BaseAc<ActivityPlayHengBinding> {

    /**
     * Static, so one path is shared by every instance of this screen. An empty value makes
     * initData skip playback and makes onClickCallback ignore all taps.
     */
    public static String videoPath = "";
    /**
     * Created in setPlayer, so it stays null until a video has been loaded. stopTime checks for
     * that case.
     */
    private Handler mHandler;
    /**
     * Duration in milliseconds. It is used for the "mm:ss" total in the label and, divided by
     * 1000, as the seek bar maximum in seconds.
     */
    private long videoLength;

    private CastScreenManager mCastScreenManager;

    private Dialog myInfoDialog;
    private TextView infoText1;
    private TextView infoText2;
    private TextView infoText3;
    private TextView infoText4;
    private TextView infoText5;
    private TextView infoText6;
    private TextView infoText7;

    private Dialog myProDialog;
    public StkRecycleView dialogProList;
    public TextView dialogProNoData;
    public DeviceAdapter deviceAdapter;

    /**
     * True while the top and bottom control bars are hidden.
     */
    private boolean isLock = false;
    /**
     * Index in deviceAdapter of the row currently marked as connected. It is recomputed after each
     * browse and moved on each item tap.
     */
    private int oldProPos = 0;

    /**
     * Set to true when a device search starts and reset to false in the onBrowse callback.
     */
    public boolean isSearch = false;

    @Override
    public int onCreate() {
        return R.layout.activity_play_heng;
    }

    @Override
    public void initView() {
        // The back button finishes the screen directly rather than going through onClickCallback,
        // so it still works when videoPath is empty.
        mDataBinding.ivPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The remaining buttons share this activity as listener, and their taps are routed to
        // onClickCallback.
        mDataBinding.ivPlayInfo.setOnClickListener(this);
        mDataBinding.ivPlayPro.setOnClickListener(this);
        mDataBinding.ivPlaySound.setOnClickListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivPlayLock.setOnClickListener(this);
        mDataBinding.ivPlayScreen.setOnClickListener(this);
        mDataBinding.ivPlayShare.setOnClickListener(this);

        // Both dialogs are built here before any tap can show them. Their close and refresh
        // buttons also report to onClickCallback.
        infoDialog();
        proDialog();

        registerScreen();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    private void infoDialog() {
        myInfoDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_info, null);
        myInfoDialog.setContentView(view);
        myInfoDialog.setCancelable(true);
        Window window = myInfoDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog window is stretched to the full display width in pixels.
        params.width = d.widthPixels * 1;
        window.setAttributes(params);
        LinearLayout dialogInfoClose = view.findViewById(R.id.llDialogInfoClose);
        dialogInfoClose.setOnClickListener(this);
        infoText1 = view.findViewById(R.id.tvDialogInfoText1);
        infoText2 = view.findViewById(R.id.tvDialogInfoText2);
        infoText3 = view.findViewById(R.id.tvDialogInfoText3);
        infoText4 = view.findViewById(R.id.tvDialogInfoText4);
        infoText5 = view.findViewById(R.id.tvDialogInfoText5);
        infoText6 = view.findViewById(R.id.tvDialogInfoText6);
        infoText7 = view.findViewById(R.id.tvDialogInfoText7);
    }

    private void proDialog() {
        myProDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pro, null);
        myProDialog.setContentView(view);
        myProDialog.setCancelable(true);
        Window window = myProDialog.getWindow();
        // The device list dialog is anchored to the right edge of the window.
        window.setGravity(Gravity.RIGHT);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = d.widthPixels * 1;
        window.setAttributes(params);
        ImageView dialogProRefresh = view.findViewById(R.id.tvDialogProRefresh);
        LinearLayout dialogProClose = view.findViewById(R.id.llDialogProClose);
        dialogProNoData = view.findViewById(R.id.tvDialogProNoData);
        dialogProRefresh.setOnClickListener(this);
        dialogProClose.setOnClickListener(this);
        dialogProList = view.findViewById(R.id.rvDialogProList);
        dialogProList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        deviceAdapter = new DeviceAdapter();
        dialogProList.setAdapter(deviceAdapter);
        // Device row taps are delivered to onItemClickCallback with the row position.
        deviceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // With no path set, every button handled here does nothing, including the dialog close and
        // refresh buttons.
        if (TextUtils.isEmpty(videoPath)) return;
        switch (view.getId()){
            case R.id.ivPlayScreen:
                // The orientation is read from the application configuration. Landscape switches
                // to portrait, and any other value switches to landscape.
                if (Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.ivPlayStart:
                // Pausing also stops the time loop and starting restarts it, so the label only
                // ticks while the video plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivPlayInfo:
                setInfo();
                break;
            case R.id.ivPlayLock:
                // Each tap flips the lock. INVISIBLE keeps the hidden bars' space in the layout,
                // and the lock button itself stays usable.
                isLock = !isLock;
                mDataBinding.ivPlayLock.setImageResource(isLock ? R.drawable.asuozhu : R.drawable.aweisuod);
                mDataBinding.llPlayTop.setVisibility(isLock ? View.INVISIBLE : View.VISIBLE);
                mDataBinding.llPlayBottom.setVisibility(isLock ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.ivPlayPro:
                myProDialog.show();
                break;
            case R.id.ivPlayShare:
                shareVideo(videoPath);
                break;
            case R.id.llDialogInfoClose:
                myInfoDialog.dismiss();
                break;
            case R.id.llDialogProClose:
                myProDialog.dismiss();
                break;
            case R.id.tvDialogProRefresh:
                // Taps are ignored while a search is in progress; the cast callback resets isSearch.
                if (isSearch) return;
                // The flag is set before browsing starts, and the progress dialog opened next is
                // dismissed by onBrowse.
                isSearch = true;
                showDialog(getString(R.string.search_ing));
                mCastScreenManager.sdk.startBrowse();
                break;
        }
    }

    private void setPlayer() {
        mHandler = new Handler();
        // MediaUtil reports milliseconds. For example, 95,500 ms makes the seek bar maximum 95,
        // because the cast truncates the seconds.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.sbPlay.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks to 1 ms before start is called.
        mDataBinding.videoView.seekTo(1);
        // On completion the label, seek bar and play image are reset, the player returns to 1 ms
        // and the loop stops. The next start therefore plays from the beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
                mDataBinding.sbPlay.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Each run reads the current position and reposts itself after 500 ms until stopTime removes
     * it. A position of 61,800 ms shows as "01:01" in the label and sets the seek bar progress to
     * 61, matching its seconds scale.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mDataBinding.sbPlay.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500L);
        }
    };


    private void setInfo() {
        infoText1.setText(FileUtils.getFileName(videoPath));
        infoText2.setText(FileUtils.getFileByPath(videoPath).getAbsolutePath());
        // The same FileUtils.getSize value is written twice in this line, the second time followed
        // by the byte_text string.
        infoText3.setText(FileUtils.getSize(videoPath) + " (" + FileUtils.getSize(videoPath) + getString(R.string.byte_text));
        infoText4.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        infoText5.setText(FileUtils.getFileExtension(videoPath));
        // The resolution shown is the device screen's, not the video's. Width comes from
        // ScreenUtils and height from the display's real size, or -1 when no WindowManager is
        // returned.
        StringBuilder builder = new StringBuilder().append(ScreenUtils.getScreenWidth()).append("x");
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight;
        if (windowManager == null) {
            screenHeight = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            screenHeight = point.y;
        }
        infoText6.setText(builder.append(screenHeight).toString());
        // The duration is read from the file again rather than taken from videoLength.
        infoText7.setText(TimeUtil.getMmss(MediaUtil.getDuration(videoPath)));
        myInfoDialog.show();
    }

    private void startTime() {
        // The runnable runs once as soon as it is posted and then keeps rescheduling itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // The handler only exists once a video has been set up
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the connected row casts the video. Tapping any other row moves the connected
        // mark there and connects to it. For example, with the mark on row 0, tapping row 2 clears
        // row 0, sets row 2, stores oldProPos = 2 and records row 2's name in CastState.
        if (deviceAdapter.getItem(position).isConnect()) {
            proVideo(videoPath);
        } else {
            deviceAdapter.getItem(oldProPos).setConnect(false);
            deviceAdapter.notifyItemChanged(oldProPos);
            oldProPos = position;
            deviceAdapter.getItem(position).setConnect(true);
            deviceAdapter.notifyItemChanged(position);
            mCastScreenManager.sdk.connect(deviceAdapter.getItem(position));
            CastState.deviceName = deviceAdapter.getItem(position).getName();
        }
    }

    private void proVideo(String url) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(102);
        Uri uri = Uri.parse(url);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(url);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }

    private void registerScreen() {
        // Cast SDK credentials
        CastScreenManager.appId = "YOUR_APP_ID";
        CastScreenManager.appSecret = "YOUR_APP_SECRET";
        CastScreenManager manager;
        // CastScreenManager.instance holds one shared instance, created on first use under the class
        // lock so that concurrent callers get the same object.
        synchronized (CastScreenManager.class) {
            if (CastScreenManager.instance == null) {
                CastScreenManager.instance = new CastScreenManager();
            }
            manager = CastScreenManager.instance;
        }
        mCastScreenManager = manager;
        // Each registration replaces the manager's callback, so browse results go to the activity
        // that registered most recently.
        manager.callback = new CastScreenManager.Callback() {
            @Override
            public void onBrowse(List<LelinkServiceInfo> list) {
                isSearch = false;
                dismissDialog();
                // The connected mark's position follows the new list: the connected device's row, else 0.
                oldProPos = 0;
                // If several devices report connected, the last one in the list keeps the mark.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isConnect()) oldProPos = i;
                }
                deviceAdapter.setList(list);
                // An empty browse result shows the "no data" view instead of the list.
                dialogProNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }
        };
        // bindSdk is called only while CastState.isBound and manager.isBound are both false.
        if (!CastState.isBound && !manager.isBound) {
            // The listener receives the manager so it can act on the bind result.
            manager.sdk.bindSdk(manager.context, CastScreenManager.appId, CastScreenManager.appSecret, new CastBindListener(manager));
        }
    }

    private void shareVideo(String videoPath) {
        // The path is turned into a Uri by UriUtil and sent with ACTION_SEND as a video stream
        // through a system chooser.
        Uri uri = UriUtil.path2Uri(mContext, videoPath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
