/*
 * Maps ModelHistoryTable objects to rows of a SQLite table through the DBFlow ModelAdapter
 * contract. The static Property constants name the 36 columns, and ALL_COLUMN_PROPERTIES and
 * getProperty expose them for query building. On writes, the bind methods copy model fields into
 * ContentValues or into positional prepared-statement parameters; the order of each method's
 * bindings must match the column order of the matching SQL string returned further down. On reads,
 * loadFromCursor fills a model by column name. The id column is auto-incremented: inserts omit it,
 * and updateAutoIncrement writes the generated key back into the model.
 */
package com.quanemex.mazona_sc.scale.dao.history.his.model;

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
 * Adapter for one table. It keeps no per-instance state beyond what the superclass holds, and
 * every column descriptor is a shared static constant.
 */
public final class ModelHistoryTable_Table extends ModelAdapter<ModelHistoryTable> {
  /**
   * Primary Key as INTEGER
   */
  public static final Property<Long> id = new Property<Long>(ModelHistoryTable.class, "id");

  /**
   * userId and meeasureTime are the only TEXT columns, so they are the only ones bound with
   * bindStringOrNull and read with getStringOrDefault.
   */
  public static final Property<String> userId = new Property<String>(ModelHistoryTable.class, "userId");

  public static final Property<Integer> sign = new Property<Integer>(ModelHistoryTable.class, "sign");

  public static final Property<Float> weight = new Property<Float>(ModelHistoryTable.class, "weight");

  public static final Property<Integer> model = new Property<Integer>(ModelHistoryTable.class, "model");

  public static final Property<Integer> rate = new Property<Integer>(ModelHistoryTable.class, "rate");

  public static final Property<Float> fat = new Property<Float>(ModelHistoryTable.class, "fat");

  public static final Property<Float> impedance = new Property<Float>(ModelHistoryTable.class, "impedance");

  public static final Property<Integer> unit = new Property<Integer>(ModelHistoryTable.class, "unit");

  public static final Property<String> meeasureTime = new Property<String>(ModelHistoryTable.class, "meeasureTime");

  public static final Property<Float> waterRate = new Property<Float>(ModelHistoryTable.class, "waterRate");

  public static final Property<Float> muscle = new Property<Float>(ModelHistoryTable.class, "muscle");

  public static final Property<Float> bone = new Property<Float>(ModelHistoryTable.class, "bone");

  public static final Property<Float> bmi = new Property<Float>(ModelHistoryTable.class, "bmi");

  public static final Property<Integer> bodyAge = new Property<Integer>(ModelHistoryTable.class, "bodyAge");

  public static final Property<Integer> shape = new Property<Integer>(ModelHistoryTable.class, "shape");

  public static final Property<Integer> bmr = new Property<Integer>(ModelHistoryTable.class, "bmr");

  public static final Property<Float> vf = new Property<Float>(ModelHistoryTable.class, "vf");

  public static final Property<Float> mv = new Property<Float>(ModelHistoryTable.class, "mv");

  public static final Property<Float> protein = new Property<Float>(ModelHistoryTable.class, "protein");

  public static final Property<Integer> score = new Property<Integer>(ModelHistoryTable.class, "score");

  public static final Property<Float> proteinWeight = new Property<Float>(ModelHistoryTable.class, "proteinWeight");

  public static final Property<Float> weightControl = new Property<Float>(ModelHistoryTable.class, "weightControl");

  public static final Property<Float> weightStandard = new Property<Float>(ModelHistoryTable.class, "weightStandard");

  public static final Property<Float> toFatWeight = new Property<Float>(ModelHistoryTable.class, "toFatWeight");

  public static final Property<Float> fatWeight = new Property<Float>(ModelHistoryTable.class, "fatWeight");

  /**
   * The ten *Level properties are typed Long, stored as INTEGER, bound with bindLong and read back
   * with getLongOrDefault, unlike the Integer-typed columns above.
   */
  public static final Property<Long> weightLevel = new Property<Long>(ModelHistoryTable.class, "weightLevel");

  public static final Property<Long> bmrLevel = new Property<Long>(ModelHistoryTable.class, "bmrLevel");

  public static final Property<Long> bmcLevel = new Property<Long>(ModelHistoryTable.class, "bmcLevel");

  public static final Property<Long> proteinLevel = new Property<Long>(ModelHistoryTable.class, "proteinLevel");

  public static final Property<Long> visfatLevel = new Property<Long>(ModelHistoryTable.class, "visfatLevel");

