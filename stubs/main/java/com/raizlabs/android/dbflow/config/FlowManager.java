// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: entry point. init
// loads the app's database holder, the class DBFlow's annotation processor would generate.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class FlowManager {

    // The app writes its holder by hand, under this name.
    private static final String DATABASE_HOLDER = "com.quanemex.mazona_sc.scale.dao.base.GeneratedDatabaseHolder";

    static Context context;
    private static DatabaseDefinition database;

    /**
     * Each call starts afresh: a new holder, whose database opens (creating or migrating it) on
     * first use.
     */
    public static void init(Context context) {
        FlowManager.context = context.getApplicationContext();
        try {
            database = (DatabaseDefinition) Class.forName(DATABASE_HOLDER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + DATABASE_HOLDER, e);
        }
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        if (database == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return database.getModelAdapter(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getModelAdapter(table).getDatabaseDefinition().getWritableDatabase();
    }
}
