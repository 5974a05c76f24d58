/*
 * Builds the player-screen binding from an inflated layout. A static table gives each of 13 view
 * ids a slot, mapBindings collects the views into a 14-slot array, and the private constructor
 * passes them to ActivityPlayHengBinding. The layout has no variables, so rebinding does nothing
 * except set and clear one dirty flag under synchronized(this). Unlike most of these screens, the
 * root here must be an StkRelativeLayout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.qysp.spgju.R;

public class ActivityPlayHengBindingImpl extends ActivityPlayHengBinding  {

    /**
     * Slot 0 is the root, so ids start at 1. Here the slots follow the table's order, from
     * videoView at 1 to ivPlayScreen at 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.llPlayTop, 2);
        sViewsWithIds.put(R.id.ivPlayBack, 3);
        sViewsWithIds.put(R.id.ivPlaySound, 4);
        sViewsWithIds.put(R.id.ivPlayPro, 5);
        sViewsWithIds.put(R.id.ivPlayInfo, 6);
        sViewsWithIds.put(R.id.ivPlayShare, 7);
        sViewsWithIds.put(R.id.ivPlayLock, 8);
        sViewsWithIds.put(R.id.llPlayBottom, 9);
        sViewsWithIds.put(R.id.ivPlayStart, 10);
        sViewsWithIds.put(R.id.tvPlayTime, 11);
        sViewsWithIds.put(R.id.sbPlay, 12);
        sViewsWithIds.put(R.id.ivPlayScreen, 13);
    }

    /**
     * 14 is the 13 mapped ids plus the root slot; the count must grow whenever an id is added to
     * the table.
     */
    public ActivityPlayHengBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass order, not slot order. ivPlayBack is the first parameter and
     * the table gives it slot 3, so bindings[3] comes first. The root in slot 0 is cast to
     * StkRelativeLayout before its tag is cleared, so a different root type throws
     * ClassCastException.
     */
    private ActivityPlayHengBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.VideoView) bindings[1]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets mDirtyFlags to 0, so
        // hasPendingBindings turns false after that pass.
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
        // Every id is accepted and nothing is kept, because this layout declares no variables.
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
