/*
 * Maps ModelMeasureTable objects to and from rows of the SQLite table `ModelMeasureTable` through
 * the DBFlow ModelAdapter contract. It has one typed Property per column for building queries, SQL
 * text for create, insert, update and delete, and binders that fill each statement's placeholders
 * from a model's fields. It also has a cursor loader that copies a row back into a model. The
 * binders and the SQL strings depend on each other by position: each placeholder index must name
 * the same column in both. Adding, removing or reordering a column therefore means changing the
 * properties, getProperty, every binder, loadFromCursor and every query string together.
 */
package com.quanemex.mazona_sc.scale.dao.measure.model;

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
 * Adapter for one table whose primary key `id` is assigned by SQLite AUTOINCREMENT. Every other
 * column is written and read in one fixed order shared by all the binders and queries below.
 */
public final class ModelMeasureTable_Table extends ModelAdapter<ModelMeasureTable> {
  /**
   * Primary-key column; equality on this property is the only condition getPrimaryConditionClause
   * builds, so it identifies a row for exists, update and delete.
   */
  public static final Property<Long> id = new Property<Long>(ModelMeasureTable.class, "id");

  public static final Property<String> userId = new Property<String>(ModelMeasureTable.class, "userId");

  public static final Property<Integer> sign = new Property<Integer>(ModelMeasureTable.class, "sign");

  /**
   * Declared as a String and stored as TEXT, so it is bound with bindStringOrNull and may be null,
   * unlike the numeric columns.
   */
  public static final Property<String> isBaby = new Property<String>(ModelMeasureTable.class, "isBaby");

  public static final Property<Float> weight = new Property<Float>(ModelMeasureTable.class, "weight");

  public static final Property<Float> weight_baby_lb = new Property<Float>(ModelMeasureTable.class, "weight_baby_lb");

  public static final Property<Float> weight_baby_kg = new Property<Float>(ModelMeasureTable.class, "weight_baby_kg");

  public static final Property<Integer> model = new Property<Integer>(ModelMeasureTable.class, "model");

  public static final Property<Integer> rate = new Property<Integer>(ModelMeasureTable.class, "rate");

  public static final Property<Float> fat = new Property<Float>(ModelMeasureTable.class, "fat");

  public static final Property<Float> impedance = new Property<Float>(ModelMeasureTable.class, "impedance");

  public static final Property<Integer> unit = new Property<Integer>(ModelMeasureTable.class, "unit");

  /**
   * The column name is spelled exactly as it appears in the model field, the SQL strings and the
   * cursor lookup; renaming it in one place alone would break the mapping.
   */
  public static final Property<String> meeasureTime = new Property<String>(ModelMeasureTable.class, "meeasureTime");

  public static final Property<Float> waterRate = new Property<Float>(ModelMeasureTable.class, "waterRate");

  public static final Property<Float> muscle = new Property<Float>(ModelMeasureTable.class, "muscle");

  public static final Property<Float> bone = new Property<Float>(ModelMeasureTable.class, "bone");

  public static final Property<Float> bmi = new Property<Float>(ModelMeasureTable.class, "bmi");

  public static final Property<Integer> bodyAge = new Property<Integer>(ModelMeasureTable.class, "bodyAge");

  public static final Property<Integer> shape = new Property<Integer>(ModelMeasureTable.class, "shape");

  public static final Property<Integer> bmr = new Property<Integer>(ModelMeasureTable.class, "bmr");

  public static final Property<Float> vf = new Property<Float>(ModelMeasureTable.class, "vf");

  public static final Property<Float> mv = new Property<Float>(ModelMeasureTable.class, "mv");

  public static final Property<Float> protein = new Property<Float>(ModelMeasureTable.class, "protein");

  public static final Property<Integer> score = new Property<Integer>(ModelMeasureTable.class, "score");

  public static final Property<Float> proteinWeight = new Property<Float>(ModelMeasureTable.class, "proteinWeight");

