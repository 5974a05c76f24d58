/*
 * Shows MyColorBean entries as colored circles, each filled with the entry's color string. A
 * selection view is visible only on the selected entry.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class EditColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public EditColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyColorBean>(28));
        addItemProvider(new EditColorItemProvider());
    }

    public class EditColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            CircleRelativeLayout crEditColorItemBG = helper.getView(R.id.crEditColorItemBG);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on a string it cannot parse, so every getColor() value must
            // be in one of those forms. Otherwise the bind crashes.
            crEditColorItemBG.setColor(Color.parseColor(item.getColor()));
            if (item.selected) {
                helper.getView(R.id.tvEditColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvEditColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
