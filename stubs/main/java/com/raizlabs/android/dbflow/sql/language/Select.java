// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: the SELECT part of
// a query (all columns, or the row count).
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    private final String head;

    public Select() {
        this("SELECT *");
    }

    Select(String head) {
        this.head = head;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(head, table);
    }
}
