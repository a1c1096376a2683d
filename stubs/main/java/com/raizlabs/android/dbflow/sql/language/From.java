// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: a query on one
// table, before its WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> {

    private final String head;
    private final Class<T> table;

    From(String head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(head, table, conditions);
    }

    public T querySingle() {
        return where().querySingle();
    }
}
