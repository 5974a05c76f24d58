/*
 * Declares the views of a format tab. There is a VideoView with a SeekBar, a play ImageView and a
 * time TextView; text fields for a file name and four further values; a record and a start
 * ImageView; two layout containers; and two StkEvent containers. The generated subclass passes
 * every view in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds one final reference per identified view of the format tab layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class FragmentFormatBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container statView1;

  @NonNull
  public final StkEvent5Container statView5;

  @NonNull
  public final ImageView ivFormatRecord;

  @NonNull
  public final ImageView ivFormatStart;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * The prefixes do not show the type: rlFormatAddVideo holds an StkLinearLayout and llVideoInfo
   * holds an StkRelativeLayout.
   */
  @NonNull
  public final StkLinearLayout rlFormatAddVideo;

  @NonNull
  public final StkRelativeLayout llVideoInfo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvFormatFileName;

  @NonNull
  public final TextView tvFbl;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvZl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters are not in alphabetical order. The two StkEvent containers come first, then the
   * ImageViews, layouts, SeekBar, TextViews and VideoView, and a subclass must pass its views in
   * exactly this sequence.
   */
  public FragmentFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container statView1, StkEvent5Container statView5, ImageView ivFormatRecord,
      ImageView ivFormatStart, ImageView ivVideoPlay, StkLinearLayout rlFormatAddVideo,
      StkRelativeLayout llVideoInfo, SeekBar seekBar, TextView tvFormatFileName, TextView tvFbl,
      TextView tvFormat, TextView tvMl, TextView tvZl, TextView tvTime, VideoView videoView) {
    // Runs before any field is set, as Java requires; the three leading values are passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.statView1 = statView1;
    this.statView5 = statView5;
    this.ivFormatRecord = ivFormatRecord;
    this.ivFormatStart = ivFormatStart;
    this.ivVideoPlay = ivVideoPlay;
    this.rlFormatAddVideo = rlFormatAddVideo;
    this.llVideoInfo = llVideoInfo;
    this.seekBar = seekBar;
    this.tvFormatFileName = tvFormatFileName;
    this.tvFbl = tvFbl;
    this.tvFormat = tvFormat;
    this.tvMl = tvMl;
    this.tvZl = tvZl;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }
}
