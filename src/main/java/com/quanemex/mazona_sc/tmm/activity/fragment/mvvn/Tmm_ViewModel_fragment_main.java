/*
 * Backs the main screen with three jobs: building the home user list and the temperature list on
 * pool threads, switching among three fragments, and picking user icons. Both list builders hand
 * their result to the caller's Handler in a Message whose what field is KEY_QUERY_HOME_ALL_USERl
 * or DA_MEASURE_DATA, so one handleMessage can tell them apart. Fragment switching needs
 * addFragment and addFragmentToView to run first; until both have run, showFragmentByIndex returns
 * null. The two fragment lists hold the same objects in the same order, so one index selects both
 * a fragment and its callback.
 */
package com.quanemex.mazona_sc.tmm.activity.fragment.mvvn;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.AndroidViewModel;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.callback.FragmentCallback;
import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;
import com.quanemex.mazona_sc.scale.model.measure.ModelMeasureListData;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.activity.fragment.Tmm_FragmentMain;
import com.quanemex.mazona_sc.tmm.activity.fragment.Tmm_FragmentSetting;
import com.quanemex.mazona_sc.tmm.activity.fragment.Tmm_FragmentTrend;
import com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData;
import com.quanemex.mazona_sc.tmm.utils.Tmm_UtilsUnit;

import java.util.ArrayList;
import java.util.List;

public class Tmm_ViewModel_fragment_main extends AndroidViewModel {

    private static final String TAG = "Tmm_ViewModel_fragment_main";
    /**
     * Message code for the measurement list; it differs from KEY_QUERY_HOME_ALL_USERl (2), so the
     * receiving Handler can route on message.what.
     */
    public static final int DA_MEASURE_DATA = 1;

    public Tmm_ViewModel_fragment_main(Application application) {
        super(application);
        this.application = application;
    }

    private Application application;

    private UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();

