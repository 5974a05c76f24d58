/*
 * Concrete binding for the video editor layout. A static table gives each view id a slot number.
 * The public constructor asks ViewDataBinding.mapBindings to fill an array of those slots from the
 * inflated root, and the private constructor casts each slot to its view type and passes it up.
 * There are no binding expressions, so the dirty-flag methods only record and clear one pending
 * bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.qysp.spgju.R;

public class ActivityEditVideoBindingImpl extends ActivityEditVideoBinding  {

    /**
     * Keys are view ids and values are slot indexes from 1 to 32. Slot 0 is left for the root,
     * which is why mapBindings is asked for 33 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvEditVideoTitle, 2);
        sViewsWithIds.put(R.id.tvEditVideoSave, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.tvTextSticker, 6);
        sViewsWithIds.put(R.id.ivVideoPlay, 7);
        sViewsWithIds.put(R.id.tvEditVideoRight, 8);
        sViewsWithIds.put(R.id.trackView, 9);
        sViewsWithIds.put(R.id.rvFilter, 10);
        sViewsWithIds.put(R.id.rvSticker, 11);
        sViewsWithIds.put(R.id.llText, 12);
        sViewsWithIds.put(R.id.etText, 13);
        sViewsWithIds.put(R.id.rvColor, 14);
        sViewsWithIds.put(R.id.llSpeed, 15);
        sViewsWithIds.put(R.id.tvSpeedHalf, 16);
        sViewsWithIds.put(R.id.tvSpeed1, 17);
        sViewsWithIds.put(R.id.tvSpeed2, 18);
        sViewsWithIds.put(R.id.tvSpeed3, 19);
        sViewsWithIds.put(R.id.tvSpeed4, 20);
        sViewsWithIds.put(R.id.tvSpeed5, 21);
        sViewsWithIds.put(R.id.sbSpeed, 22);
        sViewsWithIds.put(R.id.llEditVideoCut, 23);
        sViewsWithIds.put(R.id.ivCutSel, 24);
        sViewsWithIds.put(R.id.llEditVideoFilter, 25);
        sViewsWithIds.put(R.id.ivFilterSel, 26);
        sViewsWithIds.put(R.id.llEditVideoSticker, 27);
        sViewsWithIds.put(R.id.ivStickerSel, 28);
        sViewsWithIds.put(R.id.llEditVideoText, 29);
        sViewsWithIds.put(R.id.ivTextSel, 30);
        sViewsWithIds.put(R.id.llEditVideoSpeed, 31);
        sViewsWithIds.put(R.id.ivSpeedSel, 32);
    }

    public ActivityEditVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the include table means no included layouts are resolved, only the root
        // and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityEditVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given; for example, etText comes from
        // bindings[13] because R.id.etText was put with 13. The local-field count of 0 matches
        // onFieldChange, which observes nothing. A cast that disagrees with the layout's actual
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[23]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[25]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[31]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[27]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[29]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[15]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
            , (stark.common.basic.view.container.StkRecycleView) bindings[14]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (android.widget.SeekBar) bindings[22]
            , (com.valtaza.imgedit.view.StickerView) bindings[5]
            , (com.banshengyanyu.bottomtrackviewlib.BottomTrackView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (com.valtaza.imgedit.view.TextStickerView) bindings[6]
            , (android.widget.VideoView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It narrows the
        // flags to one pending bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so a value set here is seen
        // by hasPendingBindings and executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings the value is 0, and it stays 0
            // until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
