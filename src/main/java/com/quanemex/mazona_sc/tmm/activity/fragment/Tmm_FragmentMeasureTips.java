/*
 * Guides a user through one scale measurement by switching between a waiting panel, a measuring
 * panel and a search-failed panel, with the user's name and avatar shown on the first two. Device
 * callbacks from the base fragment (connect, disconnect, measure, live reading, leave) each post
 * their view changes to the UI thread. noConnectTips shows the waiting panel and arms a 60-second
 * timeout on mHandler, measure_user_connect and measure_leave cancel it, and if it fires the
 * handler shows the failure panel. All three init variants share the view bindings made in
 * initView1, which must run before any callback touches a view.
 */
package com.quanemex.mazona_sc.tmm.activity.fragment;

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
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.adapter.measure.MeasureViewPagerAdatper;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.weight.ui.RoundImageView;
import com.quanemex.mazona_sc.tmm.utils.Tmm_UtilsUnit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Tmm_FragmentMeasureTips extends BaseSecondFragment {

    private final static String TAG = "Tmm_FragmentMeasureTips";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;

    private RelativeLayout rl_measure_tips_1, rl_measure_tips_2;
    private LinearLayout rl_measure_tips_4;


    private RoundImageView iv_measure_photo_1;
    private TextView tv_measure_tips_name, iv_measure_tips;
    private RoundImageView iv_measure_photo_2;
    private TextView tv_measure_name;

    private LottieAnimationView iv_measure_gif;

    private TextView tv_measure_value, tv_search_out_res;

    /**
     * Message code for the connection timeout; the same value is used to send, remove and match
     * the message, so repeated arming replaces rather than stacks it.
     */
    private final static int KET_WHAT_TIME_OUT = 1;
    /**
     * 1000 ms × 30 × 2 = 60,000 ms, so the failure panel appears one minute after the last
     * noConnectTips call unless a connection cancels it.
     */
    private final static int CONNECT_TIME_OUT = 1000 * 30 * 2;

    private MeasureViewPagerAdatper measureViewPagerAdatper_user;
    private List<View> list_view_user = new ArrayList<>();
    private View view1, view2, view3;
    private List<View> list_view_woman = new ArrayList<>();
    /**
     * Used only by home_measure_dynamic_result to convert live readings when the stored unit
     * preference is "kpa".
     */
    private Tmm_UtilsUnit utilsUnit = new Tmm_UtilsUnit();

    // Shows the search-failed state when the scale has not connected in time
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == KET_WHAT_TIME_OUT) {
                rl_measure_tips_1.setVisibility(View.GONE);
                rl_measure_tips_2.setVisibility(View.GONE);
                rl_measure_tips_4.setVisibility(View.VISIBLE);
                tv_title_middle_bar.setText(MyBase.app.context.getResources().getString(R.string.bind_search_fail));
            }
        }
    };

    @Override
    protected int layoutResID() {
        MyBase.app.getUiMenu();
        return R.layout.tmm_fragment_measure_tips_1_layout;
    }

    @Override
    protected void initView1() {
        // Every later method dereferences these fields, so initView2 and initView3 call this
        // first; without it the first callback would hit null views.
        rl_title_left_bar = mLayout.findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = mLayout.findViewById(R.id.tv_title_middle_bar);
        rl_measure_tips_1 = mLayout.findViewById(R.id.rl_measure_tips_1);
        rl_measure_tips_2 = mLayout.findViewById(R.id.rl_measure_tips_2);
        rl_measure_tips_4 = mLayout.findViewById(R.id.rl_measure_tips_4);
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
        // Same bindings as variant 1; this variant only adds the title text color.
        initView1();
        tv_title_middle_bar.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color_2));
    }

    @Override
    protected void initView3() {
        initView1();
    }

    @Override
    protected void initData1() {
        // Only identity 2 keeps the back bar visible on entry; any other value hides it.
        if (MyBase.app.getModelUser().identity == 2) {
            rl_title_left_bar.setVisibility(View.VISIBLE);
        } else {
            rl_title_left_bar.setVisibility(View.GONE);
        }
        tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure));
        initPhoto();
        iv_measure_gif.playAnimation();
        // Absolute pixel deltas: x stays at 1 px while y moves from 1 px to 50 dp, so the hint
        // only slides vertically.
        TranslateAnimation titleAnimation = new TranslateAnimation(1, 1, 1, dp2px(50));
        titleAnimation.setDuration(1000);
        // -1 repeats forever and REVERSE makes each 1000 ms leg run back, so the hint bobs down
        // and up continuously.
        titleAnimation.setRepeatCount(-1);
        titleAnimation.setRepeatMode(Animation.REVERSE);
        iv_measure_tips.setAnimation(titleAnimation);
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
        // Tapping this text on the failure panel retries: noConnectTips returns to the waiting
        // panel and restarts the 60-second timeout.
        tv_search_out_res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noConnectTips();
            }
        });
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving is signalled by broadcasting event "41" on the default EventBus rather
                // than closing this fragment directly.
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

    public void initPhoto() {
        // Callbacks can arrive while the fragment has no activity, and runOnUiThread needs one, so
        // the refresh is skipped in that case.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ModelUser user = MyBase.app.getModelUser();
                tv_measure_tips_name.setText(user.nike);
                tv_measure_name.setText(user.nike);
                // A visitor, a null photo or an empty photo string all fall back to a default
                // icon; the bitmap is cleared first so the background drawable is not covered by
                // an older photo.
                if (user.isVisitor || user.photo == null || user.photo.equals("")) {
                    iv_measure_photo_1.setImageBitmap(null);
                    iv_measure_photo_2.setImageBitmap(null);
                    // Sex 0 selects the "nan" icon; every other value, including unexpected ones,
                    // selects the "nv" icon.
                    if (user.sex == 0) {
                        iv_measure_photo_1.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                        iv_measure_photo_2.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                    } else {
                        iv_measure_photo_1.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                        iv_measure_photo_2.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                    }
                } else {
                    // The base64 photo is decoded separately for each of the two avatar views.
                    iv_measure_photo_1.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(user.photo));
                    iv_measure_photo_2.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(user.photo));
                }
            }
        });
    }

    public void noConnectTips() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing before sending keeps at most one pending timeout, so each call restarts
                // the full minute instead of letting an older one fire early.
                mHandler.removeMessages(KET_WHAT_TIME_OUT);
                mHandler.sendEmptyMessageDelayed(KET_WHAT_TIME_OUT, CONNECT_TIME_OUT);
                // Only the last visibility set for each view counts in this run: the waiting panel
                // 1 ends visible, while panels 2 and 4 and the back bar end hidden.
                rl_measure_tips_4.setVisibility(View.GONE);
                tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure));
                rl_measure_tips_1.setVisibility(View.GONE);
                rl_measure_tips_2.setVisibility(View.GONE);
                rl_title_left_bar.setVisibility(View.VISIBLE);
                ULog.i(TAG, "未连接" + " 用户模式");
                rl_measure_tips_2.setVisibility(View.GONE);
                rl_measure_tips_1.setVisibility(View.VISIBLE);
                rl_title_left_bar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void measure_user_connect() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancelling the timeout here stops the failure panel from replacing the measuring
                // panel while the user is still on the scale.
                mHandler.removeMessages(KET_WHAT_TIME_OUT);
                ULog.i(TAG, "连接成功" + " 用户模式");
                tv_title_middle_bar.setText(getResources().getString(R.string.scale_please_measure_go));
                rl_measure_tips_1.setVisibility(View.GONE);
                rl_measure_tips_2.setVisibility(View.VISIBLE);
                rl_title_left_bar.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void measure_user_disconnect() {
        if (getActivity() == null) return;
        // A disconnect goes back to the waiting panel and starts a fresh one-minute timeout.
        noConnectTips();
    }

    @Override
    public void measure() {
        // initPhoto posts its own runnable, so the avatar refresh is queued once more behind this
        // one on the UI thread.
        super.measure();
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initPhoto();
            }
        });
    }

    @Override
    public void measure_update_icon() {
        super.measure_update_icon();
        // Refreshes name and avatar after the base class reports an icon change; initPhoto does
        // its own activity check and UI-thread posting.
        initPhoto();
    }

    @Override
    public void home_measure_dynamic_result(int data) {
        super.home_measure_dynamic_result(data);
        if (getActivity() == null) return;
        // When the "app_ict_unit" preference equals "kpa", the reading passes through getDisTemF
        // before display; otherwise the raw integer is shown as is, e.g. 120 becomes "120".
        if (UtilsAuxiliary.getInstant().getString("app_ict_unit").equals("kpa")) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_measure_value.setText(utilsUnit.getDisTemF(data) + "");
                }
            });
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_measure_value.setText(data + "");
                }
            });
        }
    }


    @Override
    public void measure_update_unit() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb");
            }
        });
    }

    @Override
    public void measure_leave() {
        super.measure_leave();
        // Cancelling the pending timeout when leaving keeps the handler from switching panels on a
        // screen the user has already left.
        mHandler.removeMessages(KET_WHAT_TIME_OUT);
    }
}
