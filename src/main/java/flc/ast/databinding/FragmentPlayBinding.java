/*
 * Abstract binding for the play layout. Its constructor takes the views that a subclass has
 * already found, along with the ViewDataBinding arguments, and keeps each view in a public field.
 * Callers then reach every identified view through these fields instead of looking it up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds one final reference per identified view of the play tab layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class FragmentPlayBinding extends ViewDataBinding {
  /**
   * container and container5 have different types, StkEvent1Container and StkEvent5Container, so
   * neither can be passed in the other's parameter slot by mistake.
   */
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final StkEvent5Container container5;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final RoundImageView ivPublicAlbumImg;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final ImageView ivVideoOvrImg;

  /**
   * rlPrivacyAlbum and rlPublicAlbum share a type, so only their position in the constructor call
   * keeps them apart.
   */
  @NonNull
  public final StkRelativeLayout rlPrivacyAlbum;

  @NonNull
  public final StkRelativeLayout rlPublicAlbum;

  @NonNull
  public final TextView tvPlayLocation;

  @NonNull
  public final TextView tvPlayNumSize;

  @NonNull
  public final TextView tvPublicAlbumNum;

  @NonNull
  public final TextView tvPublicAlbumTime;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * The view parameters follow the field order, which is alphabetical by id. A subclass must pass
   * its views in this sequence. The six TextViews share a type, so a swapped pair would compile
   * and bind the wrong view.
   */
  public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, StkEvent5Container container5, ImageView ivPlayVideo,
      RoundImageView ivPublicAlbumImg, ImageView ivVideoImg, ImageView ivVideoOvrImg,
      StkRelativeLayout rlPrivacyAlbum, StkRelativeLayout rlPublicAlbum, TextView tvPlayLocation,
      TextView tvPlayNumSize, TextView tvPublicAlbumNum, TextView tvPublicAlbumTime,
      TextView tvVideoSize, TextView tvVideoTime) {
    // super runs first, as Java requires, and receives the binding component, the root view and
    // the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.ivPlayVideo = ivPlayVideo;
    this.ivPublicAlbumImg = ivPublicAlbumImg;
    this.ivVideoImg = ivVideoImg;
    this.ivVideoOvrImg = ivVideoOvrImg;
    this.rlPrivacyAlbum = rlPrivacyAlbum;
    this.rlPublicAlbum = rlPublicAlbum;
    this.tvPlayLocation = tvPlayLocation;
    this.tvPlayNumSize = tvPlayNumSize;
    this.tvPublicAlbumNum = tvPublicAlbumNum;
    this.tvPublicAlbumTime = tvPublicAlbumTime;
    this.tvVideoSize = tvVideoSize;
    this.tvVideoTime = tvVideoTime;
  }
}
