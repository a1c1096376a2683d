// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: marks a
// migration class; the database holder registers it under its version.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Migration {

    int version();

    Class<?> database();
}
