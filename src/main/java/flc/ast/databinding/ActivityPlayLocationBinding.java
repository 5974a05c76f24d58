/*
 * Declares the views that a local video list screen works with: a title bar and a search bar, both
 * StkRelativeLayout, a search EditText, a TextView, four ImageViews and an StkRecycleView list. A
 * generated subclass passes in each view once, and screen code reads the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds one final reference per identified view of the local videos layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityPlayLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPlayLocationSearch;

  @NonNull
  public final ImageView ivPlayLocationBack;

  @NonNull
  public final ImageView ivPlayLocationNoData;

  @NonNull
  public final ImageView ivPlayLocationSearch;

  @NonNull
  public final ImageView ivPlayLocationSearchCancel;

  @NonNull
  public final StkRelativeLayout rlPlayLocationSearch;

  @NonNull
  public final StkRelativeLayout rlPlayLocationTitle;

  @NonNull
  public final StkRecycleView rvPlayLocationList;

  @NonNull
  public final TextView tvPlayLocationSearch;

  /**
   * The view parameters are in alphabetical name order. A subclass must pass its slots in exactly
   * this order, because several parameters share a type and a swap would still compile.
   */
  public ActivityPlayLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPlayLocationSearch, ImageView ivPlayLocationBack, ImageView ivPlayLocationNoData,
      ImageView ivPlayLocationSearch, ImageView ivPlayLocationSearchCancel,
      StkRelativeLayout rlPlayLocationSearch, StkRelativeLayout rlPlayLocationTitle,
      StkRecycleView rvPlayLocationList, TextView tvPlayLocationSearch) {
    // Has to come before the field copies. The three leading values are passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlayLocationSearch = etPlayLocationSearch;
    this.ivPlayLocationBack = ivPlayLocationBack;
    this.ivPlayLocationNoData = ivPlayLocationNoData;
    this.ivPlayLocationSearch = ivPlayLocationSearch;
    this.ivPlayLocationSearchCancel = ivPlayLocationSearchCancel;
    this.rlPlayLocationSearch = rlPlayLocationSearch;
    this.rlPlayLocationTitle = rlPlayLocationTitle;
    this.rvPlayLocationList = rvPlayLocationList;
    this.tvPlayLocationSearch = tvPlayLocationSearch;
  }
}
