/*
 * Declares the views of a video filter screen: a VideoView with a SeekBar and a time TextView, an
 * StkRecycleView list, and back, save and play ImageViews. A generated subclass supplies each view
 * once through the constructor, and screen code reads them as fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final reference per identified view of the video filter layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoFilterBack;

  @NonNull
  public final ImageView ivVideoFilterSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final StkRecycleView rvVideoFilterList;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters are in alphabetical name order. The three ImageViews are next to each other, so a
   * subclass that swaps them would still compile but would bind the wrong images.
   */
  public ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoFilterBack, ImageView ivVideoFilterSave, ImageView ivVideoPlay,
      StkRecycleView rvVideoFilterList, SeekBar sbVideo, TextView tvVideoTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoFilterBack = ivVideoFilterBack;
    this.ivVideoFilterSave = ivVideoFilterSave;
    this.ivVideoPlay = ivVideoPlay;
    this.rvVideoFilterList = rvVideoFilterList;
    this.sbVideo = sbVideo;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
