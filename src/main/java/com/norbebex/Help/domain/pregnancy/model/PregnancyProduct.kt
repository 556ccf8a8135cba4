/*
 * One product of a pregnancy, kept in Pregnancy.products.
 */
package com.norbebex.Help.domain.pregnancy.model

data class PregnancyProduct (
    val key: String,
    val genre: String,
    val name: String)
