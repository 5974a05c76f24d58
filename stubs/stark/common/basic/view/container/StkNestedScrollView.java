// Stand-in for the stark base framework's StkNestedScrollView container: a plain NestedScrollView.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class StkNestedScrollView extends NestedScrollView {
    public StkNestedScrollView(Context context) {
        super(context);
    }

    public StkNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
