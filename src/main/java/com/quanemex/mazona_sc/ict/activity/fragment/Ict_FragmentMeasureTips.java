/*
 * Shows the measuring prompt for the signed-in user: name, avatar, an animated hint, a Lottie
 * animation and the live reading while a measurement runs. Device callbacks switch between a
 * waiting panel (rl_measure_tips_1), a connected panel (rl_measure_tips_2) and a search-failed
 * panel (rl_measure_tips_4). Those switches run through runOnUiThread. noConnectTips arms a 60
 * second timeout message on mHandler; connecting or leaving cancels it, and if it fires the failed
 * panel is shown. Each initView, initData and initBind variant funnels into its "1" version, so
 * all three setups build the same screen.
 */
package com.quanemex.mazona_sc.ict.activity.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.utils.Ict_UtilsUnit;
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.adapter.measure.MeasureViewPagerAdatper;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Ict_FragmentMeasureTips extends BaseSecondFragment {

    private static final String TAG ="Ict_FragmentMeasureTips";
    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_measure_tips_1;
    private RelativeLayout rl_measure_tips_2;

    /**
     * Hidden until the connection timeout fires; tapping tv_search_out_res inside it restarts the
     * wait.
     */
    private LinearLayout rl_measure_tips_4;//404
    private TextView tv_search_out_res;


    private MeasureViewPagerAdatper measureViewPagerAdatper_user;
    private List<View> list_view_user = new ArrayList<>();
    private List<View> list_view_woman = new ArrayList<>();

    private View view1;
    private View view2;
    private View view3;

    private TextView tv_measure_tips_name;
    private TextView tv_measure_name;

    private TextView iv_measure_tips;
    private LottieAnimationView iv_measure_gif;

    //用户模式照片
    private RoundImageView iv_measure_photo_1;
    private RoundImageView iv_measure_photo_2;

    /**
     * The one message code mHandler reacts to; noConnectTips posts it, and measure_user_connect
     * and measure_leave remove it.
     */
    private static final int KET_WHAT_TIME_OUT = 1;
    private TextView tv_measure_value;

    /**
     * Delay in milliseconds before the search is treated as failed, so 60000 gives 60 seconds.
     */
    private static final int CONNECT_TIME_OUT = 60000;

    /**
     * Converts live readings to kPa when the stored unit setting asks for it.
     */
    private Ict_UtilsUnit utilsUnit = new Ict_UtilsUnit();
    @Override
    protected int layoutResID() {
        MyBase.app.getUiMenu();
        return R.layout.ict_fragment_measure_tips_1_layout;
    }


    @Override
    protected void initView1() {
        rl_title_left_bar = mLayout.findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = mLayout.findViewById(R.id.tv_title_middle_bar);

        rl_measure_tips_1 = mLayout.findViewById(R.id.rl_measure_tips_1);
        rl_measure_tips_2 = mLayout.findViewById(R.id.rl_measure_tips_2);

        rl_measure_tips_4 = mLayout.findViewById(R.id.rl_measure_tips_4);//404

        iv_measure_photo_1 = mLayout.findViewById(R.id.iv_measure_photo_tips_1);
        tv_measure_tips_name = mLayout.findViewById(R.id.tv_measure_tips_name);

        iv_measure_tips = mLayout.findViewById(R.id.iv_measure_tips);

        iv_measure_photo_2 = mLayout.findViewById(R.id.iv_measure_photo_tips_2);
        tv_measure_name = mLayout.findViewById(R.id.tv_measure_name);

        iv_measure_gif = mLayout.findViewById(R.id.iv_measure_gif);

        tv_measure_value = mLayout.findViewById(R.id.tv_measure_value);

        tv_search_out_res = mLayout.findViewById(R.id.tv_search_out_res);
    }


    @Override
    protected void initView2() {
        // Binds the same views as initView1, then only recolors the title text.
        initView1();

        tv_title_middle_bar.setTextColor(ContextCompat.getColor(mActivity,R.color.text_color_2));
    }

    @Override
    protected void initView3() {
        initView1();
    }


    @Override
    protected void initData1() {
        // The back bar is shown only when the user's identity is 2; for any other value it is
        // hidden.
        if(MyBase.app.getModelUser().identity == 2){
            rl_title_left_bar.setVisibility(View.VISIBLE);
        }else {
            rl_title_left_bar.setVisibility(View.GONE);
        }
        tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure));
        initPhoto();
        iv_measure_gif.playAnimation();

        startAnimation();
    }


    @Override
    protected void initData2() {
        initData1();
    }

    @Override
    protected void initData3() {
        initData1();
    }

    private void startAnimation(){
        // The four-float constructor takes absolute pixel values, so x stays at 1 while y moves
        // from 1 to dp2px(50); with REVERSE repeat the hint bobs down and back up, one second each
        // way.
        TranslateAnimation translateAnimation = new TranslateAnimation(1,1,1, dp2px(50));//x轴的初始值，x轴坐标移动的位置，y轴初始值，y轴坐标移动的距离
        translateAnimation.setDuration(1000);
        //设置重复的次数
        translateAnimation.setRepeatCount(Animation.INFINITE);//-1为无限重复
        //设置动画改变的模式  RESTART  从动画开始的位置重新执行  REVERSE 从动画结束的位置反向执行
        translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        iv_measure_tips.setAnimation(translateAnimation);
    }

    @Override
    protected void initBind1() {
        // Retry after a failed search: goes back to the waiting panel and restarts the 60 second
        // timer.
        tv_search_out_res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noConnectTips();
            }
        });
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks subscribers on the default EventBus to act on event "41"; this fragment
                // does nothing else itself.
                EventBus.getDefault().post(new MessageEvent("41"));
            }
        });
    }

    @Override
    protected void initBind2() {
        initBind1();
    }

    @Override
    protected void initBind3() {
        initBind1();
    }

    /**
     * 显示用户头像
     */
    public void initPhoto(){
        // A detached fragment has no activity to post to, so the update is skipped.
        if(getActivity() == null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ModelUser modelUser = MyBase.app.getModelUser();
                tv_measure_tips_name.setText(modelUser.nike);
                tv_measure_name.setText(modelUser.nike);

                // Visitors and users without a stored photo get a default icon: the bitmap is
                // cleared so the background shows, and sex 0 picks the "nan" icon while any other
                // value picks the "nv" icon.
                if(modelUser.isVisitor  || modelUser.photo == null || modelUser.photo.equals("")){
                    iv_measure_photo_1.setImageBitmap(null);
                    iv_measure_photo_2.setImageBitmap(null);
                    if(modelUser.sex == 0){
                        iv_measure_photo_1.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                        iv_measure_photo_2.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                    }else{
                        iv_measure_photo_1.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                        iv_measure_photo_2.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                    }
                }else{
                    // The photo is held as a base64 string and is decoded separately for each of
                    // the two image views.
                    iv_measure_photo_1.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(modelUser.photo));
                    iv_measure_photo_2.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(modelUser.photo));
                }
            }
        });
    }



    /**
     * Handler() with no argument uses the looper of the thread creating the fragment, and runs the
     * timeout there: both prompt panels are hidden, the failed panel is shown and the title
     * reports the failed search.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == KET_WHAT_TIME_OUT){
                rl_measure_tips_1.setVisibility(View.GONE);
                rl_measure_tips_2.setVisibility(View.GONE);
                rl_measure_tips_4.setVisibility(View.VISIBLE);
                tv_title_middle_bar.setText(MyBase.app.context.getResources().getString(R.string.bind_search_fail));
            }
        }
    };


    public void noConnectTips(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //开始计时
                mHandler.removeMessages(KET_WHAT_TIME_OUT);
                mHandler.sendEmptyMessageDelayed(KET_WHAT_TIME_OUT,CONNECT_TIME_OUT);

                // Within this one run the later calls win, so the end state is: failed and
                // connected panels hidden, waiting panel visible, back bar gone.
                rl_measure_tips_4.setVisibility(View.GONE);
                tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure));
                rl_measure_tips_1.setVisibility(View.GONE);
                rl_measure_tips_2.setVisibility(View.GONE);
                rl_title_left_bar.setVisibility(View.VISIBLE);
                ULog.i(TAG,"未连接 用户模式");
                rl_measure_tips_2.setVisibility(View.GONE);
                rl_measure_tips_1.setVisibility(View.VISIBLE);
                rl_title_left_bar.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void measure_user_connect() {
        if(getActivity() == null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancels the pending timeout so the failed panel can't replace the connected
                // panel later.
                mHandler.removeMessages(KET_WHAT_TIME_OUT);
                ULog.i(TAG,"连接成功 用户模式");
                tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure_go));
                rl_measure_tips_1.setVisibility(View.GONE);
                rl_measure_tips_2.setVisibility(View.VISIBLE);
                rl_title_left_bar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void measure_user_disconnect() {
        if(getActivity() == null){
            return;
        }
        // A disconnect returns to the waiting state and restarts the 60 second timeout.
        noConnectTips();
    }


    @Override
    public void measure() {
        super.measure();
        if(getActivity() == null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // initPhoto posts to the UI thread again itself, so this outer post only adds a
                // delay.
                initPhoto();
            }
        });
    }

    @Override
    public void measure_update_icon() {
        super.measure_update_icon();
        // Called after the user's icon changes, so both avatars and names are read again from the
        // current user model.
        initPhoto();
    }

    @Override
    public void home_measure_dynamic_result(int value) {
        super.home_measure_dynamic_result(value);
        if(getActivity() == null){
            return;
        }
        // Only the stored value "kpa" converts the reading; any other setting shows the raw value
        // as received, e.g. 120 is shown as "120".
        if(UtilsAuxiliary.getInstant().getString("app_ict_unit").equals("kpa")){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // String concatenation turns the converted number into the text shown.
                    tv_measure_value.setText("" + utilsUnit.mmhgToKpa(value));
                }
            });
        }else{
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_measure_value.setText("" + value);
                }
            });
        }

    }

    @Override
    public void measure_update_unit() {
        if(getActivity() == null){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){

                }else{

                }
            }
        });
    }

    @Override
    public void measure_leave() {
        super.measure_leave();
        // Leaving the measurement drops the pending timeout so the failed panel is not shown after
        // the user has gone.
        mHandler.removeMessages(KET_WHAT_TIME_OUT);
    }
}
