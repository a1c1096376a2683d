/*
 * Maps Tmm_ModelMeasureTable onto its SQLite table for DBFlow. It supplies the column Property
 * constants used to build queries, the SQL text for create, insert, update and delete, and the
 * methods that copy model fields into statements or ContentValues and back out of cursors. The
 * plain insert leaves out id so SQLite assigns it, and updateAutoIncrement then stores that id in
 * the model. Every bind index must match the placeholder order of the SQL string it fills.
 */
package com.quanemex.mazona_sc.tmm.dao.measure.model;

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

/**
 * This is generated code. Please do not modify
 */

@SuppressWarnings("ALL")
public final class Tmm_ModelMeasureTable_Table extends ModelAdapter<Tmm_ModelMeasureTable> {

  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(Tmm_ModelMeasureTable.class, "id");

  public static final Property<String> userId = new Property<String>(Tmm_ModelMeasureTable.class, "userId");

  public static final Property<Float> temperature = new Property<Float>(Tmm_ModelMeasureTable.class, "temperature");

  public static final Property<Float> temperatureF = new Property<Float>(Tmm_ModelMeasureTable.class, "temperatureF");

  public static final Property<Integer> tempType = new Property<Integer>(Tmm_ModelMeasureTable.class, "tempType");

  public static final Property<String> measureTime = new Property<String>(Tmm_ModelMeasureTable.class, "measureTime");

  public static final Property<Long> tmmLeve = new Property<Long>(Tmm_ModelMeasureTable.class, "tmmLeve");

  /**
   * Listed in the same order as the columns of the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, temperature, temperatureF, tempType, measureTime, tmmLeve};

  @Override
  public final Class<Tmm_ModelMeasureTable> getModelClass() {
    return Tmm_ModelMeasureTable.class;
  }

  @Override
  public final Tmm_ModelMeasureTable newInstance() {
    return new Tmm_ModelMeasureTable();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "id" and "`id`" reach the same case. Any
    // other name throws.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`temperature`": {
        return temperature;
      }
      case "`temperatureF`": {
        return temperatureF;
      }
      case "`tempType`": {
        return tempType;
      }
      case "`measureTime`": {
        return measureTime;
      }
      case "`tmmLeve`": {
        return tmmLeve;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(Tmm_ModelMeasureTable model, Number id) {
    // Receives the row id SQLite generated on insert and narrows it to long.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Tmm_ModelMeasureTable model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public Tmm_ModelMeasureTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Tmm_ModelMeasureTable model) {
    // The id is left out here so that the insert lets SQLite assign it.
    values.put("`userId`", model.userId != null ? model.userId : null);
    values.put("`temperature`", model.temperature);
    values.put("`temperatureF`", model.temperatureF);
    values.put("`tempType`", model.tempType);
    values.put("`measureTime`", model.measureTime != null ? model.measureTime : null);
    values.put("`tmmLeve`", model.tmmLeve);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Tmm_ModelMeasureTable model) {
    // Puts id in first, then reuses the insert values for the other six columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Tmm_ModelMeasureTable model, int start) {
    // Indices are shifted by start. Start 0 fills placeholders 1 to 6 of getInsertStatementQuery.
    // bindToStatement passes 1, so userId goes to 2 after id at 1, which matches the seven
    // placeholders of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.userId);
    // The float readings are widened to double for binding.
    statement.bindDouble(2 + start, model.temperature);
    statement.bindDouble(3 + start, model.temperatureF);
    statement.bindLong(4 + start, model.tempType);
    statement.bindStringOrNull(5 + start, model.measureTime);
    statement.bindLong(6 + start, model.tmmLeve);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Tmm_ModelMeasureTable model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Tmm_ModelMeasureTable model) {
    // Placeholders 1 to 7 are the SET values and 8 is the WHERE id. Binding the same id to both
    // keeps the key unchanged while the row is matched.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindDouble(3, model.temperature);
    statement.bindDouble(4, model.temperatureF);
    statement.bindLong(5, model.tempType);
    statement.bindStringOrNull(6, model.measureTime);
    statement.bindLong(7, model.tmmLeve);
    statement.bindLong(8, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Tmm_ModelMeasureTable model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(Tmm_ModelMeasureTable model, DatabaseWrapper wrapper) {
    // For an unsaved model (id 0) the short-circuit returns false without a query, so save takes
    // the insert path.
    return model.id > 0 && SQLite.selectCountOf().from(Tmm_ModelMeasureTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Tmm_ModelMeasureTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Tmm_ModelMeasureTable model) {
    // Each OrDefault getter falls back to the type's default when the column is absent or null.
    model.id = cursor.getLongOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.temperature = cursor.getFloatOrDefault("temperature");
    model.temperatureF = cursor.getFloatOrDefault("temperatureF");
    model.tempType = cursor.getIntOrDefault("tempType");
    model.measureTime = cursor.getStringOrDefault("measureTime");
    model.tmmLeve = cursor.getLongOrDefault("tmmLeve");
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeated run harmless. With AUTOINCREMENT, SQLite does not hand out
    // the ids of deleted rows again.
    return "CREATE TABLE IF NOT EXISTS `Tmm_ModelMeasureTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `temperature` REAL, `temperatureF` REAL, `tempType` INTEGER, `measureTime` TEXT, `tmmLeve` INTEGER)";
  }

  @Override
  public final String getTableName() {
    return "`Tmm_ModelMeasureTable`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Tmm_ModelMeasureTable`(`userId`,`temperature`,`temperatureF`,`tempType`,`measureTime`,`tmmLeve`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Tmm_ModelMeasureTable`(`id`,`userId`,`temperature`,`temperatureF`,`tempType`,`measureTime`,`tmmLeve`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Tmm_ModelMeasureTable` SET `id`=?,`userId`=?,`temperature`=?,`temperatureF`=?,`tempType`=?,`measureTime`=?,`tmmLeve`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Tmm_ModelMeasureTable` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<Tmm_ModelMeasureTable> createSingleModelSaver() {
    // The auto-increment saver inserts through the statement without id and writes the generated
    // key back through updateAutoIncrement.
    return new AutoIncrementModelSaver<Tmm_ModelMeasureTable>();
  }
}
