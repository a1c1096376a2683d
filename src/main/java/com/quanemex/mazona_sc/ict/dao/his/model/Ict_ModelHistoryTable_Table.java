/*
 * DBFlow model adapter mapping Ict_ModelHistoryTable objects to the `Ict_ModelHistoryTable` SQLite
 * table. Static Property objects name each column for typed query conditions, the query strings
 * define the table and its insert, update and delete statements, and the bind methods fill those
 * statements' placeholders from a model in the same column order, while loadFromCursor does the
 * reverse for query results. The id column is auto-increment, and the saver writes the generated
 * key back through updateAutoIncrement. Adding a column means changing the creation query, every
 * statement string, every bind method, loadFromCursor, getProperty and ALL_COLUMN_PROPERTIES
 * together, keeping positions aligned.
 */
package com.quanemex.mazona_sc.ict.dao.his.model;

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

public final class Ict_ModelHistoryTable_Table extends ModelAdapter<Ict_ModelHistoryTable> {
    /**
     * Primary Key
     */

    public static final Property<Long> id = new Property<Long>(Ict_ModelHistoryTable.class, "id");

    public static final Property<String> userId = new Property<String>(Ict_ModelHistoryTable.class, "userId");

    public static final Property<Integer> unit = new Property<Integer>(Ict_ModelHistoryTable.class, "unit");

    public static final Property<Integer> station = new Property<Integer>(Ict_ModelHistoryTable.class, "station");

    public static final Property<Boolean> isArrhythmia = new Property<Boolean>(Ict_ModelHistoryTable.class, "isArrhythmia");

    public static final Property<Integer> systolicPressurel = new Property<Integer>(Ict_ModelHistoryTable.class, "systolicPressurel");

    public static final Property<Integer> diastolicPressure = new Property<Integer>(Ict_ModelHistoryTable.class, "diastolicPressure");

    public static final Property<Integer> pulse = new Property<Integer>(Ict_ModelHistoryTable.class, "pulse");

