/*
 * Saves a PregnancyEntity and replaces its product rows, in a fixed order. First the generated put
 * resolver writes the pregnancy row. Then every product row with this pregnancyKey is deleted.
 * Last, the current product list is written again, each product pointing at the pregnancy key. The
 * returned PutResult describes only the pregnancy row.
 */
package com.norbebex.Help.data.local.resolver;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.model.PregnancyEntity;
import com.norbebex.Help.data.model.PregnancyEntityStorIOSQLitePutResolver;
import com.norbebex.Help.data.model.PregnancyProductEntity;
import com.norbebex.Help.domain.model.Pregnancy;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

import java.util.List;

import timber.log.Timber;

public class PregnancyEntityCustomPutResolver extends PregnancyEntityStorIOSQLitePutResolver {

    private static final String TAG = "PregnancyEntityCustomPutResolver";

    @Override
    public PutResult performPut(StorIOSQLite storIOSQLite, PregnancyEntity object) {
        //if there is no FPP value we store max long value
        if (object.getFpp() == null) object.setFpp(Long.MAX_VALUE);

        // super.performPut runs with the fpp default already set, so the stored fpp column is not
        // null; the caller's object also keeps Long.MAX_VALUE afterwards.
        PutResult result = super.performPut(storIOSQLite, object);

        try {
            // Clearing every old product row first means products dropped from the list do not
            // linger. A failed delete is logged and rethrown, so the put fails.
            storIOSQLite.delete()
                    .byQuery(DeleteQuery.builder()
                            .table("pregnanciesProducts")
                            .where("pregnancyKey = ?")
                            .whereArgs(object.getKey())
                            .build())
                    .prepare()
                    .executeAsBlocking();
        } catch (Exception e) {
            Timber.e(e, "performPut: ");
            throw e;
        }

        List<Pregnancy.Product> products = object.getProducts();

        // CollectionUtils.isEmpty is true for both null and an empty list, so in either case the
        // old rows stay deleted and nothing is written.
        if (!CollectionUtils.isEmpty(products)) {
            for (Pregnancy.Product product : products) {
                // Only a PregnancyProductEntity can take the key; any other Product type is
                // logged, left unchanged and still passed to the put below.
                try {
                    ((PregnancyProductEntity)product).setPregnancyKey(object.getKey());
                } catch (ClassCastException e) {
                    Timber.e(e, "performPut: ");
                }
            }
            storIOSQLite.put()
                    .objects(products)
                    .prepare()
                    .executeAsBlocking();
        }

        return result;
    }
}
