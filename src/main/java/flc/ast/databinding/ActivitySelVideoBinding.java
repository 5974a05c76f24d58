/*
 * Declares three view references for a video-picking screen: back and no-data ImageViews and an
 * StkRecycleView list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelVideoBack;

  @NonNull
  public final ImageView ivSelVideoNoData;

  @NonNull
  public final StkRecycleView rvSelVideoList;

  /**
   * The subclass passes the no-data image second and the list third; both come after the back
   * image.
   */
  public ActivitySelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelVideoBack, ImageView ivSelVideoNoData, StkRecycleView rvSelVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelVideoBack = ivSelVideoBack;
    this.ivSelVideoNoData = ivSelVideoNoData;
    this.rvSelVideoList = rvSelVideoList;
  }
}
