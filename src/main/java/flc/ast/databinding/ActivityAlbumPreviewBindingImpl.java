/*
 * Turns the album preview layout into typed view references for ActivityAlbumPreviewBinding.
 * viewIdMap gives each of 11 view ids a slot, mapBindings fills a 12-slot array from the root, and
 * the private constructor casts the slots and passes them up. No expressions are bound, so the
 * dirty flag only marks that a rebind was requested, and executeBindings just resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfbs.qysp.spgju.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAlbumPreviewBindingImpl extends ActivityAlbumPreviewBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAlbumPreviewBack, 1);
        viewIdMap.put(R.id.tvAlbumPreviewDate, 2);
        viewIdMap.put(R.id.tvAlbumPreviewTime, 3);
        viewIdMap.put(R.id.ivAlbumPreviewShare, 4);
        viewIdMap.put(R.id.ivAlbumPreviewImg, 5);
        viewIdMap.put(R.id.videoView, 6);
        viewIdMap.put(R.id.ivVideoPlay, 7);
        viewIdMap.put(R.id.ivAlbumPreviewEdit, 8);
        viewIdMap.put(R.id.ivAlbumPreviewMove, 9);
        viewIdMap.put(R.id.ivAlbumPreviewDownload, 10);
        viewIdMap.put(R.id.ivAlbumPreviewDelete, 11);
    }

    public ActivityAlbumPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: index 0 for the root StkLinearLayout plus the 11 mapped ids. Adding
        // an id to the map means raising this count to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ActivityAlbumPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects. For example, videoView
        // from slot 6 is the last argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (VideoView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so a later executeBindings call clears
        // it.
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
        // The flag is read under the same lock that invalidateAll and executeBindings hold when
        // they write it.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
