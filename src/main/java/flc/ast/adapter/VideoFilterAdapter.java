/*
 * Shows video filter choices as drawable images with a selection mark. Each MyVideoFilterBean
 * supplies an image resource id and a selected flag, and both are read on every bind.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVideoFilterBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoFilterAdapter extends StkProviderMultiAdapter<MyVideoFilterBean> {

    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new VideoFilterItemProvider());
    }

    public class VideoFilterItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyVideoFilterBean myVideoFilterBean = (MyVideoFilterBean) data;
            // getImg is passed as a drawable resource id, not as a path or bitmap, so no image
            // loader is involved.
            helper.setImageResource(R.id.ivVideoFilterItemImg, myVideoFilterBean.getImg());
            // INVISIBLE rather than GONE keeps the mark's space, so a row stays the same size when
            // its selection changes. Both branches are written because rows are recycled.
            if (myVideoFilterBean.selected) {
                helper.getView(R.id.ivVideoFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivVideoFilterItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
