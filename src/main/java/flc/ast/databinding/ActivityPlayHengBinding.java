/*
 * Declares the view references that a player screen's code reads: a VideoView, a SeekBar, a time
 * TextView, two StkLinearLayout bars and eight ImageViews. A generated subclass finds each view
 * and passes it to the constructor, so screen code uses these fields instead of looking views up
 * by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds one final reference per identified view of the player layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityPlayHengBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivPlayInfo;

  @NonNull
  public final ImageView ivPlayLock;

  @NonNull
  public final ImageView ivPlayPro;

  @NonNull
  public final ImageView ivPlayScreen;

  @NonNull
  public final ImageView ivPlayShare;

  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final ImageView ivPlayStart;

  @NonNull
  public final StkLinearLayout llPlayBottom;

  @NonNull
  public final StkLinearLayout llPlayTop;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters are in alphabetical name order, and the subclass must pass its slots in that same
   * order. The three leading values go unchanged to ViewDataBinding, and _localFieldCount is the
   * number of observed fields (0 from the subclass).
   */
  public ActivityPlayHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayBack, ImageView ivPlayInfo, ImageView ivPlayLock, ImageView ivPlayPro,
      ImageView ivPlayScreen, ImageView ivPlayShare, ImageView ivPlaySound, ImageView ivPlayStart,
      StkLinearLayout llPlayBottom, StkLinearLayout llPlayTop, SeekBar sbPlay, TextView tvPlayTime,
      VideoView videoView) {
    // The superclass has to be built first. The assignments after it copy references as given, so
    // a null argument is stored as null; @NonNull is only an annotation.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayBack = ivPlayBack;
    this.ivPlayInfo = ivPlayInfo;
    this.ivPlayLock = ivPlayLock;
    this.ivPlayPro = ivPlayPro;
    this.ivPlayScreen = ivPlayScreen;
    this.ivPlayShare = ivPlayShare;
    this.ivPlaySound = ivPlaySound;
    this.ivPlayStart = ivPlayStart;
    this.llPlayBottom = llPlayBottom;
    this.llPlayTop = llPlayTop;
    this.sbPlay = sbPlay;
    this.tvPlayTime = tvPlayTime;
    this.videoView = videoView;
  }
}
