/*
 * Provides one shared object for saving, deleting and looking up history rows. Rows are matched by
 * auto-increment id for deletion and by user id for lookups. Callers obtain it through
 * getInstance, which creates it lazily under a class lock, and then call the operations directly.
 */
package com.quanemex.mazona_sc.scale.dao.history.his.dao;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

/**
 * 历史数据表相关数据库操作*/
public class HistoryDao {

    private static final String TAG = "HistoryDao";

    private static HistoryDao historyDao;

    /**
     * Double-checked: the outer test skips the lock once the instance exists, and the inner test
     * stops two racing threads from each creating one.
     */
    public static HistoryDao getInstance(){    if (historyDao == null) {
        synchronized (HistoryDao.class) {
            if (historyDao == null) {
                historyDao = new HistoryDao();
            }
        }
    }

        return historyDao;
    }

    /**
     * 添加历史数据*/
    public void addHistoryData(ModelHistoryTable modelHistoryTable){
        // BaseModel.save inserts the row or updates the one with the same id, and it returns
        // whether that succeeded; the result is only logged.
        boolean b = modelHistoryTable.save();
        ULog.i(TAG,"历史数据是否添加成功 = "+b);
    }

    public void delHistoryData(ModelHistoryTable modelHistoryTable){
        // Deletes by primary key only, so the passed object needs the id set when it was saved; an
        // unsaved object with id 0 matches no row.
        SQLite.delete(ModelHistoryTable.class)
                .where(ModelHistoryTable_Table.id.eq(modelHistoryTable.id))
                .execute();
    }

    public ModelHistoryTable queryOneHistoryData(String userId) {
        // Returns null when the user has no rows; with several rows, the query sets no order, so
        // which one comes back is not fixed.
        return new Select().from(ModelHistoryTable.class).where(ModelHistoryTable_Table.userId.eq(userId)).querySingle();
    }

    /**
     * 查询历史数据*/
    public List<ModelHistoryTable> queryAllHistoryData(String userId){
        // Gives an empty list when nothing matches, in no set order.
        return SQLite.select().from(ModelHistoryTable.class).where(ModelHistoryTable_Table.userId.eq(userId)).queryList();
    }

}
