/*
 * Lab request with a fixed key and type, whose requirements default to an empty list.
 */
package com.norbebex.Help.domain.model.labRequest

class LabRequest(val key: String, val type: String) {
    var requirements: List<String> = listOf()
}
