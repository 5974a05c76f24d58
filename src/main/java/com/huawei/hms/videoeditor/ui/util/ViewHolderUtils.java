package com.huawei.hms.videoeditor.ui.util;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ViewHolderUtils {

    /**
     * Sets the visibility of two views of the holder.
     */
    public static void setVisibility(BaseViewHolder helper, int id1, int visibility1, int id2, int visibility2) {
        helper.getView(id1).setVisibility(visibility1);
        helper.getView(id2).setVisibility(visibility2);
    }
}
