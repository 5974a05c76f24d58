package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final reference per identified view of the format records layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityFormatRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFormatRecordBack;

  @NonNull
  public final ImageView ivFormatRecordNoData;

  @NonNull
  public final StkRecycleView rvFormatRecordList;

  public ActivityFormatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFormatRecordBack, ImageView ivFormatRecordNoData,
      StkRecycleView rvFormatRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFormatRecordBack = ivFormatRecordBack;
    this.ivFormatRecordNoData = ivFormatRecordNoData;
    this.rvFormatRecordList = rvFormatRecordList;
  }
}
