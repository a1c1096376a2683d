/*
 * Backs the main screen in two ways: it builds the home user strip and a blood-pressure and
 * heart-rate summary on a fixed thread pool, and it switches between three fragments inside one
 * container. The background work never returns a value; each result is posted to a caller-supplied
 * Handler as a Message whose what field tells the two kinds apart. The fragment side needs a set
 * order of calls: addFragment fills the lists, addFragmentToView supplies the container and
 * FragmentManager, and only then does showFragmentByIndex do anything. The models and
 * modelsCallback lists hold the same three objects at the same positions, and fragmentIndex
 * records which one is showing.
 */
package com.quanemex.mazona_sc.ict.activity.fragment.mvvn;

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
import com.quanemex.mazona_sc.ict.activity.fragment.Ict_FragmentMain;
import com.quanemex.mazona_sc.ict.activity.fragment.Ict_FragmentSetting;
import com.quanemex.mazona_sc.ict.activity.fragment.Ict_FragmentTrend;
import com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData;
import com.quanemex.mazona_sc.ict.utils.Ict_UtilsUnit;
import com.quanemex.mazona_sc.scale.activity.base.callback.FragmentCallback;
import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;
import com.quanemex.mazona_sc.scale.model.measure.ModelMeasureListData;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import java.util.ArrayList;
import java.util.List;

public class Ict_ViewModel_fragment_main extends AndroidViewModel {

    private static final String TAG = "Ict_ViewModel_fragment_main";

    private UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();
    /**
     * Message.what codes that let a single Handler tell a measurement summary (1) from a user list
     * (2).
     */
    public static final int DA_MEASURE_DATA = 1;
    public static final int KEY_QUERY_HOME_ALL_USERl = 2;

    /**
     * -1 means no container has been set yet; isFragmentEmpty treats it as not ready.
     */
    private int parentId = -1;
    /**
     * Position in models of the fragment now showing, or -1 when none is showing, so there is
     * nothing to hide.
     */
    private int fragmentIndex = -1;
    private List<Fragment> models;
    private List<FragmentCallback> modelsCallback;
    private FragmentManager fm;
    private Application application;

    public Ict_ViewModel_fragment_main(Application application) {
        super(application);
        this.application = application;
    }

