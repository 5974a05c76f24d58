/*
 * Mirrors one stored preference in a switch. initData reads the current value before attaching the
 * listener, and each toggle writes the new value straight back through MorePrefUtil.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.valtaza.more.MorePrefUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingsBinding;

import hfbs.qysp.spgju.R;

/**
 * Settings: the personal recommendation switch, kept by MorePrefUtil.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        mDataBinding.ivSettingsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The checked state is set before the listener is attached, so loading the value does not
        // write it back.
        mDataBinding.swSettingsRecommend.setChecked(MorePrefUtil.isPersonalRecommendOn());
        mDataBinding.swSettingsRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MorePrefUtil.setPersonalRecommendOn(isChecked);
            }
        });
    }
}
