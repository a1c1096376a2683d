// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: conditions joined
// by AND.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    /**
     * Values go to args for binding; in DBFlow 4.2 they are written into the SQL.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        for (int i = 0; i < conditions.size(); i++) {
            SQLOperator condition = conditions.get(i);
            boolean group = condition instanceof OperatorGroup;
            query.append(i > 0 ? " AND " : "").append(group ? "(" : "");
            condition.appendConditionToQuery(query, args);
            query.append(group ? ")" : "");
        }
    }
}
