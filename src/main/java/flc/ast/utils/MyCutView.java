package flc.ast.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop frame view of the video crop layout.
 */
public class MyCutView extends View {

    public MyCutView(Context context) {
        super(context);
    }

    public MyCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
