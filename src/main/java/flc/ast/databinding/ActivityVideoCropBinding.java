/*
 * Gives the video crop screen typed, non-null handles to its eight views, so screen code reads
 * them as fields rather than searching the layout by ID. A subclass finds the views in the
 * inflated layout and passes them in. This class only forwards the binding component, root and
 * observed-field count to ViewDataBinding and keeps the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyCutView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoCropBack;

  @NonNull
  public final ImageView ivVideoCropSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final MyCutView myCutView;

  @NonNull
  public final StkRecycleView rvVideoCropList;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final VideoView videoView;

  /**
   * The fields are final and set only here, so the views are fixed once the binding exists.
   */
  public ActivityVideoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoCropBack, ImageView ivVideoCropSave, ImageView ivVideoPlay,
      MyCutView myCutView, StkRecycleView rvVideoCropList, SeekBar sbVideo, TextView tvVideoTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoCropBack = ivVideoCropBack;
    this.ivVideoCropSave = ivVideoCropSave;
    this.ivVideoPlay = ivVideoPlay;
    this.myCutView = myCutView;
    this.rvVideoCropList = rvVideoCropList;
    this.sbVideo = sbVideo;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
