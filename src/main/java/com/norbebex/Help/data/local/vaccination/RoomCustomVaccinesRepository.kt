/*
 * Wraps the custom-vaccine DAO so that callers always get exactly one entity per mk, substituting
 * an entity holding an empty JSON array when no row exists. Deletion reads the current entity
 * once, removes the matching element from its JSON array and writes the whole array back through
 * the same insert-or-replace path used for saving.
 */
package com.norbebex.Help.data.local.vaccination

import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import org.json.JSONArray
import timber.log.Timber

class RoomCustomVaccinesRepository @Inject constructor(
    private val dao: CustomVaccineEntityDao
) {

    fun saveCustomVaccines(entity: CustomVaccineEntity): Completable {
        return dao.insert(entity)
    }

    /**
     * A medic with no stored row gets an empty catalogue.
     */
    fun getCustomVaccines(mk: String): Flowable<CustomVaccineEntity> {
        return dao.listenEntity(mk).map { it.firstOrNull() ?: CustomVaccineEntity(mk, "[]") }
    }

    fun deleteCustomVaccine(mk: String, customVaccine: CustomVaccine): Completable {
        val name = customVaccine.nameVaccine
        // first takes only the current value, so the deletion does not run again on the table
        // change caused by its own save; the nested save has its own subscribe, and the returned
        // Completable does not wait for it.
        return getCustomVaccines(mk)
            .first(CustomVaccineEntity(mk, "[]"))
            .doOnSuccess {
                try {
                    // Null text counts as an empty array; malformed JSON throws, is logged below,
                    // and leaves the row unchanged.
                    val array = JSONArray(it.jsonString ?: "[]")
                    for (i in 0 until array.length()) {
                        val item = array.optJSONObject(i)
                        if (item != null && item.optString("nameVaccine") == name) {
                            if (array.remove(i) != null) {
                                saveCustomVaccines(it.copy(jsonString = array.toString()))
                                    .subscribe()
                            }
                            // Only the first element whose name matches is removed.
                            break
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }.ignoreElement()
    }
}
