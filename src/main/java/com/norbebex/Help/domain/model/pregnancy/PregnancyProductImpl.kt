/*
 * Mutable pregnancy product with a fixed key; genre and name start empty.
 */
package com.norbebex.Help.domain.model.pregnancy

import com.norbebex.Help.domain.model.Pregnancy

class PregnancyProductImpl(override val key: String) : Pregnancy.Product{

    override var genre: String = ""
    override var name: String = ""

}
