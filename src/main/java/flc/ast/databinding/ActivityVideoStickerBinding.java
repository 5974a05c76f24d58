/*
 * Gives the video sticker screen typed, non-null handles to its eight views, among them a
 * StickerView beside the video player, seek bar and time label. A subclass locates the views and
 * passes them to the constructor. The constructor forwards the component, root and observed-field
 * count to ViewDataBinding before storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoStickerBinding extends ViewDataBinding {
  @NonNull
  public final StickerView ivStickerView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoStickerBack;

  @NonNull
  public final ImageView ivVideoStickerSave;

  @NonNull
  public final StkRecycleView rvVideoStickerList;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters run in alphabetical order of the field names, so a subclass must pass the views in
   * exactly this sequence.
   */
  public ActivityVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickerView ivStickerView, ImageView ivVideoPlay, ImageView ivVideoStickerBack,
      ImageView ivVideoStickerSave, StkRecycleView rvVideoStickerList, SeekBar sbVideo,
      TextView tvVideoTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStickerView = ivStickerView;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoStickerBack = ivVideoStickerBack;
    this.ivVideoStickerSave = ivVideoStickerSave;
    this.rvVideoStickerList = rvVideoStickerList;
    this.sbVideo = sbVideo;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