  public static final Property<Float> weightControl = new Property<Float>(ModelMeasureTable.class, "weightControl");

  public static final Property<Float> weightStandard = new Property<Float>(ModelMeasureTable.class, "weightStandard");

  public static final Property<Float> toFatWeight = new Property<Float>(ModelMeasureTable.class, "toFatWeight");

  public static final Property<Float> fatWeight = new Property<Float>(ModelMeasureTable.class, "fatWeight");

  /**
   * The level columns are Long properties stored as INTEGER; the binders pass these fields to
   * bindLong without the int-to-long casts used for the Integer columns.
   */
  public static final Property<Long> weightLevel = new Property<Long>(ModelMeasureTable.class, "weightLevel");

  public static final Property<Long> bmrLevel = new Property<Long>(ModelMeasureTable.class, "bmrLevel");

  public static final Property<Long> bmcLevel = new Property<Long>(ModelMeasureTable.class, "bmcLevel");

  public static final Property<Long> proteinLevel = new Property<Long>(ModelMeasureTable.class, "proteinLevel");

  public static final Property<Long> visfatLevel = new Property<Long>(ModelMeasureTable.class, "visfatLevel");

  public static final Property<Long> waterLevel = new Property<Long>(ModelMeasureTable.class, "waterLevel");

  public static final Property<Long> boneLevel = new Property<Long>(ModelMeasureTable.class, "boneLevel");

  public static final Property<Long> muscleLevel = new Property<Long>(ModelMeasureTable.class, "muscleLevel");

  public static final Property<Long> bmiLevel = new Property<Long>(ModelMeasureTable.class, "bmiLevel");

  public static final Property<Long> fatLevel = new Property<Long>(ModelMeasureTable.class, "fatLevel");

  /**
   * Lists all 39 columns in the same order as the CREATE TABLE statement, with id first;
   * getAllColumnProperties returns this array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {id,userId,sign,isBaby,weight,weight_baby_lb,weight_baby_kg,model,rate,fat,impedance,unit,meeasureTime,waterRate,muscle,bone,bmi,bodyAge,shape,bmr,vf,mv,protein,score,proteinWeight,weightControl,weightStandard,toFatWeight,fatWeight,weightLevel,bmrLevel,bmcLevel,proteinLevel,visfatLevel,waterLevel,boneLevel,muscleLevel,bmiLevel,fatLevel};

  /**
   * The database definition is handed to ModelAdapter, which ties this adapter to that database's
   * connection and statements.
   */
  public ModelMeasureTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ModelMeasureTable> getModelClass() {
    return ModelMeasureTable.class;
  }

  @Override
  public final ModelMeasureTable newInstance() {
    return new ModelMeasureTable();
  }

