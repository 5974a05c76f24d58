// Stand-in for androidx.databinding's DataBindingUtil (the data binding runtime is not served here).
// As in the real runtime, the app supplies the mapper from layout to binding class: here the class
// <application package>.DataBinderMapperImpl with a static getDataBinder(View root, int layoutId).
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        Context context = root.getContext();
        try {
            Class<?> mapper = Class.forName(context.getPackageName() + ".DataBinderMapperImpl");
            Method getDataBinder = mapper.getMethod("getDataBinder", View.class, int.class);
            return (T) getDataBinder.invoke(null, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + context.getResources().getResourceName(layoutId), e);
        }
    }
}
