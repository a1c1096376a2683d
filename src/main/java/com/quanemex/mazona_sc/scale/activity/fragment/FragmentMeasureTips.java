/*
 * Drives the measuring prompt screen: it picks one of three layouts by UI style, shows the current
 * user's name and picture, and switches between four panels as scale events arrive. noConnectTips
 * starts a 60-second timer through mHandler and shows the waiting panel, and measure_user_connect
 * cancels that timer and shows the go-ahead panel. If the timer fires first, the failure panel
 * replaces the others. The chosen device, read from UtilsAuxiliary under "selector_device", and
 * the user's identity decide which panel appears. UI changes made by the scale callbacks are
 * posted to the activity's UI thread.
 */
package com.quanemex.mazona_sc.scale.activity.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.adapter.measure.MeasureViewPagerAdatper;
import com.quanemex.mazona_sc.scale.callback.http.CallbackUpdateChild;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.weight.ui.MyViewPager;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentMeasureTips extends BaseSecondFragment {

    private static final String TAG = "FragmentMeasureTips";
    /**
     * Waiting period in milliseconds: 60 * 1000 = 60000, so the failure panel appears one minute
     * after noConnectTips unless something cancels the timer.
     */
    private static final int CONNECT_TIME_OUT = 60 * 1000;
    /**
     * Message code for the connection timeout. noConnectTips removes it before sending it again,
     * so at most one timeout is pending.
     */
    private static final int KET_WHAT_TIME_OUT = 1;

    @Override
    protected int layoutResID() {
        // Any UiMenu value other than the three listed falls through to the first style's layout.
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                return R.layout.fragment_measure_tips_1_layout;
            case UI_2:
                return R.layout.fragment_measure_tips_2_layout;
            case UI_3:
                return R.layout.fragment_measure_tips_3_layout;
        }
        return R.layout.fragment_measure_tips_1_layout;
    }

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;

    /**
     * These panels are swapped by the connection callbacks: 1 is shown while not connected, 2
     * after a connection, 3 for identity 2 in both states, and 4 is the failure panel shown by the
     * timeout.
     */
    private RelativeLayout rl_measure_tips_1;
    private RelativeLayout rl_measure_tips_2;
    private RelativeLayout rl_measure_tips_3;

    private LinearLayout rl_measure_tips_4;


    private TextView iv_measure_tips;
    private RoundImageView iv_measure_photo_1;
    private TextView tv_measure_tips_name;

    private TextView tv_search_out_res;

    private RoundImageView iv_measure_photo_2;
    private LottieAnimationView iv_measure_gif;
    private TextView tv_measure_name;
    private TextView tv_measure_woman_weight, tv_measure_woman_weight_unit;
    private TextView tv_measure_no_woman_btn;
    private MyViewPager vp_measure_user_tips;
    private List<View> list_view_user = new ArrayList<>();
    private List<View> list_view_woman = new ArrayList<>();

    private MeasureViewPagerAdatper measureViewPagerAdatper_user;

    private View view1, view2, view3;

    private ImageView iv_please_scale_measure_icon, iv_measure_icon;
    private ImageView iv_measure_time_out_icon;

    @Override
    protected void initView1() {
        rl_title_left_bar = mLayout.findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = mLayout.findViewById(R.id.tv_title_middle_bar);
        rl_measure_tips_1 = mLayout.findViewById(R.id.rl_measure_tips_1);
        rl_measure_tips_2 = mLayout.findViewById(R.id.rl_measure_tips_2);
        rl_measure_tips_3 = mLayout.findViewById(R.id.rl_measure_tips_3);

        rl_measure_tips_4 = mLayout.findViewById(R.id.rl_measure_tips_4);

        iv_measure_photo_1 = mLayout.findViewById(R.id.iv_measure_photo_tips_1);
        tv_measure_tips_name = mLayout.findViewById(R.id.tv_measure_tips_name);
        iv_measure_tips = mLayout.findViewById(R.id.iv_measure_tips);

        iv_measure_photo_2 = mLayout.findViewById(R.id.iv_measure_photo_tips_2);
        tv_measure_name = mLayout.findViewById(R.id.tv_measure_name);
        iv_measure_gif = mLayout.findViewById(R.id.iv_measure_gif);
        tv_measure_woman_weight = mLayout.findViewById(R.id.tv_measure_woman_weight);
        tv_measure_woman_weight_unit = mLayout.findViewById(R.id.tv_measure_woman_weight_unit);
        tv_measure_no_woman_btn = mLayout.findViewById(R.id.tv_measure_no_woman_btn);


        tv_search_out_res = mLayout.findViewById(R.id.tv_search_out_res);

        iv_please_scale_measure_icon = mLayout.findViewById(R.id.iv_please_scale_measure_icon);
        iv_measure_icon = mLayout.findViewById(R.id.iv_measure_icon);

        iv_measure_time_out_icon = mLayout.findViewById(R.id.iv_measure_time_out_icon);
    }

    @Override
    protected void initView2() {
        initView1();
        // The color is set after initView1, because tv_title_middle_bar stays null until the
        // lookups run.
        tv_title_middle_bar.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color_2));

    }

    @Override
    protected void initView3() {
        initView1();
    }


    @Override
    protected void initData1() {


        // The left title button, which posts event "41", is shown only for identity 2.
        if (MyBase.app.getModelUser().identity == 2) {
            rl_title_left_bar.setVisibility(View.VISIBLE);
        } else {
            rl_title_left_bar.setVisibility(View.GONE);
        }

        tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure));

        // Only SCALE_2 and SCALE_3 set the three device pictures; other devices keep the layout's
        // images.
        DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        switch (deviceMenu) {
            case SCALE_2:
                iv_please_scale_measure_icon.setBackgroundResource(R.drawable.measure_please_scale_icon_no_rule_k70_1);
                iv_measure_icon.setBackgroundResource(R.drawable.measure_scale_k70_icon_1);
                iv_measure_time_out_icon.setBackgroundResource(R.drawable.search_out_scale_icon_error_k70_1);
                break;
            case SCALE_3:
                iv_please_scale_measure_icon.setBackgroundResource(R.drawable.measure_please_scale_icon_no_rule_k80_1);
                iv_measure_icon.setBackgroundResource(R.drawable.measure_scale_k80_icon_1);
                iv_measure_time_out_icon.setBackgroundResource(R.drawable.search_out_scale_icon_error_k80_1);
                break;
        }
        initPhoto();

        iv_measure_gif.playAnimation();

        // Moves the tip vertically from 1 to dp2px(50) with no horizontal change. Each leg takes
        // 1000 ms, and with REVERSE and INFINITE it goes down and back without end.
        TranslateAnimation animation = new TranslateAnimation(1, 1, 1, dp2px(50));
        animation.setDuration(1000);//设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);//设置重复次数
        animation.setRepeatMode(Animation.REVERSE);
        iv_measure_tips.setAnimation(animation);
    }

    @Override
    protected void initData2() {
        initData1();
    }

    @Override
    protected void initData3() {
        initData1();
    }

    @Override
    protected void initBind1() {
        // Tapping the result text restarts the wait: noConnectTips resets the 60-second timer and
        // hides the failure panel.
        tv_search_out_res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noConnectTips();
            }
        });
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only posts event "41"; whatever subscribes to it on the EventBus does
                // the rest.
                EventBus.getDefault().post(new MessageEvent("41"));
            }
        });
        tv_measure_no_woman_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The identity is changed in the shared model before the request, so
                // updateChildUser sends identity 0. The old value is kept so that serverError can
                // put it back.
                final int previousIdentity = MyBase.app.getModelUser().identity;
                MyBase.app.getModelUser().identity = 0;
                ViewModel_User.getInstance().updateChildUser(MyBase.app.getModelUser(), new CallbackUpdateChild() {
                    @Override
                    public void updateChildUserSouck() {
                        // On success the weight label returns to the placeholder text, which
                        // measure_update_unit treats as meaning no weight is shown. The saved
                        // login data is then refreshed from the changed model before events "37"
                        // and "41" are posted.
                        tv_measure_woman_weight.setText(getResources().getString(R.string.text_normal));
                        MyBase.app.updateLoginResponse(MyBase.app.getModelUser());
                        EventBus.getDefault().post(new MessageEvent("37"));
                        EventBus.getDefault().post(new MessageEvent("41"));
                        ULog.i(TAG, "我不是孕妇，更新用户信息成功");
                    }

                    @Override
                    public void serverError() {
                        MyBase.app.getModelUser().identity = previousIdentity;
                        ULog.i(TAG, "我不是孕妇，更新用户信息  服务器异常");
                        UToast.ShowShort(MyBase.app.context, getResources().getString(R.string.login_server_error));
                    }

                    @Override
                    public void netError() {
                        ULog.i(TAG, "我不是孕妇，更新用户信息  网络异常");
                        UToast.ShowShort(MyBase.app.context, getResources().getString(R.string.login_net_error));
                    }

                    @Override
                    public void nikeUse() {
                        UToast.ShowShort(MyBase.app.context, getResources().getString(R.string.user_family_nike_is));
                    }
                });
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

    public void initPhoto() {
        // Returns early when the fragment is detached, since there is then no activity to post to.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ModelUser modelUser = MyBase.app.getModelUser();
                tv_measure_tips_name.setText(modelUser.nike);
                tv_measure_name.setText(modelUser.nike);
                ULog.i(TAG, "111111111111  11 = " + modelUser.toString());
                // Both images and both backgrounds are cleared first, so a picture from the
                // previous user cannot remain whichever branch runs.
                iv_measure_photo_1.setImageBitmap(null);
                iv_measure_photo_2.setImageBitmap(null);
                iv_measure_photo_1.setBackgroundResource(0);
                iv_measure_photo_2.setBackgroundResource(0);
                // A stored photo is decoded from base64 only for non-visitors. Visitors and users
                // without a photo get a default icon by sex: 0 picks the first icon and any other
                // value the second. Example: a visitor who has a photo still gets a default icon.
                if (!modelUser.isVisitor && modelUser.photo != null) {
                    iv_measure_photo_1.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(modelUser.photo));
                    iv_measure_photo_2.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(modelUser.photo));
                } else {
                    if (modelUser.sex == 0) {
                        iv_measure_photo_1.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                        iv_measure_photo_2.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                    } else {
                        iv_measure_photo_1.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                        iv_measure_photo_2.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                    }
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it delivers messages on the looper of the thread
     * that creates the fragment. The timeout message arrives only if nothing removes it within
     * CONNECT_TIME_OUT.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == KET_WHAT_TIME_OUT) {
                // On timeout, panels 1 to 3 are hidden and the failure panel 4 is shown, together
                // with the search-failed title.
                rl_measure_tips_1.setVisibility(View.GONE);
                rl_measure_tips_2.setVisibility(View.GONE);
                rl_measure_tips_3.setVisibility(View.GONE);

                rl_measure_tips_4.setVisibility(View.VISIBLE);

                tv_title_middle_bar.setText(MyBase.app.context.getResources().getString(R.string.bind_search_fail));
            }
        }
    };

    public void noConnectTips() {
        // Needs an attached fragment, because getActivity() is used here without a null check;
        // measure_user_disconnect makes that check before calling.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing before sending restarts the wait. Example: two calls 10 seconds apart
                // fire the timeout 60 seconds after the second call, not 60 seconds after the
                // first.
                mHandler.removeMessages(KET_WHAT_TIME_OUT);
                mHandler.sendEmptyMessageDelayed(KET_WHAT_TIME_OUT, CONNECT_TIME_OUT);

                rl_measure_tips_4.setVisibility(View.GONE);

                DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
                // For SCALE_2 and SCALE_3 the identity is ignored: panel 1 is always shown and the
                // method returns early.
                if (deviceMenu == DeviceMenu.SCALE_2 || deviceMenu == DeviceMenu.SCALE_3) {
                    tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure));
                    ULog.i(TAG, "未连接 用户模式");
                    rl_measure_tips_2.setVisibility(View.GONE);
                    rl_measure_tips_3.setVisibility(View.GONE);
                    rl_measure_tips_1.setVisibility(View.VISIBLE);
                    rl_title_left_bar.setVisibility(View.GONE);
                    return;
                }


                // Only identities 2 and 0 change the panels. Any other identity keeps the current
                // panels, and only the timer restart and the hiding of panel 4 take effect.
                if (MyBase.app.getModelUser().identity == 2) {
                    ULog.i(TAG, "未连接 孕妇模式");

                    tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure));
                    // Panel 3 is hidden along with the others and then shown, so it ends up as the
                    // only visible panel.
                    rl_measure_tips_1.setVisibility(View.GONE);
                    rl_measure_tips_2.setVisibility(View.GONE);
                    rl_measure_tips_3.setVisibility(View.GONE);
                    rl_measure_tips_3.setVisibility(View.VISIBLE);
                    rl_title_left_bar.setVisibility(View.VISIBLE);
                } else if (MyBase.app.getModelUser().identity == 0) {
                    tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure));
                    ULog.i(TAG, "未连接 用户模式");
                    rl_measure_tips_2.setVisibility(View.GONE);
                    rl_measure_tips_3.setVisibility(View.GONE);
                    rl_measure_tips_1.setVisibility(View.VISIBLE);
                    rl_title_left_bar.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void measure_user_connect() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancels the pending timeout started by noConnectTips, so the failure panel does
                // not replace the go-ahead panel.
                mHandler.removeMessages(KET_WHAT_TIME_OUT);

                DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
                // Same choice as in noConnectTips: the two named scales always get panel 2 and the
                // go-ahead title. Otherwise identity 2 gets panel 3 and identity 0 gets panel 2.
                if (deviceMenu == DeviceMenu.SCALE_2 || deviceMenu == DeviceMenu.SCALE_3) {
                    ULog.i(TAG, "连接成功 用户模式");
                    tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure_go));
                    rl_measure_tips_1.setVisibility(View.GONE);
                    rl_measure_tips_3.setVisibility(View.GONE);
                    rl_measure_tips_2.setVisibility(View.VISIBLE);
                    rl_title_left_bar.setVisibility(View.GONE);
                    return;
                }

                if (MyBase.app.getModelUser().identity == 2) {
                    // 这里判断是否是孕妇模式
                    ULog.i(TAG, "连接成功 孕妇模式");
                    rl_measure_tips_1.setVisibility(View.GONE);
                    rl_measure_tips_2.setVisibility(View.GONE);
                    rl_measure_tips_3.setVisibility(View.GONE);
                    rl_measure_tips_3.setVisibility(View.VISIBLE);
                    rl_title_left_bar.setVisibility(View.VISIBLE);
                    tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure_go));
                } else if (MyBase.app.getModelUser().identity == 0) {
                    ULog.i(TAG, "连接成功 用户模式");
                    tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure_go));
                    rl_measure_tips_1.setVisibility(View.GONE);
                    rl_measure_tips_3.setVisibility(View.GONE);
                    rl_measure_tips_2.setVisibility(View.VISIBLE);
                    rl_title_left_bar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void measure_user_disconnect() {
        if (getActivity() == null) {
            return;
        }
        // A disconnect goes back to the waiting state and starts a new 60-second timeout.
        noConnectTips();
    }

    @Override
    public void measure_woman_weight() {
        super.measure_woman_weight();
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the unit setting is "lb", the weight is converted with kgToLb. Any other
                // setting shows the model's weight as stored, with the kg label.
                if (UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {
                    tv_measure_woman_weight_unit.setText(mActivity.getResources().getString(R.string.weight_unit_lb));
                    tv_measure_woman_weight.setText("" + (new UtilUnit()).kgToLb(MyBase.app.getModelUser().weight));
                } else {
                    tv_measure_woman_weight_unit.setText(mActivity.getResources().getString(R.string.weight_unit_kg));
                    tv_measure_woman_weight.setText(MyBase.app.getModelUser().weight + "");
                }
            }
        });
    }

    @Override
    public void measure() {
        super.measure();
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // initPhoto posts to the UI thread again; since this already runs on the UI
                // thread, runOnUiThread runs that action at once.
                initPhoto();
            }
        });
    }

    @Override
    public void measure_update_icon() {
        super.measure_update_icon();
        // initPhoto checks for a detached fragment itself, so no check is needed here.
        initPhoto();
    }

    @Override
    public void measure_update_unit() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The unit label changes, and a weight already shown is redisplayed in the new unit.
                boolean weightShown = !mActivity.getResources().getString(R.string.text_normal).contentEquals(tv_measure_woman_weight.getText());
                if (UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {
                    tv_measure_woman_weight_unit.setText(mActivity.getResources().getString(R.string.weight_unit_lb));
                    // Example: after measure_leave the weight text is the placeholder, so
                    // weightShown is false, and switching to lb changes only the unit label.
                    if (weightShown) {
                        tv_measure_woman_weight.setText("" + (new UtilUnit()).kgToLb(MyBase.app.getModelUser().weight));
                    }
                } else {
                    tv_measure_woman_weight_unit.setText(mActivity.getResources().getString(R.string.weight_unit_kg));
                    if (weightShown) {
                        tv_measure_woman_weight.setText(MyBase.app.getModelUser().weight + "");
                    }
                }
            }
        });
    }

    @Override
    public void measure_leave() {
        super.measure_leave();
        // Cancels the timeout so the failure panel does not appear after the user has left.
        mHandler.removeMessages(KET_WHAT_TIME_OUT);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tv_measure_woman_weight != null) {
                        // Resetting to the placeholder makes measure_update_unit leave the weight
                        // text alone until a new weight arrives.
                        tv_measure_woman_weight.setText(getResources().getString(R.string.text_normal));
                    }
                    // The views may not have been looked up yet if leaving happens before the
                    // views exist.
                    if (rl_measure_tips_4 != null) {
                        rl_measure_tips_4.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
