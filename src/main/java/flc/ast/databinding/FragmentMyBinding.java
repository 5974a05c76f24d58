/*
 * Abstract binding for the "my" layout: a subclass finds the views and passes them to the
 * constructor, and the constructor stores them in public fields. The subclass shown,
 * FragmentMyBindingImpl, gets those views from a slot array built by mapBindings and casts each
 * one to the type its parameter declares.
 */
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
  public final RoundImageView ivMyHead;

  @NonNull
  public final ImageView ivMyNoData;

  @NonNull
  public final ImageView ivMySettings;

  @NonNull
  public final StkLinearLayout llMyFblSel;

  @NonNull
  public final StkRecycleView rvMyDraft;

  @NonNull
  public final TextView tvMyAbout;

  @NonNull
  public final TextView tvMyAgreement;

  @NonNull
  public final TextView tvMyFbl;

  @NonNull
  public final TextView tvMyOpinion;

  @NonNull
  public final TextView tvMyPrivacy;

  @NonNull
  public final TextView tvMyUserName;

  /**
   * The view parameters after _localFieldCount come in the same order as the fields, which is
   * alphabetical by id. A subclass must pass them in exactly this order. Swapping two views of the
   * same type, for example two of the five TextViews, would still compile but would bind each
   * field to the other's view.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivMyHead, ImageView ivMyNoData, ImageView ivMySettings,
      StkLinearLayout llMyFblSel, StkRecycleView rvMyDraft, TextView tvMyAbout,
      TextView tvMyAgreement, TextView tvMyFbl, TextView tvMyOpinion, TextView tvMyPrivacy,
      TextView tvMyUserName) {
    // Java requires the super call to come first. It hands ViewDataBinding the binding component,
    // the root view and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyHead = ivMyHead;
    this.ivMyNoData = ivMyNoData;
    this.ivMySettings = ivMySettings;
    this.llMyFblSel = llMyFblSel;
    this.rvMyDraft = rvMyDraft;
    this.tvMyAbout = tvMyAbout;
    this.tvMyAgreement = tvMyAgreement;
    this.tvMyFbl = tvMyFbl;
    this.tvMyOpinion = tvMyOpinion;
    this.tvMyPrivacy = tvMyPrivacy;
    this.tvMyUserName = tvMyUserName;
  }
}
