package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds one final reference per identified view of the player layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityPlayHengBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final StkLinearLayout i;

  @NonNull
  public final StkLinearLayout j;

  @NonNull
  public final SeekBar k;

  @NonNull
  public final TextView l;

  @NonNull
  public final VideoView m;

  public ActivityPlayHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g,
      ImageView h, StkLinearLayout i, StkLinearLayout j, SeekBar k, TextView l, VideoView m) {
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
  }
}
