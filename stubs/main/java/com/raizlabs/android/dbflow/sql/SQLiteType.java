// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: column types for
// migrations (the one the app's migrations add).
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    TEXT
}
