/*
 * Shows MyCutBean entries as an icon and a text label. The selected entry gets a visible mark and
 * blue text, and every other entry gets a hidden mark and white text.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCutBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {

    public CutAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyCutBean>(72));
        addItemProvider(new CutItemProvider());
    }

    public class CutItemProvider extends BaseItemProvider<MyCutBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cut;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCutBean item) {
            helper.setImageResource(R.id.ivCutItemImg, item.imgId);
            helper.setText(R.id.tvCutItemText, item.getText());
            // Both branches set the mark's visibility and the text color. A recycled cell would
            // otherwise keep the highlight from whatever entry it showed before. INVISIBLE keeps
            // the mark's space, so the layout does not shift when the selection moves.
            if (item.selected) {
                helper.getView(R.id.ivCutItemSel).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tvCutItemText, Color.parseColor("#3E3DE0"));
            } else {
                helper.getView(R.id.ivCutItemSel).setVisibility(View.INVISIBLE);
                helper.setTextColor(R.id.tvCutItemText, Color.parseColor("#FFFFFF"));
            }
        }
    }
}
