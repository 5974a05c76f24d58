/*
 * Declares the two views of a settings screen: a back ImageView and a Switch.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingsBack;

  @NonNull
  public final Switch swSettingsRecommend;

  /**
   * The Switch comes second, matching the slot order in the subclass.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSettingsBack, Switch swSettingsRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingsBack = ivSettingsBack;
    this.swSettingsRecommend = swSettingsRecommend;
  }
}
