/*
 * Signs the user in with an email or nickname and a password, and on success opens the main screen
 * for the selected device type. onCreate restores the stored UI menu (UI_1 when none is stored),
 * inflates the matching data-binding layout, and wires the title bar, registration,
 * forgotten-password, terms-consent and login controls. A stored login record fills in the fields,
 * and when the is_login flag is "1" it starts an automatic login through a Handler message. The
 * consent checkbox state is mirrored in the is_sys_service preference, and the terms text carries
 * two clickable spans that open the agreement screen.
 */
package com.quanemex.mazona_sc.scale.activity.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsText;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.main.Ict_ActivityMain;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.login.mvvn.ViewModel_Regist;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityAgreement;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserCreadNike;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.http.ModelLogin;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsPackage;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;
import com.quanemex.mazona_sc.tmm.activity.main.Tmm_ActivityMain;

/**
 *登入
 */
public class ActivityLogin extends ActivityBaseInterface {

    private static final String TAG = "ActivityMain";
    /**
     * Message code for the automatic login that initData1 posts and mHandler handles.
     */
    private static final int KEY_WHAT_LOGIN = 1;
    private LinearLayout ll_action_bar_groud;
    private RelativeLayout rl_title_left_bar;
    private TextView tv_login_regist;
    private EditText et_login_name;
    private EditText et_login_pass;
    private TextView tv_login_forget;
    private TextView tv_login;
    private ViewDataBinding viewDataBinding;
    private TextView tv_login_yin_s_text;
    private CheckBox cb_login_yin_s_check;
    private TextView tv_login_yin_s_check;