  /**
   * Matching is case-sensitive on the backtick-quoted form, because every case label is quoted and
   * the name passes through quoteIfNeeded first. For example, "bmi" and "`bmi`" both resolve to
   * bmi, while "BMI" reaches the default branch.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`weightStandard`": {
        return weightStandard;
      }
      case "`fatLevel`": {
        return fatLevel;
      }
      case "`bmcLevel`": {
        return bmcLevel;
      }
      case "`model`": {
        return model;
      }
      case "`score`": {
        return score;
      }
      case "`shape`": {
        return shape;
      }
      case "`bone`": {
        return bone;
      }
      case "`rate`": {
        return rate;
      }
      case "`sign`": {
        return sign;
      }
      case "`unit`": {
        return unit;
      }
      case "`boneLevel`": {
        return boneLevel;
      }
      case "`bmrLevel`": {
        return bmrLevel;
      }
      case "`visfatLevel`": {
        return visfatLevel;
      }
      case "`bmiLevel`": {
        return bmiLevel;
      }
      case "`waterLevel`": {
        return waterLevel;
      }
      case "`userId`": {
        return userId;
      }
      case "`meeasureTime`": {
        return meeasureTime;
      }
      case "`bodyAge`": {
        return bodyAge;
      }
      case "`id`": {
        return id;
      }
      case "`mv`": {
        return mv;
      }
      case "`vf`": {
        return vf;
      }
      case "`bmi`": {
        return bmi;
      }
      case "`bmr`": {
        return bmr;
      }
      case "`fat`": {
        return fat;
      }
      case "`proteinWeight`": {
        return proteinWeight;
      }
      case "`muscleLevel`": {
        return muscleLevel;
      }
      case "`weight_baby_kg`": {
        return weight_baby_kg;
      }
      case "`weight_baby_lb`": {
        return weight_baby_lb;
      }
      case "`proteinLevel`": {
        return proteinLevel;
      }
      case "`fatWeight`": {
        return fatWeight;
      }
      case "`weightControl`": {
        return weightControl;
      }
      case "`impedance`": {
        return impedance;
      }
      case "`toFatWeight`": {
        return toFatWeight;
      }
      case "`weight`": {
        return weight;
      }
      case "`muscle`": {
        return muscle;
      }
      case "`waterRate`": {
        return waterRate;
      }
      case "`weightLevel`": {
        return weightLevel;
      }
      case "`protein`": {
        return protein;
      }
      case "`isBaby`": {
        return isBaby;
      }
      // An unknown or misspelled column name fails loudly instead of returning null, so a query
      // built from it stops here.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * After an insert, the new row id arrives as a Number and is narrowed with longValue into the
   * model, so later updates and deletes address that row.
   */
  @Override
  public final void updateAutoIncrement(ModelMeasureTable model, Number id) {
    model.id = id.longValue();
  }

  /**
   * Returns the current key, boxed from the model field; for a model not yet inserted this is the
   * field's unset value.
   */
  @Override
  public final Number getAutoIncrementingId(ModelMeasureTable model) {
    return model.id;
  }

