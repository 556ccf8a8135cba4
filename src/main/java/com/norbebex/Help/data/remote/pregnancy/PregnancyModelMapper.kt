/*
 * Converts a remote pregnancy record into a local entity plus its product entities, and back
 * again. The input does not carry expedientKey or pk, so a caller sets them on this mapper before
 * calling map or reverseMap; until then they stay empty. Products go through the injected
 * PregnancyProductModelMapper, and its pregnancyKey is set before each list is mapped.
 */
package com.norbebex.Help.data.remote.pregnancy

import com.norbebex.Help.data.local.pregnancy.PregnancyEntity
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapper
import com.norbebex.Help.data.remote.Mapper

import javax.inject.Inject

class PregnancyModelMapper @Inject constructor (
    private val pregnancyProductModelMapper: PregnancyProductModelMapper
) : Mapper<PregnancyModel, PregnancyEntityWrapper>() {

    /**
     * Copied into every entity that map builds; reverseMap never reads it.
     */
    var expedientKey: String = ""
    /**
     * Sent as pk by reverseMap because the wrapper holds no pk; map ignores the model's own pk.
     */
    var pk: String = ""

    override fun map(value: PregnancyModel): PregnancyEntityWrapper {

        // Null numbers become 0L and null strings become empty, so fpp = null yields an entity
        // with fpp = 0.
        val pregnancyEntity = with(value) {
            PregnancyEntity(
                key = key.orEmpty(),
                id = id ?: 0L,
                expedientKey = this@PregnancyModelMapper.expedientKey,
                mk = mk.orEmpty(),
                active = active,
                fpp = fpp ?: 0L,
                fppString = fppString.orEmpty(),
                fppu = fppu ?: 0L,
                fppuString = fppuString.orEmpty(),
                fur = fur ?: 0L,
                furString = furString.orEmpty(),
                gestationalAge = gestationalAge.orEmpty(),
                husband = husband.orEmpty(),
                notes = notes.orEmpty(),
                trimester = trimester.orEmpty(),
                type = type.orEmpty()
            )
        }


        return PregnancyEntityWrapper(
             pregnancyEntity,
             if(value.pregnancyProductModels.isNullOrEmpty()) { emptyList() } else {
                 // also returns the same mapper after setting pregnancyKey to this record's key,
                 // so each product entity is linked to its pregnancy.
                 pregnancyProductModelMapper.also {
                     it.pregnancyKey = value.key.orEmpty()
                 }.map(value.pregnancyProductModels)
             }
         )
    }

    override fun reverseMap(value: PregnancyEntityWrapper): PregnancyModel {
        // Defaults applied by map are not undone: an fpp stored as 0 goes out as 0, not null, and
        // an empty product list goes out as null.
        return PregnancyModel(
            active = value.pregnancy.active,
            key = value.pregnancy.key,
            fpp = value.pregnancy.fpp,
            fppString = value.pregnancy.fppString,
            fppu = value.pregnancy.fppu,
            fppuString = value.pregnancy.fppuString,
            fur = value.pregnancy.fur,
            furString = value.pregnancy.furString,
            gestationalAge = value.pregnancy.gestationalAge,
            husband = value.pregnancy.husband,
            id = value.pregnancy.id,
            mk = value.pregnancy.mk,
            notes = value.pregnancy.notes,
            pk = pk,
            pregnancyProductModels = if(value.products.isEmpty()) { null } else { pregnancyProductModelMapper.reverseMap(value.products) },
            trimester = value.pregnancy.trimester,
            type = value.pregnancy.type
        )
    }
}
