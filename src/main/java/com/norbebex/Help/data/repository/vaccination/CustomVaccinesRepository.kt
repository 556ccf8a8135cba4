/*
 * Keeps a local copy of each mk's custom vaccines as one JSON array string, converting vaccines to
 * and from JSON through localMapper. Reads come only from the local store. Posts and deletes go to
 * the remote source first, and the local copy changes only after that call completes. Those local
 * writes are subscribed on their own, so the returned Completable does not wait for the cache
 * update.
 */
package com.norbebex.Help.data.repository.vaccination

import com.norbebex.Help.data.local.vaccination.CustomVaccineEntity
import com.norbebex.Help.data.local.vaccination.CustomVaccineEntityMapper
import com.norbebex.Help.data.local.vaccination.RoomCustomVaccinesRepository
import com.norbebex.Help.data.remote.vaccination.RetrofitCustomVaccinesRepository
import com.norbebex.Help.domain.model.vaccine.CustomVaccine

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class CustomVaccinesRepository @Inject constructor(
    private val localDataSource: RoomCustomVaccinesRepository,
    private val localMapper: CustomVaccineEntityMapper,
    private val remoteDataSource: RetrofitCustomVaccinesRepository
) {

    /**
     * Each vaccine becomes one JSON element, in list order. put returns the same JSONArray, so the
     * fold fills a single array, and an empty list gives an empty array.
     */
    fun saveCustomVaccines(mk: String, customVaccines: List<CustomVaccine>): Completable =
        customVaccines
            .map { localMapper.reverseMap(it) }
            .fold(JSONArray()) { result, curr ->
                result.put(curr)
            }.let { saveRawCustomVaccines(mk, it) }

    /**
     * Saves the whole array as one entity keyed by mk. VaccinationRepository also calls this
     * directly with the server's m_alternate array, which never passes through the mapper.
     */
    fun saveRawCustomVaccines(mk: String, jsonArray: JSONArray): Completable =
        localDataSource.saveCustomVaccines(CustomVaccineEntity(
            mk, jsonArray.toString()
        ))

    fun getCustomVaccines(mk: String): Flowable<List<CustomVaccine>> =
        localDataSource.getCustomVaccines(mk)
            .map {
                // If the stored text does not parse, the result is an empty list rather than an
                // error on the stream.
                try {
                    JSONArray(it.jsonString)
                } catch (ex: Exception) {
                    JSONArray()
                }
            }.map { jsonArray ->
                (0 until jsonArray.length()).map {
                    // Elements that are not objects become empty JSONObjects, so the list keeps
                    // the array's length. For example, an array holding one object and the number
                    // 5 gives two entries.
                    jsonArray.optJSONObject(it) ?: JSONObject()
                }
            }.map { localMapper.map(it) }

    fun postCustomVaccine(mk: String, customVaccine: CustomVaccine): Completable =
        remoteDataSource
            .postCustomVaccine(
                mk,
                pk = customVaccine.pk,
                allPatients = customVaccine.allPatients,
                data = localMapper.reverseMap(customVaccine)
            )
            .doOnComplete {
                // Takes the current cached list once, or an empty list if the stream ends without
                // emitting.
                getCustomVaccines(mk).first(listOf()).subscribe { customVaccines ->
                    (customVaccines.toMutableList())
                        .apply {
                            // Matching both the old and the new name lets a renamed vaccine
                            // replace its earlier entry without leaving a duplicate. The updated
                            // vaccine is then appended at the end.
                            removeIf {
                                it.nameVaccine ==
                                    customVaccine.oldNameVaccine ||
                                    it.nameVaccine ==
                                    customVaccine.nameVaccine
                            }
                            add(customVaccine)
                        }.let { saveCustomVaccines(mk, it) }
                        .subscribe()
                }
            }

    fun deleteCustomVaccine(mk: String, customVaccine: CustomVaccine): Completable =
        remoteDataSource
            .deleteCustomVaccine(
                mk,
                pk = customVaccine.pk,
                allPatients = customVaccine.allPatients,
                data = localMapper.reverseMap(customVaccine)
            )
            .doOnComplete {
                // The local row is removed only after the server confirms the delete.
                localDataSource
                    .deleteCustomVaccine(mk, customVaccine)
                    .subscribe()
            }

}
