/*
 * Writes, changes, deletes and reads measurement rows of Ict_ModelMeasureTable through DbFlow,
 * using one shared instance. Each method builds its own query and keeps no state between calls.
 * Deleting by user reads the logged-in user id from UtilsAuxiliary under the key
 * "login_user_child_id". Updating copies the passed object's fields onto the stored row with the
 * same id, so the caller must set id first. Results of writes are only logged and never returned
 * to the caller.
 */
package com.quanemex.mazona_sc.ict.dao.measure.dao;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.ict.dao.measure.model.Ict_ModelMeasureTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable_Table;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

/**
 * 解决DbFlow测量数据操作
 */

public class Ict_MeasureDao {
    /**
     * Tag under which every ULog message of this class is written.
     */
    private static final String TAG = "Ict_MeasureDao";
    //创建一个单例对象
    private static Ict_MeasureDao measureDao = null;
    //提供一个方法获得一个实例化对象
    public static Ict_MeasureDao getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (measureDao == null) {
            synchronized (Ict_MeasureDao.class) {
                if (measureDao == null) {
                    measureDao = new Ict_MeasureDao();
                }
            }
        }
        return measureDao;
    }

    //添加数据
    public void addMeasureData(Ict_ModelMeasureTable measureTable) {
        // The result of save() is only logged, so a caller cannot tell whether the row was stored.
        boolean isAddSuccess = measureTable.save();//添加数据
        ULog.i(TAG, "测量数据是否添加成功 = " + isAddSuccess);
    }

    //删除数据
    public void deleteMeasureData(Ict_ModelMeasureTable measureTable) {
        // The id is compared with the stored id; if no row matches, nothing is deleted and nothing
        // is logged.
        SQLite.delete(Ict_ModelMeasureTable.class)//按id删除单条数据
                .where(ModelMeasureTable_Table.id.eq(measureTable.id))
                .execute();
    }
    //删除 用户下的数据
    public void deleteUserToMeasureData() {
        // queryList returns every row of the logged-in user, so all of that user's measurements
        // are deleted.
        String currentUser = UtilsAuxiliary.getInstant().getString("login_user_child_id");//现在登录的用户
        // Rows are deleted one at a time, and each result is logged separately.
        List<Ict_ModelMeasureTable> cells = SQLite.select().from(Ict_ModelMeasureTable.class).
                where(ModelMeasureTable_Table.userId.eq(currentUser)).queryList();
        // A null or empty result means the user has no rows, and only a log line is written.
        if (cells != null && !cells.isEmpty()) {
            for (Ict_ModelMeasureTable cell : cells) {
                boolean isDelete = cell.delete();
                ULog.i(TAG, "删除  用户下的数据是否成功 = " + isDelete);
            }
        } else {
            ULog.i(TAG, "没有找到当前删除的用户的测量数据");
        }
    }
    //修改当前数据
    public void updateMeasureData(Ict_ModelMeasureTable measureTable) {
        // The lookup is by the passed row's id. When no row has that id, nothing is inserted.
        Ict_ModelMeasureTable cell = SQLite.select().from(Ict_ModelMeasureTable.class).where(ModelMeasureTable_Table.id.eq(measureTable.id)).querySingle();
        // Every field except id is copied, so zero or null values in the passed object overwrite
        // the stored ones.
        if (cell != null) {
            cell.userId = measureTable.userId;//用户对象ID
            cell.unit = measureTable.unit;//单位
            cell.station = measureTable.station;//项目位置
            cell.isArrhythmia = measureTable.isArrhythmia;//是否心率不齐（true为不齐）
            cell.systolicPressurel = measureTable.systolicPressurel;//血压高压
            cell.diastolicPressure = measureTable.diastolicPressure;//血压低压
            cell.pulse = measureTable.pulse;//脉率（心率）
            cell.measureTime = measureTable.measureTime;//测量时间
            cell.ssyLeve = measureTable.ssyLeve;  //收缩压等级
            cell.szyLeve = measureTable.szyLeve;  //舒张压等级
            cell.hearLeve = measureTable.hearLeve; //心率等级

            //修改数据进入数据库

            boolean isUpdate = cell.update();
            // The update result is logged only, as with the add and delete methods.
            ULog.i(TAG, "是否修改成功 = " + isUpdate);
        } else {
            ULog.i(TAG, "修改失败，没有找到当前数据");
        }


    }

    //查询数据
    public Ict_ModelMeasureTable queryOneMeasureData(String userId) {
        //按用户ID查询单条数据
        return new Select().from(Ict_ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.userId.eq(userId))//就等于这个参数
                .querySingle();
    }

    //查询数据
    public List<Ict_ModelMeasureTable> queryAllMeasureData() {
        //查询所有测量数据
        List<Ict_ModelMeasureTable> measureTable = SQLite.select().from(Ict_ModelMeasureTable.class).where().queryList();
        return measureTable;
    }
}
