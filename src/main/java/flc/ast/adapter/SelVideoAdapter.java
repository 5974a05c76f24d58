/*
 * Builds a grid adapter for SelectMediaEntity items from two item providers that the constructor
 * registers. Each cell is drawn again from the entity's path, duration and checked flag every time
 * it is bound, so a change to an entity's checked state appears only once that row is rebound.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.util.ImageUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

/**
 * Device media in a grid: thumbnail, the duration of a video, and a check mark on checked entries.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(110));
        addItemProvider(new SelVideoItemProvider());
    }

    public class SelVideoItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            // Cells whose view type resolves to 1 are drawn by this provider; changing the value
            // detaches them from it.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            // Glide loads whatever the path points to, image or video, into the thumbnail; the
            // same path then decides the duration label.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoItemImg));
            // Images have no duration, so their label is hidden.
            if (ImageUtils.isImage(item.getPath())) {
                helper.getView(R.id.tvSelVideoItemLength).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvSelVideoItemLength).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvSelVideoItemLength, TimeUtil.getMmss(item.getDuration()));
            }
            // INVISIBLE keeps the check mark's space in the cell, so checking or unchecking an
            // item does not shift the layout the way GONE would.
            helper.getView(R.id.ivSelVideoItemSel).setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
