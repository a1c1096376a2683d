/*
 * Maps ModelHistorySignTable objects to rows of the SQLite table of the same name through DBFlow's
 * ModelAdapter, which reads and writes the rows once it is built with the database definition.
 * Static Property objects name the 36 columns for query building, and getProperty resolves a
 * column name back to one of them. The bind methods copy model fields into ContentValues or
 * numbered statement slots, and loadFromCursor copies a row back into a model. Every slot number
 * in the bind methods must line up with the column order in the SQL strings at the end of the
 * class. The id column autoincrements, so one insert form leaves it out and the new id is written
 * back into the model.
 */
package com.quanemex.mazona_sc.scale.dao.history.sign.model;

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
 * Adapter for a single table keyed by the long id column; all column names appear unquoted in the
 * Property objects and cursor reads, and backtick-quoted in the SQL, ContentValues keys and
 * getProperty cases, so a renamed column has to change in every one of those places.
 */
public final class ModelHistorySignTable_Table extends ModelAdapter<ModelHistorySignTable> {
    /**
     * Primary Key
     */
    public static final Property<Long> id = new Property<>(ModelHistorySignTable.class, "id");

    /**
     * userId and meeasureTime are the only TEXT columns; they are bound with bindStringOrNull, so
     * a null field becomes SQL NULL rather than failing the bind.
     */
    public static final Property<String> userId = new Property<>(ModelHistorySignTable.class, "userId");

    public static final Property<Integer> sign = new Property<>(ModelHistorySignTable.class, "sign");

    public static final Property<Float> weight = new Property<>(ModelHistorySignTable.class, "weight");

    public static final Property<Integer> model = new Property<>(ModelHistorySignTable.class, "model");

    public static final Property<Integer> rate = new Property<>(ModelHistorySignTable.class, "rate");

    public static final Property<Float> fat = new Property<>(ModelHistorySignTable.class, "fat");

    public static final Property<Float> impedance = new Property<>(ModelHistorySignTable.class, "impedance");

    public static final Property<Integer> unit = new Property<>(ModelHistorySignTable.class, "unit");

    /**
     * The spelling of this column name is used verbatim in the SQL strings, getProperty and
     * loadFromCursor; correcting it in one place only would make reads miss the column and writes
     * target a column that does not exist.
     */
    public static final Property<String> meeasureTime = new Property<>(ModelHistorySignTable.class, "meeasureTime");

    public static final Property<Float> waterRate = new Property<>(ModelHistorySignTable.class, "waterRate");

    public static final Property<Float> muscle = new Property<>(ModelHistorySignTable.class, "muscle");

    public static final Property<Float> bone = new Property<>(ModelHistorySignTable.class, "bone");

    public static final Property<Float> bmi = new Property<>(ModelHistorySignTable.class, "bmi");

    public static final Property<Integer> bodyAge = new Property<>(ModelHistorySignTable.class, "bodyAge");

    public static final Property<Integer> shape = new Property<>(ModelHistorySignTable.class, "shape");

    public static final Property<Integer> bmr = new Property<>(ModelHistorySignTable.class, "bmr");

    public static final Property<Float> vf = new Property<>(ModelHistorySignTable.class, "vf");

    public static final Property<Float> mv = new Property<>(ModelHistorySignTable.class, "mv");

    public static final Property<Float> protein = new Property<>(ModelHistorySignTable.class, "protein");

    public static final Property<Integer> score = new Property<>(ModelHistorySignTable.class, "score");

    public static final Property<Float> proteinWeight = new Property<>(ModelHistorySignTable.class, "proteinWeight");

    public static final Property<Float> weightControl = new Property<>(ModelHistorySignTable.class, "weightControl");

    public static final Property<Float> weightStandard = new Property<>(ModelHistorySignTable.class, "weightStandard");

    public static final Property<Float> toFatWeight = new Property<>(ModelHistorySignTable.class, "toFatWeight");

    public static final Property<Float> fatWeight = new Property<>(ModelHistorySignTable.class, "fatWeight");

    /**
     * The ten *Level columns are Long properties stored as INTEGER and read back with
     * getLongOrDefault, unlike the Integer columns above, which go through getIntOrDefault.
     */
    public static final Property<Long> weightLevel = new Property<>(ModelHistorySignTable.class, "weightLevel");

