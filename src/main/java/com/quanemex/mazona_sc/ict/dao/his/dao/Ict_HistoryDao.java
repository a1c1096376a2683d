/*
 * Singleton data-access helper for history and measurement records, built on DBFlow's SQLite query
 * builder. It saves a history row, deletes rows by id or every row of the child user whose id is
 * kept in preferences, reads one history row per user, and reads or rewrites measurement rows. The
 * write methods return nothing and report outcomes only through ULog lines; only the two query
 * methods hand back data.
 */
package com.quanemex.mazona_sc.ict.dao.his.dao;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.ict.dao.his.model.Ict_ModelHistoryTable;
import com.quanemex.mazona_sc.ict.dao.his.model.Ict_ModelHistoryTable_Table;
import com.quanemex.mazona_sc.ict.dao.measure.model.Ict_ModelMeasureTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable_Table;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

public class Ict_HistoryDao {
    private static final String TAG = "Ict_HistoryDao";
    private static Ict_HistoryDao historyDao;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static Ict_HistoryDao getInstance() {
        if (historyDao == null) {
            synchronized (Ict_HistoryDao.class) {
                if (historyDao == null) {
                    historyDao = new Ict_HistoryDao();
                }
            }
        }
        return historyDao;
    }

    /**
     * 添加测量数据
     */
    public void addMeasureData(Ict_ModelHistoryTable modelMeasureTable) {

        // save() inserts when the adapter's exists() finds no row with this id and updates
        // otherwise; after an insert the generated id is written back into the passed object. The
        // boolean result is only logged.
        ULog.i(TAG, "测量数据是否添加成功 = " + modelMeasureTable.save());

    }

    /**
     * 删除测量数据
     */
    public void deleteMeasureData(Ict_ModelHistoryTable modelMeasureTable) {
        SQLite.delete(Ict_ModelHistoryTable.class)
                .where(ModelMeasureTable_Table.id.eq(modelMeasureTable.id))
                .execute();
    }

    /**
     * 删除当前用户下面的测量数据
     */
    public void deleteUserToMeasureData() {
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        // Reads the child user id saved at login and looks up all history rows stored for it.
        List<Ict_ModelHistoryTable> ModelMeasureTables = SQLite.select()
                .from(Ict_ModelHistoryTable.class)
                .where(ModelMeasureTable_Table.userId.eq(userId))
                .queryList();
        // A null or empty result only logs; otherwise each found row is deleted by its own
        // statement, so rows already removed stay removed even if a later delete returns false.
        if (ModelMeasureTables != null && !ModelMeasureTables.isEmpty()) {
            for (Ict_ModelHistoryTable modelHistoryTable : ModelMeasureTables) {
                ULog.i(TAG, "删除  用户下的数据是否成功 = " + modelHistoryTable.delete());
            }
        } else {
            ULog.i(TAG, "没有找到当前删除的用户的测量数据");
        }
    }

    /**
     * 更新测量数据  根据 id 判断
     */
    public void updateMeasureData(Ict_ModelMeasureTable table) {
        // Copies every listed field onto the stored row with the incoming id. If no row
        // matches, nothing is written and only a log line is emitted.
        Ict_ModelMeasureTable table1 = SQLite.select()
                .from(Ict_ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.id.eq(table.id))
                .querySingle();
        if (table1 != null) {
            table1.userId = table.userId;
            table1.unit = table.unit;
            table1.station = table.station;
            table1.isArrhythmia = table.isArrhythmia;
            table1.systolicPressurel = table.systolicPressurel;
            table1.diastolicPressure = table.diastolicPressure;
            table1.pulse = table.pulse;
            table1.measureTime = table.measureTime;
            ULog.i(TAG, "是否修改成功 = " + table1.update());
        } else {
            ULog.i(TAG, "修改失败，没有找到当前数据");
        }
    }

    /**
     * Deletes straight by primary key without loading the row first; an id with no matching row
     * deletes nothing.
     */
    public void delHistoryData(Ict_ModelHistoryTable table) {
        SQLite.delete(Ict_ModelHistoryTable.class)
                .where(Ict_ModelHistoryTable_Table.id.eq(table.id))
                .execute();
    }

    /**
     * querySingle gives null when the user has no row, and with several rows returns whichever
     * SQLite yields first, as no order is set.
     */
    public Ict_ModelHistoryTable queryOneHistoryData(String userId) {
        return new Select()
                .from(Ict_ModelHistoryTable.class)
                .where(Ict_ModelHistoryTable_Table.userId.eq(userId))
                .querySingle();
    }

    /**
     * The empty where() adds no condition, so every measurement row is returned.
     */
    public List<Ict_ModelMeasureTable> queryAllMeasureData() {
        return SQLite.select()
                .from(Ict_ModelMeasureTable.class)
                .where()
                .queryList();
    }

}
