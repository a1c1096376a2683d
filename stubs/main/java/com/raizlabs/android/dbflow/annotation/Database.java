// Stand-in for DBFlow 4.2 (com.raizlabs.android.dbflow), on android.database.sqlite: the database
// class. Read at run time by DatabaseDefinition for the file name, version and foreign-key setting.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Database {

    String name();

    int version();

    boolean backupEnabled() default false;

    boolean foreignKeyConstraintsEnforced() default false;
}
