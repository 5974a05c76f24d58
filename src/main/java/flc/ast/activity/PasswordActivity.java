/*
 * Drives a six-digit privacy keypad that either creates a password with a security question or
 * checks a stored one, keeping everything in SPUtil under isHavePassword, myPassword, myProblem
 * and myAnswer. Without a stored password, six digits are entered twice and compared in
 * inputAgain. If they match, the answer layout asks for a question and answer, and ivAnswerComp
 * saves all four values. With a stored password, the confirm button compares the digits and opens
 * AlbumActivity in private mode. The forget path checks the stored answer, then collects a new
 * password through the same double entry but saves only myPassword.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPasswordBinding;

import hfbs.qysp.spgju.R;

import stark.common.basic.utils.SPUtil;

public class PasswordActivity extends BaseAc<ActivityPasswordBinding> {
    /**
     * Digits collected so far, appended one at a time by clickNum after its 100 ms flash.
     */
    private String password="";//输入的密码
    /**
     * Count of digits in password, from 0 to 6; at 6 the keypad ignores further taps until
     * something resets it to 0.
     */
    private int inputPos=0;//输入的密码位数
    /**
     * True when a password is stored; it decides whether six digits trigger the double-entry check
     * or wait for the confirm button.
     */
    private boolean isSetPassword=false;
    /**
     * First of the two entries while creating a password; it is compared with the second in
     * inputAgain and then cleared.
     */
    private String againPassword="";//再次输入
    /**
     * Marks that the next six digits are the repeat entry rather than the first.
     */
    private boolean isAgain=false;
    /**
     * Index into answerArr of the question currently shown, cycling through 0, 1 and 2.
     */
    private int answerPos=0;//问题
    private String[] answerArr;
    /**
     * Locks the keypad while a digit flash or the 500 ms error display is pending.
     */
    private boolean isInput=false;
    /**
     * Set when the recovery path is entered; it makes ivAnswerComp check the answer and makes
     * inputAgain save only the new password.
     */
    private boolean isForget=false;
    @Override
    public int onCreate() {
        return R.layout.activity_password;
    }

    @Override
    public void initView() {
        mDataBinding.ivPasswordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //键盘
        mDataBinding.rlNum0.setOnClickListener(this);
        mDataBinding.rlNum1.setOnClickListener(this);
        mDataBinding.rlNum2.setOnClickListener(this);
        mDataBinding.rlNum3.setOnClickListener(this);
        mDataBinding.rlNum4.setOnClickListener(this);
        mDataBinding.rlNum5.setOnClickListener(this);
        mDataBinding.rlNum6.setOnClickListener(this);
        mDataBinding.rlNum7.setOnClickListener(this);
        mDataBinding.rlNum8.setOnClickListener(this);
        mDataBinding.rlNum9.setOnClickListener(this);
        //忘记密码
        mDataBinding.tvPasswordForget.setOnClickListener(this);
        //问题切换
        mDataBinding.ivAnswerChange.setOnClickListener(this);
        //清除密码
        mDataBinding.ivPasswordClear.setOnClickListener(this);
        //完成密码
        mDataBinding.ivPasswordRight.setOnClickListener(this);
        //完成答案
        mDataBinding.ivAnswerComp.setOnClickListener(this);
    }

    @Override
    public void initData() {
        new SpanUtils(mDataBinding.tvPasswordForget)
                .addUnderline();
        // Defaults to false, so a first launch starts in creation mode with the forget and clear
        // controls hidden.
        isSetPassword=SPUtil.getBoolean(mContext,"isHavePassword",false);
        if (isSetPassword){
            mDataBinding.ivPasswordLock.setImageResource(R.drawable.ashurubaohumim);
        }else {
            mDataBinding.ivPasswordLock.setImageResource(R.drawable.ashezhibhmima);
        }
        mDataBinding.tvPasswordForget.setVisibility(isSetPassword?View.VISIBLE:View.INVISIBLE);
        mDataBinding.ivPasswordClear.setVisibility(isSetPassword?View.VISIBLE:View.INVISIBLE);
        answerArr=new String[]{
                getString(R.string.answer_problem1),
                getString(R.string.answer_problem2),
                getString(R.string.answer_problem3)
        };
        // Starts on the first question; in recovery, the stored question replaces this text.
        mDataBinding.tvAnswerProblem.setText(answerArr[answerPos]);
        mDataBinding.etPasswordAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty( mDataBinding.etPasswordAnswer.getText().toString())){
                    mDataBinding.ivAnswerComp.setImageResource(R.drawable.ashezhiwanchui);
                }else {
                    mDataBinding.ivAnswerComp.setImageResource(R.drawable.ashezhiwanc);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.rlNum0:
                clickNum(mDataBinding.ivPasswordNum0,"0");
                break;
            case R.id.rlNum1:
                clickNum(mDataBinding.ivPasswordNum1,"1");
                break;
            case R.id.rlNum2:
                clickNum(mDataBinding.ivPasswordNum2,"2");
                break;
            case R.id.rlNum3:
                clickNum(mDataBinding.ivPasswordNum3,"3");
                break;
            case R.id.rlNum4:
                clickNum(mDataBinding.ivPasswordNum4,"4");
                break;
            case R.id.rlNum5:
                clickNum(mDataBinding.ivPasswordNum5,"5");
                break;
            case R.id.rlNum6:
                clickNum(mDataBinding.ivPasswordNum6,"6");
                break;
            case R.id.rlNum7:
                clickNum(mDataBinding.ivPasswordNum7,"7");
                break;
            case R.id.rlNum8:
                clickNum(mDataBinding.ivPasswordNum8,"8");
                break;
            case R.id.rlNum9:
                clickNum(mDataBinding.ivPasswordNum9,"9");
                break;
            case R.id.tvPasswordForget:
                // Shows the question saved at creation, not one from answerArr. The confirm button
                // is hidden because after a correct answer the new password is taken by the double
                // entry in showPassword and inputAgain, which shows the button again.
                mDataBinding.layoutPassword.setVisibility(View.GONE);
                mDataBinding.layoutAnswer.setVisibility(View.VISIBLE);
                isForget=true;
                String myProblem= SPUtil.getString(mContext,"myProblem","");
                mDataBinding.tvAnswerProblem.setText(myProblem);
                mDataBinding.ivPasswordRight.setVisibility(View.INVISIBLE);
                break;
            case R.id.ivAnswerChange:
                // Wraps after the third question, for example 2 + 1 = 3 becomes 0.
                answerPos=answerPos+1;
                if (answerPos==3){
                    answerPos=0;
                }
                mDataBinding.tvAnswerProblem.setText(answerArr[answerPos]);
                break;
            case R.id.ivPasswordClear:
                mDataBinding.tvPasswordHint.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivPasswordDot1.setBackgroundResource(R.drawable.shape_password_off);
                mDataBinding.ivPasswordDot2.setBackgroundResource(R.drawable.shape_password_off);
                mDataBinding.ivPasswordDot3.setBackgroundResource(R.drawable.shape_password_off);
                mDataBinding.ivPasswordDot4.setBackgroundResource(R.drawable.shape_password_off);
                mDataBinding.ivPasswordDot5.setBackgroundResource(R.drawable.shape_password_off);
                mDataBinding.ivPasswordDot6.setBackgroundResource(R.drawable.shape_password_off);
                // Resets only the digit entry; isAgain and againPassword are left as they are.
                password="";
                inputPos=0;
                break;
            case R.id.ivPasswordRight:
                // Only an empty entry is rejected here; one to six digits go to isInputRight and
                // are compared as typed.
                if (inputPos==0){
                    ToastUtils.showShort(R.string.please_input_6_password);
                    return;
                }
                isInputRight();
                break;
            case R.id.ivAnswerComp:
                String answerText= mDataBinding.etPasswordAnswer.getText().toString();
                if (isForget){
                    String myAnswer=SPUtil.getString(mContext,"myAnswer","");
                    // Exact, case-sensitive comparison with the stored answer; with nothing
                    // stored, the default is an empty string.
                    if (answerText.equals(myAnswer)){
                        password="";
                        inputPos=0;
                        // Switching back to creation mode makes the next six digits run the
                        // double-entry check in inputAgain.
                        isSetPassword=false;
                        mDataBinding.ivPasswordLock.setImageResource(R.drawable.ashezhibhmima);
                        mDataBinding.tvPasswordForget.setVisibility(View.INVISIBLE);
                        mDataBinding.ivPasswordClear.setVisibility(View.INVISIBLE);
                        mDataBinding.layoutPassword.setVisibility(View.VISIBLE);
                        mDataBinding.layoutAnswer.setVisibility(View.GONE);
                    }else {
                        mDataBinding.etPasswordAnswer.setText("");
                        ToastUtils.showShort(R.string.answer_input_error);
                    }
                }else {
                    if (TextUtils.isEmpty(answerText)){
                        ToastUtils.showShort(R.string.please_set_answer);
                        return;
                    }
                    // Reaching here, password still holds the confirmed digits, because inputAgain
                    // leaves them in place when it opens the answer layout, so they are saved as
                    // myPassword together with the chosen question and answer.
                    isSetPassword=true;
                    SPUtil.putBoolean(mContext,"isHavePassword",true);
                    SPUtil.putString(mContext,"myPassword",password);
                    SPUtil.putString(mContext,"myProblem",answerArr[answerPos]);
                    SPUtil.putString(mContext,"myAnswer",answerText);
                    // Clears the entry so the screen now works as the unlock keypad for the
                    // password just saved.
                    password="";
                    inputPos=0;
                    mDataBinding.tvPasswordHint.setText(R.string.please_input_privacy_password);
                    mDataBinding.layoutPassword.setVisibility(View.VISIBLE);
                    mDataBinding.layoutAnswer.setVisibility(View.GONE);
                    mDataBinding.ivPasswordLock.setImageResource(R.drawable.ashurubaohumim);
                    mDataBinding.tvPasswordForget.setVisibility(View.VISIBLE);
                    mDataBinding.ivPasswordClear.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    //点击数字
    private void clickNum(ImageView ivDot,String num){
        // A tap is ignored while the previous digit's flash is pending or once six digits are in.
        // For example, entering 1 then 2 gives password "12" and inputPos 2.
        if (isInput||inputPos==6){
            return;
        }
        isInput=true;
        ivDot.setVisibility(View.VISIBLE);
        // The digit is only recorded when this delayed run fires after 100 ms, so password,
        // inputPos and the dots change on that later callback, not on the tap itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivDot.setVisibility(View.INVISIBLE);
                password=password+num;
                inputPos=inputPos+1;
                showPassword();
                isInput=false;
            }
        },100);
    }

    //问密码是否正确
    private void isInputRight(){
        // An empty default means nothing typed can match while no password is stored.
        String myPassword=SPUtil.getString(mContext,"myPassword","");
        if (password.equals(myPassword)){
            // AlbumActivity reads this static flag, so it is set before the activity starts;
            // finish keeps this screen off the back stack.
            AlbumActivity.isPublic=false;
            startActivity(AlbumActivity.class);
            finish();
        } else {
            isInput=true;//防止边输密码边点错误的
            mDataBinding.tvPasswordHint.setText(R.string.password_error);
            mDataBinding.tvPasswordHint.setTextColor(Color.parseColor("#FF5050"));
            mDataBinding.ivPasswordDot1.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.ivPasswordDot2.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.ivPasswordDot3.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.ivPasswordDot4.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.ivPasswordDot5.setBackgroundResource(R.drawable.shape_password_error);
            mDataBinding.ivPasswordDot6.setBackgroundResource(R.drawable.shape_password_error);
            // After 500 ms the hint, the dots and the entry are restored and the keypad is
            // unlocked.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.tvPasswordHint.setText(R.string.please_input_privacy_password);
                    mDataBinding.tvPasswordHint.setTextColor(Color.parseColor("#000000"));
                    mDataBinding.ivPasswordDot1.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.ivPasswordDot2.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.ivPasswordDot3.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.ivPasswordDot4.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.ivPasswordDot5.setBackgroundResource(R.drawable.shape_password_off);
                    mDataBinding.ivPasswordDot6.setBackgroundResource(R.drawable.shape_password_off);
                    password="";
                    inputPos=0;
                    isInput=false;
                }
            },500);
        }
    }
    /**
     * Lights the dot whose number equals the new inputPos; only the sixth digit can lead further,
     * and only in creation mode.
     */
    private void showPassword(){
        switch (inputPos){
            case 1:
                mDataBinding.ivPasswordDot1.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 2:
                mDataBinding.ivPasswordDot2.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 3:
                mDataBinding.ivPasswordDot3.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 4:
                mDataBinding.ivPasswordDot4.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 5:
                mDataBinding.ivPasswordDot5.setBackgroundResource(R.drawable.shape_password_on);
                break;
            case 6:
                mDataBinding.ivPasswordDot6.setBackgroundResource(R.drawable.shape_password_on);
                if (!isSetPassword){
                    inputAgain();
                }
                break;
        }
    }

    private void inputAgain() {//再次输入
        // All dots are turned off first so each entry of the pair starts visually empty.
        mDataBinding.ivPasswordDot1.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.ivPasswordDot2.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.ivPasswordDot3.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.ivPasswordDot4.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.ivPasswordDot5.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.ivPasswordDot6.setBackgroundResource(R.drawable.shape_password_off);
        if (isAgain){//再输入再比较
            // For example, first entry 123456 and second 123457 do not match, so the pair starts
            // over with a new first entry.
            if (password.equals(againPassword)){
                if (isForget){//从忘记密码进来了
                    // In recovery only myPassword is replaced; the stored question and answer are
                    // kept, and the screen returns to unlock mode with the confirm button shown
                    // again.
                    isForget=false;
                    isSetPassword=true;
                    SPUtil.putString(mContext,"myPassword",password);
                    password="";
                    inputPos=0;
                    mDataBinding.ivPasswordLock.setImageResource(R.drawable.ashurubaohumim);
                    mDataBinding.tvPasswordForget.setVisibility(View.VISIBLE);
                    mDataBinding.ivPasswordClear.setVisibility(View.VISIBLE);
                    mDataBinding.ivPasswordRight.setVisibility(View.VISIBLE);
                    mDataBinding.layoutPassword.setVisibility(View.VISIBLE);
                    mDataBinding.layoutAnswer.setVisibility(View.GONE);
                    mDataBinding.tvPasswordHint.setText(R.string.please_input_privacy_password);
                }else {
                    // Here password is kept, not cleared; ivAnswerComp saves it once an answer is
                    // given.
                    mDataBinding.layoutPassword.setVisibility(View.GONE);
                    mDataBinding.layoutAnswer.setVisibility(View.VISIBLE);
                }
            }else {
                ToastUtils.showShort(R.string.the_passwords_entered_twice_are_inconsistent);
                mDataBinding.tvPasswordHint.setText(R.string.please_input_privacy_password);
                // start over so the keypad accepts digits again
                password="";
                inputPos=0;
            }
            // Every outcome of the second entry clears the pair state, so the next six digits
            // count as a new first entry.
            againPassword="";
            isAgain=false;
        }else {//第一次输入
            // The first entry is set aside and the count reset, so the next six digits are
            // compared against it.
            againPassword=password;
            inputPos=0;
            password="";
            mDataBinding.tvPasswordHint.setText(R.string.please_right_privacy_password);
            isAgain=true;
        }
    }

}