    /**
     * 在线程池中组装首页用户列表：首项为关闭图标，末项为访客
     */
    public void queryHomeAllUser(Handler mHandler, List<ModelUser> userList) {
        new UtilsThreadPoll();
        // The user list is read later on the pool thread, so the caller should not change it until
        // the Handler gets the result.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                // The result has userList.size() + 2 entries: for 3 users the list is close icon,
                // the 3 users, then the visitor, 5 in all.
                List<ModelUser> listUser = new ArrayList<>();

                ModelUser addUser = new ModelUser();
                addUser.normalPhoto = R.drawable.measure_user_list_close_icon_1;
                listUser.add(addUser);

                for (ModelUser item : userList) {
                    listUser.add(item);
                }

                ModelUser fang_k = new ModelUser();
                fang_k.normalPhoto = R.drawable.measure_user_list_fang_k_icon_1;
                fang_k.nike = application.getString(R.string.user_visit);
                listUser.add(fang_k);

                Message message = new Message();
                message.obj = listUser;
                message.what = Tmm_ViewModel_fragment_main.KEY_QUERY_HOME_ALL_USERl;
                // sendMessage hands the list to the Handler's own thread, so the UI can be updated
                // there.
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 在线程池中组装首页测量列表数据
     */
    public void getMeasureListData(Handler mHandler) {
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                Tmm_UtilsUnit utilsUnit = new Tmm_UtilsUnit();
                Tmm_ModelMeasureData tmm_modelMeasureData = MyBase.app.getTmm_modelMeasureData();
                //收集数据
                ModelMeasureListData modelMeasureListData = new ModelMeasureListData();
                List<ModelMeasureListItemData> listItemData = new ArrayList<>();
                //创建信息，添加到handler
                Message message = new Message();
                // Only the exact string "℃" shows the stored value as is; any other stored value
                // takes the getDisTemF branch with the tmm_f unit.
                String app_ict_unit = UtilsAuxiliary.getInstant().getString("app_tmm_unit");
                //获取本地数据
                float ict_unit_temperature = tmm_modelMeasureData.temperature;
                ModelLeveValue modelLeveValue = tmm_modelMeasureData.temperatureLeve;
                ULog.i(TAG, "首页显示的数据 = " + tmm_modelMeasureData.toString());
                ModelMeasureListItemData modelMeasureListItemData = new ModelMeasureListItemData();
                //添加数据
                modelMeasureListItemData.measureIcon = R.drawable.tmm_main_list_er_duo_icon;
                modelMeasureListItemData.measureText = MyBase.app.getResources().getString(R.string.tmm_type_1);
                // A stored temperature of exactly 0 is treated as no reading: the value becomes
                // "--" and no unit or level is set.
                if (ict_unit_temperature == 0) {
                    modelMeasureListItemData.measureValue = "--";
                } else {
                    if (app_ict_unit.equals("℃")) {
                        // For example a stored 36.5 with unit "℃" displays as "36.5".
                        modelMeasureListItemData.measureValue = "" + ict_unit_temperature;
                        modelMeasureListItemData.measureUnit = MyBase.app.getResources().getString(R.string.tmm_c);
                    } else {
                        modelMeasureListItemData.measureValue = "" + utilsUnit.getDisTemF(ict_unit_temperature);
                        modelMeasureListItemData.measureUnit = MyBase.app.getResources().getString(R.string.tmm_f);
                    }
                    modelMeasureListItemData.measureLeve = "沒";
                }
                // The list always holds one item, the temperature row, whether or not a reading
                // exists.
                listItemData.add(modelMeasureListItemData);
                //添加list到ModelMeasureListData中
                modelMeasureListData.listData_item = listItemData;
                message.obj = modelMeasureListData;
                message.what = Tmm_ViewModel_fragment_main.DA_MEASURE_DATA;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 添加fragment
     */
    private List<Fragment> models;                 //将fragment放入的列表
    private List<FragmentCallback> modelsCallback;//将实现Fragment接口的实体类添加到列表中，后续方便操作Fragment
    private FragmentManager fm;
    /**
     * -1 marks the container as not yet set; isFragmentEmpty checks this.
     */
    private int parentId = -1;
    /**
     * Index of the fragment shown now, or -1 when none has been shown, so the next show call hides
     * nothing.
     */
    private int fragmentIndex = -1;

    /**
     * Builds new fragment instances each call and resets fragmentIndex, so the first fragment
     * shown afterwards is not preceded by a hide of an old one.
     */
    public void addFragment() {
        Tmm_FragmentMain tmm_fragment_main = new Tmm_FragmentMain();//首页
        Tmm_FragmentTrend tmm_fragment_trend = new Tmm_FragmentTrend();//健康
        Tmm_FragmentSetting tmm_fragment_setting = new Tmm_FragmentSetting();//用户设置
        modelsCallback = new ArrayList<>();
        modelsCallback.add(tmm_fragment_main);
        modelsCallback.add(tmm_fragment_trend);
        modelsCallback.add(tmm_fragment_setting);
        models = new ArrayList<>();
        models.add(tmm_fragment_main);
        models.add(tmm_fragment_trend);
        models.add(tmm_fragment_setting);
        fragmentIndex = -1;
    }

    /**
     * Stores the container id and manager that showFragmentByIndex uses; it must run before any
     * fragment can be shown.
     */
    public void addFragmentToView(FragmentActivity activity, int layoutId) {
        parentId = layoutId;
        fm = activity.getSupportFragmentManager();
    }

    /**
     * Hides the current fragment, adds the target on first use with its index as tag (index 1 gets
     * tag "1"), shows it, and returns the matching callback; index must be 0 to 2 or models.get
     * throws.
     */
    public FragmentCallback showFragmentByIndex(int index) {
        if (isFragmentEmpty() == true) {
            return null;
        }
        FragmentTransaction beginTransaction = fm.beginTransaction();
        Fragment fragment = models.get(index);
        if (fragment == null) {
            return null;
        }
        // Hide before show within one transaction; if index equals fragmentIndex the same fragment
        // is hidden and shown again, ending visible.
        if (fragmentIndex != -1) {
            beginTransaction.hide(models.get(fragmentIndex));
        }
        // Adding only when not yet added keeps each fragment in the container once, so later
        // switches just hide and show.
        if (!fragment.isAdded()) {
            beginTransaction.add(parentId, fragment, index + "");
        }
        beginTransaction.show(fragment);
        beginTransaction.commitAllowingStateLoss();//提交并同意丢失状态
        // Updated after commit so the next call knows which fragment to hide.
        fragmentIndex = index;
        return modelsCallback.get(index);
    }

    public boolean isFragmentEmpty() {
        //尚未完成初始化
        if (parentId == -1 || models == null || fm == null) {
            return true;
        }
        return false;
    }

    /**
     * Uses the list filled by addFragment; calling before it leaves modelsCallback null.
     */
    public FragmentCallback getFragmentCallback(int position) {
        return modelsCallback.get(position);
    }

    /**
     * 获取用户类型的图标
     */
    public int getUserTypeIcon(ModelUser modelUser) {
        int userImageId = 0;
        //用户头像
        if (modelUser.identity == 1) {
            userImageId = R.drawable.measure_baby_icon_1;
        } else {
            switch (modelUser.sex) {
                case 0:
                    userImageId = R.drawable.measure_nan_icon_1;
                    break;
                case 1:
                    userImageId = R.drawable.measure_nv_icon_1;
                    break;
            }
        }
        return userImageId;
    }

    /***********************************************************************************/
    //自定义信息
    //1.首页查询出来的数据
    public final static int KEY_QUERY_HOME_ALL_USERl = 2;

}
