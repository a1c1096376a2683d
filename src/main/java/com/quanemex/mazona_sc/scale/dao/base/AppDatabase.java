/*
 * Declares the app's DBFlow database, stored as "db_sc" at schema version 5 with backups on and
 * foreign-key checks enforced, along with the upgrade steps for older installs. Each nested
 * migration is tied to one table class and one target version. Before the table is altered, it
 * queues columns to add. DBFlow picks these classes up from their annotations, so no code calls
 * them directly.
 */
package com.quanemex.mazona_sc.scale.dao.base;

import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.history.sign.model.ModelHistorySignTable;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION,
        backupEnabled = true,
        foreignKeyConstraintsEnforced = true  // 启用外键检查
)
public final class AppDatabase {
    private static final String TAG = "AppDatabase";
    public static final String NAME = "db_sc";
    public static final int VERSION = 5;

    /**
     * Version 2 widens the measure table with the baby-weight columns.
     */
    @Migration(version = 2, database = AppDatabase.class)
    public static class Migration2UserData extends AlterTableMigration<ModelMeasureTable> {

        /**
         * DBFlow constructs the migration and hands in the table class it will alter.
         */
        public Migration2UserData(Class<ModelMeasureTable> table) {
            super(table);
        }

        /**
         * onPreMigrate runs before the migration executes, so the columns queued here become ALTER
         * TABLE ADD COLUMN statements applied in that same step.
         */
        @Override
        public void onPreMigrate() {

            // All three columns are declared with SQLite type TEXT.
            addColumn(SQLiteType.TEXT, "weight_baby_kg");
            addColumn(SQLiteType.TEXT, "weight_baby_lb");
            addColumn(SQLiteType.TEXT, "isBaby");
        }

    }

    /**
     * Version 3 adds the protein, score, weight-control and level columns to the history table. Rows
     * saved before then have no stored value in them.
     */
    @Migration(version = 3, database = AppDatabase.class)
    public static class Migration2UserData_1 extends AlterTableMigration<ModelHistoryTable> {

        public Migration2UserData_1(Class<ModelHistoryTable> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // SQLite rejects an ADD COLUMN for a name the table already has, so a column must
            // appear only once across all migrations of one table.
            addColumn(SQLiteType.TEXT, "protein");
            addColumn(SQLiteType.TEXT, "score");
            addColumn(SQLiteType.TEXT, "proteinWeight");
            addColumn(SQLiteType.TEXT, "weightControl");
            addColumn(SQLiteType.TEXT, "weightStandard");
            addColumn(SQLiteType.TEXT, "toFatWeight");
            addColumn(SQLiteType.TEXT, "fatWeight");
            addColumn(SQLiteType.TEXT, "weightLevel");
            addColumn(SQLiteType.TEXT, "bmrLevel");
            addColumn(SQLiteType.TEXT, "bmcLevel");
            addColumn(SQLiteType.TEXT, "proteinLevel");
            addColumn(SQLiteType.TEXT, "visfatLevel");
            addColumn(SQLiteType.TEXT, "waterLevel");
            addColumn(SQLiteType.TEXT, "boneLevel");
            addColumn(SQLiteType.TEXT, "muscleLevel");
            addColumn(SQLiteType.TEXT, "bmiLevel");
            addColumn(SQLiteType.TEXT, "fatLevel");

        }

    }
    /**
     * Version 4 gives the sign history table the same fifteen columns that version 3 gave the
     * history table, from proteinWeight through fatLevel, but not protein or score.
     */
    @Migration(version = 4, database = AppDatabase.class)
    public static class Migration2UserData_2 extends AlterTableMigration<ModelHistorySignTable> {

        public Migration2UserData_2(Class<ModelHistorySignTable> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "proteinWeight");
            addColumn(SQLiteType.TEXT, "weightControl");
            addColumn(SQLiteType.TEXT, "weightStandard");
            addColumn(SQLiteType.TEXT, "toFatWeight");
            addColumn(SQLiteType.TEXT, "fatWeight");
            addColumn(SQLiteType.TEXT, "weightLevel");
            addColumn(SQLiteType.TEXT, "bmrLevel");
            addColumn(SQLiteType.TEXT, "bmcLevel");
            addColumn(SQLiteType.TEXT, "proteinLevel");
            addColumn(SQLiteType.TEXT, "visfatLevel");
            addColumn(SQLiteType.TEXT, "waterLevel");
            addColumn(SQLiteType.TEXT, "boneLevel");
            addColumn(SQLiteType.TEXT, "muscleLevel");
            addColumn(SQLiteType.TEXT, "bmiLevel");
            addColumn(SQLiteType.TEXT, "fatLevel");

        }

    }
}