    public static final Property<Long> bmrLevel = new Property<>(ModelHistorySignTable.class, "bmrLevel");

    public static final Property<Long> bmcLevel = new Property<>(ModelHistorySignTable.class, "bmcLevel");

    public static final Property<Long> proteinLevel = new Property<>(ModelHistorySignTable.class, "proteinLevel");

    public static final Property<Long> visfatLevel = new Property<>(ModelHistorySignTable.class, "visfatLevel");

    public static final Property<Long> waterLevel = new Property<>(ModelHistorySignTable.class, "waterLevel");

    public static final Property<Long> boneLevel = new Property<>(ModelHistorySignTable.class, "boneLevel");

    public static final Property<Long> muscleLevel = new Property<>(ModelHistorySignTable.class, "muscleLevel");

    public static final Property<Long> bmiLevel = new Property<>(ModelHistorySignTable.class, "bmiLevel");

    public static final Property<Long> fatLevel = new Property<>(ModelHistorySignTable.class, "fatLevel");

    /**
     * Holds all 36 columns in the same order as the CREATE TABLE statement and the compiled insert
     * query; getAllColumnProperties returns this same array instance, so callers must not modify
     * it.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, sign, weight, model, rate, fat, impedance, unit, meeasureTime, waterRate, muscle, bone, bmi, bodyAge, shape, bmr, vf, mv, protein, score, proteinWeight, weightControl, weightStandard, toFatWeight, fatWeight, weightLevel, bmrLevel, bmcLevel, proteinLevel, visfatLevel, waterLevel, boneLevel, muscleLevel, bmiLevel, fatLevel};

    @Override
    public final Class<ModelHistorySignTable> getModelClass() {
        return ModelHistorySignTable.class;
    }

    @Override
    public final ModelHistorySignTable newInstance() {
        return new ModelHistorySignTable();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks and leaves a quoted one alone, so both
        // "weight" and "`weight`" reach the `weight` case; matching is exact and case-sensitive,
        // so "Weight" falls through to the exception.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`": {
                return id;
            }

            case "`userId`": {
                return userId;
            }

            case "`sign`": {
                return sign;
            }

            case "`weight`": {
                return weight;
            }

            case "`model`": {
                return model;
            }

            case "`rate`": {
                return rate;
            }

            case "`fat`": {
                return fat;
            }

            case "`impedance`": {
                return impedance;
            }

            case "`unit`": {
                return unit;
            }

            case "`meeasureTime`": {
                return meeasureTime;
            }

            case "`waterRate`": {
                return waterRate;
            }

            case "`muscle`": {
                return muscle;
            }

            case "`bone`": {
                return bone;
            }

            case "`bmi`": {
                return bmi;
            }

            case "`bodyAge`": {
                return bodyAge;
            }

            case "`shape`": {
                return shape;
            }

            case "`bmr`": {
                return bmr;
            }

            case "`vf`": {
                return vf;
            }

            case "`mv`": {
                return mv;
            }

            case "`protein`": {
                return protein;
            }

            case "`score`": {
                return score;
            }

            case "`proteinWeight`": {
                return proteinWeight;
            }

            case "`weightControl`": {
                return weightControl;
            }

            case "`weightStandard`": {
                return weightStandard;
            }

            case "`toFatWeight`": {
                return toFatWeight;
            }

            case "`fatWeight`": {
                return fatWeight;
            }

            case "`weightLevel`": {
                return weightLevel;
            }

            case "`bmrLevel`": {
                return bmrLevel;
            }

            case "`bmcLevel`": {
                return bmcLevel;
            }

            case "`proteinLevel`": {
                return proteinLevel;
            }

            case "`visfatLevel`": {
                return visfatLevel;
            }

            case "`waterLevel`": {
                return waterLevel;
            }

            case "`boneLevel`": {
                return boneLevel;
            }

            case "`muscleLevel`": {
                return muscleLevel;
            }

            case "`bmiLevel`": {
                return bmiLevel;
            }

            case "`fatLevel`": {
                return fatLevel;
            }

            // Any name that is not one of the 36 columns ends here, which makes a lookup against
            // the wrong table fail loudly instead of returning null.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * The database definition is passed to ModelAdapter, which uses it to reach the database when
     * statements are compiled and run.
     */
    public ModelHistorySignTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void updateAutoIncrement(ModelHistorySignTable model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(ModelHistorySignTable model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<ModelHistorySignTable> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getTableName() {
        return "`ModelHistorySignTable`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ModelHistorySignTable model) {
        values.put("`userId`", model.userId);
        values.put("`sign`", model.sign);
        values.put("`weight`", model.weight);
        values.put("`model`", model.model);
        values.put("`rate`", model.rate);
        values.put("`fat`", model.fat);
        values.put("`impedance`", model.impedance);
        values.put("`unit`", model.unit);
        values.put("`meeasureTime`", model.meeasureTime);
        values.put("`waterRate`", model.waterRate);
        values.put("`muscle`", model.muscle);
        values.put("`bone`", model.bone);
        values.put("`bmi`", model.bmi);
        values.put("`bodyAge`", model.bodyAge);
        values.put("`shape`", model.shape);
        values.put("`bmr`", model.bmr);
        values.put("`vf`", model.vf);
        values.put("`mv`", model.mv);
        values.put("`protein`", model.protein);
        values.put("`score`", model.score);
        values.put("`proteinWeight`", model.proteinWeight);
        values.put("`weightControl`", model.weightControl);
        values.put("`weightStandard`", model.weightStandard);
        values.put("`toFatWeight`", model.toFatWeight);
        values.put("`fatWeight`", model.fatWeight);
        values.put("`weightLevel`", model.weightLevel);
        values.put("`bmrLevel`", model.bmrLevel);
        values.put("`bmcLevel`", model.bmcLevel);
        values.put("`proteinLevel`", model.proteinLevel);
        values.put("`visfatLevel`", model.visfatLevel);
        values.put("`waterLevel`", model.waterLevel);
        values.put("`boneLevel`", model.boneLevel);
        values.put("`muscleLevel`", model.muscleLevel);
        values.put("`bmiLevel`", model.bmiLevel);
        values.put("`fatLevel`", model.fatLevel);
    }

    @Override
    public final void bindToContentValues(ContentValues values, ModelHistorySignTable model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelHistorySignTable model, int start) {
        // Float fields go through bindDouble and int or long fields through bindLong, matching the
        // REAL and INTEGER affinities declared in getCreationQuery.
        statement.bindStringOrNull(1 + start, model.userId);
        statement.bindLong(2 + start, model.sign);
        statement.bindDouble(3 + start, model.weight);
        statement.bindLong(4 + start, model.model);
        statement.bindLong(5 + start, model.rate);
        statement.bindDouble(6 + start, model.fat);
        statement.bindDouble(7 + start, model.impedance);
        statement.bindLong(8 + start, model.unit);
        statement.bindStringOrNull(9 + start, model.meeasureTime);
        statement.bindDouble(10 + start, model.waterRate);
        statement.bindDouble(11 + start, model.muscle);
        statement.bindDouble(12 + start, model.bone);
        statement.bindDouble(13 + start, model.bmi);
        statement.bindLong(14 + start, model.bodyAge);
        statement.bindLong(15 + start, model.shape);
        statement.bindLong(16 + start, model.bmr);
        statement.bindDouble(17 + start, model.vf);
        statement.bindDouble(18 + start, model.mv);
        statement.bindDouble(19 + start, model.protein);
        statement.bindLong(20 + start, model.score);
        statement.bindDouble(21 + start, model.proteinWeight);
        statement.bindDouble(22 + start, model.weightControl);
        statement.bindDouble(23 + start, model.weightStandard);
        statement.bindDouble(24 + start, model.toFatWeight);
        statement.bindDouble(25 + start, model.fatWeight);
        statement.bindLong(26 + start, model.weightLevel);
        statement.bindLong(27 + start, model.bmrLevel);
        statement.bindLong(28 + start, model.bmcLevel);
        statement.bindLong(29 + start, model.proteinLevel);
        statement.bindLong(30 + start, model.visfatLevel);
        statement.bindLong(31 + start, model.waterLevel);
        statement.bindLong(32 + start, model.boneLevel);
        statement.bindLong(33 + start, model.muscleLevel);
        statement.bindLong(34 + start, model.bmiLevel);
        statement.bindLong(35 + start, model.fatLevel);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelHistorySignTable model) {
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ModelHistorySignTable model) {
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.userId);
        statement.bindLong(3, model.sign);
        statement.bindDouble(4, model.weight);
        statement.bindLong(5, model.model);
        statement.bindLong(6, model.rate);
        statement.bindDouble(7, model.fat);
        statement.bindDouble(8, model.impedance);
        statement.bindLong(9, model.unit);
        statement.bindStringOrNull(10, model.meeasureTime);
        statement.bindDouble(11, model.waterRate);
        statement.bindDouble(12, model.muscle);
        statement.bindDouble(13, model.bone);
        statement.bindDouble(14, model.bmi);
        statement.bindLong(15, model.bodyAge);
        statement.bindLong(16, model.shape);
        statement.bindLong(17, model.bmr);
        statement.bindDouble(18, model.vf);
        statement.bindDouble(19, model.mv);
        statement.bindDouble(20, model.protein);
        statement.bindLong(21, model.score);
        statement.bindDouble(22, model.proteinWeight);
        statement.bindDouble(23, model.weightControl);
        statement.bindDouble(24, model.weightStandard);
        statement.bindDouble(25, model.toFatWeight);
        statement.bindDouble(26, model.fatWeight);
        statement.bindLong(27, model.weightLevel);
        statement.bindLong(28, model.bmrLevel);
        statement.bindLong(29, model.bmcLevel);
        statement.bindLong(30, model.proteinLevel);
        statement.bindLong(31, model.visfatLevel);
        statement.bindLong(32, model.waterLevel);
        statement.bindLong(33, model.boneLevel);
        statement.bindLong(34, model.muscleLevel);
        statement.bindLong(35, model.bmiLevel);
        statement.bindLong(36, model.fatLevel);
        // This last slot selects the row; with an id no row has, the UPDATE matches nothing and
        // changes no data.
        statement.bindLong(37, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ModelHistorySignTable model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ModelHistorySignTable model) {
        // Restores the key, so a model loaded here can be updated or deleted later through the
        // statements that bind model.id.
        model.id = cursor.getLongOrDefault("id");
        model.userId = cursor.getStringOrDefault("userId");
        model.sign = cursor.getIntOrDefault("sign");
        model.weight = cursor.getFloatOrDefault("weight");
        model.model = cursor.getIntOrDefault("model");
        model.rate = cursor.getIntOrDefault("rate");
        model.fat = cursor.getFloatOrDefault("fat");
        model.impedance = cursor.getFloatOrDefault("impedance");
        model.unit = cursor.getIntOrDefault("unit");
        model.meeasureTime = cursor.getStringOrDefault("meeasureTime");
        model.waterRate = cursor.getFloatOrDefault("waterRate");
        model.muscle = cursor.getFloatOrDefault("muscle");
        model.bone = cursor.getFloatOrDefault("bone");
        model.bmi = cursor.getFloatOrDefault("bmi");
        model.bodyAge = cursor.getIntOrDefault("bodyAge");
        model.shape = cursor.getIntOrDefault("shape");
        model.bmr = cursor.getIntOrDefault("bmr");
        model.vf = cursor.getFloatOrDefault("vf");
        model.mv = cursor.getFloatOrDefault("mv");
        model.protein = cursor.getFloatOrDefault("protein");
        model.score = cursor.getIntOrDefault("score");
        model.proteinWeight = cursor.getFloatOrDefault("proteinWeight");
        model.weightControl = cursor.getFloatOrDefault("weightControl");
        model.weightStandard = cursor.getFloatOrDefault("weightStandard");
        model.toFatWeight = cursor.getFloatOrDefault("toFatWeight");
        model.fatWeight = cursor.getFloatOrDefault("fatWeight");
        model.weightLevel = cursor.getLongOrDefault("weightLevel");
        model.bmrLevel = cursor.getLongOrDefault("bmrLevel");
        model.bmcLevel = cursor.getLongOrDefault("bmcLevel");
        model.proteinLevel = cursor.getLongOrDefault("proteinLevel");
        model.visfatLevel = cursor.getLongOrDefault("visfatLevel");
        model.waterLevel = cursor.getLongOrDefault("waterLevel");
        model.boneLevel = cursor.getLongOrDefault("boneLevel");
        model.muscleLevel = cursor.getLongOrDefault("muscleLevel");
        model.bmiLevel = cursor.getLongOrDefault("bmiLevel");
        model.fatLevel = cursor.getLongOrDefault("fatLevel");
    }

    @Override
    public final boolean exists(ModelHistorySignTable model, DatabaseWrapper wrapper) {
        // An id of 0 or below is treated as never saved, and the short-circuit skips the query
        // entirely; for id 12 it runs a count with WHERE `id`=12 and returns whether that count
        // query reports data for that key.
        return model.id > 0 && SQLite.selectCountOf()
        .from(ModelHistorySignTable.class)
        .where(getPrimaryConditionClause(model)).hasData(wrapper);

    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ModelHistorySignTable model) {
        // Starts an empty group and ANDs in a single equality on id, producing the condition `id`
        // = model.id used by exists above.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an already created table untouched, so a column added here does not
        // appear in an existing database through this statement alone.
        return "CREATE TABLE IF NOT EXISTS `ModelHistorySignTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `sign` INTEGER, `weight` REAL, `model` INTEGER, `rate` INTEGER, `fat` REAL, `impedance` REAL, `unit` INTEGER, `meeasureTime` TEXT, `waterRate` REAL, `muscle` REAL, `bone` REAL, `bmi` REAL, `bodyAge` INTEGER, `shape` INTEGER, `bmr` INTEGER, `vf` REAL, `mv` REAL, `protein` REAL, `score` INTEGER, `proteinWeight` REAL, `weightControl` REAL, `weightStandard` REAL, `toFatWeight` REAL, `fatWeight` REAL, `weightLevel` INTEGER, `bmrLevel` INTEGER, `bmcLevel` INTEGER, `proteinLevel` INTEGER, `visfatLevel` INTEGER, `waterLevel` INTEGER, `boneLevel` INTEGER, `muscleLevel` INTEGER, `bmiLevel` INTEGER, `fatLevel` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Lists the 35 non-key columns with 35 placeholders, in the same order
        // bindToInsertStatement uses with start 0, so SQLite assigns the id.
        return "INSERT INTO `ModelHistorySignTable`(`userId`,`sign`,`weight`,`model`,`rate`,`fat`,`impedance`,`unit`,`meeasureTime`,`waterRate`,`muscle`,`bone`,`bmi`,`bodyAge`,`shape`,`bmr`,`vf`,`mv`,`protein`,`score`,`proteinWeight`,`weightControl`,`weightStandard`,`toFatWeight`,`fatWeight`,`weightLevel`,`bmrLevel`,`bmcLevel`,`proteinLevel`,`visfatLevel`,`waterLevel`,`boneLevel`,`muscleLevel`,`bmiLevel`,`fatLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Adds id as the first column for 36 placeholders in total, which bindToStatement fills
        // with id in slot 1 and the rest shifted by one.
        return "INSERT INTO `ModelHistorySignTable`(`id`,`userId`,`sign`,`weight`,`model`,`rate`,`fat`,`impedance`,`unit`,`meeasureTime`,`waterRate`,`muscle`,`bone`,`bmi`,`bodyAge`,`shape`,`bmr`,`vf`,`mv`,`protein`,`score`,`proteinWeight`,`weightControl`,`weightStandard`,`toFatWeight`,`fatWeight`,`weightLevel`,`bmrLevel`,`bmcLevel`,`proteinLevel`,`visfatLevel`,`waterLevel`,`boneLevel`,`muscleLevel`,`bmiLevel`,`fatLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets all 36 columns, id included, and keys the row by a 37th placeholder;
        // bindToUpdateStatement binds the same id to both ends.
        return "UPDATE `ModelHistorySignTable` SET `id`=?,`userId`=?,`sign`=?,`weight`=?,`model`=?,`rate`=?,`fat`=?,`impedance`=?,`unit`=?,`meeasureTime`=?,`waterRate`=?,`muscle`=?,`bone`=?,`bmi`=?,`bodyAge`=?,`shape`=?,`bmr`=?,`vf`=?,`mv`=?,`protein`=?,`score`=?,`proteinWeight`=?,`weightControl`=?,`weightStandard`=?,`toFatWeight`=?,`fatWeight`=?,`weightLevel`=?,`bmrLevel`=?,`bmcLevel`=?,`proteinLevel`=?,`visfatLevel`=?,`waterLevel`=?,`boneLevel`=?,`muscleLevel`=?,`bmiLevel`=?,`fatLevel`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Removes at most one row, since id is the primary key; bindToDeleteStatement supplies the
        // single value.
        return "DELETE FROM `ModelHistorySignTable` WHERE `id`=?";
    }
}
