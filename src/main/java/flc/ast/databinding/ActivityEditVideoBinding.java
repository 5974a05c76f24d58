/*
 * Declares the video editor's views as typed public fields: platform widgets such as EditText,
 * SeekBar and VideoView, alongside StickerView, TextStickerView and BottomTrackView from
 * libraries. A concrete subclass supplies each view through the constructor. The constructor hands
 * the binding component, root and observed-field count to ViewDataBinding first, then stores each
 * argument in its same-named field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final reference per identified view of the video editor layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCutSel;

  @NonNull
  public final ImageView ivFilterSel;

  @NonNull
  public final ImageView ivSpeedSel;

  @NonNull
  public final ImageView ivStickerSel;

  @NonNull
  public final ImageView ivTextSel;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final StkLinearLayout llEditVideoCut;

  @NonNull
  public final StkLinearLayout llEditVideoFilter;

  @NonNull
  public final StkLinearLayout llEditVideoSpeed;

  @NonNull
  public final StkLinearLayout llEditVideoSticker;

  @NonNull
  public final StkLinearLayout llEditVideoText;

  /**
   * llSpeed and llText differ from llEditVideoSpeed and llEditVideoText only by field name; all
   * seven layout fields share the StkLinearLayout type.
   */
  @NonNull
  public final StkLinearLayout llSpeed;

  @NonNull
  public final StkLinearLayout llText;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final StkRecycleView rvFilter;

  @NonNull
  public final StkRecycleView rvSticker;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final BottomTrackView trackView;

  @NonNull
  public final TextView tvEditVideoRight;

  @NonNull
  public final TextView tvEditVideoSave;

  @NonNull
  public final TextView tvEditVideoTitle;

  /**
   * tvSpeedHalf and tvSpeed1 through tvSpeed5 are six separate TextView fields. Nothing here sets
   * their text or links them to sbSpeed.
   */
  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed4;

  @NonNull
  public final TextView tvSpeed5;

  @NonNull
  public final TextView tvSpeedHalf;

  /**
   * tvTextSticker is typed TextStickerView, not TextView. stickerView is a separate StickerView
   * from the same library package.
   */
  @NonNull
  public final TextStickerView tvTextSticker;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow name order. Seven ImageViews, seven StkLinearLayouts and nine TextViews each
   * run together, so a swapped pair in a caller compiles and binds the wrong view to a field.
   */
  public ActivityEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView ivBack, ImageView ivCutSel, ImageView ivFilterSel,
      ImageView ivSpeedSel, ImageView ivStickerSel, ImageView ivTextSel, ImageView ivVideoPlay,
      StkLinearLayout llEditVideoCut, StkLinearLayout llEditVideoFilter,
      StkLinearLayout llEditVideoSpeed, StkLinearLayout llEditVideoSticker,
      StkLinearLayout llEditVideoText, StkLinearLayout llSpeed, StkLinearLayout llText,
      StkRecycleView rvColor, StkRecycleView rvFilter, StkRecycleView rvSticker, SeekBar sbSpeed,
      StickerView stickerView, BottomTrackView trackView, TextView tvEditVideoRight,
      TextView tvEditVideoSave, TextView tvEditVideoTitle, TextView tvSpeed1, TextView tvSpeed2,
      TextView tvSpeed3, TextView tvSpeed4, TextView tvSpeed5, TextView tvSpeedHalf,
      TextStickerView tvTextSticker, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivCutSel = ivCutSel;
    this.ivFilterSel = ivFilterSel;
    this.ivSpeedSel = ivSpeedSel;
    this.ivStickerSel = ivStickerSel;
    this.ivTextSel = ivTextSel;
    this.ivVideoPlay = ivVideoPlay;
    this.llEditVideoCut = llEditVideoCut;
    this.llEditVideoFilter = llEditVideoFilter;
    this.llEditVideoSpeed = llEditVideoSpeed;
    this.llEditVideoSticker = llEditVideoSticker;
    this.llEditVideoText = llEditVideoText;
    this.llSpeed = llSpeed;
    this.llText = llText;
    this.rvColor = rvColor;
    this.rvFilter = rvFilter;
    this.rvSticker = rvSticker;
    this.sbSpeed = sbSpeed;
    this.stickerView = stickerView;
    this.trackView = trackView;
    this.tvEditVideoRight = tvEditVideoRight;
    this.tvEditVideoSave = tvEditVideoSave;
    this.tvEditVideoTitle = tvEditVideoTitle;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed4 = tvSpeed4;
    this.tvSpeed5 = tvSpeed5;
    this.tvSpeedHalf = tvSpeedHalf;
    this.tvTextSticker = tvTextSticker;
    this.videoView = videoView;
  }
}
