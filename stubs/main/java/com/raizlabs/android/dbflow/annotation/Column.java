// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: marks a column
// field; the model's *_Table adapter maps it.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Column {
}
