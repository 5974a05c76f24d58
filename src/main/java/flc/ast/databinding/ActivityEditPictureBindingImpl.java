/*
 * Builds typed view references for the picture editing screen: the crop view, the zoomable image,
 * the drawing canvas, the text sticker view, tool rows, recycler lists and seek bars. viewIdMap
 * gives 36 view ids slots 1 to 36, and mapBindings fills a 37-slot array from the inflated root.
 * The private constructor casts each slot to its widget type and passes it to
 * ActivityEditPictureBinding. No variables or expressions exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import hfbs.qysp.spgju.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityEditPictureBindingImpl extends ActivityEditPictureBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The constructor below indexes by slot number, not by id, so renumbering an entry means
        // changing the matching cast as well.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivEditPictureBack, 1);
        viewIdMap.put(R.id.tvEditPictureSave, 2);
        viewIdMap.put(R.id.rlEditPictureView, 3);
        viewIdMap.put(R.id.imageViewTouch, 4);
        viewIdMap.put(R.id.cropImgView, 5);
        viewIdMap.put(R.id.myDrawingView, 6);
        viewIdMap.put(R.id.txtStickerView, 7);
        viewIdMap.put(R.id.llEditPictureCut, 8);
        viewIdMap.put(R.id.ivEditPictureCutSel, 9);
        viewIdMap.put(R.id.llEditPictureFilter, 10);
        viewIdMap.put(R.id.ivEditPictureFilterSel, 11);
        viewIdMap.put(R.id.llEditPictureBrush, 12);
        viewIdMap.put(R.id.ivEditPictureBrushSel, 13);
        viewIdMap.put(R.id.llEditPictureText, 14);
        viewIdMap.put(R.id.ivEditPictureTextSel, 15);
        viewIdMap.put(R.id.llEditPictureAdjust, 16);
        viewIdMap.put(R.id.ivEditPictureAdjustSel, 17);
        viewIdMap.put(R.id.tvEditPictureTitle, 18);
        viewIdMap.put(R.id.tvEditPictureRight, 19);
        viewIdMap.put(R.id.rvCutList, 20);
        viewIdMap.put(R.id.rvPicFilterList, 21);
        viewIdMap.put(R.id.llBrushView, 22);
        viewIdMap.put(R.id.rvBrushList, 23);
        viewIdMap.put(R.id.ivBrushPen, 24);
        viewIdMap.put(R.id.sbBrush, 25);
        viewIdMap.put(R.id.ivBrushEraser, 26);
        viewIdMap.put(R.id.llTextView, 27);
        viewIdMap.put(R.id.etText, 28);
        viewIdMap.put(R.id.rvTextList, 29);
        viewIdMap.put(R.id.llAdjustView, 30);
        viewIdMap.put(R.id.ivBrightness, 31);
        viewIdMap.put(R.id.ivContrast, 32);
        viewIdMap.put(R.id.ivSaturation, 33);
        viewIdMap.put(R.id.sbBrightness, 34);
        viewIdMap.put(R.id.sbContrast, 35);
        viewIdMap.put(R.id.sbSaturation, 36);
    }

    public ActivityEditPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 mapped slots plus slot 0 for the root StkLinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewIdMap));
    }
    private ActivityEditPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, which groups views by
        // widget type rather than by slot. The first argument is the CropImageView from slot 5,
        // and the last is the TextStickerView from slot 7. A cast to the wrong type throws
        // ClassCastException when the screen is inflated.
        super(bindingComponent, root, 0
            , (CropImageView) bindings[5]
            , (EditText) bindings[28]
            , (ImageViewTouch) bindings[4]
            , (ImageView) bindings[31]
            , (ImageView) bindings[26]
            , (ImageView) bindings[24]
            , (ImageView) bindings[32]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[33]
            , (StkLinearLayout) bindings[30]
            , (StkLinearLayout) bindings[22]
            , (StkLinearLayout) bindings[16]
            , (StkLinearLayout) bindings[12]
            , (StkLinearLayout) bindings[8]
            , (StkLinearLayout) bindings[10]
            , (StkLinearLayout) bindings[14]
            , (StkLinearLayout) bindings[27]
            , (DrawingView) bindings[6]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[23]
            , (StkRecycleView) bindings[20]
            , (StkRecycleView) bindings[21]
            , (StkRecycleView) bindings[29]
            , (SeekBar) bindings[34]
            , (SeekBar) bindings[25]
            , (SeekBar) bindings[35]
            , (SeekBar) bindings[36]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextStickerView) bindings[7]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, whose own tag was cleared on the line
        // before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this binding uses.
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
        // No variables are declared, so the value is ignored and true is returned for any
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
        // Nothing is bound from expressions, so executing the bindings only clears the flag under
        // the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set. This initializer runs after super(...) and before the
     * constructor body, whose call to invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
