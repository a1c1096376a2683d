/*
 * Maps ModelUserTable objects onto the SQLite table ModelUserTable for DBFlow. It declares a typed
 * Property per column for building queries, holds the SQL for creating the table and for insert,
 * update and delete, binds model fields to those statements' placeholders and fills models back
 * from cursor rows. DBFlow calls these methods when a model is saved, updated, deleted or loaded.
 * Column order is shared by ALL_COLUMN_PROPERTIES, the bind methods and the SQL strings, so a
 * column that is added or moved must change in all of them together.
 */
package com.quanemex.mazona_sc.scale.dao.user.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ModelUserTable_Table extends ModelAdapter<ModelUserTable> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<>(ModelUserTable.class, "id");

  /**
   * UserDao matches rows on this column, but the creation query gives it no unique constraint, so
   * several rows may share one value.
   */
  public static final Property<String> userId = new Property<>(ModelUserTable.class, "userId");

  public static final Property<String> nike = new Property<>(ModelUserTable.class, "nike");

  public static final Property<Integer> sex = new Property<>(ModelUserTable.class, "sex");

  public static final Property<Integer> height = new Property<>(ModelUserTable.class, "height");

  public static final Property<Float> weight = new Property<>(ModelUserTable.class, "weight");

  public static final Property<Double> targetWeight = new Property<>(ModelUserTable.class, "targetWeight");

  public static final Property<String> birthday = new Property<>(ModelUserTable.class, "birthday");

  public static final Property<Double> targs = new Property<>(ModelUserTable.class, "targs");

  public static final Property<Integer> model = new Property<>(ModelUserTable.class, "model");

  public static final Property<Integer> pregnantWoman = new Property<>(ModelUserTable.class, "pregnantWoman");

  public static final Property<Boolean> isBaby = new Property<>(ModelUserTable.class, "isBaby");

  /**
   * Kept in table column order; getAllColumnProperties returns this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, nike, sex, height, weight, targetWeight, birthday, targs, model, pregnantWoman, isBaby};

  public ModelUserTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ModelUserTable> getModelClass() {
    return ModelUserTable.class;
  }

  @Override
  public final ModelUserTable newInstance() {
    return new ModelUserTable();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "sex" and "`sex`" both reach the same case;
    // a name of no column throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`nike`": {
        return nike;
      }
      case "`sex`": {
        return sex;
      }
      case "`height`": {
        return height;
      }
      case "`weight`": {
        return weight;
      }
      case "`targetWeight`": {
        return targetWeight;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`targs`": {
        return targs;
      }
      case "`model`": {
        return model;
      }
      case "`pregnantWoman`": {
        return pregnantWoman;
      }
      case "`isBaby`": {
        return isBaby;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ModelUserTable> createSingleModelSaver() {
    // The auto-increment saver writes the row id that SQLite assigns on insert back into the model
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<ModelUserTable>();
  }

  @Override
  public final String getTableName() {
    return "`ModelUserTable`";
  }

  @Override
  public final void updateAutoIncrement(ModelUserTable model, Number id) {
      // longValue turns whatever Number the insert yields into the long id field.
      model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ModelUserTable model) {
    return model.id;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelUserTable model) {
    // Fills the 12 placeholders of getCompiledStatementQuery: id goes to index 1, then start 1
    // shifts userId to 2 and isBaby to 12.
    statement.bindLong(1, model.id);
      bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelUserTable model,
      int start) {
    // Each index is offset by start; with start 0, userId binds at 1 and isBaby at 11, matching
    // the 11 placeholders of getInsertStatementQuery, which leaves id to SQLite.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindStringOrNull(2 + start, model.nike);
    statement.bindLong(3 + start, model.sex);
    statement.bindLong(4 + start, model.height);
    statement.bindDouble(5 + start, model.weight);
    statement.bindDouble(6 + start, model.targetWeight);
    statement.bindStringOrNull(7 + start, model.birthday);
    statement.bindDouble(8 + start, model.targs);
    statement.bindLong(9 + start, model.model);
    statement.bindLong(10 + start, model.pregnantWoman);
    // The boolean goes in as 1 or 0 because the isBaby column is an INTEGER.
    statement.bindLong(11 + start, model.isBaby ? 1L : 0L);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ModelUserTable model) {
    // Holds the same columns as bindToInsertValues plus id, with keys quoted in backticks as in
    // the SQL.
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelUserTable model) {
    values.put("`userId`", model.userId);
    values.put("`nike`", model.nike);
    values.put("`sex`", model.sex);
    values.put("`height`", model.height);
    values.put("`weight`", model.weight);
    values.put("`targetWeight`", model.targetWeight);
    values.put("`birthday`", model.birthday);
    values.put("`targs`", model.targs);
    values.put("`model`", model.model);
    values.put("`pregnantWoman`", model.pregnantWoman);
    values.put("`isBaby`", model.isBaby ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ModelUserTable model) {
    // model.id fills both index 1 in the SET list and index 13 in WHERE `id`=?, so the row is
    // found by its current key and its id stays the same.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindStringOrNull(3, model.nike);
    statement.bindLong(4, model.sex);
    statement.bindLong(5, model.height);
    statement.bindDouble(6, model.weight);
    statement.bindDouble(7, model.targetWeight);
    statement.bindStringOrNull(8, model.birthday);
    statement.bindDouble(9, model.targs);
    statement.bindLong(10, model.model);
    statement.bindLong(11, model.pregnantWoman);
    statement.bindLong(12, model.isBaby ? 1L : 0L);
    statement.bindLong(13, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ModelUserTable model) {
    // Binds the one placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ModelUserTable model) {
    // The OrDefault getters return 0, 0.0 or null when a column is absent from the cursor or holds
    // NULL, so a partial projection still loads.
    model.id = cursor.getLongOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.nike = cursor.getStringOrDefault("nike");
    model.sex = cursor.getIntOrDefault("sex");
    model.height = cursor.getIntOrDefault("height");
    model.weight = cursor.getFloatOrDefault("weight");
    model.targetWeight = cursor.getDoubleOrDefault("targetWeight");
    model.birthday = cursor.getStringOrDefault("birthday");
    model.targs = cursor.getDoubleOrDefault("targs");
    model.model = cursor.getIntOrDefault("model");
    model.pregnantWoman = cursor.getIntOrDefault("pregnantWoman");
    // isBaby is read by hand: getColumnIndex returns -1 for a column the cursor lacks, and that
    // case, like a NULL value, falls back to false.
    int index_isBaby = cursor.getColumnIndex("isBaby");
    if (index_isBaby != -1 && !cursor.isNull(index_isBaby)) {
      model.isBaby = cursor.getBoolean(index_isBaby);
    } else {
      model.isBaby = false;
    }
  }

  @Override
  public final boolean exists(ModelUserTable model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not inserted and returns false without a query; otherwise it
    // checks for a row with this id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ModelUserTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ModelUserTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are identified by the auto-incremented id alone, not by userId.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT has SQLite assign each new row an id, starting from 1 on an empty table.
    return "CREATE TABLE IF NOT EXISTS `ModelUserTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `nike` TEXT, `sex` INTEGER, `height` INTEGER, `weight` REAL, `targetWeight` REAL, `birthday` TEXT, `targs` REAL, `model` INTEGER, `pregnantWoman` INTEGER, `isBaby` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ModelUserTable`(`userId`,`nike`,`sex`,`height`,`weight`,`targetWeight`,`birthday`,`targs`,`model`,`pregnantWoman`,`isBaby`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this insert also writes id, so a model that already carries
    // an id is stored under that key.
    return "INSERT INTO `ModelUserTable`(`id`,`userId`,`nike`,`sex`,`height`,`weight`,`targetWeight`,`birthday`,`targs`,`model`,`pregnantWoman`,`isBaby`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ModelUserTable` SET `id`=?,`userId`=?,`nike`=?,`sex`=?,`height`=?,`weight`=?,`targetWeight`=?,`birthday`=?,`targs`=?,`model`=?,`pregnantWoman`=?,`isBaby`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ModelUserTable` WHERE `id`=?";
  }
}
