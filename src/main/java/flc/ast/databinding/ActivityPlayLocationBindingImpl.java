/*
 * Wires the local video list layout to ActivityPlayLocationBinding. Nine view ids are given slots
 * 1 to 9, mapBindings fills a 10-slot array with slot 0 for the root, and the private constructor
 * passes them on in the superclass parameter order. There are no variables or observed fields, so
 * binding work is limited to setting and clearing one flag under synchronized(this).
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.qysp.spgju.R;

public class ActivityPlayLocationBindingImpl extends ActivityPlayLocationBinding  {

    /**
     * The slots follow the layout order shown here, with the title bar first at 1 and the no-data
     * image last at 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPlayLocationTitle, 1);
        sViewsWithIds.put(R.id.ivPlayLocationBack, 2);
        sViewsWithIds.put(R.id.tvPlayLocationSearch, 3);
        sViewsWithIds.put(R.id.rlPlayLocationSearch, 4);
        sViewsWithIds.put(R.id.ivPlayLocationSearchCancel, 5);
        sViewsWithIds.put(R.id.etPlayLocationSearch, 6);
        sViewsWithIds.put(R.id.ivPlayLocationSearch, 7);
        sViewsWithIds.put(R.id.rvPlayLocationList, 8);
        sViewsWithIds.put(R.id.ivPlayLocationNoData, 9);
    }

    /**
     * 10 slots are 9 mapped ids plus the root at index 0; the count and the table have to stay in
     * step.
     */
    public ActivityPlayLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Example of the ordering: etPasswordAnswer-style lookups apply here as etPlayLocationSearch,
     * the first parameter, which sits in slot 6, so bindings[6] leads. The root in slot 0 has to
     * be an StkLinearLayout for its cast to succeed.
     */
    private ActivityPlayLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; the flag set under the lock just above is what
        // hasPendingBindings reports until the rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
