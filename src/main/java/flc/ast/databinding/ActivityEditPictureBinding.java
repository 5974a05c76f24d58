/*
 * Declares the picture editor's views as typed public fields, mixing platform widgets with library
 * views of type CropImageView, ImageViewTouch, DrawingView and TextStickerView. A concrete
 * subclass supplies every view to the constructor. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding, then stores each argument in the field of the
 * same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds one final reference per identified view of the picture editor layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityEditPictureBinding extends ViewDataBinding {
  /**
   * cropView, imgViewTouch, drawingView and textStickerView are the only fields of library view
   * types. Every other field is a platform widget or an StkLinearLayout, StkRelativeLayout or
   * StkRecycleView.
   */
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageViewTouch imgViewTouch;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivBrushEraser;

  @NonNull
  public final ImageView ivBrushPen;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final ImageView ivEditPictureAdjust;

  @NonNull
  public final ImageView ivEditPictureBack;

  @NonNull
  public final ImageView ivEditPictureBrush;

  @NonNull
  public final ImageView ivEditPictureCut;

  @NonNull
  public final ImageView ivEditPictureFilter;

  @NonNull
  public final ImageView ivEditPictureText;

  @NonNull
  public final ImageView ivSaturation;

  /**
   * llAdjust, llBrush and llText are separate fields from llEditPictureAdjust, llEditPictureBrush
   * and llEditPictureText, yet all are StkLinearLayout. The type cannot tell them apart, so choose
   * by field name.
   */
  @NonNull
  public final StkLinearLayout llAdjust;

  @NonNull
  public final StkLinearLayout llBrush;

  @NonNull
  public final StkLinearLayout llEditPictureAdjust;

  @NonNull
  public final StkLinearLayout llEditPictureBrush;

  @NonNull
  public final StkLinearLayout llEditPictureCut;

  @NonNull
  public final StkLinearLayout llEditPictureFilter;

  @NonNull
  public final StkLinearLayout llEditPictureText;

  @NonNull
  public final StkLinearLayout llText;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final StkRelativeLayout rlImageContainer;

  /**
   * rvBrushColor, rvCut, rvFilter and rvTextColor are four separate StkRecycleView fields; no
   * adapter or layout manager is set on any of them here.
   */
  @NonNull
  public final StkRecycleView rvBrushColor;

  @NonNull
  public final StkRecycleView rvCut;

  @NonNull
  public final StkRecycleView rvFilter;

  @NonNull
  public final StkRecycleView rvTextColor;

  /**
   * None of the four SeekBars gets a range, progress or listener from this class.
   */
  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbBrushSize;

  @NonNull
  public final SeekBar sbContrast;

  @NonNull
  public final SeekBar sbSaturation;

  @NonNull
  public final TextView tvEditPictureRight;

  @NonNull
  public final TextView tvEditPictureSave;

  @NonNull
  public final TextView tvEditPictureTitle;

  @NonNull
  public final TextStickerView textStickerView;

  /**
   * Parameters run in name order with two exceptions: drawingView follows llText, and
   * textStickerView comes last. A caller that assumes alphabetical order would therefore pass
   * views into the wrong fields. Because eleven ImageViews and eight StkLinearLayouts run
   * together, such a mistake still compiles.
   */
  public ActivityEditPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropView, EditText etText, ImageViewTouch imgViewTouch, ImageView ivBrightness,
      ImageView ivBrushEraser, ImageView ivBrushPen, ImageView ivContrast,
      ImageView ivEditPictureAdjust, ImageView ivEditPictureBack, ImageView ivEditPictureBrush,
      ImageView ivEditPictureCut, ImageView ivEditPictureFilter, ImageView ivEditPictureText,
      ImageView ivSaturation, StkLinearLayout llAdjust, StkLinearLayout llBrush,
      StkLinearLayout llEditPictureAdjust, StkLinearLayout llEditPictureBrush,
      StkLinearLayout llEditPictureCut, StkLinearLayout llEditPictureFilter,
      StkLinearLayout llEditPictureText, StkLinearLayout llText, DrawingView drawingView,
      StkRelativeLayout rlImageContainer, StkRecycleView rvBrushColor, StkRecycleView rvCut,
      StkRecycleView rvFilter, StkRecycleView rvTextColor, SeekBar sbBrightness,
      SeekBar sbBrushSize, SeekBar sbContrast, SeekBar sbSaturation, TextView tvEditPictureRight,
      TextView tvEditPictureSave, TextView tvEditPictureTitle, TextStickerView textStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.etText = etText;
    this.imgViewTouch = imgViewTouch;
    this.ivBrightness = ivBrightness;
    this.ivBrushEraser = ivBrushEraser;
    this.ivBrushPen = ivBrushPen;
    this.ivContrast = ivContrast;
    this.ivEditPictureAdjust = ivEditPictureAdjust;
    this.ivEditPictureBack = ivEditPictureBack;
    this.ivEditPictureBrush = ivEditPictureBrush;
    this.ivEditPictureCut = ivEditPictureCut;
    this.ivEditPictureFilter = ivEditPictureFilter;
    this.ivEditPictureText = ivEditPictureText;
    this.ivSaturation = ivSaturation;
    this.llAdjust = llAdjust;
    this.llBrush = llBrush;
    this.llEditPictureAdjust = llEditPictureAdjust;
    this.llEditPictureBrush = llEditPictureBrush;
    this.llEditPictureCut = llEditPictureCut;
    this.llEditPictureFilter = llEditPictureFilter;
    this.llEditPictureText = llEditPictureText;
    this.llText = llText;
    this.drawingView = drawingView;
    this.rlImageContainer = rlImageContainer;
    this.rvBrushColor = rvBrushColor;
    this.rvCut = rvCut;
    this.rvFilter = rvFilter;
    this.rvTextColor = rvTextColor;
    this.sbBrightness = sbBrightness;
    this.sbBrushSize = sbBrushSize;
    this.sbContrast = sbContrast;
    this.sbSaturation = sbSaturation;
    this.tvEditPictureRight = tvEditPictureRight;
    this.tvEditPictureSave = tvEditPictureSave;
    this.tvEditPictureTitle = tvEditPictureTitle;
    this.textStickerView = textStickerView;
  }
}
