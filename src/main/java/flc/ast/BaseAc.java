/*
 * Layout and data-binding setup come from BaseNoModelActivity; this layer only adds listener
 * routing. Both hooks are empty by default, so subclasses override only the ones they use.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens. Clicks of views given "this" reach onClickCallback; item and child
 * clicks of the adapters given "this" both reach onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T>
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item hook with whole-item clicks, so a subclass that needs to
        // tell them apart must check view.getId().
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Empty by default, so a registered view click does nothing unless a subclass overrides this.
     */
    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