  /**
   * Unquoted here, unlike the backtick-quoted keys used in the ContentValues binders.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves `id` out so an insert built from these values lets SQLite assign the key. Keys carry
   * backticks to match the quoted names used elsewhere in the adapter.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ModelMeasureTable model) {
    values.put("`userId`", model.userId );
    values.put("`sign`", model.sign );
    values.put("`isBaby`", model.isBaby );
    values.put("`weight`", model.weight );
    values.put("`weight_baby_lb`", model.weight_baby_lb );
    values.put("`weight_baby_kg`", model.weight_baby_kg );
    values.put("`model`", model.model );
    values.put("`rate`", model.rate );
    values.put("`fat`", model.fat );
    values.put("`impedance`", model.impedance );
    values.put("`unit`", model.unit );
    values.put("`meeasureTime`", model.meeasureTime );
    values.put("`waterRate`", model.waterRate );
    values.put("`muscle`", model.muscle );
    values.put("`bone`", model.bone );
    values.put("`bmi`", model.bmi );
    values.put("`bodyAge`", model.bodyAge );
    values.put("`shape`", model.shape );
    values.put("`bmr`", model.bmr );
    values.put("`vf`", model.vf );
    values.put("`mv`", model.mv );
    values.put("`protein`", model.protein );
    values.put("`score`", model.score );
    values.put("`proteinWeight`", model.proteinWeight );
    values.put("`weightControl`", model.weightControl );
    values.put("`weightStandard`", model.weightStandard );
    values.put("`toFatWeight`", model.toFatWeight );
    values.put("`fatWeight`", model.fatWeight );
    values.put("`weightLevel`", model.weightLevel );
    values.put("`bmrLevel`", model.bmrLevel );
    values.put("`bmcLevel`", model.bmcLevel );
    values.put("`proteinLevel`", model.proteinLevel );
    values.put("`visfatLevel`", model.visfatLevel );
    values.put("`waterLevel`", model.waterLevel );
    values.put("`boneLevel`", model.boneLevel );
    values.put("`muscleLevel`", model.muscleLevel );
    values.put("`bmiLevel`", model.bmiLevel );
    values.put("`fatLevel`", model.fatLevel );
  }

  /**
   * Puts `id` first and then reuses bindToInsertValues, so the full-row values are the insert
   * values plus the key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ModelMeasureTable model) {
    values.put("`id`", model.id );
    bindToInsertValues(values, model);
  }

  /**
   * The offset start lets one method fill two insert layouts. With start 0, userId goes to
   * placeholder 1 of getInsertStatementQuery, which has no id. With start 1, userId goes to
   * placeholder 2 of getCompiledStatementQuery, after id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelMeasureTable model,
      int start) {
    // Only the string columns can bind null; numeric fields are primitives or unboxed values and
    // always bind a number.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindLong(2 + start, (long) model.sign);
    statement.bindStringOrNull(3 + start, model.isBaby);
    // Float fields widen to double before binding, so the stored REAL holds the float's exact
    // binary value. For example, 0.1f is stored as 0.10000000149011612, not 0.1.
    statement.bindDouble(4 + start, (double) model.weight);
    statement.bindDouble(5 + start, (double) model.weight_baby_lb);
    statement.bindDouble(6 + start, (double) model.weight_baby_kg);
    statement.bindLong(7 + start, (long) model.model);
    statement.bindLong(8 + start, (long) model.rate);
    statement.bindDouble(9 + start, (double) model.fat);
    statement.bindDouble(10 + start, (double) model.impedance);
    statement.bindLong(11 + start, (long) model.unit);
    statement.bindStringOrNull(12 + start, model.meeasureTime);
    statement.bindDouble(13 + start, (double) model.waterRate);
    statement.bindDouble(14 + start, (double) model.muscle);
    statement.bindDouble(15 + start, (double) model.bone);
    statement.bindDouble(16 + start, (double) model.bmi);
    statement.bindLong(17 + start, (long) model.bodyAge);
    statement.bindLong(18 + start, (long) model.shape);
    statement.bindLong(19 + start, (long) model.bmr);
    statement.bindDouble(20 + start, (double) model.vf);
    statement.bindDouble(21 + start, (double) model.mv);
    statement.bindDouble(22 + start, (double) model.protein);
    statement.bindLong(23 + start, (long) model.score);
    statement.bindDouble(24 + start, (double) model.proteinWeight);
    statement.bindDouble(25 + start, (double) model.weightControl);
    statement.bindDouble(26 + start, (double) model.weightStandard);
    statement.bindDouble(27 + start, (double) model.toFatWeight);
    statement.bindDouble(28 + start, (double) model.fatWeight);
    statement.bindLong(29 + start, model.weightLevel);
    statement.bindLong(30 + start, model.bmrLevel);
    statement.bindLong(31 + start, model.bmcLevel);
    statement.bindLong(32 + start, model.proteinLevel);
    statement.bindLong(33 + start, model.visfatLevel);
    statement.bindLong(34 + start, model.waterLevel);
    statement.bindLong(35 + start, model.boneLevel);
    statement.bindLong(36 + start, model.muscleLevel);
    statement.bindLong(37 + start, model.bmiLevel);
    statement.bindLong(38 + start, model.fatLevel);
  }

  /**
   * Fills placeholder 1 with the key, then shifts every other column by one through start=1,
   * giving the 39 placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelMeasureTable model) {
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds 40 placeholders for getUpdateStatementQuery: position 1 is the SET `id`, positions 2 to
   * 39 are the other columns in table order, and position 40 is the WHERE key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ModelMeasureTable model) {
    // The SET clause rewrites id with the model's own id, so the row keeps its key as long as the
    // model's id is unchanged.
    statement.bindLong(1 , model.id);
    statement.bindStringOrNull(2 , model.userId);
    statement.bindLong(3 , (long) model.sign);
    statement.bindStringOrNull(4 , model.isBaby);
    statement.bindDouble(5 , (double) model.weight);
    statement.bindDouble(6 , (double) model.weight_baby_lb);
    statement.bindDouble(7 , (double) model.weight_baby_kg);
    statement.bindLong(8 , (long) model.model);
    statement.bindLong(9 , (long) model.rate);
    statement.bindDouble(10 , (double) model.fat);
    statement.bindDouble(11 , (double) model.impedance);
    statement.bindLong(12 , (long) model.unit);
    statement.bindStringOrNull(13 , model.meeasureTime);
    statement.bindDouble(14 , (double) model.waterRate);
    statement.bindDouble(15 , (double) model.muscle);
    statement.bindDouble(16 , (double) model.bone);
    statement.bindDouble(17 , (double) model.bmi);
    statement.bindLong(18 , (long) model.bodyAge);
    statement.bindLong(19 , (long) model.shape);
    statement.bindLong(20 , (long) model.bmr);
    statement.bindDouble(21 , (double) model.vf);
    statement.bindDouble(22 , (double) model.mv);
    statement.bindDouble(23 , (double) model.protein);
    statement.bindLong(24 , (long) model.score);
    statement.bindDouble(25 , (double) model.proteinWeight);
    statement.bindDouble(26 , (double) model.weightControl);
    statement.bindDouble(27 , (double) model.weightStandard);
    statement.bindDouble(28 , (double) model.toFatWeight);
    statement.bindDouble(29 , (double) model.fatWeight);
    statement.bindLong(30 , model.weightLevel);
    statement.bindLong(31 , model.bmrLevel);
    statement.bindLong(32 , model.bmcLevel);
    statement.bindLong(33 , model.proteinLevel);
    statement.bindLong(34 , model.visfatLevel);
    statement.bindLong(35 , model.waterLevel);
    statement.bindLong(36 , model.boneLevel);
    statement.bindLong(37 , model.muscleLevel);
    statement.bindLong(38 , model.bmiLevel);
    statement.bindLong(39 , model.fatLevel);
    // Same id again, this time for the WHERE clause; an id that matches no row makes the update
    // change nothing.
    statement.bindLong(40 , model.id);
  }

  /**
   * Fills the single placeholder of getDeleteStatementQuery, so deletion depends only on the
   * model's id.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ModelMeasureTable model) {
    statement.bindLong(1 , model.id);
  }

  /**
   * Reads each column by name rather than by position, so it does not depend on the cursor's
   * column order. Through FlowCursor's OrDefault getters, a column that is missing or NULL yields
   * the type's default (zero, or null for strings) instead of throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ModelMeasureTable model) {
    model.id = cursor.getLongOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.sign = cursor.getIntOrDefault("sign");
    model.isBaby = cursor.getStringOrDefault("isBaby");
    model.weight = cursor.getFloatOrDefault("weight");
    model.weight_baby_lb = cursor.getFloatOrDefault("weight_baby_lb");
    model.weight_baby_kg = cursor.getFloatOrDefault("weight_baby_kg");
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
   * A non-positive id means the model was never stored, so the check short-circuits to false
   * without touching the database. Otherwise a COUNT query filtered by id decides. For example, id
   * 0 returns false at once, while id 7 runs the query.
   */
  @Override
  public final boolean exists(ModelMeasureTable model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf().from(ModelMeasureTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds a fresh `id = model.id` group on each call, so it uses the model's key at the time of
   * the call.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ModelMeasureTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * IF NOT EXISTS makes repeated creation harmless. Java float maps to REAL, int and long map to
   * INTEGER, and String maps to TEXT, which matches the bind and cursor methods chosen for each
   * column.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ModelMeasureTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `sign` INTEGER, `isBaby` TEXT, `weight` REAL, `weight_baby_lb` REAL, `weight_baby_kg` REAL, `model` INTEGER, `rate` INTEGER, `fat` REAL, `impedance` REAL, `unit` INTEGER, `meeasureTime` TEXT, `waterRate` REAL, `muscle` REAL, `bone` REAL, `bmi` REAL, `bodyAge` INTEGER, `shape` INTEGER, `bmr` INTEGER, `vf` REAL, `mv` REAL, `protein` REAL, `score` INTEGER, `proteinWeight` REAL, `weightControl` REAL, `weightStandard` REAL, `toFatWeight` REAL, `fatWeight` REAL, `weightLevel` INTEGER, `bmrLevel` INTEGER, `bmcLevel` INTEGER, `proteinLevel` INTEGER, `visfatLevel` INTEGER, `waterLevel` INTEGER, `boneLevel` INTEGER, `muscleLevel` INTEGER, `bmiLevel` INTEGER, `fatLevel` INTEGER)";
  }

