package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final reference per identified view of the my tab layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final StkLinearLayout d;

  @NonNull
  public final StkRecycleView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView a, ImageView b, ImageView c, StkLinearLayout d, StkRecycleView e, TextView f,
      TextView g, TextView h, TextView i, TextView j, TextView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
