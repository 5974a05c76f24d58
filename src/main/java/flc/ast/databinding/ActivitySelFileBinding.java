/*
 * Declares the views of a file-picking screen: back and no-data ImageViews, two StkRecycleView
 * lists, a bottom StkLinearLayout and a TextView. The generated subclass passes each view in once.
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
 * Holds one final reference per identified view of the file import layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivitySelFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelFileBack;

  @NonNull
  public final ImageView ivSelFileNoData;

  @NonNull
  public final StkLinearLayout llSelFileBottomView;

  @NonNull
  public final StkRecycleView rvSelFileList;

  @NonNull
  public final StkRecycleView rvShowList;

  @NonNull
  public final TextView tvSelFileRight;

  /**
   * rvSelFileList and rvShowList share a type and sit next to each other, so passing them in the
   * wrong order would still compile and the two lists would be swapped.
   */
  public ActivitySelFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelFileBack, ImageView ivSelFileNoData, StkLinearLayout llSelFileBottomView,
      StkRecycleView rvSelFileList, StkRecycleView rvShowList, TextView tvSelFileRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelFileBack = ivSelFileBack;
    this.ivSelFileNoData = ivSelFileNoData;
    this.llSelFileBottomView = llSelFileBottomView;
    this.rvSelFileList = rvSelFileList;
    this.rvShowList = rvShowList;
    this.tvSelFileRight = tvSelFileRight;
  }
}