  public static final Property<Long> waterLevel = new Property<Long>(ModelHistoryTable.class, "waterLevel");

  public static final Property<Long> boneLevel = new Property<Long>(ModelHistoryTable.class, "boneLevel");

  public static final Property<Long> muscleLevel = new Property<Long>(ModelHistoryTable.class, "muscleLevel");

  public static final Property<Long> bmiLevel = new Property<Long>(ModelHistoryTable.class, "bmiLevel");

  public static final Property<Long> fatLevel = new Property<Long>(ModelHistoryTable.class, "fatLevel");

  /**
   * Passes the database definition to ModelAdapter, which ties this adapter to that database.
   */
  public ModelHistoryTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ModelHistoryTable> getModelClass() {
    return ModelHistoryTable.class;
  }

  @Override
  public final ModelHistoryTable newInstance() {
    return new ModelHistoryTable();
  }

  /**
   * Resolves a column name to its Property by first normalizing it with quoteIfNeeded, so a bare
   * name and a backticked name give the same result. For example, "weight" becomes "`weight`" and
   * returns weight. Matching is case-sensitive because it is a plain string switch, so "Weight"
   * falls through to the exception.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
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
      // Any name that is not one of the 36 columns, including one from another table, is rejected
      // here rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Called after an insert with the key SQLite generated. longValue() narrows any Number subtype
   * into the model's id, so a later update or delete targets the new row.
   */
  @Override
  public final void updateAutoIncrement(ModelHistoryTable model, Number id) {
    model.id = id.longValue();
  }

  /**
   * Returns the current id. While it is 0 or negative, exists() treats the model as not yet
   * stored.
   */
  @Override
  public final Number getAutoIncrementingId(ModelHistoryTable model) {
    return model.id;
  }

