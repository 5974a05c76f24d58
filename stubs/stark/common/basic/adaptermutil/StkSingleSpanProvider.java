// Stand-in for the stark base framework's StkSingleSpanProvider: a provider that only describes the row size
// (in dp) of its adapter; its own view type is never used by plain rows, so it never draws a row.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int TYPE_SINGLE_SPAN = 0x7ff00001;
    private final int mSize;

    public StkSingleSpanProvider(int size) {
        mSize = size;
    }

    public int getSize() {
        return mSize;
    }

    @Override
    public int getItemViewType() {
        return TYPE_SINGLE_SPAN;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
