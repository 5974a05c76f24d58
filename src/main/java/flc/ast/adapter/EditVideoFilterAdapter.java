/*
 * Shows MyVideoFilterBean entries as a name and a preview image tinted with the entry's color. A
 * mark view is visible only on the selected filter.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVideoFilterBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditVideoFilterAdapter extends StkProviderMultiAdapter<MyVideoFilterBean> {

    public EditVideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyVideoFilterBean>(100));
        addItemProvider(new EditVideoFilterItemProvider());
    }

    public class EditVideoFilterItemProvider extends BaseItemProvider<MyVideoFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_video_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyVideoFilterBean item) {
            helper.setText(R.id.tvEditVideoFilterItemName, item.name);
            ImageFilterView imageFilterView = helper.getView(R.id.ivEditVideoFilterItemImg);
            // LIGHTEN keeps, for each channel, the larger of the image value and the color value.
            // A pixel channel of 0x40 under a color channel of 0x80 becomes 0x80, while a channel
            // of 0xC0 stays 0xC0. The tint therefore brightens the preview and never darkens it.
            // item.color must parse with Color.parseColor, or this line throws.
            imageFilterView.setColorFilter(Color.parseColor(item.color), PorterDuff.Mode.LIGHTEN);
            if (item.selected) {
                helper.getView(R.id.ivEditVideoFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivEditVideoFilterItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
