/*
 * Plays the video named by the static videoPath, lets the user stack stickers from a horizontal
 * list onto an overlay view, and on save burns that overlay into a new MP4. initData starts
 * playback through setPlayer, then setSticker records the video's pixel size and keeps the overlay
 * the same size as the video view, and then the 23-item sticker list is filled. While the video
 * plays, a Handler loop refreshes the time label and seek bar every 500 ms; pausing, completion
 * and onStop remove it. Saving needs at least one sticker; StickerExporter first renders the
 * overlay to a PNG, then passes it to EpEditor as a drawing over the whole frame.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.util.ImageUtils;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoStickerAdapter;
import flc.ast.bean.MyVideoStickerBean;
import flc.ast.databinding.ActivityVideoStickerBinding;

import hfbs.qysp.spgju.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {

    /**
     * Static and shared by every instance, so a caller sets it before the activity starts; if it
     * is left empty, initData returns early and no player, handler or sticker list is created.
     */
    public static String videoPath = "";
    private Handler mHandler;
    private VideoStickerAdapter stickerAdapter;
    /**
     * This is in the same unit as getCurrentPosition, since both are divided by 1000 to give the
     * seek bar whole seconds.
     */
    private long videoLength;
    /**
     * videoWidth and videoHeight are filled only by the prepared listener in setSticker and stay 0
     * until then; accept uses them as the size of the drawn overlay.
     */
    int videoWidth;
    int videoHeight;

    /**
     * Reposts itself every 500 ms until stopTime removes it; for example, a position of 12,345 ms
     * sets the seek bar to 12 out of a maximum of, say, 95 for a 95,600 ms video.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoTime.setText(
                    TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mDataBinding.sbVideo.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Creates the handler that startTime and stopTime need, so it has to run before either of
     * them; it then sets the seek bar maximum in whole seconds and starts playback at once.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTime.setText(
                "00:00" + "/" + TimeUtil.getMmss(videoLength));
        mDataBinding.sbVideo.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // When playback ends, the label, seek bar and icon go back to their start state and the
        // player rewinds to 1 ms, so the next press of play starts from the beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoTime.setText(
                        "00:00" + "/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantinzhong);
                mDataBinding.sbVideo.setProgress(0);
                mp.seekTo(1);
                stopTime();
            }
        });
        // abfangan is shown while playing and azantinzhong while paused; onClickCallback, the
        // completion listener and onStop swap between them in the same way.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.abfangan);
        mDataBinding.videoView.start();
        startTime();
    }


    /**
     * The layout listener copies the video view's size onto the sticker overlay, so the bitmap
     * captured on save covers the same area that the video shows.
     */
    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });

        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom
                    , int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.ivStickerView.getLayoutParams();
                params.width = (right - left);
                params.height = (bottom - top);
                mDataBinding.ivStickerView.setLayoutParams(params);
            }
        });
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // mHandler is made by setPlayer, which an empty videoPath skips.
        if (mHandler != null) mHandler.removeCallbacks(mTaskUpdateTime);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoStickerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoStickerSave.setOnClickListener(this);
    }

    /**
     * Order matters: setPlayer creates mHandler and sets the video path before the listeners in
     * setSticker are attached.
     */
    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        setPlayer();
        setSticker();

        List<MyVideoStickerBean> stickerBeanList = new ArrayList<>();
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa1, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa2, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa3, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa4, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa5, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa6, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa7, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa8, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa9, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa10, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa11, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa12, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa13, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa14, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa15, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa16, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa17, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa18, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa19, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa20, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa21, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa22, false));
        stickerBeanList.add(new MyVideoStickerBean(R.drawable.aa23, false));

        mDataBinding.rvVideoStickerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        stickerAdapter = new VideoStickerAdapter();
        mDataBinding.rvVideoStickerList.setAdapter(stickerAdapter);
        // Clicks on the list go to onItemClickCallback, which adds the chosen sticker to the
        // overlay.
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(stickerBeanList);
    }

    /**
     * Handles the play/pause toggle and the save button registered in initView.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantinzhong);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.abfangan);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoStickerSave:
                boolean addStickersFlag = false;
                // bank is the overlay's set of placed stickers; if it is null or empty, only a
                // toast is shown and nothing is exported.
                if (mDataBinding.ivStickerView.bank != null && mDataBinding.ivStickerView.bank.size() > 0) {
                    addStickersFlag = true;
                }
                if (!addStickersFlag) {
                    ToastUtils.showShort(R.string.please_sel_sticker);
                } else {
                    mDataBinding.ivStickerView.setShowHelpToolFlag(false); //保存不要画幅框
                    // The export waits 500 ms after the help frame is turned off, so the capture
                    // in doBackground happens after that change.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stickerVideo();
                        }
                    }, 500);
                }
                break;
        }
    }

    /**
     * Runs in two steps through RxUtil: doBackground saves the PNG and emits whether that worked,
     * and accept receives that value. filePath is the state the two steps share.
     */
    public class StickerExporter implements RxUtil.Callback<Boolean> {

        public String filePath;

        public VideoStickerActivity getActivity() {
            return VideoStickerActivity.this;
        }

        @Override
        public void doBackground(ObservableEmitter<Boolean> emitter) {
            // render the sticker layer and save it as a PNG file
            Bitmap bitmap = ImageUtils.view2Bitmap(
                    mDataBinding.ivStickerView);
            filePath = FileUtil.generateFilePath(
                    "/myTemp", ".png");
            boolean success = ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
            // The emitted flag is the value that accept receives.
            emitter.onNext(success);
        }

        @Override
        public void accept(Boolean success) {
            // If the PNG could not be saved, nothing further happens and no message is shown.
            if (success) {
                // 设置水印
                EpDraw epDraw = new EpDraw(
                        filePath, 0, 0, videoWidth, videoHeight, false);
                // The drawing starts at 0,0 with the video's own pixel size, so the overlay PNG is
                // stretched over the whole frame whatever size the view had on screen.
                epDraw.setRotate(0.0);

                String outPath = FileUtil.generateFilePath("/myTemp", VideoFormat.MP4.getSuffix());
                EpVideo epVideo = new EpVideo(videoPath);
                epVideo.addDraw(epDraw);
                EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outPath);
                // Encoding runs from videoPath to a new /myTemp MP4 path. The result is handled by
                // VideoSaveListener, which is given this exporter and outPath.
                EpEditor.exec(epVideo, outputOption, new VideoSaveListener(this, outPath));
            }
        }
    }

    /**
     * Starts the two-step export.
     */
    private void stickerVideo() {
        RxUtil.create(new StickerExporter());
    }

    /**
     * Leaving the screen pauses playback and stops the time loop, so the handler does not keep
     * updating views in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.azantinzhong);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * Starts at 0, so the first click clears item 0, which is already unselected.
     */
    private int oldPosition = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous highlight before setting the new one; clicking the same item twice
        // clears it and then sets it again, so it stays selected.
        stickerAdapter.getItem(oldPosition).selected = false;
        stickerAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;

        stickerAdapter.getItem(position).selected = true;
        stickerAdapter.notifyItemChanged(position);

        // Each click decodes the drawable and adds another sticker to the overlay, so picking the
        // same item again places a second copy.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
        mDataBinding.ivStickerView.addBitImage(bitmap);
    }
}
