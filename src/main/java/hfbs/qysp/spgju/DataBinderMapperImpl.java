/*
 * Turns a layout resource id into a new binding for a root view inflated from that layout.
 * Eighteen layouts are recognized, fifteen activity layouts and three fragment layouts, and each
 * has its own implementation class. Every match constructs that class with a null
 * DataBindingComponent and the given root, and any other id yields null.
 */
package hfbs.qysp.spgju;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAlbumBindingImpl;
import flc.ast.databinding.ActivityAlbumPreviewBindingImpl;
import flc.ast.databinding.ActivityEditPictureBindingImpl;
import flc.ast.databinding.ActivityEditVideoBindingImpl;
import flc.ast.databinding.ActivityFormatRecordBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPasswordBindingImpl;
import flc.ast.databinding.ActivityPlayHengBindingImpl;
import flc.ast.databinding.ActivityPlayLocationBindingImpl;
import flc.ast.databinding.ActivitySelFileBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivitySettingsBindingImpl;
import flc.ast.databinding.ActivityVideoCropBindingImpl;
import flc.ast.databinding.ActivityVideoFilterBindingImpl;
import flc.ast.databinding.ActivityVideoStickerBindingImpl;
import flc.ast.databinding.FragmentFormatBindingImpl;
import flc.ast.databinding.FragmentMyBindingImpl;
import flc.ast.databinding.FragmentPlayBindingImpl;

/**
 * Picks the binding class of a layout. Layout ids are compared one by one, since R ids are not
 * constant expressions in every build.
 */
public class DataBinderMapperImpl {

    /**
     * Checks the id against each known layout in turn and returns at the first match. The chosen
     * constructor finds the views under root itself, so root must be the top view of that exact
     * layout.
     */
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.activity_home) {
            // The binding component is null in every branch, so a binding built here never
            // receives a DataBindingComponent.
            return new ActivityHomeBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_sel_video) {
            return new ActivitySelVideoBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_settings) {
            return new ActivitySettingsBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_album) {
            return new ActivityAlbumBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_album_preview) {
            return new ActivityAlbumPreviewBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_edit_picture) {
            return new ActivityEditPictureBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_edit_video) {
            return new ActivityEditVideoBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_format_record) {
            return new ActivityFormatRecordBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_password) {
            return new ActivityPasswordBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_play_heng) {
            return new ActivityPlayHengBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_play_location) {
            return new ActivityPlayLocationBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_sel_file) {
            return new ActivitySelFileBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_video_crop) {
            return new ActivityVideoCropBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_video_filter) {
            return new ActivityVideoFilterBindingImpl(null, root);
        } else if (layoutId == R.layout.activity_video_sticker) {
            return new ActivityVideoStickerBindingImpl(null, root);
        } else if (layoutId == R.layout.fragment_format) {
            return new FragmentFormatBindingImpl(null, root);
        } else if (layoutId == R.layout.fragment_my) {
            // FragmentMyBindingImpl maps 12 view slots from root, one for the root and eleven for
            // its identified views.
            return new FragmentMyBindingImpl(null, root);
        } else if (layoutId == R.layout.fragment_play) {
            return new FragmentPlayBindingImpl(null, root);
        }
        // Null means the layout is not one of the eighteen handled above. A caller must check for
        // null before using the result.
        return null;
    }
}
