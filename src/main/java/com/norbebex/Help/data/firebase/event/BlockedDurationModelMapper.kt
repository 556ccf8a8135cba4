/*
 * Converts blocked-duration records between the nullable model and the presentation type, filling
 * gaps only when reading the model.
 */
package com.norbebex.Help.data.firebase.event

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.presentation.entity.schedule.BlockedDurationPresentation
import javax.inject.Inject

class BlockedDurationModelMapper @Inject constructor() :
    Mapper<BlockedDurationModel, BlockedDurationPresentation>() {

    /**
     * A missing time becomes the string "0" and missing days an empty list, so an all-null model
     * maps to ("0", "0", []).
     */
    override fun map(value: BlockedDurationModel): BlockedDurationPresentation {
        return BlockedDurationPresentation(
            value.init ?: "0",
            value.end ?: "0",
            value.days ?: emptyList()
        )
    }

    /**
     * Copies fields back as they are, with no defaults.
     */
    override fun reverseMap(value: BlockedDurationPresentation): BlockedDurationModel {
        return BlockedDurationModel(
            value.init,
            value.end,
            value.days
        )
    }
}
