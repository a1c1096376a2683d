/*
 * A singleton data-access helper that writes, deletes and reads rows through DBFlow's SQLite query
 * builders and logs each outcome with ULog. History records are saved and removed through the
 * model's own save and delete, or through delete statements keyed by id. updateMeasureData and
 * queryAllMeasureData work on Tmm_ModelMeasureTable rows instead. deleteUserToMeasureData reads
 * the logged-in child id from UtilsAuxiliary before it selects rows. The class holds no state
 * besides the shared instance, so its calls need no set order.
 */
package com.quanemex.mazona_sc.tmm.dao.his.dao;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable_Table;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.dao.his.model.Tmm_ModelHistoryTable;
import com.quanemex.mazona_sc.tmm.dao.his.model.Tmm_ModelHistoryTable_Table;
import com.quanemex.mazona_sc.tmm.dao.measure.model.Tmm_ModelMeasureTable;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

public class Tmm_HistoryDao {

    private static final String TAG = "Tmm_HistoryDao";

    private static Tmm_HistoryDao historyDao;

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static Tmm_HistoryDao getInstance() {
        if (historyDao == null) {
            synchronized (Tmm_HistoryDao.class) {
                if (historyDao == null) {
                    historyDao = new Tmm_HistoryDao();
                }
            }
        }
        return historyDao;
    }

    //添加数据
    public void addMeasureData(Tmm_ModelHistoryTable mTable) {

        // save() reports success as a boolean, which is only logged and not returned to the
        // caller.
        boolean saved = mTable.save();

        ULog.i(TAG, "测量数据是否添加成功 = " + saved);
    }

    //删除数据
    public void deleteMeasureData(Tmm_ModelHistoryTable mTable) {
        // Runs the delete directly as a statement without loading the model first. Rows whose id
        // column equals mTable.id are removed.
        SQLite.delete(Tmm_ModelHistoryTable.class)
                .where(ModelMeasureTable_Table.id.eq(mTable.id))
                .execute();
    }

    /**
     * Deletes every history row for the logged-in child id.
     */
    public void deleteUserToMeasureData() {
        //获取当前登录用户
        String loginChildId = UtilsAuxiliary.getInstant().getString("login_user_child_id");

        List<Tmm_ModelHistoryTable> models = SQLite.select()
                .from(Tmm_ModelHistoryTable.class)
                .where(ModelMeasureTable_Table.userId.eq(loginChildId))
                .queryList();

        // queryList gives an empty list when no row matches, and in that case nothing is deleted.
        if (models != null && !models.isEmpty()) {

            // Starts at true and ANDs in each delete result, so one failed delete makes the logged
            // result false. Because &= does not short-circuit, the loop still deletes the
            // remaining rows.
            boolean del = true;
            for (Tmm_ModelHistoryTable model : models) {
                del &= model.delete();
            }
            ULog.i(TAG, "删除  用户下的数据是否成功 = " + del);

        } else {

            ULog.i(TAG, "没有找到当前删除的用户的测量数据");
        }

    }

    //修改数据
    public void updateMeasureData(Tmm_ModelMeasureTable mTable) {

        // Loads the stored row by id, then copies six fields from the passed object onto it. The
        // id and any unlisted fields keep their stored values. When no row has that id, nothing is
        // written and only a log line is emitted.
        Tmm_ModelMeasureTable single = SQLite.select()
                .from(Tmm_ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.id.eq(mTable.id))
                .querySingle();

        if (single != null) {
            single.userId = mTable.userId;
            single.temperature = mTable.temperature;
            single.temperatureF = mTable.temperatureF;
            single.tempType = mTable.tempType;
            single.tmmLeve = mTable.tmmLeve;
            single.measureTime = mTable.measureTime;

            boolean isUpdat = single.update();

            ULog.i(TAG, "是否修改成功 = " + isUpdat);

        } else {

            ULog.i(TAG, "修改失败，没有找到当前数据");

        }
    }

    public void delHistoryData(Tmm_ModelHistoryTable mTable){
        SQLite.delete(Tmm_ModelHistoryTable.class)
                .where(Tmm_ModelHistoryTable_Table.id.eq(mTable.id))
                .execute();
    }

    //查询单条历史记录
    public Tmm_ModelHistoryTable queryOneHistoryData(String loginId) {
        // querySingle returns one matching row, or null when the user has none. With several rows
        // for the same user and no ordering clause, the row returned is not fixed.
        return (Tmm_ModelHistoryTable) new Select().from(Tmm_ModelHistoryTable.class)
                .where(Tmm_ModelHistoryTable_Table.userId.eq(loginId)).querySingle();

    }

    //查询所有数据
    public List<Tmm_ModelMeasureTable> queryAllMeasureData() {

        // An empty where() adds no condition, so every row in the table is returned.
        return SQLite.select().from(Tmm_ModelMeasureTable.class).where().queryList();
    }


}