  /**
   * Returned in backtick-quoted form, the same way the table is named inside every query string
   * here.
   */
  @Override
  public final String getTableName() {
    return "`ModelMeasureTable`";
  }

  /**
   * Pairs with the autoincrement hooks above (getAutoIncrementingId, updateAutoIncrement,
   * getAutoIncrementingColumnName), which let the saver handle the database-assigned key.
   */
  @Override
  public final ModelSaver<ModelMeasureTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ModelMeasureTable>();
  }

  /**
   * Single placeholder, filled by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ModelMeasureTable` WHERE `id`=?";
  }

  /**
   * Lists 38 columns and 38 placeholders, without id, in the order bindToInsertStatement uses with
   * start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ModelMeasureTable`(`userId`,`sign`,`isBaby`,`weight`,`weight_baby_lb`,`weight_baby_kg`,`model`,`rate`,`fat`,`impedance`,`unit`,`meeasureTime`,`waterRate`,`muscle`,`bone`,`bmi`,`bodyAge`,`shape`,`bmr`,`vf`,`mv`,`protein`,`score`,`proteinWeight`,`weightControl`,`weightStandard`,`toFatWeight`,`fatWeight`,`weightLevel`,`bmrLevel`,`bmcLevel`,`proteinLevel`,`visfatLevel`,`waterLevel`,`boneLevel`,`muscleLevel`,`bmiLevel`,`fatLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Same column list with `id` prepended, giving 39 placeholders filled by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ModelMeasureTable`(`id`,`userId`,`sign`,`isBaby`,`weight`,`weight_baby_lb`,`weight_baby_kg`,`model`,`rate`,`fat`,`impedance`,`unit`,`meeasureTime`,`waterRate`,`muscle`,`bone`,`bmi`,`bodyAge`,`shape`,`bmr`,`vf`,`mv`,`protein`,`score`,`proteinWeight`,`weightControl`,`weightStandard`,`toFatWeight`,`fatWeight`,`weightLevel`,`bmrLevel`,`bmcLevel`,`proteinLevel`,`visfatLevel`,`waterLevel`,`boneLevel`,`muscleLevel`,`bmiLevel`,`fatLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Lists 39 SET assignments plus the WHERE key, 40 placeholders in all, matching
   * bindToUpdateStatement position by position.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ModelMeasureTable` SET `id`=?,`userId`=?,`sign`=?,`isBaby`=?,`weight`=?,`weight_baby_lb`=?,`weight_baby_kg`=?,`model`=?,`rate`=?,`fat`=?,`impedance`=?,`unit`=?,`meeasureTime`=?,`waterRate`=?,`muscle`=?,`bone`=?,`bmi`=?,`bodyAge`=?,`shape`=?,`bmr`=?,`vf`=?,`mv`=?,`protein`=?,`score`=?,`proteinWeight`=?,`weightControl`=?,`weightStandard`=?,`toFatWeight`=?,`fatWeight`=?,`weightLevel`=?,`bmrLevel`=?,`bmcLevel`=?,`proteinLevel`=?,`visfatLevel`=?,`waterLevel`=?,`boneLevel`=?,`muscleLevel`=?,`bmiLevel`=?,`fatLevel`=? WHERE `id`=?";
  }
}
