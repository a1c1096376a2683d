/*
 * Writes and reads measurement rows of ModelMeasureTable through DBFlow. Inserts, updates and
 * deletes go through the model's own save, update and delete calls, while lookups build select
 * queries on the id or userId column. Each write method logs its boolean result with ULog and
 * returns nothing, so callers get no success value back. getInstance lazily creates one shared
 * instance, and the class keeps no other state.
 */
package com.quanemex.mazona_sc.scale.dao.measure.dao;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable_Table;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

public class MeasureDao {

    private static final String TAG = "MeasureDao";
    private static MeasureDao measureDao = null;

    public static MeasureDao getInstance() {

        // The second null check, made while holding the class lock, lets only the first thread
        // that gets the lock create the instance.
        if (measureDao == null) {
            synchronized (MeasureDao.class) {
                if (measureDao == null) {
                    measureDao = new MeasureDao();
                }
            }
        }
        return measureDao;
    }

    public MeasureDao() {

    }

    /**
     * 添加测量数据
     * @param mData
     */
    public void addMeasureData(ModelMeasureTable mData){
        // DBFlow's save() updates the row if it already exists and inserts it otherwise.
        boolean is_add= mData.save();
        ULog.i(TAG,"测量数据是否添加成功 = "+is_add);
    }

    /**
     * 删除数据
     * @param mModel
     */
    public void  deleteMeasureData(ModelMeasureTable mModel){
        // Only mModel.id is used to find the row; an id with no matching row deletes nothing.
        SQLite.delete(ModelMeasureTable.class).
                where(ModelMeasureTable_Table.id.
                eq(mModel.id)).execute();
    }

    /**
     *删除用户下的数据
     */
    public void deleteUserToMeasureData(String user_id){

        // queryList yields every row of that user, so one call removes all of the user's
        // measurements.
        List<ModelMeasureTable> mDatas = SQLite.select().from(ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.userId.eq(user_id)).queryList();
        // Each row is removed by its own delete() call and each result is logged separately; an
        // empty result only logs that nothing was found.
        if (mDatas !=null && !mDatas.isEmpty()){
            for (ModelMeasureTable mData : mDatas) {
                boolean is_delete = mData.delete();
                ULog.i(TAG,"删除  用户下的数据是否成功 = "+is_delete);
            }

        }else {
            ULog.i(TAG,"没有找到当前删除的用户的测量数据");

        }

    }

    /**
     * 更改测量数据
     * @param mData
     */
    public void updateMeasureData(ModelMeasureTable mData){

        // The stored row is reloaded by id and only the fields from sign to score are copied onto
        // it, so userId, isBaby, the baby weights, proteinWeight, weightControl, weightStandard,
        // toFatWeight, fatWeight and all level fields keep their stored values.
        ModelMeasureTable mModel = SQLite.select().from(ModelMeasureTable.class)
                .where(ModelMeasureTable_Table.id.eq(mData.id)).querySingle();
        if (mModel!=null){
            mModel.sign = mData.sign;
            mModel.weight = mData.weight;
            mModel.model = mData.model;
            mModel.rate = mData.rate;
            mModel.fat = mData.fat;
            mModel.impedance = mData.impedance;
            mModel.unit = mData.unit;
            mModel.meeasureTime = mData.meeasureTime;
            mModel.waterRate = mData.waterRate;
            mModel.muscle = mData.muscle;
            mModel.bone = mData.bone;
            mModel.bmi = mData.bmi;
            mModel.bodyAge = mData.bodyAge;
            mModel.shape = mData.shape;
            mModel.bmr = mData.bmr;
            mModel.vf = mData.vf;
            mModel.mv = mData.mv;
            mModel.protein = mData.protein;
            mModel.score = mData.score;
            boolean is_change= mModel.update();
            ULog.i(TAG,"是否修改成功 = "+is_change);

        }else {
            ULog.i(TAG,"修改失败，没有找到当前数据");
        }

    }

    /**
     * 根据条件查询数据
     *
     * @param userId
     */
    public ModelMeasureTable queryOneMeasureData(String userId) {
        // Returns one row with this userId, or null if there is none; no ordering is set, so when
        // a user has several rows the database picks which one comes back.
        return new Select().from(ModelMeasureTable.class).
                where(ModelMeasureTable_Table.userId.
                eq(userId)).
                querySingle();
    }

    /**
     * 查询所有数据
     */
    public List<ModelMeasureTable> queryAllMeasureData() {
        // The empty where() adds no condition, so the rows of every user come back.
        return SQLite.select().from(ModelMeasureTable.class).where().queryList();
    }

}
