/*
 * Declares the album preview screen's views as typed public fields: eight ImageViews, two
 * TextViews and one VideoView. A concrete subclass supplies all of them through the constructor.
 * The binding component, root and observed-field count go to ViewDataBinding before any field is
 * stored.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one final reference per identified view of the album preview layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityAlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumPreviewBack;

  @NonNull
  public final ImageView ivAlbumPreviewDelete;

  @NonNull
  public final ImageView ivAlbumPreviewDownload;

  @NonNull
  public final ImageView ivAlbumPreviewEdit;

  @NonNull
  public final ImageView ivAlbumPreviewImg;

  @NonNull
  public final ImageView ivAlbumPreviewMove;

  @NonNull
  public final ImageView ivAlbumPreviewShare;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvAlbumPreviewDate;

  @NonNull
  public final TextView tvAlbumPreviewTime;

  /**
   * videoView is a platform VideoView; this class sets no source on it and does not start it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The eight ImageView parameters come first and in a row, so their order is the only thing that
   * ties each one to its field. A swap compiles and silently attaches the wrong view.
   */
  public ActivityAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumPreviewBack, ImageView ivAlbumPreviewDelete,
      ImageView ivAlbumPreviewDownload, ImageView ivAlbumPreviewEdit, ImageView ivAlbumPreviewImg,
      ImageView ivAlbumPreviewMove, ImageView ivAlbumPreviewShare, ImageView ivVideoPlay,
      TextView tvAlbumPreviewDate, TextView tvAlbumPreviewTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumPreviewBack = ivAlbumPreviewBack;
    this.ivAlbumPreviewDelete = ivAlbumPreviewDelete;
    this.ivAlbumPreviewDownload = ivAlbumPreviewDownload;
    this.ivAlbumPreviewEdit = ivAlbumPreviewEdit;
    this.ivAlbumPreviewImg = ivAlbumPreviewImg;
    this.ivAlbumPreviewMove = ivAlbumPreviewMove;
    this.ivAlbumPreviewShare = ivAlbumPreviewShare;
    this.ivVideoPlay = ivVideoPlay;
    this.tvAlbumPreviewDate = tvAlbumPreviewDate;
    this.tvAlbumPreviewTime = tvAlbumPreviewTime;
    this.videoView = videoView;
  }
}