    public static final Property<String> measureTime = new Property<String>(Ict_ModelHistoryTable.class, "measureTime");
    /**
     * 收缩压等级
     */
    public static final Property<Long> ssyLeve = new Property<Long>(Ict_ModelHistoryTable.class, "ssyLeve");
    /**
     * 舒张压等级
     */
    public static final Property<Long> szyLeve = new Property<Long>(Ict_ModelHistoryTable.class, "szyLeve");
    /**
     * 心率等级
     */
    public static final Property<Long> hearLeve = new Property<Long>(Ict_ModelHistoryTable.class, "hearLeve");
    /**
     * Holds all of the properties
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {
            id, userId, unit, station, isArrhythmia, systolicPressurel, diastolicPressure, pulse, measureTime, ssyLeve, szyLeve, hearLeve
    };
    public Ict_ModelHistoryTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Ict_ModelHistoryTable> getModelClass() {
        return Ict_ModelHistoryTable.class;
    }

    @Override
    public final Ict_ModelHistoryTable newInstance() {
        return new Ict_ModelHistoryTable();
    }

    @Override
    public final Property getProperty(String name) {
        // Names are backtick-quoted first unless already quoted, so both "id" and "`id`" resolve
        // to the same property; any name not listed, including one in another case, throws
        // IllegalArgumentException.
        String quotedName = QueryBuilder.quoteIfNeeded(name);
        switch (quotedName) {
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

    /**
     * Called after an insert with the row id SQLite generated, so the caller's model object gains
     * its new key and later updates and deletes target the right row.
     */
    @Override
    public final void updateAutoIncrement(Ict_ModelHistoryTable model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(Ict_ModelHistoryTable model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * The auto-increment saver is what calls updateAutoIncrement after inserting, which keeps
     * model.id in step with the database.
     */
    @Override
    public final ModelSaver<Ict_ModelHistoryTable> createSingleModelSaver() {
        return new AutoIncrementModelSaver<Ict_ModelHistoryTable>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Insert values leave out id so SQLite assigns it; the boolean becomes 1 or 0 because the
     * column is INTEGER.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Ict_ModelHistoryTable model) {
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

    /**
     * Same values plus id first, for writes that must keep an existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, Ict_ModelHistoryTable model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);

    }

    /**
     * Fills the 11 placeholders of getInsertStatementQuery from position start+1: with start 0,
     * userId goes to 1 and hearLeve to 11. The order must match that query's column list exactly,
     * or values land in the wrong columns.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Ict_ModelHistoryTable model, int start) {
        statement.bindStringOrNull(1 + start, model.userId);
        statement.bindLong(2 + start, model.unit);
        statement.bindLong(3 + start, model.station);
        // Stored as 1L or 0L, matching the 1 or 0 used for ContentValues, so both insert paths
        // store the flag the same way.
        statement.bindLong(4 + start, model.isArrhythmia ? 1L : 0L);
        statement.bindLong(5 + start, model.systolicPressurel);
        statement.bindLong(6 + start, model.diastolicPressure);
        statement.bindLong(7 + start, model.pulse);
        statement.bindStringOrNull(8 + start, model.measureTime);
        statement.bindLong(9 + start,model.ssyLeve);
        statement.bindLong(10 + start,model.szyLeve);
        statement.bindLong(11 + start,model.hearLeve);

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Ict_ModelHistoryTable model) {
        // Slot 1 of the 12 in getCompiledStatementQuery is id; passing start 1 to
        // bindToInsertStatement shifts userId through hearLeve to slots 2 through 12.
        statement.bindLong(1, model.id);

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Ict_ModelHistoryTable model) {
        // Slots 1 to 12 follow the SET list of getUpdateStatementQuery in column order, so id is
        // rewritten with its own value.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.userId);
        statement.bindLong(3, model.unit);
        statement.bindLong(4, model.station);
        statement.bindLong(5, model.isArrhythmia ? 1L : 0L);
        statement.bindLong(6, model.systolicPressurel);
        statement.bindLong(7, model.diastolicPressure);
        statement.bindLong(8, model.pulse);
        statement.bindStringOrNull(9, model.measureTime);
        statement.bindLong(10,model.ssyLeve);
        statement.bindLong(11,model.szyLeve);
        statement.bindLong(12,model.hearLeve);

        // Slot 13 is the WHERE `id`=? condition, so the row is found by the model's current id;
        // without it the statement would be left with an unbound placeholder.
        statement.bindLong(13, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Ict_ModelHistoryTable model) {
        // The single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Ict_ModelHistoryTable model) {
        // Each column is read by name, so a result set lacking a column or holding NULL leaves 0
        // for numbers and null for strings instead of failing.
        model.id = cursor.getLongOrDefault("id");
        model.userId = cursor.getStringOrDefault("userId");
        model.unit = cursor.getIntOrDefault("unit");
        model.station = cursor.getIntOrDefault("station");
        // The flag gets the same check by hand: a missing or NULL column reads as false, otherwise
        // the stored integer is read back as a boolean.
        int columnIndex4 = cursor.getColumnIndex("isArrhythmia");
        if (columnIndex4 != -1 && !cursor.isNull(columnIndex4)) {
            model.isArrhythmia = cursor.getBoolean(columnIndex4);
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
    public final boolean exists(Ict_ModelHistoryTable model, DatabaseWrapper wrapper) {
        // An id of 0 or below short-circuits to false with no query, so unsaved models count as
        // absent; otherwise it counts rows whose id matches. save() relies on this to choose
        // between insert and update.
        return model.id > 0 && SQLite.selectCountOf()
                .from(Ict_ModelHistoryTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Ict_ModelHistoryTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The row is identified by id alone, the table's only key column.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT makes SQLite hand out ever-increasing ids and never reuse those of deleted
        // rows; the boolean flag is kept as INTEGER.
        return "CREATE TABLE IF NOT EXISTS `Ict_ModelHistoryTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `unit` INTEGER, `station` INTEGER, `isArrhythmia` INTEGER, `systolicPressurel` INTEGER, `diastolicPressure` INTEGER, `pulse` INTEGER, `measureTime` TEXT, `ssyLeve` INTEGER, `szyLeve` INTEGER, `hearLeve` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eleven placeholders with no id, so SQLite generates the key; bound by
        // bindToInsertStatement with start 0.
        return "INSERT INTO `Ict_ModelHistoryTable`(`userId`,`unit`,`station`,`isArrhythmia`,`systolicPressurel`,`diastolicPressure`,`pulse`,`measureTime`,`ssyLeve`,`szyLeve`,`hearLeve`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twelve SET placeholders plus one in WHERE, 13 in total, bound in that order by
        // bindToUpdateStatement.
        return "UPDATE `Ict_ModelHistoryTable` SET `id`=?,`userId`=?,`unit`=?,`station`=?,`isArrhythmia`=?,`systolicPressurel`=?,`diastolicPressure`=?,`pulse`=?,`measureTime`=?,`ssyLeve`=?,`szyLeve`=?,`hearLeve`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Removes at most one row, since id is the primary key.
        return "DELETE FROM `Ict_ModelHistoryTable` WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The same insert with id as the first of 12 placeholders, bound by bindToStatement, for
        // rows whose key is already set.
        return "INSERT INTO `Ict_ModelHistoryTable`(`id`,`userId`,`unit`,`station`,`isArrhythmia`,`systolicPressurel`,`diastolicPressure`,`pulse`,`measureTime`,`ssyLeve`,`szyLeve`,`hearLeve`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks already in place, since the name is placed straight into SQL
        // text.
        return "`Ict_ModelHistoryTable`";
    }
}
