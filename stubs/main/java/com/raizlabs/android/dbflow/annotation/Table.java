// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: marks a model
// class; the database holder registers its ModelAdapter.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Table {

    Class<?> database();
}
