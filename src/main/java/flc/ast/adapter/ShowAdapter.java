/*
 * Shows media paths as thumbnails and adds a duration label for any path that ImageUtils does not
 * treat as an image. Each row is bound from a plain String path: Glide loads the thumbnail, and
 * MediaUtil reads the duration during binding.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.util.ImageUtils;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class ShowAdapter extends StkProviderMultiAdapter<String> {

    public ShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new ShowItemProvider());
    }

    public class ShowItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String path = (String) data;
            // Glide is given the raw path, whether it points to an image or a video.
            Glide.with(getContext()).load(path).into((ImageView) helper.getView(R.id.ivShowItemImg));
            // When ImageUtils.isImage(path) is true, the length label is hidden and no duration is read.
            if (ImageUtils.isImage(path)) {
                helper.getView(R.id.tvShowItemLength).setVisibility(View.GONE);
            } else {
                // The label is made visible again here because a recycled row may have hidden it
                // for an earlier image path.
                helper.getView(R.id.tvShowItemLength).setVisibility(View.VISIBLE);
                // The duration is read from the file on every bind and formatted through
                // TimeUtil.getMmss.
                helper.setText(R.id.tvShowItemLength, TimeUtil.getMmss(MediaUtil.getDuration(path)));
            }
        }
    }
}
