/*
 * Builds the delete query for a PhoneNumber, removing the PhoneBook row whose number equals the
 * object's number. The patient id plays no part, so the number alone picks the row.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PhoneNumberStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PhoneNumber> {

    @Override
    public DeleteQuery mapToDeleteQuery(PhoneNumber object) {
        return DeleteQuery.builder()
                .table(PhoneNumberTable.NAME)
                .where(PhoneNumberTable.NUMBER_COLUMN + " = ?")
                .whereArgs(object.number)
                .build();
    }
}
