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
  @NonNull
  public final StkEvent1Container a;

  @NonNull
  public final StkEvent5Container b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final RoundImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final StkRelativeLayout g;

  @NonNull
  public final StkRelativeLayout h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container a, StkEvent5Container b, ImageView c, RoundImageView d, ImageView e,
      ImageView f, StkRelativeLayout g, StkRelativeLayout h, TextView i, TextView j, TextView k,
      TextView l, TextView m, TextView n) {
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
    this.l = l;
    this.m = m;
    this.n = n;
  }
}
