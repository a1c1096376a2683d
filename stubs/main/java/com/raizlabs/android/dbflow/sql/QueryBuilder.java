// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: quoting of names.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * Wraps a name in backticks unless it already is.
     */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return "`" + name + "`";
        }
        return name;
    }
}
