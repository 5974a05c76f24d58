/*
 * Lists LelinkServiceInfo devices from the Lelink casting SDK by name and styles each row by its
 * isConnect() state. A connected device gets one icon, a colored name and a visible mark. Any
 * other device gets a second icon, white text and a hidden mark.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {
    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<LelinkServiceInfo>(40));
        addItemProvider(new DeviceItemProvider());
    }

    public class DeviceItemProvider extends BaseItemProvider<LelinkServiceInfo> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LelinkServiceInfo item) {
            helper.setText(R.id.tvDeviceItemName, item.getName());
            // isConnect() is read only at bind time, so a change in connection state appears once
            // the adapter rebinds that row. Each branch sets all three views, which keeps a
            // recycled row from mixing the two styles.
            if (item.isConnect()) {
                helper.setImageResource(R.id.ivDeviceItemIcon, R.drawable.atoupsheb);
                helper.setTextColor(R.id.tvDeviceItemName, Color.parseColor("#282FFE"));
                helper.getView(R.id.ivDeviceItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.setImageResource(R.id.ivDeviceItemIcon, R.drawable.atoupshebai);
                helper.setTextColor(R.id.tvDeviceItemName, Color.parseColor("#FFFFFF"));
                helper.getView(R.id.ivDeviceItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
