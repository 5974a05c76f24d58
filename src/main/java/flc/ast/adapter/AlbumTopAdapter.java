/*
 * Shows rows of MyAlbumTopBean, each holding up to six media thumbnails taken from its list, using
 * the BaseRecyclerViewAdapterHelper provider pattern. AlbumTopItemProvider.convert first hides the
 * second line and the later slots, then picks a case by list size, shows the slots it needs, and
 * passes each entry to the static bindItemView. bindItemView loads the thumbnail with Glide and
 * shows a duration label for anything that is not an image. It also reads the shared editMode flag
 * to choose whether a selected or unselected mark appears. Changes to editMode or to an entry's
 * selected flag appear only when the affected rows are bound again.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.videoeditor.ui.util.ImageUtils;
import com.huawei.hms.videoeditor.ui.util.ViewHolderUtils;

import flc.ast.bean.MyAlbumTopBean;

import hfbs.qysp.spgju.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class AlbumTopAdapter extends StkProviderMultiAdapter<MyAlbumTopBean> {

    /**
     * This flag is read only inside bindItemView, so changing it alters nothing on screen until
     * rows are rebound. While it is true every bound slot shows a selection mark, and while it is
     * false the mark is hidden.
     */
    public boolean editMode = false;

    /**
     * Registers the two providers the multi-adapter chooses from. Rows whose view type is 1 go to
     * AlbumTopItemProvider.
     */
    public AlbumTopAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyAlbumTopBean>(380));
        addItemProvider(new AlbumTopItemProvider());
    }

    /**
     * 绑定数据
     *
     * @param adapter         所属适配器
     * @param helper          BaseViewHolder
     * @param path            相册文件路径
     * @param ivAlbumItemImg  图片
     * @param tvAlbumItemTime 视频时长
     * @param selected        是否选中
     * @param ivAlbumItemSel  选中状态
     */
    public static void bindItemView(AlbumTopAdapter adapter, BaseViewHolder helper, String path, int ivAlbumItemImg, int tvAlbumItemTime, boolean selected, int ivAlbumItemSel) {
        // Glide loads the image into the cell's ImageView asynchronously. The same path string
        // also feeds the image check and the duration lookup below.
        Glide.with(adapter.getContext()).load(path).into((ImageView) helper.getView(ivAlbumItemImg));
        // Both branches set visibility because cells are recycled; the duration label is hidden
        // when ImageUtils.isImage(path) is true and otherwise shows the media duration of path.
        if (ImageUtils.isImage(path)) {
            helper.getView(tvAlbumItemTime).setVisibility(View.GONE);
        } else {
            helper.getView(tvAlbumItemTime).setVisibility(View.VISIBLE);
            // MediaUtil.getDuration runs on every bind of a slot that is not an image, and
            // TimeUtil.getHHmmss formats whatever value it returns.
            helper.setText(tvAlbumItemTime, TimeUtil.getHHmmss(MediaUtil.getDuration(path)));
        }
        // Two inputs drive the mark. editMode decides whether it is shown at all, and the entry's
        // selected flag only picks between the two drawables, so a selected entry shows no mark
        // outside edit mode.
        if (adapter.editMode) {
            helper.getView(ivAlbumItemSel).setVisibility(View.VISIBLE);
            if (selected) {
                helper.setImageResource(ivAlbumItemSel, R.drawable.axuanz);
            } else {
                helper.setImageResource(ivAlbumItemSel, R.drawable.aweixuanzhong);
            }
        } else {
            helper.getView(ivAlbumItemSel).setVisibility(View.GONE);
        }
    }

    /**
     * Binds one MyAlbumTopBean row by showing one slot per list entry, in list order, up to six
     * slots.
     */
    public class AlbumTopItemProvider extends BaseItemProvider<MyAlbumTopBean> {

        @Override
        public int getItemViewType() {
            // Every row handled here uses view type 1. The multi-adapter matches this value
            // against the item's type to pick this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_top;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyAlbumTopBean item) {
            // A null or empty list returns before any view is touched, so a recycled cell keeps
            // whatever it showed for its earlier row.
            if (item.getList() == null) return;
            if (item.getList().size() == 0) return;
            // A recycled row may still show the second line and slots 4 to 6 of an earlier bind.
            ViewHolderUtils.setVisibility(helper, R.id.llAlbumTopItemView2, View.GONE, R.id.rlAlbumTop4, View.INVISIBLE);
            ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop5, View.INVISIBLE, R.id.rlAlbumTop6, View.INVISIBLE);
            // Only sizes 1 to 6 have a case. A list with seven or more entries matches none, so
            // after the reset above no slot is bound. Entry i always goes to slot i+1.
            switch (item.getList().size()) {
                case 1:
                    ViewHolderUtils.setVisibility(helper, R.id.llAlbumTopItemView1, View.VISIBLE, R.id.rlAlbumTop1, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop2, View.INVISIBLE, R.id.rlAlbumTop3, View.INVISIBLE);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(0).getPath(), R.id.ivAlbumTopItemImg1, R.id.tvAlbumTopItemLength1, item.getList().get(0).selected, R.id.ivAlbumTopItemSel1);
                    break;
                case 2:
                    ViewHolderUtils.setVisibility(helper, R.id.llAlbumTopItemView1, View.VISIBLE, R.id.rlAlbumTop1, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop2, View.VISIBLE, R.id.rlAlbumTop3, View.INVISIBLE);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(0).getPath(), R.id.ivAlbumTopItemImg1, R.id.tvAlbumTopItemLength1, item.getList().get(0).selected, R.id.ivAlbumTopItemSel1);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(1).getPath(), R.id.ivAlbumTopItemImg2, R.id.tvAlbumTopItemLength2, item.getList().get(1).selected, R.id.ivAlbumTopItemSel2);
                    break;
                case 3:
                    ViewHolderUtils.setVisibility(helper, R.id.llAlbumTopItemView1, View.VISIBLE, R.id.rlAlbumTop1, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop2, View.VISIBLE, R.id.rlAlbumTop3, View.VISIBLE);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(0).getPath(), R.id.ivAlbumTopItemImg1, R.id.tvAlbumTopItemLength1, item.getList().get(0).selected, R.id.ivAlbumTopItemSel1);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(1).getPath(), R.id.ivAlbumTopItemImg2, R.id.tvAlbumTopItemLength2, item.getList().get(1).selected, R.id.ivAlbumTopItemSel2);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(2).getPath(), R.id.ivAlbumTopItemImg3, R.id.tvAlbumTopItemLength3, item.getList().get(2).selected, R.id.ivAlbumTopItemSel3);
                    break;
                // From four entries on, the second line is shown too. Slots 5 and 6 stay invisible
                // from the reset unless a later case shows them.
                case 4:
                    ViewHolderUtils.setVisibility(helper, R.id.llAlbumTopItemView1, View.VISIBLE, R.id.llAlbumTopItemView2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop1, View.VISIBLE, R.id.rlAlbumTop2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop3, View.VISIBLE, R.id.rlAlbumTop4, View.VISIBLE);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(0).getPath(), R.id.ivAlbumTopItemImg1, R.id.tvAlbumTopItemLength1, item.getList().get(0).selected, R.id.ivAlbumTopItemSel1);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(1).getPath(), R.id.ivAlbumTopItemImg2, R.id.tvAlbumTopItemLength2, item.getList().get(1).selected, R.id.ivAlbumTopItemSel2);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(2).getPath(), R.id.ivAlbumTopItemImg3, R.id.tvAlbumTopItemLength3, item.getList().get(2).selected, R.id.ivAlbumTopItemSel3);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(3).getPath(), R.id.ivAlbumTopItemImg4, R.id.tvAlbumTopItemLength4, item.getList().get(3).selected, R.id.ivAlbumTopItemSel4);
                    break;
                case 5:
                    ViewHolderUtils.setVisibility(helper, R.id.llAlbumTopItemView1, View.VISIBLE, R.id.llAlbumTopItemView2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop1, View.VISIBLE, R.id.rlAlbumTop2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop3, View.VISIBLE, R.id.rlAlbumTop4, View.VISIBLE);
                    // Only slot 5 is shown here. Slot 6 keeps the INVISIBLE state set by the reset
                    // above.
                    helper.getView(R.id.rlAlbumTop5).setVisibility(View.VISIBLE);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(0).getPath(), R.id.ivAlbumTopItemImg1, R.id.tvAlbumTopItemLength1, item.getList().get(0).selected, R.id.ivAlbumTopItemSel1);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(1).getPath(), R.id.ivAlbumTopItemImg2, R.id.tvAlbumTopItemLength2, item.getList().get(1).selected, R.id.ivAlbumTopItemSel2);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(2).getPath(), R.id.ivAlbumTopItemImg3, R.id.tvAlbumTopItemLength3, item.getList().get(2).selected, R.id.ivAlbumTopItemSel3);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(3).getPath(), R.id.ivAlbumTopItemImg4, R.id.tvAlbumTopItemLength4, item.getList().get(3).selected, R.id.ivAlbumTopItemSel4);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(4).getPath(), R.id.ivAlbumTopItemImg5, R.id.tvAlbumTopItemLength5, item.getList().get(4).selected, R.id.ivAlbumTopItemSel5);

                    break;
                // Six is the largest size with a layout, and the only case that shows every slot.
                case 6:
                    ViewHolderUtils.setVisibility(helper, R.id.llAlbumTopItemView1, View.VISIBLE, R.id.llAlbumTopItemView2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop1, View.VISIBLE, R.id.rlAlbumTop2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop3, View.VISIBLE, R.id.rlAlbumTop4, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper, R.id.rlAlbumTop5, View.VISIBLE, R.id.rlAlbumTop6, View.VISIBLE);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(0).getPath(), R.id.ivAlbumTopItemImg1, R.id.tvAlbumTopItemLength1, item.getList().get(0).selected, R.id.ivAlbumTopItemSel1);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(1).getPath(), R.id.ivAlbumTopItemImg2, R.id.tvAlbumTopItemLength2, item.getList().get(1).selected, R.id.ivAlbumTopItemSel2);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(2).getPath(), R.id.ivAlbumTopItemImg3, R.id.tvAlbumTopItemLength3, item.getList().get(2).selected, R.id.ivAlbumTopItemSel3);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(3).getPath(), R.id.ivAlbumTopItemImg4, R.id.tvAlbumTopItemLength4, item.getList().get(3).selected, R.id.ivAlbumTopItemSel4);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(4).getPath(), R.id.ivAlbumTopItemImg5, R.id.tvAlbumTopItemLength5, item.getList().get(4).selected, R.id.ivAlbumTopItemSel5);
                    bindItemView(AlbumTopAdapter.this, helper, item.getList().get(5).getPath(), R.id.ivAlbumTopItemImg6, R.id.tvAlbumTopItemLength6, item.getList().get(5).selected, R.id.ivAlbumTopItemSel6);
                    break;
            }
        }
    }
}
