/*
 * Extension shortcuts convert Pregnancy domain objects and PregnanciesEntity Room rows, singly or
 * as lists, by handing each call to PregnancyToPregnancyEntityMapper.
 */
package com.norbebex.Help.data.pregnancy.datasource.local.mapper

import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnanciesEntity
import com.norbebex.Help.domain.pregnancy.model.Pregnancy

/**
 * Each call builds a new mapper, and the mapper class declares no fields of its own.
 */
fun Pregnancy.toPregnancyEntity(): PregnanciesEntity{
    return  PregnancyToPregnancyEntityMapper().map(this)
}

fun List<Pregnancy>.toPregnancyEntity(): List<PregnanciesEntity>{
    return  PregnancyToPregnancyEntityMapper().map(this)
}

fun PregnanciesEntity.toPregnancy(): Pregnancy {
    return PregnancyToPregnancyEntityMapper().reverseMap(this)
}

fun List<PregnanciesEntity>.toPregnancy(): List<Pregnancy> {
    return PregnancyToPregnancyEntityMapper().reverseMap(this)
}
