// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: a column (the type
// of the adapters' column lists).
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
