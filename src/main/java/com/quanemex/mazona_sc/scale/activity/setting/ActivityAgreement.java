/*
 * Displays either the user agreement or the privacy policy as a bundled HTML page in a WebView,
 * with a matching title. The caller picks the document through the ACTIVITY_AGREEMENT int extra.
 * onCreate inflates one of three layouts by UI menu value and runs the view, data and bind steps
 * in that order. Variant 3 reuses variant 1 wholly. Variant 2 reuses only its view and bind steps:
 * it loads pages from a separate theme2 asset folder, uses different title strings and recolours
 * the WebView background.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

public class ActivityAgreement extends ActivityBaseInterface {
    /**
     * Intent extra key whose value should be USER_AGREEMENT or USER_POLICY.
     */
    public static final String ACTIVITY_AGREEMENT = "ActivityAgreement";
    public static final int USER_AGREEMENT = 1;
    public static final int USER_POLICY = 2;

    private WebView wv_treams_content;
    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private TextView tv_resurn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_user_agreement_1_layout);
                initView1();
                initData1();
                initBind1();
                break;
            case UI_2:
                setContentView(R.layout.activity_user_agreement_2_layout);
                initView2();
                initData2();
                initBind2();
                break;
            case UI_3:
                setContentView(R.layout.activity_user_agreement_3_layout);
                initView3();
                initData3();
                initBind3();
                break;
            default:
                break;
        }
    }

    private void initView3() {
        initView1();
    }

    private void initData3() {
        initData1();
    }

    private void initBind3() {
        initBind1();
    }

    private void initView2() {
        initView1();
        // Runs after initView1 so the WebView already exists; the transparent colour is set first
        // and then replaced by the theme_2 colour resource as the background.
        wv_treams_content.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent));
        wv_treams_content.setBackgroundResource(R.color.theme_2);
    }

    private void initData2() {
        // Only the value 1 selects the agreement. USER_POLICY, a missing extra (default -1) or any
        // other number all fall through to the privacy policy.
        if(getIntent().getIntExtra(ACTIVITY_AGREEMENT,-1)==USER_AGREEMENT){
            wv_treams_content.loadUrl("file:///android_asset/html/theme2/" + "user_agreement.htm");
            tv_title_middle_bar.setText(getResources().getString(R.string.login_yin_s_user));
        }else {
            wv_treams_content.loadUrl("file:///android_asset/html/theme2/" + "privacy_policy.htm");
            tv_title_middle_bar.setText(getResources().getString(R.string.login_yin_s_privace));
        }
    }

    private void initBind2() {
        initBind1();
    }


    private void initView1() {
        wv_treams_content = (WebView) findViewById(R.id.wv_treams_content);
        WebSettings settings = wv_treams_content.getSettings();
        // Fixes the page text zoom at 100 percent.
        settings.setTextZoom(100);

        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
    }

    private void initData1() {
        if(getIntent().getIntExtra(ACTIVITY_AGREEMENT,-1)==USER_AGREEMENT){
            wv_treams_content.loadUrl("file:///android_asset/html/" + "user_agreement.htm");
            tv_title_middle_bar.setText(getResources().getString(R.string.unit_agreement));
        }else {
            wv_treams_content.loadUrl("file:///android_asset/html/" + "privacy_policy.htm");
            tv_title_middle_bar.setText(getResources().getString(R.string.unit_privace));
        }
    }

    private void initBind1() {
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
