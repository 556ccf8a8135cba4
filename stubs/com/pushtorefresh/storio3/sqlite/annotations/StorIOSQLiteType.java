// Stand-in for com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType (StorIO3 sqlite-annotations):
// marks a model class mapped to a table. The type mappings it would generate are checked in.
package com.pushtorefresh.storio3.sqlite.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface StorIOSQLiteType {
    String table();
}
