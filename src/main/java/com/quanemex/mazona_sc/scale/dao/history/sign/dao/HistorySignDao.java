/*
 * Saves, deletes and looks up ModelHistorySignTable rows through DBFlow for the rest of the app,
 * using one shared instance from getInstance. Lookups filter on userId, while deletion matches
 * only the auto-assigned row id. The class holds no state besides that single instance.
 */
package com.quanemex.mazona_sc.scale.dao.history.sign.dao;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.scale.dao.history.sign.model.ModelHistorySignTable;
import com.quanemex.mazona_sc.scale.dao.history.sign.model.ModelHistorySignTable_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

//体重历史记录的操作表
public class HistorySignDao {
    private static final String TAG = "HistorySignDao";
    private static HistorySignDao historyDao = null;

    /**
     * The instance is created lazily on the first call, and the second null check inside the lock
     * stops two threads from each building one.
     */
    public static HistorySignDao getInstance() {
        if (historyDao == null) {
            synchronized (HistorySignDao.class) {
                if (historyDao == null) historyDao = new HistorySignDao();
            }
        }
        return historyDao;
    }

    public void addMeasureData_sign(ModelHistorySignTable historyTable) {
        // The boolean from save() is only logged, so callers never learn whether the row was
        // written.
        boolean b = historyTable.save();
        ULog.i(TAG, "冲突数据是否添加成功 = " + b);
    }

    //删除冲突数据
    public void deleteMeasureData_sign(ModelHistorySignTable historyTable) {
        // Only the primary key is matched and the other fields are ignored, so an id with no
        // stored row deletes nothing.
        SQLite.delete(ModelHistorySignTable.class)
                .where(ModelHistorySignTable_Table.id.eq(historyTable.id))
                .execute();
    }

    /**
     * 根据当前用户的id查找出体重历史记录
     */
    public ModelHistorySignTable queryOneMeasureData_sign(String userId) {
        // querySingle returns null when the user has no row; when there are several, no ordering
        // is given, so which one comes back is not fixed here.
        ModelHistorySignTable table = (ModelHistorySignTable) new Select()
                .from(ModelHistorySignTable.class)
                .where(ModelHistorySignTable_Table.userId.eq(userId))
                .querySingle();
        return table;
    }

    //根据id查找全部的体重历史记录
    public List<ModelHistorySignTable> queryAllMeasureData_sign(String userId) {
        // Returns every row whose userId matches, which may be an empty list.
        List<ModelHistorySignTable> historyTables = SQLite.select().from(ModelHistorySignTable.class)
                .where(ModelHistorySignTable_Table.userId.eq(userId))
                .queryList();
        return historyTables;
    }
}