    /**
     *  查询首页需要显示的用户
     **/
    public void queryHomeAllUser(final Handler mHandler, final List<ModelUser> userList) {

        new UtilsThreadPoll();
        // The list is built on a pool thread and reaches the caller through mHandler, so the
        // caller's userList is read off the main thread.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                // The result always has userList.size() + 2 entries. With 3 users it has 5: a
                // close-icon entry first, the 3 users, then a visitor entry.
                List<ModelUser> list = new ArrayList<>();
                ModelUser modelUser = new ModelUser();
                modelUser.normalPhoto = R.drawable.measure_user_list_close_icon_1;
                list.add(modelUser);
                for (ModelUser user: userList) {
                    list.add(user);
                }

                modelUser = new ModelUser();
                modelUser.normalPhoto = R.drawable.measure_user_list_fang_k_icon_1;
                modelUser.nike = application.getString(R.string.user_visit);
                list.add(modelUser);

                Message message = new Message();
                message.obj = list;
                message.what = KEY_QUERY_HOME_ALL_USERl;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 获取首页显示的血压和心率数据
     */
    public void getMeasureListData(final Handler mHandler) {
        // Reads the current reading from the app-wide MyBase instance on a pool thread and posts a
        // ModelMeasureListData to mHandler with what = DA_MEASURE_DATA.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                Ict_UtilsUnit ict_utilsUnit = new Ict_UtilsUnit();
                Ict_ModelMeasureData ict_modelMeasureData = MyBase.app.getIct_modelMeasureData();
                ModelMeasureListData modelMeasureListData = new ModelMeasureListData();
                List<ModelMeasureListItemData> listData_item = new ArrayList<>();
                Message message = new Message();
                // Only an exact "mmhg" shows raw values. Any other stored string, including a
                // different case, sends both pressure rows through mmhgToKpa.
                String unit = UtilsAuxiliary.getInstant().getString("app_ict_unit");
                int ssy = ict_modelMeasureData.ssy;
                int szy = ict_modelMeasureData.szy;
                int hear = ict_modelMeasureData.hear;
                ModelLeveValue ssyLeve = ict_modelMeasureData.ssyLeve;
                ModelLeveValue szyLeve = ict_modelMeasureData.szyLeve;
                ModelLeveValue hearLeve = ict_modelMeasureData.hearLeve;
                // Counts how many of the three readings are 0 and shown as "--".
                int da_biao_size_no = 0;

                ULog.i(TAG, "首页显示的数据 = " + ict_modelMeasureData.toString());

                ModelMeasureListItemData modelMeasureListItemData;

                modelMeasureListItemData = new ModelMeasureListItemData();
                modelMeasureListItemData.measureIcon = R.drawable.ict_main_list_ssy_icon;
                modelMeasureListItemData.measureText = MyBase.app.getResources().getString(R.string.ict_ssy);
                // A value of 0 means no reading. The row still gets its icon and label but no
                // unit, so the list always has exactly three rows in a fixed order.
                if(ssy == 0){//没有数值
                    modelMeasureListItemData.measureValue = "--";
                    da_biao_size_no++;
                }else {
                    if (unit.equals("mmhg")) {
                        modelMeasureListItemData.measureValue = "" + ssy;
                        modelMeasureListItemData.measureUnit = MyBase.app.getResources().getString(R.string.ict_ssy_mmhg_unit);
                    }else {
                        modelMeasureListItemData.measureValue = "" + ict_utilsUnit.mmhgToKpa(ssy);
                        modelMeasureListItemData.measureUnit = MyBase.app.getResources().getString(R.string.ict_ssy_kpa_unit);
                    }
                    modelMeasureListItemData.measureLeve = "沒";
                }
                listData_item.add(modelMeasureListItemData);

                modelMeasureListItemData = new ModelMeasureListItemData();
                modelMeasureListItemData.measureIcon = R.drawable.ict_main_list_szy_icon;
                modelMeasureListItemData.measureText = MyBase.app.getResources().getString(R.string.ict_szy);
                if(szy == 0) {
                    modelMeasureListItemData.measureValue = "--";
                    da_biao_size_no++;
                }else {
                    if (unit.equals("mmhg")) {
                        modelMeasureListItemData.measureValue = "" + szy;
                        modelMeasureListItemData.measureUnit = MyBase.app.getResources().getString(R.string.ict_ssy_mmhg_unit);
                    }else {
                        modelMeasureListItemData.measureValue = "" + ict_utilsUnit.mmhgToKpa(szy);
                        modelMeasureListItemData.measureUnit = MyBase.app.getResources().getString(R.string.ict_ssy_kpa_unit);
                    }
                    modelMeasureListItemData.measureLeve = "沒";
                }
                listData_item.add(modelMeasureListItemData);

                modelMeasureListItemData = new ModelMeasureListItemData();
                modelMeasureListItemData.measureIcon = R.drawable.ict_main_list_hear_icon;
                modelMeasureListItemData.measureText = MyBase.app.getResources().getString(R.string.ict_hear);
                // Heart rate takes no unit conversion, only the absent-or-present choice.
                if(hear == 0) {
                    modelMeasureListItemData.measureValue = "--";
                    da_biao_size_no++;
                }else {
                    modelMeasureListItemData.measureValue = "" + hear;
                    modelMeasureListItemData.measureUnit = MyBase.app.getResources().getString(R.string.ict_hear_unit);
                    modelMeasureListItemData.measureLeve = "沒";
                }
                listData_item.add(modelMeasureListItemData);

                ULog.i(TAG, "数据长度 listData_item = " + listData_item.size());
                message.what = DA_MEASURE_DATA;
                // The missing count is kept only when the first pressure value is present.
                // Example: ssy=120, szy=0, hear=72 gives da_biao_size_no = 1. With ssy=0 it is set
                // to 0 even if the other two readings are also missing. da_biao_size is 0 on both
                // branches.
                if(ssy == 0) {
                    modelMeasureListData.da_biao_size = 0;
                    modelMeasureListData.da_biao_size_no = 0;
                }else {
                    modelMeasureListData.da_biao_size = 0;
                    modelMeasureListData.da_biao_size_no = da_biao_size_no;
                }
                modelMeasureListData.listData_item = listData_item;
                message.obj = modelMeasureListData;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     *  获取用户类型的icon
     */
    public int getUserTypeIcon(ModelUser modelUser) {
        // identity 1 wins over sex. Otherwise sex 0 and 1 choose between two icons, and any other
        // sex value returns 0, which is not a drawable.
        int identity = modelUser.identity;
        int sex = modelUser.sex;
        int idDrawable = 0;

        if(identity == 1) {
            idDrawable = R.drawable.measure_baby_icon_1;
        }else {
            if (sex == 0) {
                idDrawable = R.drawable.measure_nan_icon_1;
            } else if (sex == 1) {
                idDrawable = R.drawable.measure_nv_icon_1;
            }
        }
        return  idDrawable;
    }

    /**
     *  添加fragment
     */
    public void addFragment() {

        // Each object is both a Fragment and a FragmentCallback. Putting the same instance at the
        // same index in both lists lets showFragmentByIndex return the callback of whatever it
        // shows.
        Ict_FragmentMain model_ml_fragment_main = new Ict_FragmentMain();
        Ict_FragmentTrend model_ml_fragmentTrend = new Ict_FragmentTrend();
        Ict_FragmentSetting model_ml_fragmentSetting = new Ict_FragmentSetting();
        modelsCallback = new ArrayList<>();
        modelsCallback.add(model_ml_fragment_main);
        modelsCallback.add(model_ml_fragmentTrend);
        modelsCallback.add(model_ml_fragmentSetting);
        models = new ArrayList<>();
        models.add(model_ml_fragment_main);
        models.add(model_ml_fragmentTrend);
        models.add(model_ml_fragmentSetting);
        // Reset so the first show on the new list has nothing to hide.
        fragmentIndex = -1;
    }

    /**
     * Only stores the container id and manager. Fragments are added lazily by showFragmentByIndex,
     * the first time each one is shown.
     */
    public void addFragmentToView(FragmentActivity activity, int parentId) {
        this.parentId = parentId;
        fm = activity.getSupportFragmentManager();
    }

    public FragmentCallback showFragmentByIndex(int index) {
        // Returns null until both addFragment and addFragmentToView have run. index must be 0 to
        // 2, or models.get throws.
        if (isFragmentEmpty())
            return null;
        FragmentTransaction fmTransaction = fm.beginTransaction();
        Fragment fragment = models.get(index);
        if (fragment == null)
            return null;
        // Hiding the previous fragment instead of removing it keeps its view and state for the
        // next switch. Showing the same index twice hides and then shows it in one transaction, so
        // it stays visible.
        if (fragmentIndex != -1)
            fmTransaction.hide(models.get(fragmentIndex));
        if (!fragment.isAdded())
            fmTransaction.add(parentId, fragment, "" + index);
        fmTransaction.show(fragment);
        // Unlike commit, this does not throw when called after the activity has saved its state,
        // but the switch may be missing after the state is restored.
        fmTransaction.commitAllowingStateLoss();
        fragmentIndex = index;
        return modelsCallback.get(index);
    }

    /**
     * 判断Fragment对象是否为空 为空返回true，不为空返回false
     */
    public boolean isFragmentEmpty() {
        return -1 == parentId || null == models || null == fm;
    }

    /**
     * 根据索引获取对应fragment的回调
     */
    public FragmentCallback getFragmentCallback(int index) {
        // Unlike showFragmentByIndex there is no readiness check, so this requires addFragment to
        // have run and an index from 0 to 2.
        return modelsCallback.get(index);
    }


}