    /**
     * This Handler is built on the main thread, so the auto-login message runs later from that
     * thread's queue, after onCreate returns, instead of inside view setup.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==KEY_WHAT_LOGIN){
                ModelLogin date= (ModelLogin) msg.obj;
                showLoadingDialog("");
                startLogin(ViewModel_Regist.getInstance(),date);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The UI menu must be set on the app before initView reads it; when nothing is stored,
        // UI_1 is the default.
        UiMenu object = (UiMenu) UtilsAuxiliary.getInstant().getObject("UI_MENU");
        if(object!=null){
            MyBase.app.setUiMenu(object);
        }else{
            MyBase.app.setUiMenu(UiMenu.UI_1);
        }
        initView();
    }

    private void initView() {
        UiMenu uiMenu=MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                // Each layout is inflated through data binding, but the views are still looked up
                // by id afterwards.
                viewDataBinding=  DataBindingUtil.setContentView(this, R.layout.activity_login_1_layout);
                initView1();
                initData1();
                break;

            case UI_2:
                viewDataBinding=  DataBindingUtil.setContentView(this, R.layout.activity_login_2_layout);
                initView2();
                initData2();
                break;

            case UI_3:
                viewDataBinding=  DataBindingUtil.setContentView(this, R.layout.activity_login_3_layout);
                initView3();
                initData3();
                break;
        }
    }

    private void initView1() {
        ll_action_bar_groud = (LinearLayout) findViewById(R.id.ll_action_bar_groud);
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_login_regist = (TextView) findViewById(R.id.tv_login_regist);
        tv_login_forget = (TextView) findViewById(R.id.tv_login_forget);
        et_login_name = (EditText) findViewById(R.id.et_login_name);
        et_login_pass = (EditText) findViewById(R.id.et_login_pass);
        cb_login_yin_s_check = (CheckBox) findViewById(R.id.cb_login_yin_s_check);
        tv_login_yin_s_check = (TextView) findViewById(R.id.tv_login_yin_s_check);
        tv_login_yin_s_text = (TextView) findViewById(R.id.tv_login_yin_s_text);
        tv_login = (TextView) findViewById(R.id.tv_login);
    }

    private void initView2() {
        // The UI_2 and UI_3 layouts share the view ids of UI_1, so binding and setup are reused.
        initView1();
    }

    private void initView3() {
        initView1();
    }
    private void initData1() {
        ll_action_bar_groud.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_login_yin_s_text.setText(getClickableSpan());
        // LinkMovementMethod lets taps reach the ClickableSpans built by getClickableSpan; without
        // it the links would show but do nothing.
        tv_login_yin_s_text.setMovementMethod(LinkMovementMethod.getInstance());
        String ystext = UtilsAuxiliary.getInstant().getString("is_sys_service");
        ULog.i(TAG,"111111111  = "+ystext);
        // The is_sys_service preference holds "" when the user has agreed, so the box starts
        // checked only in that case and any other stored value leaves it unchecked.
        if(ystext.equals("")){
            cb_login_yin_s_check.setChecked(true);
        }
        et_login_name.setHint(getResources().getString(R.string.login_hint_email_or_nike));
        // Tapping the label, not just the box, toggles consent and saves the new state: unchecking
        // stores "is_sys_service" and checking stores "", which matches the test above.
        tv_login_yin_s_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb_login_yin_s_check.isChecked()){
                    UtilsAuxiliary.getInstant().pullString("is_sys_service","is_sys_service");
                    ULog.i(TAG,"111111111 111  = "+UtilsAuxiliary.getInstant().getString("is_sys_service"));
                    cb_login_yin_s_check.setChecked(false);
                }else{
                    UtilsAuxiliary.getInstant().pullString("is_sys_service","");
                    ULog.i(TAG,"111111111 222  = "+UtilsAuxiliary.getInstant().getString("is_sys_service"));
                    cb_login_yin_s_check.setChecked(true);
                }

            }
        });

        tv_login_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent user = new Intent(ActivityLogin.this,ActivityUserCreadNike.class);
                user.putExtra("ActivityUserCreadNike",3);
                ActivityLogin.this.startActivity(new Intent(user));
            }
        });

        tv_login_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent rest = new Intent(ActivityLogin.this,ActivityRestPassWord.class);
                // Marks the reset flow as started from login, so that after a successful reset
                // ActivityHintPassWord pops back to this screen.
                rest.putExtra(ActivityHintPassWord.RESE_PWD,ActivityHintPassWord.LOGIN_RESE_PWD);
                ActivityLogin.this.startActivity(new Intent(rest));
            }
        });

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure: network, empty name,
                // empty password, then consent. An offline user is told about the network before
                // any field is checked.
                UtilsNet utilsNet=new UtilsNet();
                if(!utilsNet.available()){
                    UToast.ShowTask(ActivityLogin.this,getResources().getString(R.string.login_net_error));
                    return;
                }
                ModelLogin date=new ModelLogin();
                String name = et_login_name.getText().toString();
                String pass = et_login_pass.getText().toString();
                if(UtilsText.isTextEmpty(name)){
                    UToast.ShowShort(ActivityLogin.this,getResources().getString(R.string.login_email_or_nick_null));
                    et_login_name.requestFocus();
                    return;
                }
                // Only the name is trimmed; the password is sent exactly as typed. A name that
                // passes the email format check sets isEmailLogin to true, and any other name is
                // treated as a non-email login.
                name=name.trim();
                if(!UtilsPackage.emailFormat(name)){
                    date.isEmailLogin=false;
                }else{
                    date.isEmailLogin=true;
                }
                if(UtilsText.isTextEmpty(pass)){
                    UToast.ShowShort(ActivityLogin.this,getResources().getString(R.string.login_pass_1_null));
                    et_login_pass.requestFocus();
                    return;
                }
                if(!cb_login_yin_s_check.isChecked()){
                    UToast.ShowShort(ActivityLogin.this,getResources().getString(R.string.login_yin_s_text_1));
                    return;
                }

                // The auto-login in mHandler uses the same loading dialog and startLogin path, but
                // with a ModelLogin read from storage.
                date.loginName=name;
                date.pwd=pass;
                showLoadingDialog("");
                startLogin(ViewModel_Regist.getInstance(),date);
            }
        });

        //检查本地有没有账号
        ModelLogin obj= (ModelLogin)UtilsAuxiliary.getInstant().getObject("login_info");
        // A saved login_info record fills in both fields even when auto-login does not run, so the
        // user can sign in with one tap.
        if(obj!=null){
            et_login_name.setText(obj.loginName);
            et_login_pass.setText(obj.pwd);

            // Auto-login runs only when is_login is "1", which userLoginSouck sets. When offline
            // it shows the network toast and stops, leaving the filled fields for a manual
            // attempt.
            String islogin=UtilsAuxiliary.getInstant().getString("is_login");
            if(islogin.equals("1")){
                UtilsNet utilsNet=new UtilsNet();
                if(!utilsNet.available()){
                    UToast.ShowTask(ActivityLogin.this,getResources().getString(R.string.login_net_error));
                    return;
                }
                showLoadingDialog("");
                //自动登入
                Message msg =new Message();
                msg.obj=obj;
                msg.what=KEY_WHAT_LOGIN;
                mHandler.sendMessage(msg);
            }
        }
    }

    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the is_first_app flag is true, the back control in the title bar is hidden; the
        // flag is checked on every resume, not only when the screen is created.
        if(UtilsAuxiliary.getInstant().getBoolean("is_first_app")){
            rl_title_left_bar.setVisibility(View.GONE);
        }
    }

    /***登入成功回调**/
    @Override
    public void userLoginSouck() {
        // Called through the base class after a successful login. Setting is_login to "1" makes
        // the next opening of this screen log in automatically.
        super.userLoginSouck();
        UToast.ShowShort(this,getResources().getString(R.string.login_login_souck));
        UtilsAuxiliary.getInstant().pullString("is_login","1");
        // The stored device choice picks the home screen: TMM and ICT each have their own main
        // activity, and every other value opens ActivityMain.
        DeviceMenu menu= (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        switch (menu){
            case TMM:
                this.startActivity(new Intent(this, Tmm_ActivityMain.class));
                break;

            case ICT:
                this.startActivity(new Intent(this, Ict_ActivityMain.class));
                break;

            default:
                this.startActivity(new Intent(this, ActivityMain.class));
                break;
        }

        // This screen is finished so that pressing back on the main screen does not return to
        // login.
        finish();
    }


    /**
     * Builds the consent text with two clickable spans over the user-agreement and privacy-policy
     * phrases, which indexOf finds inside the full message, plus a bold style over the whole text.
     */
    private SpannableString getClickableSpan() {
        View.OnClickListener l=new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            }
        };
        String msg=getResources().getString(R.string.login_yin_s_text_2);
        SpannableString spannableString = new SpannableString(msg);
        String user_agreement_1= getResources().getString(R.string.login_yin_s_user);
        String privacy_policy= getResources().getString(R.string.login_yin_s_privace);

