/*
 * Concrete binding for the "my" layout, with no variables or expressions. Its static table gives
 * each identified view a slot number. The public constructor asks mapBindings to fill a 12-slot
 * array from the root. The private constructor then casts those slots into the superclass fields,
 * tags the root and marks everything dirty. The dirty flags are the only mutable state:
 * invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them, each
 * under the instance lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.qysp.spgju.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * The key is a view id and the value is that view's slot in the bindings array. Slot 0 is left
     * for the root, so ids use slots 1 to 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMyHead, 1);
        sViewsWithIds.put(R.id.tvMyUserName, 2);
        sViewsWithIds.put(R.id.ivMySettings, 3);
        sViewsWithIds.put(R.id.llMyFblSel, 4);
        sViewsWithIds.put(R.id.tvMyFbl, 5);
        sViewsWithIds.put(R.id.tvMyAbout, 6);
        sViewsWithIds.put(R.id.tvMyAgreement, 7);
        sViewsWithIds.put(R.id.tvMyPrivacy, 8);
        sViewsWithIds.put(R.id.tvMyOpinion, 9);
        sViewsWithIds.put(R.id.rvMyDraft, 10);
        sViewsWithIds.put(R.id.ivMyNoData, 11);
    }

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: the root in slot 0 plus the eleven ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id. For example, R.id.ivMyNoData maps to
        // 11, so bindings[11] fills ivMyNoData. Changing the table without changing these indices
        // would cast the wrong view.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the dirty flag here makes the first rebind run once the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so there is no observed field whose
        // change could require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only clears the flags
        // that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
