// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: one database: its
// table adapters and migrations, opened through SQLiteOpenHelper as <name>.db.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseDefinition {

    private final Database database;
    private final Map<Class<?>, ModelAdapter<?>> adapters = new LinkedHashMap<>();
    private final TreeMap<Integer, AlterTableMigration<?>> migrations = new TreeMap<>();
    private DatabaseWrapper wrapper;

    protected DatabaseDefinition(Class<?> databaseClass) {
        database = databaseClass.getAnnotation(Database.class);
    }

    protected void addModelAdapter(ModelAdapter<?> adapter) {
        adapters.put(adapter.getModelClass(), adapter);
    }

    /**
     * A second migration for the same version replaces the first here, while DBFlow keeps a list
     * per version and runs every one.
     */
    protected void addMigration(int version, AlterTableMigration<?> migration) {
        migrations.put(version, migration);
    }

    @SuppressWarnings("unchecked")
    <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(table);
        if (adapter == null) {
            throw new IllegalArgumentException(table.getName() + " is not a table of database " + database.name());
        }
        return adapter;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.context, database.name() + ".db", null, database.version()) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    db.setForeignKeyConstraintsEnabled(database.foreignKeyConstraintsEnforced());
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    onUpgrade(db, 0, database.version());
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Tables missing so far are created whole; then the migrations above the old
                    // version run, adding the columns an older table lacks.
                    DatabaseWrapper w = new DatabaseWrapper(db);
                    for (ModelAdapter<?> adapter : adapters.values()) {
                        w.execSQL(adapter.getCreationQuery());
                    }
                    for (AlterTableMigration<?> migration : migrations.subMap(oldVersion, false, newVersion, true).values()) {
                        // Only onPreMigrate and migrate run here; DBFlow also calls onPostMigrate
                        // after each migration.
                        migration.onPreMigrate();
                        migration.migrate(w);
                    }
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }
}
