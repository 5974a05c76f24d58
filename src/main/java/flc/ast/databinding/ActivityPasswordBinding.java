/*
 * Declares the password screen's views as typed public fields. There are one EditText, twenty-two
 * ImageViews (including six dot images and one image per digit 0 to 9), two StkLinearLayouts, ten
 * StkRelativeLayouts for digits 0 to 9, and three TextViews. A concrete subclass supplies every
 * view through the constructor. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding before storing anything.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds one final reference per identified view of the privacy password layout. Each is assigned once
 * here and never reassigned.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  /**
   * etPasswordAnswer is the only text input among these fields.
   */
  @NonNull
  public final EditText etPasswordAnswer;

  @NonNull
  public final ImageView ivAnswerChange;

  @NonNull
  public final ImageView ivAnswerComp;

  @NonNull
  public final ImageView ivPasswordBack;

  @NonNull
  public final ImageView ivPasswordClear;

  /**
   * The dots are numbered 1 to 6 while the digit views run 0 to 9, so code that indexes either set
   * must respect its own starting number.
   */
  @NonNull
  public final ImageView ivPasswordDot1;

  @NonNull
  public final ImageView ivPasswordDot2;

  @NonNull
  public final ImageView ivPasswordDot3;

  @NonNull
  public final ImageView ivPasswordDot4;

  @NonNull
  public final ImageView ivPasswordDot5;

  @NonNull
  public final ImageView ivPasswordDot6;

  @NonNull
  public final ImageView ivPasswordLock;

  @NonNull
  public final ImageView ivPasswordNum0;

  @NonNull
  public final ImageView ivPasswordNum1;

  @NonNull
  public final ImageView ivPasswordNum2;

  @NonNull
  public final ImageView ivPasswordNum3;

  @NonNull
  public final ImageView ivPasswordNum4;

  @NonNull
  public final ImageView ivPasswordNum5;

  @NonNull
  public final ImageView ivPasswordNum6;

  @NonNull
  public final ImageView ivPasswordNum7;

  @NonNull
  public final ImageView ivPasswordNum8;

  @NonNull
  public final ImageView ivPasswordNum9;

  @NonNull
  public final ImageView ivPasswordRight;

  /**
   * layoutAnswer and layoutPassword are both StkLinearLayout; this class neither shows nor hides
   * either one.
   */
  @NonNull
  public final StkLinearLayout layoutAnswer;

  @NonNull
  public final StkLinearLayout layoutPassword;

  /**
   * Each digit has two fields: rlNumN of type StkRelativeLayout and ivPasswordNumN of type
   * ImageView. They are separate objects, so code must choose which one it acts on.
   */
  @NonNull
  public final StkRelativeLayout rlNum0;

  @NonNull
  public final StkRelativeLayout rlNum1;

  @NonNull
  public final StkRelativeLayout rlNum2;

  @NonNull
  public final StkRelativeLayout rlNum3;

  @NonNull
  public final StkRelativeLayout rlNum4;

  @NonNull
  public final StkRelativeLayout rlNum5;

  @NonNull
  public final StkRelativeLayout rlNum6;

  @NonNull
  public final StkRelativeLayout rlNum7;

  @NonNull
  public final StkRelativeLayout rlNum8;

  @NonNull
  public final StkRelativeLayout rlNum9;

  @NonNull
  public final TextView tvAnswerProblem;

  @NonNull
  public final TextView tvPasswordForget;

  @NonNull
  public final TextView tvPasswordHint;

  /**
   * Twenty-two ImageView parameters run together: the two ivAnswer views, back, clear, dots 1 to
   * 6, lock, digits 0 to 9, then right. The ten rlNum parameters follow in digit order. A
   * one-place slip in a caller therefore shifts every later digit into the wrong field, and the
   * code still compiles.
   */
  public ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPasswordAnswer, ImageView ivAnswerChange, ImageView ivAnswerComp,
      ImageView ivPasswordBack, ImageView ivPasswordClear, ImageView ivPasswordDot1,
      ImageView ivPasswordDot2, ImageView ivPasswordDot3, ImageView ivPasswordDot4,
      ImageView ivPasswordDot5, ImageView ivPasswordDot6, ImageView ivPasswordLock,
      ImageView ivPasswordNum0, ImageView ivPasswordNum1, ImageView ivPasswordNum2,
      ImageView ivPasswordNum3, ImageView ivPasswordNum4, ImageView ivPasswordNum5,
      ImageView ivPasswordNum6, ImageView ivPasswordNum7, ImageView ivPasswordNum8,
      ImageView ivPasswordNum9, ImageView ivPasswordRight, StkLinearLayout layoutAnswer,
      StkLinearLayout layoutPassword, StkRelativeLayout rlNum0, StkRelativeLayout rlNum1,
      StkRelativeLayout rlNum2, StkRelativeLayout rlNum3, StkRelativeLayout rlNum4,
      StkRelativeLayout rlNum5, StkRelativeLayout rlNum6, StkRelativeLayout rlNum7,
      StkRelativeLayout rlNum8, StkRelativeLayout rlNum9, TextView tvAnswerProblem,
      TextView tvPasswordForget, TextView tvPasswordHint) {
    // ViewDataBinding is set up before any field is stored. @NonNull is not enforced, so a null
    // argument is kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswordAnswer = etPasswordAnswer;
    this.ivAnswerChange = ivAnswerChange;
    this.ivAnswerComp = ivAnswerComp;
    this.ivPasswordBack = ivPasswordBack;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordDot1 = ivPasswordDot1;
    this.ivPasswordDot2 = ivPasswordDot2;
    this.ivPasswordDot3 = ivPasswordDot3;
    this.ivPasswordDot4 = ivPasswordDot4;
    this.ivPasswordDot5 = ivPasswordDot5;
    this.ivPasswordDot6 = ivPasswordDot6;
    this.ivPasswordLock = ivPasswordLock;
    this.ivPasswordNum0 = ivPasswordNum0;
    this.ivPasswordNum1 = ivPasswordNum1;
    this.ivPasswordNum2 = ivPasswordNum2;
    this.ivPasswordNum3 = ivPasswordNum3;
    this.ivPasswordNum4 = ivPasswordNum4;
    this.ivPasswordNum5 = ivPasswordNum5;
    this.ivPasswordNum6 = ivPasswordNum6;
    this.ivPasswordNum7 = ivPasswordNum7;
    this.ivPasswordNum8 = ivPasswordNum8;
    this.ivPasswordNum9 = ivPasswordNum9;
    this.ivPasswordRight = ivPasswordRight;
    this.layoutAnswer = layoutAnswer;
    this.layoutPassword = layoutPassword;
    this.rlNum0 = rlNum0;
    this.rlNum1 = rlNum1;
    this.rlNum2 = rlNum2;
    this.rlNum3 = rlNum3;
    this.rlNum4 = rlNum4;
    this.rlNum5 = rlNum5;
    this.rlNum6 = rlNum6;
    this.rlNum7 = rlNum7;
    this.rlNum8 = rlNum8;
    this.rlNum9 = rlNum9;
    this.tvAnswerProblem = tvAnswerProblem;
    this.tvPasswordForget = tvPasswordForget;
    this.tvPasswordHint = tvPasswordHint;
  }
}
