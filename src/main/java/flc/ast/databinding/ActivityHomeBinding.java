/*
 * Declares the home screen's container FrameLayout and four TextViews as public fields, each
 * stored once by the constructor after ViewDataBinding receives its component, root and count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final TextView tvHomeFormat;

  @NonNull
  public final TextView tvHomeMy;

  @NonNull
  public final TextView tvHomePlay;

  @NonNull
  public final TextView tvHomeSticker;

  /**
   * The four TextViews share a type, so a caller must pass them in declared order (format, my,
   * play, sticker); otherwise a field silently gets the wrong view.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHomeContainer, TextView tvHomeFormat, TextView tvHomeMy, TextView tvHomePlay, TextView tvHomeSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContainer = flHomeContainer;
    this.tvHomeFormat = tvHomeFormat;
    this.tvHomeMy = tvHomeMy;
    this.tvHomePlay = tvHomePlay;
    this.tvHomeSticker = tvHomeSticker;
  }
}
