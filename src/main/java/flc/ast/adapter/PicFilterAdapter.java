/*
 * Lists picture filters. Each row shows the filter name, a background tint taken from the bean's
 * color string, and a selection mark driven by the bean's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.util.PicFilterBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PicFilterAdapter extends StkProviderMultiAdapter<PicFilterBean> {

    public PicFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(77));
        addItemProvider(new PicFilterItemProvider());
    }

    public class PicFilterItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            PicFilterBean picFilterBean = (PicFilterBean) data;
            helper.setText(R.id.tvPicFilterItemName, picFilterBean.name);
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // color must be in a form such as "#RRGGBB".
            helper.setBackgroundColor(R.id.tvPicFilterItemOvr, Color.parseColor(picFilterBean.color));
            // Both branches set visibility because a recycled row keeps the previous item's state.
            // GONE drops the mark from the layout instead of leaving its space.
            if (picFilterBean.selected) {
                helper.getView(R.id.ivPicFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivPicFilterItemSel).setVisibility(View.GONE);
            }
        }
    }
}
