/*
 * Shows the user's profile, a grid of saved editing drafts and a chosen option from a three-row
 * picker, and wires the settings, terms, feedback, about and privacy entries. Drafts come from
 * MainViewModel's draft LiveData and are drawn by showDraftList. Any delete or rename goes through
 * HVEProjectManager and then calls initDraftProjects, so the grid redraws. Tapping a draft stores
 * its project id in selId before the popup menu opens, and the menu and the rename dialog act on
 * that id. The picker dialog changes selFbl in memory only; its confirm button saves it to SPUtil
 * and its cancel button reloads the saved value.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.ui.SafeIntent;
import com.huawei.hms.videoeditor.sdk.HVEProjectManager;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.viewmodel.MainViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;

import flc.ast.activity.SettingsActivity;
import flc.ast.adapter.HwAdapter;
import flc.ast.databinding.FragmentMyBinding;

import hfbs.qysp.spgju.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkLinearLayout;

public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {

    /**
     * Rows of the picker dialog, found in myFblDialog; their clicks land in onClickCallback.
     */
    private StkLinearLayout dialog480;
    private StkLinearLayout dialog720;
    private StkLinearLayout dialog1080;
    /**
     * Built once in initView and reused each time it is shown.
     */
    private Dialog myFblDialog;
    /**
     * Index 0, 1 or 2 of the chosen row; 1 is the fallback when SPUtil has nothing under
     * MY_SEL_FBL. While the dialog is open it can differ from the saved value.
     */
    private int selFbl = 1;
    /**
     * Check marks of the three rows, in the same order as selFbl 0, 1 and 2.
     */
    private ImageView dialogSel1;
    private ImageView dialogSel2;
    private ImageView dialogSel3;
    private HwAdapter hwAdapter;
    private MainViewModel mainViewModel;
    /**
     * Project id of the draft tapped last; set in onItemClickCallback and read by the menu actions
     * and the rename confirm.
     */
    private String selId;
    private Dialog myRenameDialog;
    private EditText dialogRename;

    /**
     * Hides all three check marks so the caller can then show exactly one; INVISIBLE keeps each
     * row's layout from shifting.
     */
    private void clearView() {
        dialogSel1.setVisibility(View.INVISIBLE);
        dialogSel2.setVisibility(View.INVISIBLE);
        dialogSel3.setVisibility(View.INVISIBLE);
    }

    /**
     * Live profile data is used only when the user system is supported and a user is logged in;
     * both other branches show the default avatar and name.
     */
    private void getUserInfo() {
        if (UserSysEventProxy.getInstance().supportUserSys()) {
            if (UserModule.userManager().isLogin()) {
                // Called on each resume, so the observer of an earlier resume goes first.
                UserModule.userManager().getUserLiveData().removeObservers(this);
                // The fragment is the lifecycle owner, so the subscription ends with it. A null
                // user, an empty head_url or an empty nickname each fall back on their own, so a
                // user with a nickname but no picture gets the default avatar and their own name.
                UserModule.userManager().getUserLiveData().observe(this, new Observer<User>() {
                    @Override
                    public void onChanged(User user) {
                        if (user == null) {
                            mDataBinding.ivMyHead.setImageResource(R.drawable.atouxiang);
                            mDataBinding.tvMyUserName.setText(R.string.use_name);
                        } else {
                            if (user.head_url == null || TextUtils.isEmpty(user.head_url)) {
                                mDataBinding.ivMyHead.setImageResource(R.drawable.atouxiang);
                            } else {
                                Glide.with((Activity) mActivity).load(user.head_url).into(mDataBinding.ivMyHead);
                            }

                            if (user.nickname == null || TextUtils.isEmpty(user.nickname)) {
                                mDataBinding.tvMyUserName.setText(R.string.use_name);
                            } else {
                                mDataBinding.tvMyUserName.setText(user.nickname);
                            }
                        }
                    }
                });
            } else {
                mDataBinding.ivMyHead.setImageResource(R.drawable.atouxiang);
                mDataBinding.tvMyUserName.setText(R.string.use_name);
            }
        } else {
            mDataBinding.ivMyHead.setImageResource(R.drawable.atouxiang);
            mDataBinding.tvMyUserName.setText(R.string.use_name);
        }
    }

    /**
     * Switches between the grid and the no-data image. An empty list leaves the adapter's old
     * items in place, but the grid is hidden.
     */
    private void showDraftList(List uiDraftInfoList) {
        if (uiDraftInfoList.size() > 0) {
            hwAdapter.setList(uiDraftInfoList);
            mDataBinding.rvMyDraft.setVisibility(View.VISIBLE);
            mDataBinding.ivMyNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMyDraft.setVisibility(View.GONE);
            mDataBinding.ivMyNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches a popup list to the tapped item. The position given to onSelect is the index in
     * moreList, so reordering the strings changes which action runs.
     */
    private void moreDialog(View view, String path) {
        String[] moreList = new String[] {
            getString(R.string.delete_text), getString(R.string.edit_text), getString(R.string.rename_text)
        };
        new XPopup.Builder(mContext)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .borderRadius(15.0f)
            .atView(view)
            .asAttachList(moreList, new int[] {}, new OnSelectListener() {

                @Override
                public void onSelect(int position, String text) {
                    switch (position) {
                        case 0:
                            // Deleting by selId and then reloading makes the LiveData emit again,
                            // and showDraftList redraws the grid.
                            HVEProjectManager.deleteProject(selId);
                            mainViewModel.initDraftProjects();
                            break;
                        case 1:
                            // Opens VideoClipsActivity on the chosen draft, passing its id under
                            // projectId together with a view type and a flag.
                            SafeIntent editIntent = new SafeIntent(new Intent());
                            editIntent.setClass(mContext, VideoClipsActivity.class);
                            editIntent.putExtra("clipsViewType", 3);
                            editIntent.putExtra("extra_from_self_mode", true);
                            editIntent.putExtra("projectId", selId);
                            startActivity(editIntent);
                            break;
                        case 2:
                            // Clears text left from an earlier rename before the shared dialog is
                            // shown.
                            dialogRename.setText("");
                            myRenameDialog.show();
                            break;
                    }
                }
            }, 0, 0)
            .show();
    }

    /**
     * Builds the picker dialog once. Its width is 80 percent of the screen, so on a
     * 1080-pixel-wide display lp.width becomes 864. Every row and button routes to this fragment's
     * onClickCallback.
     */
    private void myFblDialog() {
        myFblDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_fbl, null);
        myFblDialog.setContentView(view);
        myFblDialog.setCancelable(true);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);

        dialogSel1 = view.findViewById(R.id.ivDialogMyFblSel1);
        dialogSel2 = view.findViewById(R.id.ivDialogMyFblSel2);
        dialogSel3 = view.findViewById(R.id.ivDialogMyFblSel3);
        dialog480 = view.findViewById(R.id.llDialogMyFbl480);
        dialog720 = view.findViewById(R.id.llDialogMyFbl720);
        dialog1080 = view.findViewById(R.id.llDialogMyFbl1080);
        dialog480.setOnClickListener(this);
        dialog720.setOnClickListener(this);
        dialog1080.setOnClickListener(this);
        TextView tvCancel = view.findViewById(R.id.tvDialogMyFblCancel);
        TextView tvRight = view.findViewById(R.id.tvDialogMyFblRight);
        tvCancel.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    /**
     * Built the same way as the picker but 90 percent wide, which gives 972 pixels on a 1080-pixel
     * screen. Its two buttons are handled in onClickCallback.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);

        dialogRename = view.findViewById(R.id.etDialogRename);

        TextView tvCancel = view.findViewById(R.id.tvDialogRenameCancel);
        TextView tvRight = view.findViewById(R.id.tvDialogRenameRight);
        tvCancel.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    /**
     * Brings both the page label and the dialog check mark in line with selFbl. A value outside 0
     * to 2 leaves all marks hidden and the label unchanged.
     */
    private void setFblInfo() {
        clearView();
        switch (selFbl) {
            case 0:
                mDataBinding.tvMyFbl.setText(R.string.fbl_text1);
                dialogSel1.setVisibility(View.VISIBLE);
                break;
            case 1:
                mDataBinding.tvMyFbl.setText(R.string.fbl_text2);
                dialogSel2.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.tvMyFbl.setText(R.string.fbl_text3);
                dialogSel3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
        // The settings icon is shown only when MorePrefUtil allows personal recommendations.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.ivMySettings.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivMySettings.setVisibility(View.GONE);
        }
        // Restores the last confirmed choice before the first draw.
        selFbl = SPUtil.getInt(mContext, "MY_SEL_FBL", 1);
        setFblInfo();

        // The factory is built from the activity's Application, and the provider is scoped to this
        // fragment, so the model lives as long as the fragment does.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication());
        mainViewModel = new ViewModelProvider(this, factory).get(MainViewModel.class);
        // Every emission of the draft list goes straight to showDraftList.
        mainViewModel.getDraftProjects().observe(this, this::showDraftList);
    }

    @Override
    public void initView() {
        mDataBinding.ivMySettings.setOnClickListener(this);
        mDataBinding.llMyFblSel.setOnClickListener(this);
        mDataBinding.tvMyAgreement.setOnClickListener(this);
        mDataBinding.tvMyOpinion.setOnClickListener(this);
        mDataBinding.tvMyAbout.setOnClickListener(this);
        mDataBinding.tvMyPrivacy.setOnClickListener(this);

        // Drafts are laid out three per row.
        mDataBinding.rvMyDraft.setLayoutManager(new GridLayoutManager(mContext, 3));
        hwAdapter = new HwAdapter();
        mDataBinding.rvMyDraft.setAdapter(hwAdapter);
        // Item taps go to onItemClickCallback; child taps are registered as well.
        hwAdapter.setOnItemClickListener(this);
        hwAdapter.setOnItemChildClickListener(this);

        myFblDialog();

        renameDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped draft's id is stored first, because the popup's actions read selId after the
        // popup is shown.
        selId = hwAdapter.getItem(position).getProjectId();
        moreDialog(view, hwAdapter.getItem(position).getCoverPath());
    }

    @Override
    public void onClickCallback(View v) {
        // A single handler serves page, picker and rename clicks, chosen by view id.
        switch (v.getId()) {
            case R.id.ivMySettings:
                startActivity(SettingsActivity.class);
                break;
            case R.id.llMyFblSel:
                myFblDialog.show();
                break;
            // Tapping a row only moves the check mark and selFbl; nothing is saved until the
            // confirm button is pressed.
            case R.id.llDialogMyFbl480:
                clearView();
                dialogSel1.setVisibility(View.VISIBLE);
                selFbl = 0;
                break;
            case R.id.llDialogMyFbl720:
                clearView();
                dialogSel2.setVisibility(View.VISIBLE);
                selFbl = 1;
                break;
            case R.id.llDialogMyFbl1080:
                clearView();
                dialogSel3.setVisibility(View.VISIBLE);
                selFbl = 2;
                break;
            // Cancel discards the choice made in the dialog by reloading the saved index and
            // redrawing.
            case R.id.tvDialogMyFblCancel:
                myFblDialog.dismiss();
                selFbl = SPUtil.getInt(mContext, "MY_SEL_FBL", 1);
                setFblInfo();
                break;
            // Confirm updates the label, then saves selFbl under MY_SEL_FBL.
            case R.id.tvDialogMyFblRight:
                myFblDialog.dismiss();
                setFblInfo();
                SPUtil.putInt(mContext, "MY_SEL_FBL", selFbl);
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameRight:
                // An empty name shows a toast and keeps the dialog open. Otherwise the project
                // selId is renamed and the draft list is reloaded.
                String name = dialogRename.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_file_name);
                    return;
                }
                myRenameDialog.dismiss();
                HVEProjectManager.updateProjectName(selId, name);
                mainViewModel.initDraftProjects();
                break;
            case R.id.tvMyAbout:
                startActivity(new Intent(mContext, DefAboutActivity.class));
                break;
            case R.id.tvMyAgreement:
                BaseWebviewActivity.openAssetTerms(mContext);
                break;
            case R.id.tvMyOpinion:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.tvMyPrivacy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onResume() {
        // Profile and drafts are refreshed on every return to this page, so a draft changed
        // elsewhere appears once the user comes back.
        super.onResume();
        getUserInfo();
        mainViewModel.initDraftProjects();
    }

}
