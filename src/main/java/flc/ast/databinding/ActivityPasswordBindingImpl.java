/*
 * Binds the password screen's layout to typed view references. A static table gives each view id a
 * slot, and the public constructor has the view tree scanned into an array of those slots. The
 * private constructor then hands the slots to the superclass. The layout has no variables or
 * observed fields, so the only binding state is the dirty-flag word: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero, each inside synchronized(this).
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.qysp.spgju.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding  {

    /**
     * Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the root
     * view, so the 38 ids here take slots 1 to 38. Changing a slot number changes which index the
     * private constructor must read, so both places have to be edited together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPasswordBack, 1);
        sViewsWithIds.put(R.id.layoutPassword, 2);
        sViewsWithIds.put(R.id.ivPasswordLock, 3);
        sViewsWithIds.put(R.id.tvPasswordHint, 4);
        sViewsWithIds.put(R.id.ivPasswordDot1, 5);
        sViewsWithIds.put(R.id.ivPasswordDot2, 6);
        sViewsWithIds.put(R.id.ivPasswordDot3, 7);
        sViewsWithIds.put(R.id.ivPasswordDot4, 8);
        sViewsWithIds.put(R.id.ivPasswordDot5, 9);
        sViewsWithIds.put(R.id.ivPasswordDot6, 10);
        sViewsWithIds.put(R.id.tvPasswordForget, 11);
        sViewsWithIds.put(R.id.rlNum1, 12);
        sViewsWithIds.put(R.id.ivPasswordNum1, 13);
        sViewsWithIds.put(R.id.rlNum2, 14);
        sViewsWithIds.put(R.id.ivPasswordNum2, 15);
        sViewsWithIds.put(R.id.rlNum3, 16);
        sViewsWithIds.put(R.id.ivPasswordNum3, 17);
        sViewsWithIds.put(R.id.rlNum4, 18);
        sViewsWithIds.put(R.id.ivPasswordNum4, 19);
        sViewsWithIds.put(R.id.rlNum5, 20);
        sViewsWithIds.put(R.id.ivPasswordNum5, 21);
        sViewsWithIds.put(R.id.rlNum6, 22);
        sViewsWithIds.put(R.id.ivPasswordNum6, 23);
        sViewsWithIds.put(R.id.rlNum7, 24);
        sViewsWithIds.put(R.id.ivPasswordNum7, 25);
        sViewsWithIds.put(R.id.rlNum8, 26);
        sViewsWithIds.put(R.id.ivPasswordNum8, 27);
        sViewsWithIds.put(R.id.rlNum9, 28);
        sViewsWithIds.put(R.id.ivPasswordNum9, 29);
        sViewsWithIds.put(R.id.ivPasswordClear, 30);
        sViewsWithIds.put(R.id.rlNum0, 31);
        sViewsWithIds.put(R.id.ivPasswordNum0, 32);
        sViewsWithIds.put(R.id.ivPasswordRight, 33);
        sViewsWithIds.put(R.id.layoutAnswer, 34);
        sViewsWithIds.put(R.id.tvAnswerProblem, 35);
        sViewsWithIds.put(R.id.ivAnswerChange, 36);
        sViewsWithIds.put(R.id.etPasswordAnswer, 37);
        sViewsWithIds.put(R.id.ivAnswerComp, 38);
    }

    /**
     * Asks for 39 slots, the 38 mapped ids plus the root in slot 0, with no include data. A mapped
     * view that is not in the inflated layout leaves its slot null, and that null is what the
     * superclass receives.
     */
    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    /**
     * Slots are passed in the order of the superclass parameters, not in slot order. For example,
     * etPasswordAnswer gets slot 37 from the table and is the first view argument, bindings[37].
     * The 0 is the count of observed local fields. The root cast requires the layout root to be an
     * StkLinearLayout, or it throws ClassCastException.
     */
    private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[34]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[31]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[12]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[14]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[16]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[18]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[20]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[22]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[24]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[26]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it only schedules executeBindings and does not run it
        // here.
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings next runs, since those are the only writers of
     * the flag word shown here; a new instance reports true because of the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is reported as set while nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed local fields, no change can ask for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so it writes to no view and only resets the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
