/*
 * A DBFlow ModelAdapter that maps Tmm_ModelHistoryTable objects to the `Tmm_ModelHistoryTable`
 * SQLite table. It supplies the column properties used to build queries and the CREATE, INSERT,
 * UPDATE and DELETE SQL. It also binds model fields into those statements' placeholders and fills
 * models back from cursors. Because id is an autoincrement key, one insert form leaves it out and
 * the generated value is copied back through updateAutoIncrement, while update and delete find
 * rows by id. Each bind method must follow the same column order as the SQL string it fills.
 */
package com.quanemex.mazona_sc.tmm.dao.his.model;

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

public final class Tmm_ModelHistoryTable_Table extends ModelAdapter<Tmm_ModelHistoryTable> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(Tmm_ModelHistoryTable.class, "id");

  public static final Property<String> userId = new Property<String>(Tmm_ModelHistoryTable.class, "userId");

  public static final Property<Integer> unit = new Property<Integer>(Tmm_ModelHistoryTable.class, "unit");

  public static final Property<Integer> station = new Property<Integer>(Tmm_ModelHistoryTable.class, "station");

  public static final Property<Boolean> isArrhythmia = new Property<Boolean>(Tmm_ModelHistoryTable.class, "isArrhythmia");

  public static final Property<Integer> systolicPressurel = new Property<Integer>(Tmm_ModelHistoryTable.class, "systolicPressurel");

  public static final Property<Integer> diastolicPressure = new Property<Integer>(Tmm_ModelHistoryTable.class, "diastolicPressure");

  public static final Property<Integer> pulse = new Property<Integer>(Tmm_ModelHistoryTable.class, "pulse");

  public static final Property<String> measureTime = new Property<String>(Tmm_ModelHistoryTable.class, "measureTime");

  public static final Property<Long> ssyLeve = new Property<Long>(Tmm_ModelHistoryTable.class, "ssyLeve");

  public static final Property<Long> szyLeve = new Property<Long>(Tmm_ModelHistoryTable.class, "szyLeve");

  public static final Property<Long> hearLeve = new Property<Long>(Tmm_ModelHistoryTable.class, "hearLeve");

  /**
   * Lists the columns in the same order as getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,unit,station,isArrhythmia,systolicPressurel,diastolicPressure,pulse,measureTime,ssyLeve,szyLeve,hearLeve};

  public Tmm_ModelHistoryTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Tmm_ModelHistoryTable> getModelClass() {
    return Tmm_ModelHistoryTable.class;
  }

  @Override
  public final Tmm_ModelHistoryTable newInstance() {
    return new Tmm_ModelHistoryTable();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "id" and "`id`" reach the "`id`" case.
    // Any name that is not one of the twelve columns throws instead of returning null.
    String complexPropertyRaw = QueryBuilder.quoteIfNeeded(name);
    switch(complexPropertyRaw) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`unit`": {
        return unit;
      }
      case "`station`": {
        return station;
      }
      case "`isArrhythmia`": {
        return isArrhythmia;
      }
      case "`systolicPressurel`": {
        return systolicPressurel;
      }
      case "`diastolicPressure`": {
        return diastolicPressure;
      }
      case "`pulse`": {
        return pulse;
      }
      case "`measureTime`": {
        return measureTime;
      }
      case "`ssyLeve`": {
        return ssyLeve;
      }
      case "`szyLeve`": {
        return szyLeve;
      }
      case "`hearLeve`": {
        return hearLeve;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Tmm_ModelHistoryTable model, Number id) {
    // Receives the row id that the database generated on insert and stores it as a long on the
    // model.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Tmm_ModelHistoryTable model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<Tmm_ModelHistoryTable> createSingleModelSaver() {
    // Pairs this table's autoincrement id with DBFlow's autoincrement saver. That saver can use
    // either the insert without id or the insert with id.
    return new AutoIncrementModelSaver<Tmm_ModelHistoryTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Tmm_ModelHistoryTable model) {
    // Keys are backtick-quoted to match the column names. The boolean is stored as 1 or 0, since
    // the column is declared INTEGER.
    values.put("`userId`", model.userId);
    values.put("`unit`", model.unit);
    values.put("`station`", model.station);
    values.put("`isArrhythmia`", model.isArrhythmia ? 1 : 0);
    values.put("`systolicPressurel`", model.systolicPressurel);
    values.put("`diastolicPressure`", model.diastolicPressure);
    values.put("`pulse`", model.pulse);
    values.put("`measureTime`", model.measureTime);
    values.put("`ssyLeve`", model.ssyLeve);
    values.put("`szyLeve`", model.szyLeve);
    values.put("`hearLeve`", model.hearLeve);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Tmm_ModelHistoryTable model) {
    // Adds the key first and then reuses the insert values, giving the full row including id.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Tmm_ModelHistoryTable model,
      int start) {
    // Positions are shifted by start. With start 0 these fill the 11 slots of
    // getInsertStatementQuery. With start 1, from bindToStatement, they fill slots 2 to 12 of
    // getCompiledStatementQuery after id. bindStringOrNull writes SQL NULL for a null string.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindLong(2 + start, model.unit);
    statement.bindLong(3 + start, model.station);
    statement.bindLong(4 + start, model.isArrhythmia ? 1L : 0L);
    statement.bindLong(5 + start, model.systolicPressurel);
    statement.bindLong(6 + start, model.diastolicPressure);
    statement.bindLong(7 + start, model.pulse);
    statement.bindStringOrNull(8 + start, model.measureTime);
    statement.bindLong(9 + start, model.ssyLeve);
    statement.bindLong(10 + start, model.szyLeve);
    statement.bindLong(11 + start, model.hearLeve);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Tmm_ModelHistoryTable model) {
    // Puts id in slot 1. Offsetting by 1 then puts userId in slot 2 and hearLeve in slot 12, which
    // matches the compiled insert.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Tmm_ModelHistoryTable model) {
    // Slots 1 to 12 fill the SET list, which rewrites id to its current value. Slot 13 fills WHERE
    // `id`=?, so the row is found and updated by the same id.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindLong(3, model.unit);
    statement.bindLong(4, model.station);
    statement.bindLong(5, model.isArrhythmia ? 1L : 0L);
    statement.bindLong(6, model.systolicPressurel);
    statement.bindLong(7, model.diastolicPressure);
    statement.bindLong(8, model.pulse);
    statement.bindStringOrNull(9, model.measureTime);
    statement.bindLong(10, model.ssyLeve);
    statement.bindLong(11, model.szyLeve);
    statement.bindLong(12, model.hearLeve);
    statement.bindLong(13, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Tmm_ModelHistoryTable model) {
    // Fills the only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Tmm_ModelHistoryTable model) {
    // Each getXOrDefault call returns 0 or null when the column is absent from the cursor or holds
    // NULL, so partial projections load without error.
    model.id = cursor.getLongOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.unit = cursor.getIntOrDefault("unit");
    model.station = cursor.getIntOrDefault("station");
    // The boolean is read by hand. An index of -1 means the column is not in the cursor, and both
    // that case and a NULL value leave the flag false.
    int index_isArrhythmia = cursor.getColumnIndex("isArrhythmia");
    if (index_isArrhythmia != -1 && !cursor.isNull(index_isArrhythmia)) {
      model.isArrhythmia = cursor.getBoolean(index_isArrhythmia);
    } else {
      model.isArrhythmia = false;
    }
    model.systolicPressurel = cursor.getIntOrDefault("systolicPressurel");
    model.diastolicPressure = cursor.getIntOrDefault("diastolicPressure");
    model.pulse = cursor.getIntOrDefault("pulse");
    model.measureTime = cursor.getStringOrDefault("measureTime");
    model.ssyLeve = cursor.getLongOrDefault("ssyLeve");
    model.szyLeve = cursor.getLongOrDefault("szyLeve");
    model.hearLeve = cursor.getLongOrDefault("hearLeve");
  }

  @Override
  public final boolean exists(Tmm_ModelHistoryTable model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never inserted, so && returns false without running a
    // query. Otherwise it checks whether any row has this id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(Tmm_ModelHistoryTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Tmm_ModelHistoryTable model) {
    // Matches on id alone; exists uses this clause to look up the row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched. The boolean column is
    // declared INTEGER to hold 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `Tmm_ModelHistoryTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `unit` INTEGER, `station` INTEGER, `isArrhythmia` INTEGER, `systolicPressurel` INTEGER, `diastolicPressure` INTEGER, `pulse` INTEGER, `measureTime` TEXT, `ssyLeve` INTEGER, `szyLeve` INTEGER, `hearLeve` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has 11 placeholders and omits id, so SQLite assigns the key. bindToInsertStatement fills it
    // with start 0.
    return "INSERT INTO `Tmm_ModelHistoryTable`(`userId`,`unit`,`station`,`isArrhythmia`,`systolicPressurel`,`diastolicPressure`,`pulse`,`measureTime`,`ssyLeve`,`szyLeve`,`hearLeve`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has 12 placeholders including id, which bindToStatement fills.
    return "INSERT INTO `Tmm_ModelHistoryTable`(`id`,`userId`,`unit`,`station`,`isArrhythmia`,`systolicPressurel`,`diastolicPressure`,`pulse`,`measureTime`,`ssyLeve`,`szyLeve`,`hearLeve`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Tmm_ModelHistoryTable` SET `id`=?,`userId`=?,`unit`=?,`station`=?,`isArrhythmia`=?,`systolicPressurel`=?,`diastolicPressure`=?,`pulse`=?,`measureTime`=?,`ssyLeve`=?,`szyLeve`=?,`hearLeve`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Tmm_ModelHistoryTable` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it matches the quoted table name used in the SQL strings above.
    return "`" + "Tmm_ModelHistoryTable" + "`";
  }
}
