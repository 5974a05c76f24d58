/*
 * Binds SelectMediaEntity items into rows that show a thumbnail, a name, size with modification
 * date, and duration. LocationItemProvider fills each row in convert and reads the shared keyword
 * field to decide whether part of the name is highlighted.
 */
package flc.ast.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.util.ConvertUtils;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.TimeUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import hfbs.qysp.spgju.R;

import java.text.SimpleDateFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class LocationAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Rows read this only while being bound, so rows already on screen keep their old text until
     * they are rebound. An empty value shows names unchanged.
     */
    public String keyword = "";

    public LocationAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new LocationItemProvider());
    }

    public class LocationItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_location;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            SelectMediaEntity selectMediaEntity = (SelectMediaEntity) data;
            Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) helper.getView(R.id.ivLocationItemImg));
            if (TextUtils.isEmpty(keyword)) {
                helper.setText(R.id.tvLocationItemName, selectMediaEntity.getMediaName());
            } else {
                // Splits the name at the first match of keyword. For the name "holiday.mp4" and
                // the keyword "day", index is 4 and kLen is 3, giving the pieces "holi", "day" and
                // ".mp4".
                int index = selectMediaEntity.getMediaName().indexOf(keyword);
                int kLen = keyword.length();
                // Each piece is HTML-escaped before Html.fromHtml, so a < or & in a file name
                // shows as written. Only the middle piece is wrapped in a font color tag.
                helper.setText(R.id.tvLocationItemName, Html.fromHtml(TextUtils.htmlEncode(selectMediaEntity.getMediaName().substring(0, index)) + "<font color=#282FFE>" + TextUtils.htmlEncode(selectMediaEntity.getMediaName().substring(index, index + kLen)) + "</font>" + TextUtils.htmlEncode(selectMediaEntity.getMediaName().substring(index + kLen, selectMediaEntity.getMediaName().length()))));
            }
            // The formatted size and the file's last-modified time in yyyy-MM-dd form are joined
            // by one space into one label.
            helper.setText(R.id.tvLocationItemSizeDate, ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize()) + " " + TimeUtils.millis2String(FileUtils.getFileLastModified(selectMediaEntity.getPath()), new SimpleDateFormat("yyyy-MM-dd")));
            helper.setText(R.id.tvLocationItemLength, TimeUtil.getHHmmss(selectMediaEntity.getDuration()));
        }
    }
}
