// Stand-in for com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn (StorIO3 sqlite-annotations):
// marks a field or getter mapped to a column.
package com.pushtorefresh.storio3.sqlite.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface StorIOSQLiteColumn {
    String name();

    boolean key() default false;

    boolean ignoreNull() default false;
}
