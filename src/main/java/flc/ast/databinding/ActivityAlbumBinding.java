/*
 * Declares the album screen's views as typed public fields so screen code can use them directly. A
 * concrete subclass resolves each view from the inflated layout and passes it to this constructor.
 * The constructor first hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in the field of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final reference per identified view of the album layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumAllSel;

  @NonNull
  public final ImageView ivAlbumBack;

  @NonNull
  public final ImageView ivAlbumImport;

  @NonNull
  public final ImageView ivAlbumNoData;

  @NonNull
  public final StkLinearLayout llAlbumAllSel;

  @NonNull
  public final StkLinearLayout llAlbumBottomView;

  /**
   * rvAlbumList is the only list view here, typed StkRecycleView; this class attaches no adapter
   * to it.
   */
  @NonNull
  public final StkRecycleView rvAlbumList;

  @NonNull
  public final TextView tvAlbumAllSel;

  @NonNull
  public final TextView tvAlbumCancel;

  @NonNull
  public final TextView tvAlbumDelete;

  @NonNull
  public final TextView tvAlbumDesc;

  @NonNull
  public final TextView tvAlbumDownload;

  @NonNull
  public final TextView tvAlbumEdit;

  @NonNull
  public final TextView tvAlbumMove;

  @NonNull
  public final TextView tvAlbumShare;

  @NonNull
  public final TextView tvAlbumTitle;

  public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumAllSel, ImageView ivAlbumBack, ImageView ivAlbumImport,
      ImageView ivAlbumNoData, StkLinearLayout llAlbumAllSel, StkLinearLayout llAlbumBottomView,
      StkRecycleView rvAlbumList, TextView tvAlbumAllSel, TextView tvAlbumCancel,
      TextView tvAlbumDelete, TextView tvAlbumDesc, TextView tvAlbumDownload, TextView tvAlbumEdit,
      TextView tvAlbumMove, TextView tvAlbumShare, TextView tvAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumAllSel = ivAlbumAllSel;
    this.ivAlbumBack = ivAlbumBack;
    this.ivAlbumImport = ivAlbumImport;
    this.ivAlbumNoData = ivAlbumNoData;
    this.llAlbumAllSel = llAlbumAllSel;
    this.llAlbumBottomView = llAlbumBottomView;
    this.rvAlbumList = rvAlbumList;
    this.tvAlbumAllSel = tvAlbumAllSel;
    this.tvAlbumCancel = tvAlbumCancel;
    this.tvAlbumDelete = tvAlbumDelete;
    this.tvAlbumDesc = tvAlbumDesc;
    this.tvAlbumDownload = tvAlbumDownload;
    this.tvAlbumEdit = tvAlbumEdit;
    this.tvAlbumMove = tvAlbumMove;
    this.tvAlbumShare = tvAlbumShare;
    this.tvAlbumTitle = tvAlbumTitle;
  }
}
