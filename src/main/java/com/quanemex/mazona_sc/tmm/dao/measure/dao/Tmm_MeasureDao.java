/*
 * Saves, deletes, updates and reads temperature measurement rows of the Tmm_ModelMeasureTable
 * model through DBFlow, and logs the outcome of each write with ULog. getInstance lazily creates
 * one shared instance. The per-user delete reads the logged-in child user id from UtilsAuxiliary,
 * loads that user's rows and deletes them one at a time. An update first loads the stored row,
 * then copies the caller's fields onto it.
 */
package com.quanemex.mazona_sc.tmm.dao.measure.dao;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable_Table;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.dao.measure.model.Tmm_ModelMeasureTable;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

public class Tmm_MeasureDao {

    /**
     * Holds the shared instance, which the first getInstance call creates.
     */
    private static Tmm_MeasureDao measureDao;
    private static final String TAG = "Tmm_MeasureDao";

    public static Tmm_MeasureDao getInstance() {
        if (measureDao == null) {
            // The outer null check skips locking once the instance exists. The inner check stops
            // two threads that both saw null from each creating an instance.
            synchronized (Tmm_MeasureDao.class) {
                if (measureDao == null) {
                    measureDao = new Tmm_MeasureDao();
                }
            }
        }
        return measureDao;
    }


    /**
     * 添加一个测量数据
     */
    public void addMeasureData(Tmm_ModelMeasureTable measureTable) {
        // A model with id 0 fails the adapter's exists check (id > 0), so it is inserted and its
        // new id is written back into the model.
        boolean save = measureTable.save();
        ULog.i(TAG, "测量数据是否添加成功 = " + save);
    }

    /**
     * 删除一个测量数据
     */
    public void deleteMeasureData(Tmm_ModelMeasureTable measureTable) {
        // Deletes by id alone. If no row has that id, nothing is removed and no error is raised.
        SQLite.delete(Tmm_ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.id.eq(measureTable.id))
                .execute();
    }

    /**
     * 删除用户下的 测量数据
     */
    public void deleteUserToMeasureData() {

        // Scoped to the user id stored under "login_user_child_id". Every matching row is
        // removed.
        String loginUserChildID = UtilsAuxiliary.getInstant().getString("login_user_child_id");

        List<Tmm_ModelMeasureTable> measureTables = SQLite.select()
                .from(Tmm_ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.userId.eq(loginUserChildID))
                .queryList();

        // A null or empty result only logs and deletes nothing.
        if (measureTables != null && !measureTables.isEmpty()) {
            // The flag starts true and ends true only if every row deletes. The non-short-circuit
            // &= still deletes the remaining rows after a failure.
            boolean delete = true;
            for (Tmm_ModelMeasureTable measureTable : measureTables) {
                delete &= measureTable.delete();
            }
            ULog.i(TAG, "删除  用户下的数据是否成功 = " + delete);
        } else {
            ULog.i(TAG, "没有找到当前删除的用户的测量数据");
        }
    }

    /**
     * 修改一个测量数据
     */
    public void updateMeasureData(Tmm_ModelMeasureTable measureTable) {
        // The row is found by the passed model's id. The found row keeps its own
        // id, so update() rewrites that row.
        Tmm_ModelMeasureTable measureTable_update = SQLite.select()
                .from(Tmm_ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.id.eq(measureTable.id))
                .querySingle();

        if (measureTable_update != null) {
            measureTable_update.userId = measureTable.userId;
            measureTable_update.temperature = measureTable.temperature;
            measureTable_update.temperatureF = measureTable.temperatureF;
            measureTable_update.tmmLeve = measureTable.tmmLeve;
            measureTable_update.tempType = measureTable.tempType;
            measureTable_update.measureTime = measureTable.measureTime;

            boolean update = measureTable_update.update();
            ULog.i(TAG, "是否修改成功 = " + update);
        } else {
            ULog.i(TAG, "修改失败，没有找到当前数据");
        }
    }

    /**
     * 根据用户Id查询一个当前用户的测量数据
     */
    public Tmm_ModelMeasureTable queryOneMeasureData(String userId) {
        // querySingle returns the first match or null. The query sets no order, so when a user has
        // several rows, which one comes back is not fixed.
        return new Select().from(Tmm_ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.userId.eq(userId))
                .querySingle();
    }


    /**
     * 查询所有测量数据
     */
    public List<Tmm_ModelMeasureTable> queryAllMeasureData() {
        // An empty where() adds no condition, so every row in the table is returned.
        List<Tmm_ModelMeasureTable> measureTableList = SQLite.select()
                .from(Tmm_ModelMeasureTable.class)
                .where()
                .queryList();

        return measureTableList;
    }
}
