/*
 * Fills the view fields declared by FragmentPlayBinding from the play screen's inflated layout,
 * which is rooted at a StkNestedScrollView. The static table gives each of the fourteen listed
 * view IDs a slot for mapBindings, and the private constructor casts those slots for the
 * superclass constructor. invalidateAll, hasPendingBindings and executeBindings keep mDirtyFlags
 * under a lock on this. Since no variables are declared, executing the bindings only clears the
 * flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.qysp.spgju.R;

public class FragmentPlayBindingImpl extends FragmentPlayBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the fourteen views are numbered 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivVideoImg, 2);
        sViewsWithIds.put(R.id.ivVideoOvrImg, 3);
        sViewsWithIds.put(R.id.tvVideoTime, 4);
        sViewsWithIds.put(R.id.tvVideoSize, 5);
        sViewsWithIds.put(R.id.tvPlayLocation, 6);
        sViewsWithIds.put(R.id.tvPlayNumSize, 7);
        sViewsWithIds.put(R.id.ivPlayVideo, 8);
        sViewsWithIds.put(R.id.rlPublicAlbum, 9);
        sViewsWithIds.put(R.id.ivPublicAlbumImg, 10);
        sViewsWithIds.put(R.id.tvPublicAlbumTime, 11);
        sViewsWithIds.put(R.id.tvPublicAlbumNum, 12);
        sViewsWithIds.put(R.id.rlPrivacyAlbum, 13);
        sViewsWithIds.put(R.id.container5, 14);
    }

    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers those fourteen slots and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 1 (container), slot 14 (container5),
        // slot 8, then slot 10 as a RoundImageView, so the slot numbers jump rather than rise.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (stark.common.basic.view.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[13]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has set all ones, so the flag ends at 1 and a
        // first rebind is requested.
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
