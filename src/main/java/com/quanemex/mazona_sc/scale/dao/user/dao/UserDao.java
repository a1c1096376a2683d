/*
 * Inserts, deletes, updates and looks up ModelUserTable rows through DBFlow, finding rows by the
 * userId text column rather than the numeric id. Delete and update first load the matching row and
 * only log when it is missing, and every write logs its result with ULog instead of returning it.
 * Unlike MeasureDao, it has no shared instance.
 */
package com.quanemex.mazona_sc.scale.dao.user.dao;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.scale.dao.user.model.ModelUserTable;
import com.quanemex.mazona_sc.scale.dao.user.model.ModelUserTable_Table;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

/**
 * 用户表的数据库操作
 */
public class UserDao {

    private static final String TAG = "UserDao";

    /**
     * 添加用户
     * @param  userData
     */
    public void addUser(ModelUserTable userData){
        boolean is_add= userData.save();
        ULog.i(TAG,"用户是否添加成功 = "+is_add);
    }

    /**
     * 删除用户
     * @param user_id
     */
    public void  deleteUser(String user_id){
       // querySingle loads only one row, so if several rows share this userId, one call deletes
       // just one of them.
       ModelUserTable userTable = SQLite.select().from(ModelUserTable.class)
                .where(ModelUserTable_Table.userId.eq(user_id)).querySingle();
        if (userTable!=null){
            boolean is_delete = userTable.delete();
            ULog.i(TAG,"是否删除成功 = "+is_delete);

        }else {
            ULog.i(TAG,"删除失败，没有找到当前数据");

        }

    }

    /**
     * 更改用户信息
     * @param userData
     */
    public void updateUser(ModelUser userData){

        // The userId is converted with String.valueOf because the column holds text.
        ModelUserTable userTable = SQLite.select().from(ModelUserTable.class)
                .where(ModelUserTable_Table.userId.eq(String.valueOf(userData.userId))).querySingle();
        if (userTable!=null){
            userTable.nike = userData.nike;
            userTable.sex = userData.sex;
            userTable.height = userData.height;
            userTable.weight = userData.weight;
            userTable.targetWeight = userData.targetWeight;
            userTable.birthday = userData.birthday;
            userTable.targs = userData.targetWeight;
            userTable.model = userData.model;
            // The identity value of ModelUser is kept in the pregnantWoman column.
            userTable.pregnantWoman = userData.identity;

            boolean is_change= userTable.update();
            ULog.i(TAG,"是否修改成功 = "+is_change);

        }else {
            ULog.i(TAG,"修改失败，没有找到当前数据");
        }

    }


    /**
     * 根据条件查询数据
     *
     * @param user_id
     */
    public ModelUserTable queryOneUser(String user_id) {
        return new Select().from(ModelUserTable.class).
                where(ModelUserTable_Table.userId.
                eq(user_id)).
                querySingle();
    }

    /**
     * 查询所有数据
     */
    public List<ModelUserTable> queryAllUser() {
        // The empty where() adds no condition, so every user row is returned.
        return SQLite.select().from(ModelUserTable.class).where().queryList();
    }

}