        String[] array = new String[] {user_agreement_1};
        String[] array_2 = new String[] {privacy_policy};

        // Each span runs from the phrase's first occurrence to that start plus the phrase's
        // length. For example, a phrase starting at index 12 with 14 characters would cover 12 to
        // 26. Each phrase must appear in the message string in every language, because setSpan
        // rejects the negative start that indexOf returns when a phrase is not found.
        int user_start_1= msg.indexOf(user_agreement_1);
        int user_end_1=user_start_1 + array[0].length();

        int user_start_2= msg.indexOf(privacy_policy);
        int user_end_2=user_start_2 + array_2[0].length();

        ULog.i(TAG,"  111   user_start_2 = "+user_start_2+"  user_end_2 = "+user_end_2);

        spannableString.setSpan(new UserAgreementtClickable(l), user_start_1, user_end_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new privacyPolicyClickable(l), user_start_2, user_end_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The bold span covers every character from 0 to the message length, so the whole consent
        // line is bold, links included.
        spannableString.setSpan(styleSpan, 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }



    /**用户协议*/
    class UserAgreementtClickable extends ClickableSpan implements View.OnClickListener {
        /**
         * A listener supplied by the caller and run before the agreement screen opens;
         * getClickableSpan passes one whose body is empty.
         */
        private final View.OnClickListener mListener;
        public UserAgreementtClickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
            Intent intent = new Intent(ActivityLogin.this,ActivityAgreement.class);
            // ActivityAgreement receives 1 here for the user agreement, and 2 from
            // privacyPolicyClickable for the privacy policy, under the key "ActivityAgreement".
            intent.putExtra("ActivityAgreement",1);
            ActivityLogin.this.startActivity(new Intent(intent));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the default link colouring from the superclass and forces an underline so the
            // phrase reads as a link.
            ds.setUnderlineText(true);
        }
    }


    /**隐私策略*/
    class privacyPolicyClickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;
        public privacyPolicyClickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
            Intent intent = new Intent(ActivityLogin.this,ActivityAgreement.class);
            // Same flow as UserAgreementtClickable, but with the value 2.
            intent.putExtra("ActivityAgreement",2);
            ActivityLogin.this.startActivity(new Intent(intent));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
        }
    }
}
