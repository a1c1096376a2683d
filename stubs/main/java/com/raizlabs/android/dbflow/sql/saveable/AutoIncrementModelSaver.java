// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: saver of a table with
// an auto-increment key.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    /**
     * A model without an id (0) is inserted without it, SQLite assigning one; a model that has an
     * id is inserted with it, through the compiled query.
     */
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        Number id = adapter.getAutoIncrementingId(model);
        if (id == null || id.longValue() <= 0) {
            return super.insert(model, wrapper);
        }
        try (DatabaseStatement statement = wrapper.compileStatement(adapter.getCompiledStatementQuery())) {
            adapter.bindToStatement(statement, model);
            return insert(model, statement);
        }
    }
}
