/*
 * Shows sticker choices for video editing as drawable images and marks those whose
 * MyVideoStickerBean selected flag is true. Rows come from the item_video_stiker layout.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVideoStickerBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoStickerAdapter extends StkProviderMultiAdapter<MyVideoStickerBean> {

    public VideoStickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new VideoStickerItemProvider());
    }

    public class VideoStickerItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_stiker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyVideoStickerBean myVideoStickerBean = (MyVideoStickerBean) data;
            // img is a drawable resource id and is set directly on the view.
            helper.setImageResource(R.id.ivVideoStickerItemImg, myVideoStickerBean.getImg());
            // Visibility is written on every bind because recycled holders carry the previous
            // item's state. INVISIBLE keeps the mark's space so row sizes stay fixed.
            if (myVideoStickerBean.selected) {
                helper.getView(R.id.ivVideoStickerItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivVideoStickerItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
