// Stand-in for the stark base framework's BaseNoModelActivity: data-binding screen base (layout, initView, initData).
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.Utils;

public abstract class BaseNoModelActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public T mDataBinding;
    public Context mContext;
    private StkLoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Makes sure the foreground activity tracking is registered before this screen is created.
        Utils.getApp();
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public void showDialog(String text) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new StkLoadingDialog(this);
        }
        mLoadingDialog.show(text);
    }

    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