  /**
   * Returned unquoted, whereas getTableName returns a backtick-quoted name.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Chooses the auto-increment saver, which works together with getInsertStatementQuery, whose
   * column list leaves out id, and with updateAutoIncrement, which stores the generated key.
   */
  @Override
  public final ModelSaver<ModelHistoryTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ModelHistoryTable>();
  }

  @Override
  public final String getTableName() {
    return "`ModelHistoryTable`";
  }

  /**
   * Lists all 36 properties in the same order as the CREATE TABLE column list. Keep the two in
   * step when a column is added or removed.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, sign, weight, model, rate, fat, impedance, unit, meeasureTime, waterRate, muscle, bone, bmi, bodyAge, shape, bmr, vf, mv, protein, score, proteinWeight, weightControl, weightStandard, toFatWeight, fatWeight, weightLevel, bmrLevel, bmcLevel, proteinLevel, visfatLevel, waterLevel, boneLevel, muscleLevel, bmiLevel, fatLevel};

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Puts every column except id, so an insert through ContentValues lets SQLite assign the key.
   * The keys are backtick-quoted, matching the form getProperty normalizes to.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ModelHistoryTable model) {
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

  /**
   * Puts id first and then reuses bindToInsertValues for the other 35 columns, so the full-row and
   * insert-only variants cannot drift apart.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ModelHistoryTable model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the 35 non-key columns at positions start+1 through start+35. With start 0 they fill
   * exactly the 35 placeholders of getInsertStatementQuery. The binding order here is the only
   * link to that query's column order, so reordering either one silently puts values in the wrong
   * columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelHistoryTable model,
      int start) {
    // Position 1+start is userId, the first column after id in every query string below.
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

  /**
   * Binds id at position 1 and passes start 1, which shifts the other columns to positions 2
   * through 36. This fills the 36 placeholders of getCompiledStatementQuery. For example, weight
   * lands at 3+1 = 4, the fourth column in that INSERT.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelHistoryTable model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Fills 37 parameters: positions 1 to 36 for the SET list, in table column order, and position
   * 37 for the WHERE id. The id is bound twice from the same field, so the row is matched and
   * rewritten under its existing key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ModelHistoryTable model) {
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
    // This last parameter is the WHERE `id`=? placeholder of getUpdateStatementQuery. Leaving it
    // out would leave the WHERE parameter unbound.
    statement.bindLong(37, model.id);
  }

  /**
   * Binds the single placeholder of getDeleteStatementQuery. The row is chosen only by id, so a
   * model whose id was never set matches no stored row unless a row has that same id.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ModelHistoryTable model) {
    statement.bindLong(1, model.id);
  }

  /**
   * Reads each column by name rather than by index, so a cursor whose columns come in a different
   * order or are a subset still loads correctly. The OrDefault getters fall back to a default
   * value instead of failing when a column is absent or null.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ModelHistoryTable model) {
    // The id is loaded first, so the filled model can be passed straight to update, delete or
    // exists.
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

  /**
   * Short-circuits on id: a model with id 0 or below is reported as absent without running a
   * query. This lets a save of a fresh object go to insert. Otherwise it runs a SELECT COUNT
   * filtered by the primary-key clause. For example, id 12 gives true only if a row with id 12 is
   * present.
   */
  @Override
  public final boolean exists(ModelHistoryTable model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(ModelHistoryTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
  }

  /**
   * Builds the id = model.id condition that exists() uses. It is the only key condition, since the
   * table has a single primary-key column.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ModelHistoryTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * Creates the table only if it is absent, so running this at every database open does not
   * disturb existing rows. The AUTOINCREMENT key is what getInsertStatementQuery and
   * updateAutoIncrement rely on.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ModelHistoryTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `sign` INTEGER, `weight` REAL, `model` INTEGER, `rate` INTEGER, `fat` REAL, `impedance` REAL, `unit` INTEGER, `meeasureTime` TEXT, `waterRate` REAL, `muscle` REAL, `bone` REAL, `bmi` REAL, `bodyAge` INTEGER, `shape` INTEGER, `bmr` INTEGER, `vf` REAL, `mv` REAL, `protein` REAL, `score` INTEGER, `proteinWeight` REAL, `weightControl` REAL, `weightStandard` REAL, `toFatWeight` REAL, `fatWeight` REAL, `weightLevel` INTEGER, `bmrLevel` INTEGER, `bmcLevel` INTEGER, `proteinLevel` INTEGER, `visfatLevel` INTEGER, `waterLevel` INTEGER, `boneLevel` INTEGER, `muscleLevel` INTEGER, `bmiLevel` INTEGER, `fatLevel` INTEGER)";
  }

  /**
   * Column list without id and 35 placeholders, matching bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ModelHistoryTable`(`userId`,`sign`,`weight`,`model`,`rate`,`fat`,`impedance`,`unit`,`meeasureTime`,`waterRate`,`muscle`,`bone`,`bmi`,`bodyAge`,`shape`,`bmr`,`vf`,`mv`,`protein`,`score`,`proteinWeight`,`weightControl`,`weightStandard`,`toFatWeight`,`fatWeight`,`weightLevel`,`bmrLevel`,`bmcLevel`,`proteinLevel`,`visfatLevel`,`waterLevel`,`boneLevel`,`muscleLevel`,`bmiLevel`,`fatLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Column list with id and 36 placeholders, matching bindToStatement, which binds id at 1 and the
   * rest from 2.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ModelHistoryTable`(`id`,`userId`,`sign`,`weight`,`model`,`rate`,`fat`,`impedance`,`unit`,`meeasureTime`,`waterRate`,`muscle`,`bone`,`bmi`,`bodyAge`,`shape`,`bmr`,`vf`,`mv`,`protein`,`score`,`proteinWeight`,`weightControl`,`weightStandard`,`toFatWeight`,`fatWeight`,`weightLevel`,`bmrLevel`,`bmcLevel`,`proteinLevel`,`visfatLevel`,`waterLevel`,`boneLevel`,`muscleLevel`,`bmiLevel`,`fatLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Sets all 36 columns, including id, and matches on id, giving 37 placeholders in the order that
   * bindToUpdateStatement fills.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ModelHistoryTable` SET `id`=?,`userId`=?,`sign`=?,`weight`=?,`model`=?,`rate`=?,`fat`=?,`impedance`=?,`unit`=?,`meeasureTime`=?,`waterRate`=?,`muscle`=?,`bone`=?,`bmi`=?,`bodyAge`=?,`shape`=?,`bmr`=?,`vf`=?,`mv`=?,`protein`=?,`score`=?,`proteinWeight`=?,`weightControl`=?,`weightStandard`=?,`toFatWeight`=?,`fatWeight`=?,`weightLevel`=?,`bmrLevel`=?,`bmcLevel`=?,`proteinLevel`=?,`visfatLevel`=?,`waterLevel`=?,`boneLevel`=?,`muscleLevel`=?,`bmiLevel`=?,`fatLevel`=? WHERE `id`=?";
  }

  /**
   * One placeholder, filled with the model's id by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ModelHistoryTable` WHERE `id`=?";
  }
}
