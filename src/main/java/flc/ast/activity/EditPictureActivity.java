/*
 * Runs a single-image editor. It loads the bitmap at the static editPath, lets the user work with
 * one tool at a time (crop, filter, brush, text or colour adjust), and replaces mImgBitmap with
 * that tool's result when the confirm button is pressed. Each tool tab first calls clearView,
 * which drops any unconfirmed preview and resets the filter selection, the drawing and the
 * sliders. Filter and adjust build a preview in editBitmap that confirm adopts, while crop, brush
 * and text produce their result only at confirm. Saving writes mImgBitmap as a PNG into the album
 * folder chosen by isPublic, deletes the source file and opens AlbumActivity.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsBridge;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.util.ColorAdjustUtils;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.ImageUtils;
import com.huawei.hms.videoeditor.ui.util.Matrix3;
import com.huawei.hms.videoeditor.ui.util.PicFilterBean;
import com.valtaza.imgedit.fliter.PhotoProcessing;
import com.valtaza.imgedit.model.ColorTuneRange;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.CutAdapter;
import flc.ast.adapter.EditColorAdapter;
import flc.ast.adapter.PicFilterAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityEditPictureBinding;

import hfbs.qysp.spgju.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class EditPictureActivity extends BaseAc<ActivityEditPictureBinding> {

    //裁剪
    private CutAdapter cutAdapter;
    /**
     * Position of the selected crop item, not a ratio. Each selection index here and below starts
     * at 0 because item 0 of each list is built with selected set to true.
     */
    private int oldCutPos = 0;
    //滤镜
    private PicFilterAdapter filterAdapter;
    private int oldFilterPos = 0;
    /**
     * The confirmed image. Every confirm step replaces it, every preview is computed from it, and
     * saveImg writes only this bitmap, so unconfirmed previews are never saved.
     */
    private Bitmap mImgBitmap; //当前图片
    /**
     * Preview produced by setFilter or by the adjust sliders. filterImg and adjustImg adopt it as
     * mImgBitmap, and clearView points it back at mImgBitmap.
     */
    private Bitmap editBitmap; //编辑后图片
    private String sourceImage = "";
    /**
     * Static input read once in initData. Callers must set it before this activity starts; when it
     * is null or empty, initData returns before loading anything.
     */
    public static String editPath = "";
    private EditColorAdapter brushAdapter;//画笔颜色
    /**
     * Holds the selected index in the brush colour grid, not a colour value.
     */
    private int oldBrushColor = 0;
    private PenBrush penBrush;
    /**
     * Derived from the size slider as 5 + progress * 2. It starts at 15, which matches the brush
     * size set in initData.
     */
    private int paintWidth = 15;//画笔宽度
    private EditColorAdapter textAdapter;
    private int oldTextPos = 0;
    /**
     * The values 1, 1 and 0 are the starting settings that initData, clearView and adjustImg all
     * restore.
     */
    private float myBrightness = 1;// 亮度
    private float mySaturation = 1;// 饱和度
    private float myContrast = 0;// 对比度

    //0裁剪，1滤镜，2画笔，3文字，4调整
    private int selKind = 0;
    /**
     * Static flag read only by saveImg, where it chooses the public or the private album folder.
     */
    public static boolean isPublic = false;

    @Override
    public int onCreate() {
        // Layout resource that the base class inflates into mDataBinding.
        return R.layout.activity_edit_picture;
    }

    @Override
    public void initView() {
        // Back leaves the editor without saving, so confirmed edits that have not been saved are
        // lost.
        mDataBinding.ivEditPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every other control is registered with this activity and handled in onClickCallback,
        // which switches on the view id.
        mDataBinding.tvEditPictureSave.setOnClickListener(this);
        mDataBinding.llEditPictureCut.setOnClickListener(this);
        mDataBinding.llEditPictureFilter.setOnClickListener(this);
        mDataBinding.llEditPictureBrush.setOnClickListener(this);
        mDataBinding.llEditPictureText.setOnClickListener(this);
        mDataBinding.llEditPictureAdjust.setOnClickListener(this);
        mDataBinding.tvEditPictureRight.setOnClickListener(this);
        mDataBinding.ivBrushPen.setOnClickListener(this);
        mDataBinding.ivBrushEraser.setOnClickListener(this);

        mDataBinding.ivBrightness.setOnClickListener(this);
        mDataBinding.ivContrast.setOnClickListener(this);
        mDataBinding.ivSaturation.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // On this early return no adapter, brush or slider listener is set up.
        if (editPath == null || TextUtils.isEmpty(editPath)) return;

        sourceImage = editPath;
        // mImgBitmap is left null when StringUtils.isSpace(sourceImage) is true.
        mImgBitmap = (StringUtils.isSpace(sourceImage) ? null : BitmapFactory.decodeFile(sourceImage));

        mDataBinding.imgViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imgViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imgViewTouch.setScaleEnabled(false);
        // The crop frame is set inside post so that it runs after the view has laid out the fitted
        // image. Before layout, getBitmapRect would not describe the image's place on screen.
        mDataBinding.imgViewTouch.post(new Runnable() {
            @Override
            public void run() {
                RectF rectF = mDataBinding.imgViewTouch.getBitmapRect();
                mDataBinding.cropView.setCropRect(rectF);
            }
        });

        //初始化裁剪列表
        List<MyCutBean> cutBeanList = new ArrayList<>();
        // A ratio of -1 marks free cropping. The other ratios are the label's first number divided
        // by its second, so 4:3 gives 1.3333334 and 9:16 gives 0.5625.
        cutBeanList.add(new MyCutBean(getString(R.string.free_cut_text), R.drawable.aziycj2, -1.0F, true));
        cutBeanList.add(new MyCutBean("1:1", R.drawable.a1_1_2, 1.0F, false));
        cutBeanList.add(new MyCutBean("4:3", R.drawable.a4_3_2, 1.3333334F, false));
        cutBeanList.add(new MyCutBean("9:16", R.drawable.a9_16_2, 0.5625F, false));

        mDataBinding.rvCut.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvCut.setAdapter(cutAdapter);
        // All four adapters share this activity as their click listener, and onItemClickCallback
        // tells them apart by adapter identity.
        cutAdapter.setOnItemClickListener(this);
        cutAdapter.setList(cutBeanList);

        //初始化滤镜列表
        String[] filterNames = getResources().getStringArray(R.array.filters);
        List<PicFilterBean> filterBeanList = new ArrayList<>();
        // The adapter position is passed unchanged to setFilter, so this order must stay aligned
        // with filterNames and with what PhotoProcessing.filterPhoto expects. R.array.filters needs
        // at least 12 entries. Entry 0 has a fully transparent colour and is the entry every reset
        // reselects.
        filterBeanList.add(new PicFilterBean(filterNames[0], "#00000000", true));
        filterBeanList.add(new PicFilterBean(filterNames[1], "#50323333", false));
        filterBeanList.add(new PicFilterBean(filterNames[2], "#50C376F3", false));
        filterBeanList.add(new PicFilterBean(filterNames[3], "#506F7171", false));
        filterBeanList.add(new PicFilterBean(filterNames[4], "#50505151", false));
        filterBeanList.add(new PicFilterBean(filterNames[5], "#50999999", false));
        filterBeanList.add(new PicFilterBean(filterNames[6], "#50513232", false));
        filterBeanList.add(new PicFilterBean(filterNames[7], "#50787A7A", false));
        filterBeanList.add(new PicFilterBean(filterNames[8], "#5000FF00", false));
        filterBeanList.add(new PicFilterBean(filterNames[9], "#500000FF", false));
        filterBeanList.add(new PicFilterBean(filterNames[10], "#50FF0000", false));
        filterBeanList.add(new PicFilterBean(filterNames[11], "#50FFFF00", false));

        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new PicFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filterBeanList);

        //画笔
        penBrush = PenBrush.defaultBrush();
        // White matches colour entry 0, which is built as selected, so the grid and the brush
        // agree from the start.
        penBrush.setColor(Color.parseColor("#FFFFFF"));
        penBrush.setSize(15);
        mDataBinding.drawingView.setBrush(penBrush);

        //画笔宽度seekBar
        mDataBinding.sbBrushSize.setMax(50);
        // The progress is set before the listener is attached, so no callback fires here. Progress
        // 5 gives 5 + 5 * 2 = 15, the same size as the setSize call above.
        mDataBinding.sbBrushSize.setProgress(5);
        mDataBinding.sbBrushSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Linear map from progress 0..50 to widths 5..105. For example, progress 20 gives
                // 5 + 40 = 45.
                paintWidth = 5 + progress * 2;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //画笔颜色编辑
        List<MyColorBean> colorBeanArrayList = new ArrayList<>();
        colorBeanArrayList.add(new MyColorBean("#FFFFFF", true));
        colorBeanArrayList.add(new MyColorBean("#333333", false));
        colorBeanArrayList.add(new MyColorBean("#E12D2D", false));
        colorBeanArrayList.add(new MyColorBean("#FFA8A8", false));
        colorBeanArrayList.add(new MyColorBean("#FFB652", false));
        colorBeanArrayList.add(new MyColorBean("#FFF62C", false));
        colorBeanArrayList.add(new MyColorBean("#79BA56", false));
        colorBeanArrayList.add(new MyColorBean("#35B9B0", false));
        colorBeanArrayList.add(new MyColorBean("#3F68BC", false));
        colorBeanArrayList.add(new MyColorBean("#9F45F1", false));
        colorBeanArrayList.add(new MyColorBean("#E85C90", false));
        colorBeanArrayList.add(new MyColorBean("#C0C0C0", false));
        colorBeanArrayList.add(new MyColorBean("#CA58C9", false));
        colorBeanArrayList.add(new MyColorBean("#8A72E1", false));
        colorBeanArrayList.add(new MyColorBean("#46D5AF", false));
        colorBeanArrayList.add(new MyColorBean("#5E8C4F", false));
        colorBeanArrayList.add(new MyColorBean("#FF5592", false));
        colorBeanArrayList.add(new MyColorBean("#BEE29E", false));

        // The 18 colours below fill two rows of nine cells.
        mDataBinding.rvBrushColor.setLayoutManager(new GridLayoutManager(mContext, 9));
        brushAdapter = new EditColorAdapter();
        mDataBinding.rvBrushColor.setAdapter(brushAdapter);
        brushAdapter.setOnItemClickListener(this);
        brushAdapter.setList(colorBeanArrayList);

        //文字颜色编辑
        mDataBinding.rvTextColor.setLayoutManager(new GridLayoutManager(mContext, 9));
        textAdapter = new EditColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        // The text grid gets beans of its own, so its selection stays apart from the brush grid's.
        List<MyColorBean> textColorList = new ArrayList<>();
        for (MyColorBean bean : colorBeanArrayList) {
            // Each bean is a copy carrying the same colour and selected flag, so the text grid
            // also starts with white selected.
            textColorList.add(new MyColorBean(bean.getColor(), bean.selected));
        }
        textAdapter.setList(textColorList);
        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit replaces the sticker's text. textImg later reads the text back from
                // the sticker, not from this field.
                String mBitText = mDataBinding.etText.getText().toString();
                mDataBinding.textStickerView.setText(mBitText);
            }
        });


        //调整
        myBrightness = 1;// 亮度
        mySaturation = 1;// 饱和度
        myContrast = 0;// 对比度
        // These progress values are set before the listeners below are attached, so no preview is
        // computed at start-up.
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
        //亮度
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                // Each slider change rebuilds the preview from mImgBitmap using all three current
                // values. Moving one slider therefore keeps the other two settings, and repeated
                // moves never compound.
                myBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progressValue, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        //饱和度
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progressValue, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //对比
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.sbContrast, progressValue, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llEditPictureCut:
                // Each tab starts from clearView, so switching tools drops that tool's unconfirmed
                // preview, strokes or filter choice before the new tool's views are shown.
                clearView();
                mDataBinding.ivEditPictureCut.setVisibility(View.VISIBLE);
                mDataBinding.cropView.setVisibility(View.VISIBLE);
                mDataBinding.rvCut.setVisibility(View.VISIBLE);
                selKind = 0;
                mDataBinding.tvEditPictureTitle.setText(R.string.cut_title);
                break;
            case R.id.llEditPictureBrush:
                clearView();
                mDataBinding.ivEditPictureBrush.setVisibility(View.VISIBLE);
                mDataBinding.drawingView.setVisibility(View.VISIBLE);
                mDataBinding.llBrush.setVisibility(View.VISIBLE);
                selKind = 2;
                mDataBinding.tvEditPictureTitle.setText(R.string.brush_title);
                break;
            case R.id.llEditPictureFilter:
                clearView();
                mDataBinding.ivEditPictureFilter.setVisibility(View.VISIBLE);
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                selKind = 1;
                mDataBinding.tvEditPictureTitle.setText(R.string.filter_title2);
                break;
            case R.id.llEditPictureText:
                clearView();
                mDataBinding.ivEditPictureText.setVisibility(View.VISIBLE);
                mDataBinding.textStickerView.setVisibility(View.VISIBLE);
                mDataBinding.llText.setVisibility(View.VISIBLE);
                selKind = 3;
                mDataBinding.tvEditPictureTitle.setText(R.string.text_title);
                break;
            case R.id.llEditPictureAdjust:
                clearView();
                mDataBinding.ivEditPictureAdjust.setVisibility(View.VISIBLE);
                mDataBinding.llAdjust.setVisibility(View.VISIBLE);
                selKind = 4;
                mDataBinding.tvEditPictureTitle.setText(R.string.adjust_title);
                break;
            case R.id.tvEditPictureRight:
                // Confirm runs the method for the active tool. A selKind outside 0..4 does
                // nothing.
                switch (selKind) {
                    case 0:
                        cutImg();
                        break;
                    case 1:
                        filterImg();
                        break;
                    case 2:
                        brushImg();
                        break;
                    case 3:
                        textImg();
                        break;
                    case 4:
                        adjustImg();
                        break;
                }
                break;
            case R.id.tvEditPictureSave:
                saveImg();
                break;
            case R.id.ivBrightness:
                // Only one slider is visible at a time, but the preview always applies all three
                // stored values.
                mDataBinding.ivBrightness.setImageResource(R.drawable.aliangdu);
                mDataBinding.ivContrast.setImageResource(R.drawable.aduibidu2);
                mDataBinding.ivSaturation.setImageResource(R.drawable.abaohedu2);

                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.sbContrast.setVisibility(View.GONE);
                mDataBinding.sbSaturation.setVisibility(View.GONE);
                break;
            case R.id.ivSaturation:
                mDataBinding.ivBrightness.setImageResource(R.drawable.aliangdu2);
                mDataBinding.ivContrast.setImageResource(R.drawable.aduibidu2);
                mDataBinding.ivSaturation.setImageResource(R.drawable.abaohedu);

                mDataBinding.sbBrightness.setVisibility(View.GONE);
                mDataBinding.sbContrast.setVisibility(View.GONE);
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                break;
            case R.id.ivContrast:
                mDataBinding.ivBrightness.setImageResource(R.drawable.aliangdu2);
                mDataBinding.ivContrast.setImageResource(R.drawable.aduibidu);
                mDataBinding.ivSaturation.setImageResource(R.drawable.abaohedu2);

                mDataBinding.sbBrightness.setVisibility(View.GONE);
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.sbSaturation.setVisibility(View.GONE);
                break;
            case R.id.ivBrushPen:
                mDataBinding.ivBrushPen.setImageResource(R.drawable.ahuabixz);
                mDataBinding.ivBrushEraser.setImageResource(R.drawable.axiangpica);
                // Pen and eraser switch the same PenBrush instance in place, so no new brush is
                // set on drawingView.
                penBrush.setIsEraser(false);
                break;
            case R.id.ivBrushEraser:
                mDataBinding.ivBrushPen.setImageResource(R.drawable.ahuab);
                mDataBinding.ivBrushEraser.setImageResource(R.drawable.axiangpicxz);
                penBrush.setIsEraser(true);
                break;
        }
    }

    /**
     * Rebuilds editBitmap from mImgBitmap with the current brightness, saturation and contrast,
     * shows it, and then recycles the previous preview. After clearView or adjustImg, editBitmap
     * is the same object as mImgBitmap. The oldBitmap != mImgBitmap check keeps that confirmed
     * image from being recycled when the next slider change replaces the preview.
     */
    private void updateImageViewBitmap() {
        Bitmap oldBitmap = editBitmap;
        editBitmap = ColorAdjustUtils.adjust(mImgBitmap, myBrightness, mySaturation, myContrast);
        if (editPath != null) {
            mDataBinding.imgViewTouch.setImageBitmap(editBitmap);

            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != mImgBitmap) {
                oldBitmap.recycle();
            }
        }
    }

    /**
     * Maps a real value linearly onto 0..max as (value - min) / range * max, and the int cast
     * truncates toward zero. With a hypothetical min of 0, range 2 and max 100, the value 1 gives
     * progress 50.
     */
    private int calSeekBarProgress(SeekBar seekBar, float progressValue, ColorTuneRange colorTuneRange) {
        int progress = (int) ((progressValue - colorTuneRange.getMin()) / colorTuneRange.getRange() * seekBar.getMax());
        return progress;
    }

    /**
     * Inverse of calSeekBarProgress: min + progress / max * range. Because calSeekBarProgress
     * truncates, a value mapped to progress and back can come out up to one step below where it
     * started.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        float calProgress = (progress * 1.0f / seekBar.getMax() * colorTuneRange.getRange());
        return colorTuneRange.getMin() + calProgress;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == cutAdapter) {
            cutAdapter.getItem(oldCutPos).selected = false;
            cutAdapter.notifyItemChanged(oldCutPos);
            oldCutPos = position;
            cutAdapter.getItem(oldCutPos).selected = true;
            cutAdapter.notifyItemChanged(oldCutPos);
            // Refits the crop frame to the image's on-screen rectangle at the chosen ratio, where
            // -1 is the free crop entry.
            mDataBinding.cropView.setRatioCropRect(mDataBinding.imgViewTouch.getBitmapRect(), cutAdapter.getItem(position).ratio);
        } else if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).selected = false;
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;
            filterAdapter.getItem(oldFilterPos).selected = true;
            filterAdapter.notifyItemChanged(oldFilterPos);
            // The adapter position is used directly as the filter index.
            setFilter(position);
        } else if (adapter == brushAdapter) {
            brushAdapter.getItem(oldBrushColor).selected = false;
            brushAdapter.notifyItemChanged(oldBrushColor);
            oldBrushColor = position;
            brushAdapter.getItem(oldBrushColor).selected = true;
            brushAdapter.notifyItemChanged(oldBrushColor);
            // The colour string is parsed on every tap. A grid entry that Color.parseColor cannot
            // read would throw here.
            penBrush.setColor(Color.parseColor(brushAdapter.getItem(position).getColor()));
        } else if (adapter == textAdapter) {
            textAdapter.getItem(oldTextPos).selected = false;
            textAdapter.notifyItemChanged(oldTextPos);
            oldTextPos = position;
            textAdapter.getItem(oldTextPos).selected = true;
            textAdapter.notifyItemChanged(oldTextPos);
            mDataBinding.textStickerView.setTextColor(Color.parseColor(textAdapter.getItem(position).getColor()));
        }
    }

    /**
     * Returns the editor to a neutral state: every tool view is hidden, the filter choice goes
     * back to entry 0, brush strokes are cleared, the sliders are reset and the confirmed image is
     * shown.
     */
    private void clearView() {
        mDataBinding.ivEditPictureCut.setVisibility(View.INVISIBLE);
        mDataBinding.ivEditPictureFilter.setVisibility(View.INVISIBLE);
        mDataBinding.ivEditPictureBrush.setVisibility(View.INVISIBLE);
        mDataBinding.ivEditPictureText.setVisibility(View.INVISIBLE);
        mDataBinding.ivEditPictureAdjust.setVisibility(View.INVISIBLE);

        mDataBinding.cropView.setVisibility(View.GONE);
        mDataBinding.rvCut.setVisibility(View.GONE);
        mDataBinding.rvFilter.setVisibility(View.GONE);

        // Resets the filter row to entry 0 so that a new filter session starts from no filter.
        filterAdapter.getItem(oldFilterPos).selected = false;
        filterAdapter.notifyItemChanged(oldFilterPos);
        oldFilterPos = 0;
        filterAdapter.getItem(oldFilterPos).selected = true;
        filterAdapter.notifyItemChanged(oldFilterPos);

        mDataBinding.llBrush.setVisibility(View.GONE);
        // Strokes are cleared here, so leaving the brush tool without confirming discards them.
        mDataBinding.drawingView.clear();
        mDataBinding.drawingView.setVisibility(View.GONE);
        mDataBinding.textStickerView.setVisibility(View.GONE);
        mDataBinding.llText.setVisibility(View.GONE);
        // A tool confirmed without a new preview commits the committed image, not a dropped one.
        editBitmap = mImgBitmap;
        myBrightness = 1;// 亮度
        mySaturation = 1;// 饱和度
        myContrast = 0;// 对比度
        // SeekBar.setProgress calls the listeners above whenever the progress actually changes,
        // which can rebuild editBitmap. The image view is therefore set to mImgBitmap only after
        // these calls.
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
        mDataBinding.llAdjust.setVisibility(View.GONE);

        mDataBinding.imgViewTouch.setImageBitmap(mImgBitmap);
    }

    /**
     * 裁剪图片
     */
    private void cutImg() {
        // Crops mImgBitmap to the frame the user drew and adopts the result directly as
        // mImgBitmap, with no preview step.
        showDialog(getString(R.string.cut_img_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF rectF = mDataBinding.cropView.getCropRect();
                Matrix imageViewMatrix = mDataBinding.imgViewTouch.getImageViewMatrix();
                float[] mValues = new float[9];
                imageViewMatrix.getValues(mValues);
                // The view matrix is read as nine row-major values and passed through Matrix3. The
                // result is mapped onto the crop rectangle, which is then used as pixel offsets
                // into mImgBitmap.
                Matrix3 matrix = new Matrix3(mValues).inverseMatrix();
                Matrix mSuppMatrix = new Matrix();
                mSuppMatrix.setValues(matrix.getValues());
                mSuppMatrix.mapRect(rectF);
                // The float rectangle is truncated to int pixels, so a left edge of 10.7 becomes
                // 10. Bitmap.createBitmap throws when the rectangle leaves the bitmap's bounds or
                // has zero width or height.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height());
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // mImgBitmap is replaced here but editBitmap is not, so editBitmap can still point
                // at the image from before the crop until clearView or a slider change sets it
                // again.
                mImgBitmap = bitmap;
                mDataBinding.imgViewTouch.setImageBitmap(mImgBitmap);
            }
        });
    }

    /**
     * 添加滤镜
     */
    private void filterImg() {
        // After a 500 ms wait with the progress dialog shown, adopts the filter preview as the
        // confirmed image and returns the filter row to entry 0.
        showDialog(getString(R.string.add_filter_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                // editBitmap is the last preview from setFilter, or mImgBitmap itself when no
                // filter was picked since clearView, in which case confirming changes nothing.
                mImgBitmap = editBitmap;
                filterAdapter.getItem(oldFilterPos).selected = false;
                filterAdapter.notifyItemChanged(oldFilterPos);
                oldFilterPos = 0;
                filterAdapter.getItem(oldFilterPos).selected = true;
                filterAdapter.notifyItemChanged(oldFilterPos);
                mDataBinding.imgViewTouch.setImageBitmap(mImgBitmap);
            }
        }, 500);
    }

    /**
     * Builds a filtered preview into editBitmap without touching mImgBitmap. Each pick starts
     * again from the confirmed image, so choosing several filters in a row never stacks them.
     */
    private void setFilter(int position) {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The image is copied as mutable ARGB_8888 because PhotoProcessing.filterPhoto
                // writes into the bitmap it is given rather than returning a new one.
                Bitmap mbitmap = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.filterPhoto(mbitmap, position);
                emitter.onNext(mbitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // Only the preview changes here. filterImg is what makes the filtered bitmap
                    // the confirmed image.
                    editBitmap = bitmap;
                    mDataBinding.imgViewTouch.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * 画笔绘画的图片
     */
    private void brushImg() {
        // After a 500 ms wait, snapshots the image container with the strokes drawn over it and
        // adopts that snapshot as the confirmed image.
        showDialog(getString(R.string.draw_img_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                // The drawing is cleared only after ImageUtils.view2Bitmap has read the image container.
                mImgBitmap = ImageUtils.view2Bitmap(mDataBinding.rlImageContainer);
                mDataBinding.imgViewTouch.setImageBitmap(mImgBitmap);
                mDataBinding.drawingView.clear();
            }
        }, 500);
    }

    /**
     * 添加文字
     */
    private void textImg() {
        String nText = mDataBinding.textStickerView.getText();
        // Empty sticker text stops the step with a toast before any dialog is shown.
        if (nText == null || TextUtils.isEmpty(nText)) {
            ToastUtils.showShort(R.string.please_add_text);
            return;
        }
        showDialog(getString(R.string.add_text_ing));
        // The help box is hidden before the 500 ms wait, so the container can redraw without it
        // before ImageUtils.view2Bitmap reads it.
        mDataBinding.textStickerView.setShowHelpBox(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // The container snapshot includes the text sticker drawn over the image,
                        // and this snapshot becomes the new confirmed image.
                        Bitmap drawBitmap = ImageUtils.view2Bitmap(mDataBinding.rlImageContainer);

                        //保存到相册
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                        String dirName = "";
                        if (TextUtils.isEmpty(dirName)) {
                            dirName = Utils.getApp().getPackageName();
                        }
                        String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                        String fileName = System.currentTimeMillis() + "_100." + suffix;
                        // Before Android 10 the image is written as a file under DCIM/<package>
                        // and a media-scan broadcast is sent for it. Without the storage
                        // permission, only a log line is written and no file is saved.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Log.e("ImageUtils", "save to album need storage permission");
                            } else {
                                File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                File destFile = new File(picDir, dirName + "/" + fileName);
                                if (ImageUtils.save(drawBitmap, destFile, format, 100, false) && destFile.exists()) {
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.parse("file://" + destFile.getAbsolutePath()));
                                    Utils.getApp().sendBroadcast(intent);
                                }
                            }
                        } else {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                            // Images go to the external MediaStore collection when external
                            // storage is mounted, and to the internal collection otherwise.
                            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                            // RELATIVE_PATH places the entry under DCIM/<package>, the same folder
                            // the older branch uses.
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                            // IS_PENDING = 1 hides the entry from other apps until the bytes are
                            // written. It is cleared only after compress succeeds.
                            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
                            if (uri != null) {
                                OutputStream os = null;
                                try {
                                    os = Utils.getApp().getContentResolver().openOutputStream(uri);
                                    drawBitmap.compress(format, 100, os);
                                    values.clear();
                                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                                    UtilsBridge.notifySystemToScan(uri);
                                } catch (Exception ex) {
                                    // When any step after the insert throws, the pending row is
                                    // deleted, so no empty entry is left in the gallery.
                                    Utils.getApp().getContentResolver().delete(uri, null, null);
                                    ex.printStackTrace();
                                } finally {
                                    if (os != null) {
                                        try {
                                            os.close();
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }

                        // The snapshot is emitted whether or not the gallery copy was written, so
                        // the edit still replaces the confirmed image.
                        emitter.onNext(drawBitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        mImgBitmap = bitmap;
                        mDataBinding.imgViewTouch.setImageBitmap(mImgBitmap);
                    }
                });
            }
        }, 500);
    }

    /**
     * 调整
     */
    private void adjustImg() {
        // After a 500 ms wait, adopts the slider preview as the confirmed image and puts the three
        // values and sliders back to their starting settings.
        showDialog(getString(R.string.adjust_img_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                // editBitmap is the last slider preview, or mImgBitmap itself when no slider moved
                // since clearView.
                mImgBitmap = editBitmap;
                myBrightness = 1;// 亮度
                mySaturation = 1;// 饱和度
                myContrast = 0;// 对比度
                // When these calls change the progress, the listeners rebuild editBitmap from the
                // new mImgBitmap. Since editBitmap equals mImgBitmap at this point, the check in
                // updateImageViewBitmap keeps the new confirmed image from being recycled.
                mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
                mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
                mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
                mDataBinding.imgViewTouch.setImageBitmap(mImgBitmap);
            }
        }, 500);
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        // After a 500 ms wait, writes mImgBitmap as a PNG into the album folder and then opens
        // AlbumActivity. Previews and strokes that were never confirmed are not part of the saved
        // image.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // isPublic chooses between the public and the private album folder for the
                        // generated file path.
                        String path = FileUtil.generateFilePath(isPublic ? "/myPublicAlbum" : "/myPrivacyAlbum", ".png");
                        ImageUtils.save(mImgBitmap, path, Bitmap.CompressFormat.PNG);
                        // The file that was opened for editing is deleted once the PNG has been
                        // written.
                        FileUtils.delete(sourceImage);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        // AlbumActivity is started without finishing this activity.
                        startActivity(AlbumActivity.class);
                    }
                });
            }
        }, 500);
    }
}
