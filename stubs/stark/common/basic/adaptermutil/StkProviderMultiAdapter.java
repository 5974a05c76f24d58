// Stand-in for the stark base framework's StkProviderMultiAdapter: a provider multi adapter whose rows are
// drawn by the item provider of view type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int TYPE_ITEM = 1;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return TYPE_ITEM;
    }

    public List<T> getValidData() {
        return getData();
    }
}
