/*
 * Connects the album screen's layout to typed view references. viewIdMap gives each view id a
 * slot, mapBindings fills a 17-slot array from the inflated root, and the private constructor
 * casts each slot and passes it to ActivityAlbumBinding. The layout has no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfbs.qysp.spgju.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slots start at 1 because slot 0 holds the root StkLinearLayout. The 16 ids plus the root
        // give the 17 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAlbumBack, 1);
        viewIdMap.put(R.id.tvAlbumTitle, 2);
        viewIdMap.put(R.id.tvAlbumDesc, 3);
        viewIdMap.put(R.id.llAlbumAllSel, 4);
        viewIdMap.put(R.id.ivAlbumAllSel, 5);
        viewIdMap.put(R.id.tvAlbumAllSel, 6);
        viewIdMap.put(R.id.tvAlbumCancel, 7);
        viewIdMap.put(R.id.tvAlbumEdit, 8);
        viewIdMap.put(R.id.rvAlbumList, 9);
        viewIdMap.put(R.id.ivAlbumNoData, 10);
        viewIdMap.put(R.id.llAlbumBottomView, 11);
        viewIdMap.put(R.id.tvAlbumMove, 12);
        viewIdMap.put(R.id.tvAlbumDownload, 13);
        viewIdMap.put(R.id.tvAlbumShare, 14);
        viewIdMap.put(R.id.tvAlbumDelete, 15);
        viewIdMap.put(R.id.ivAlbumImport, 16);
    }

    public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
    private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. The
        // first view passed is slot 5 (ivAlbumAllSel), not slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (StkLinearLayout) bindings[4]
            , (StkLinearLayout) bindings[11]
            , (StkRecycleView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // After the root's own tag is cleared on the line above, setRootTag stores this binding on
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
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
        // No layout variables exist, so the value is discarded and true is returned for every
        // variableId.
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

    /**
     * This all-ones initializer runs after super(...) returns. The constructor's call to
     * invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
