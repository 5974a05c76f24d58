/*
 * Adds its three tab fragments to one container once, then switches between them by hiding and
 * showing instead of replacing, so each fragment keeps its state. selTab tracks which tab is shown
 * and recolours the tab labels. The sticker button sets the picker's kind and leaves this screen
 * for the video picker.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FormatFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PlayFragment;

import hfbs.qysp.spgju.R;

/**
 * The launcher: three tabs (format, play, my) over one container, and the entry to the sticker
 * tool, which picks its video through SelVideoActivity with kind 3.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, so the first selTab(0) call has nothing to hide.
     */
    private int selTab = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        fragments = new Fragment[]{new FormatFragment(), new PlayFragment(), new MyFragment()};
        tabs = new TextView[]{mDataBinding.tvHomeFormat, mDataBinding.tvHomePlay, mDataBinding.tvHomeMy};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Every fragment is added hidden up front; after this, selTab only toggles visibility.
            transaction.add(R.id.flHomeContainer, fragment).hide(fragment);
        }
        // commitNow applies the adds synchronously, before any later show transaction runs.
        transaction.commitNow();
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvHomeSticker.setOnClickListener(this);
    }

    @Override
    public void initData() {
        selTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeFormat:
                selTab(0);
                break;
            case R.id.tvHomePlay:
                selTab(1);
                break;
            case R.id.tvHomeMy:
                selTab(2);
                break;
            case R.id.tvHomeSticker:
                // kind is static, so it is set before the picker starts.
                SelVideoActivity.kind = 3;
                startActivity(SelVideoActivity.class);
                break;
        }
    }

    private void selTab(int pos) {
        // Tapping the tab that is already shown returns here, so no transaction or recolour
        // happens.
        if (pos == selTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (selTab >= 0) {
            transaction.hide(fragments[selTab]);
            // The old tab turns grey and the new one blue. selTab is updated last, so the hide
            // above still uses the previous index.
            tabs[selTab].setTextColor(Color.parseColor("#A9ABAA"));
        }
        transaction.show(fragments[pos]).commitNow();
        tabs[pos].setTextColor(Color.parseColor("#282FFE"));
        selTab = pos;
    }
}
