package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.util.n50;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Shows one record per row: an image, then three text fields taken from n50.
 */
public class FormatRecordAdapter extends StkProviderMultiAdapter<n50> {
    public FormatRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<n50>(88));
        addItemProvider(new FormatRecordItemProvider());
    }

    public class FormatRecordItemProvider extends BaseItemProvider<n50> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, n50 item) {
            // Field a is handed to Glide as the image source; b, c and d are shown as they are,
            // with no formatting here.
            Glide.with(getContext()).load(item.a).into((ImageView) helper.getView(R.id.ivFormatRecordItemImg));
            helper.setText(R.id.tvFormatRecordItemName, item.b);
            helper.setText(R.id.tvFormatRecordItemSize, item.c);
            helper.setText(R.id.tvFormatRecordItemDate, item.d);
        }
    }
}
