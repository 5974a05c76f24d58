/*
 * Shows MyCropBean entries as an icon plus a name, with a mark view that is visible only on the
 * selected entry.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCropBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CropAdapter extends StkProviderMultiAdapter<MyCropBean> {
    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyCropBean>(72));
        addItemProvider(new CropItemProvider());
    }

    public class CropItemProvider extends BaseItemProvider<MyCropBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_crop;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCropBean item) {
            // imgId must be a drawable resource id, because setImageResource looks it up as one.
            helper.setImageResource(R.id.ivCropItemImg, item.imgId);
            helper.setText(R.id.tvCropItemName, item.getName());
            // INVISIBLE, not GONE, hides the mark so the cell keeps the same size whether or not
            // it is selected. Both branches set visibility, so a recycled cell drops an old mark.
            if (item.selected) {
                helper.getView(R.id.ivCropItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivCropItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
