/*
 * Binds album rows in which each MyAlbumBottomBean holds up to six MyAlbumItemBean entries, laid
 * out in two rows of three slots. The adapter registers two providers: a StkSingleSpanProvider
 * built with 380, and AlbumBottomProvider for view type 1. convert first hides the second row and
 * slots 4 to 6, then shows the slots that the list size needs and calls bindItem once for each
 * entry, in order. bindItem loads the thumbnail with Glide, shows a duration label only for files
 * that are not images, and shows a selection marker only while the public editMode flag is set.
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

import flc.ast.bean.MyAlbumBottomBean;
import flc.ast.bean.MyAlbumItemBean;

import hfbs.qysp.spgju.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class AlbumBottomAdapter extends StkProviderMultiAdapter<MyAlbumBottomBean> {

    /**
     * Read only inside bindItem, so a change shows on rows only after they are bound again, for
     * example after notifyDataSetChanged.
     */
    public boolean editMode = false;

    public AlbumBottomAdapter() {
        // Registered before the provider for view type 1; the value 380 is passed through as it
        // stands.
        addItemProvider(new StkSingleSpanProvider<MyAlbumBottomBean>(380));

        addItemProvider(new AlbumBottomProvider());
    }

    private class AlbumBottomProvider extends BaseItemProvider {

        /**
         * The multi-type adapter picks this provider for items whose type is 1.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            // A list longer than six entries matches no case below, so only the reset is applied
            // and no slot is bound.
            List<MyAlbumItemBean> list = ((MyAlbumBottomBean) item).getList();
            // Returns before any view is touched.
            if (list == null || list.size() == 0) {
                return;
            }
            // A recycled holder may still show the second row and slots 4 to 6 of an earlier bind.
            ViewHolderUtils.setVisibility(helper,
                    R.id.llAlbumBottomItemView2, View.GONE, R.id.rlAlbumBottom4, View.INVISIBLE);
            ViewHolderUtils.setVisibility(helper,
                    R.id.rlAlbumBottom5, View.INVISIBLE, R.id.rlAlbumBottom6, View.INVISIBLE);

            // Lists of 1 to 3 entries use only the first row, whose unused slots are made
            // INVISIBLE so the used ones keep their positions; lists of 4 to 6 also show the
            // second row. For example, a list of 2 shows slots 1 and 2, hides slot 3, and leaves
            // the second row GONE from the reset.
            switch (list.size()) {
                case 1:
                    ViewHolderUtils.setVisibility(helper,
                            R.id.llAlbumBottomItemView1, View.VISIBLE, R.id.rlAlbumBottom1, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom2, View.INVISIBLE, R.id.rlAlbumBottom3, View.INVISIBLE);
                    bindItem(
                            helper,
                            list.get(0).getPath(),
                            R.id.ivAlbumBottomItemImg1,
                            R.id.tvAlbumBottomItemLength1,
                            list.get(0).selected,
                            R.id.ivAlbumBottomItemSel1
                    );
                    break;
                case 2:
                    ViewHolderUtils.setVisibility(helper,
                            R.id.llAlbumBottomItemView1, View.VISIBLE, R.id.rlAlbumBottom1, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom2, View.VISIBLE, R.id.rlAlbumBottom3, View.INVISIBLE);
                    bindItem(
                            helper,
                            list.get(0).getPath(),
                            R.id.ivAlbumBottomItemImg1,
                            R.id.tvAlbumBottomItemLength1,
                            list.get(0).selected,
                            R.id.ivAlbumBottomItemSel1
                    );
                    bindItem(
                            helper,
                            list.get(1).getPath(),
                            R.id.ivAlbumBottomItemImg2,
                            R.id.tvAlbumBottomItemLength2,
                            list.get(1).selected,
                            R.id.ivAlbumBottomItemSel2
                    );
                    break;
                case 3:
                    ViewHolderUtils.setVisibility(helper,
                            R.id.llAlbumBottomItemView1, View.VISIBLE, R.id.rlAlbumBottom1, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom2, View.VISIBLE, R.id.rlAlbumBottom3, View.VISIBLE);
                    bindItem(
                            helper,
                            list.get(0).getPath(),
                            R.id.ivAlbumBottomItemImg1,
                            R.id.tvAlbumBottomItemLength1,
                            list.get(0).selected,
                            R.id.ivAlbumBottomItemSel1
                    );
                    bindItem(
                            helper,
                            list.get(1).getPath(),
                            R.id.ivAlbumBottomItemImg2,
                            R.id.tvAlbumBottomItemLength2,
                            list.get(1).selected,
                            R.id.ivAlbumBottomItemSel2
                    );
                    bindItem(
                            helper,
                            list.get(2).getPath(),
                            R.id.ivAlbumBottomItemImg3,
                            R.id.tvAlbumBottomItemLength3,
                            list.get(2).selected,
                            R.id.ivAlbumBottomItemSel3
                    );
                    break;
                // Slots 5 and 6 stay INVISIBLE from the reset, so entry 4 sits alone at the start
                // of the second row.
                case 4:
                    ViewHolderUtils.setVisibility(helper,
                            R.id.llAlbumBottomItemView1, View.VISIBLE, R.id.llAlbumBottomItemView2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom1, View.VISIBLE, R.id.rlAlbumBottom2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom3, View.VISIBLE, R.id.rlAlbumBottom4, View.VISIBLE);
                    bindItem(
                            helper,
                            list.get(0).getPath(),
                            R.id.ivAlbumBottomItemImg1,
                            R.id.tvAlbumBottomItemLength1,
                            list.get(0).selected,
                            R.id.ivAlbumBottomItemSel1
                    );
                    bindItem(
                            helper,
                            list.get(1).getPath(),
                            R.id.ivAlbumBottomItemImg2,
                            R.id.tvAlbumBottomItemLength2,
                            list.get(1).selected,
                            R.id.ivAlbumBottomItemSel2
                    );
                    bindItem(
                            helper,
                            list.get(2).getPath(),
                            R.id.ivAlbumBottomItemImg3,
                            R.id.tvAlbumBottomItemLength3,
                            list.get(2).selected,
                            R.id.ivAlbumBottomItemSel3
                    );
                    bindItem(
                            helper,
                            list.get(3).getPath(),
                            R.id.ivAlbumBottomItemImg4,
                            R.id.tvAlbumBottomItemLength4,
                            list.get(3).selected,
                            R.id.ivAlbumBottomItemSel4
                    );
                    break;
                // Slot 6 stays INVISIBLE from the reset, keeping slot 5 in its column.
                case 5:
                    ViewHolderUtils.setVisibility(helper,
                            R.id.llAlbumBottomItemView1, View.VISIBLE, R.id.llAlbumBottomItemView2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom1, View.VISIBLE, R.id.rlAlbumBottom2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom3, View.VISIBLE, R.id.rlAlbumBottom4, View.VISIBLE);
                    // With five items the odd slot is switched on by itself. The ViewHolderUtils calls
                    // take the slots in pairs.
                    helper.getView(R.id.rlAlbumBottom5).setVisibility(View.VISIBLE);
                    bindItem(
                            helper,
                            list.get(0).getPath(),
                            R.id.ivAlbumBottomItemImg1,
                            R.id.tvAlbumBottomItemLength1,
                            list.get(0).selected,
                            R.id.ivAlbumBottomItemSel1
                    );
                    bindItem(
                            helper,
                            list.get(1).getPath(),
                            R.id.ivAlbumBottomItemImg2,
                            R.id.tvAlbumBottomItemLength2,
                            list.get(1).selected,
                            R.id.ivAlbumBottomItemSel2
                    );
                    bindItem(
                            helper,
                            list.get(2).getPath(),
                            R.id.ivAlbumBottomItemImg3,
                            R.id.tvAlbumBottomItemLength3,
                            list.get(2).selected,
                            R.id.ivAlbumBottomItemSel3
                    );
                    bindItem(
                            helper,
                            list.get(3).getPath(),
                            R.id.ivAlbumBottomItemImg4,
                            R.id.tvAlbumBottomItemLength4,
                            list.get(3).selected,
                            R.id.ivAlbumBottomItemSel4
                    );
                    bindItem(
                            helper,
                            list.get(4).getPath(),
                            R.id.ivAlbumBottomItemImg5,
                            R.id.tvAlbumBottomItemLength5,
                            list.get(4).selected,
                            R.id.ivAlbumBottomItemSel5
                    );
                    break;
                // A full row pair: every slot is visible and each of the six entries is bound in
                // list order to the slot with the same number.
                case 6:
                    ViewHolderUtils.setVisibility(helper,
                            R.id.llAlbumBottomItemView1, View.VISIBLE, R.id.llAlbumBottomItemView2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom1, View.VISIBLE, R.id.rlAlbumBottom2, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom3, View.VISIBLE, R.id.rlAlbumBottom4, View.VISIBLE);
                    ViewHolderUtils.setVisibility(helper,
                            R.id.rlAlbumBottom5, View.VISIBLE, R.id.rlAlbumBottom6, View.VISIBLE);
                    bindItem(
                            helper,
                            list.get(0).getPath(),
                            R.id.ivAlbumBottomItemImg1,
                            R.id.tvAlbumBottomItemLength1,
                            list.get(0).selected,
                            R.id.ivAlbumBottomItemSel1
                    );
                    bindItem(
                            helper,
                            list.get(1).getPath(),
                            R.id.ivAlbumBottomItemImg2,
                            R.id.tvAlbumBottomItemLength2,
                            list.get(1).selected,
                            R.id.ivAlbumBottomItemSel2
                    );
                    bindItem(
                            helper,
                            list.get(2).getPath(),
                            R.id.ivAlbumBottomItemImg3,
                            R.id.tvAlbumBottomItemLength3,
                            list.get(2).selected,
                            R.id.ivAlbumBottomItemSel3
                    );
                    bindItem(
                            helper,
                            list.get(3).getPath(),
                            R.id.ivAlbumBottomItemImg4,
                            R.id.tvAlbumBottomItemLength4,
                            list.get(3).selected,
                            R.id.ivAlbumBottomItemSel4
                    );
                    bindItem(
                            helper,
                            list.get(4).getPath(),
                            R.id.ivAlbumBottomItemImg5,
                            R.id.tvAlbumBottomItemLength5,
                            list.get(4).selected,
                            R.id.ivAlbumBottomItemSel5
                    );
                    bindItem(
                            helper,
                            list.get(5).getPath(),
                            R.id.ivAlbumBottomItemImg6,
                            R.id.tvAlbumBottomItemLength6,
                            list.get(5).selected,
                            R.id.ivAlbumBottomItemSel6
                    );
                    break;
            }
        }
    }

    /**
     * Takes the entry's path and the ids of the slot's thumbnail, duration label and selection
     * marker; every view it touches is set explicitly, so nothing carries over from the item the
     * holder showed before.
     */
    private void bindItem(BaseViewHolder helper, String path, int ivThumbId, int tvId, boolean selected, int imgSelId) {
        // Glide loads the thumbnail into the slot's ImageView and replaces any earlier request for
        // that same view.
        Glide.with(getContext()).load(path).into((ImageView) helper.getView(ivThumbId));
        if (ImageUtils.isImage(path)) {
            helper.getView(tvId).setVisibility(View.GONE);
        } else {
            helper.getView(tvId).setVisibility(View.VISIBLE);
            // For a file that is not an image, the duration is read from the file itself on every
            // bind and shown as hours, minutes and seconds.
            long length = MediaUtil.getDuration(path);
            helper.setText(tvId, TimeUtil.getHHmmss(length));
        }
        // selection markers are only shown in edit mode
        if (editMode) {
            // Both marker drawables are set explicitly, so a recycled marker never keeps the
            // previous item's state: axuanz if the entry is selected, aweixuanzhong if not.
            helper.getView(imgSelId).setVisibility(View.VISIBLE);
            if (selected) {
                helper.setImageResource(imgSelId, R.drawable.axuanz);
            } else {
                helper.setImageResource(imgSelId, R.drawable.aweixuanzhong);
            }
        } else {
            // Outside edit mode the selected flag is ignored and the marker takes up no space.
            helper.getView(imgSelId).setVisibility(View.GONE);
        }
    }

}
