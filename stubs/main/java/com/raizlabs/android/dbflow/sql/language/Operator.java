// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: one comparison of
// a column with a value, made by Property.eq.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    /**
     * Writes the bare column, without its table, so a Property of one table also filters another
     * table that has the column. A null value is written as NULL, which matches no row.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(QueryBuilder.quoteIfNeeded(columnName)).append(value == null ? "=NULL" : "=?");
        if (value != null) {
            args.add(value);
        }
    }
}
