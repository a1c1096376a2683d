// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: a query with its
// conditions, run against the table's database with the values bound.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final Class<T> table;
    private final String query;
    private final List<Object> args = new ArrayList<>();

    Where(String head, Class<T> table, SQLOperator... conditions) {
        this.table = table;
        OperatorGroup group = OperatorGroup.clause();
        for (SQLOperator condition : conditions) {
            group.and(condition);
        }
        StringBuilder query = new StringBuilder(head).append(" FROM ").append(FlowManager.getModelAdapter(table).getTableName());
        if (!group.isEmpty()) {
            group.appendConditionToQuery(query.append(" WHERE "), args);
        }
        this.query = query.toString();
    }

    /**
     * The first matching row, or null.
     */
    public T querySingle() {
        List<T> models = query(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public List<T> queryList() {
        return query("");
    }

    public void execute() {
        FlowManager.getWritableDatabaseForTable(table).execSQL(query, args.toArray());
    }

    /**
     * For a count query: whether the count is above 0.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = wrapper.rawQuery(query, stringArgs())) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    private List<T> query(String limit) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = FlowManager.getWritableDatabaseForTable(table).rawQuery(query + limit, stringArgs())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Each value is bound as its String.valueOf text, for queries and counts alike; DBFlow 4.2
     * writes values into the SQL text instead of binding them.
     */
    private String[] stringArgs() {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }
}
