/*
 * Lists HVEProject items from the video editor SDK. Each row shows the cover image, a duration
 * label, and one line that joins the project size with its creation date.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.sdk.HVEProject;
import com.huawei.hms.videoeditor.ui.util.ConvertUtils;
import com.huawei.hms.videoeditor.ui.util.TimeUtils;

import hfbs.qysp.spgju.R;

import java.text.SimpleDateFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class HwAdapter extends StkProviderMultiAdapter<HVEProject> {
    public HwAdapter() {
        addItemProvider(new StkSingleSpanProvider<HVEProject>(140));
        addItemProvider(new HwItemProvider());
    }

    public class HwItemProvider extends BaseItemProvider<HVEProject> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hw;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, HVEProject item) {
            Glide.with(getContext()).load(item.getCoverPath()).into((ImageView) helper.getView(R.id.ivHwItemImg));
            // getDuration() goes straight to TimeUtil.getHHmmss, the same formatter the album
            // thumbnails use, so both screens show durations in one style.
            helper.setText(R.id.tvHwItemLength, TimeUtil.getHHmmss(item.getDuration()));
            // byte2FitMemorySize with precision 1 picks a fitting unit for the byte count. A new
            // SimpleDateFormat in the default locale is built on every bind. It keeps only month
            // and day, so projects from different years can show the same date.
            helper.setText(R.id.tvHwItemDesc, ConvertUtils.byte2FitMemorySize(item.getSize(), 1) + " | " + TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("MM-dd")));
        }
    }
}
