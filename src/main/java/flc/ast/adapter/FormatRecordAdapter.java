/*
 * Binds FormatRecordBean fields to the item_format_record layout. The path field is handed to
 * Glide as the image source, and name, size and date are set as given. No formatting or conversion
 * happens here, so whoever fills the bean decides how size and date read.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.util.FormatRecordBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Shows one record per row: an image, then three text fields taken from FormatRecordBean.
 */
public class FormatRecordAdapter extends StkProviderMultiAdapter<FormatRecordBean> {
    public FormatRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<FormatRecordBean>(88));
        addItemProvider(new FormatRecordItemProvider());
    }

    public class FormatRecordItemProvider extends BaseItemProvider<FormatRecordBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FormatRecordBean item) {
            // Glide loads asynchronously and ties the request to the target view, so binding a
            // recycled row replaces that view's earlier load. This keeps a stale image from
            // landing in the wrong row.
            Glide.with(getContext()).load(item.path).into((ImageView) helper.getView(R.id.ivFormatRecordItemImg));
            helper.setText(R.id.tvFormatRecordItemName, item.name);
            helper.setText(R.id.tvFormatRecordItemSize, item.size);
            helper.setText(R.id.tvFormatRecordItemDate, item.date);
        }
    }
}
