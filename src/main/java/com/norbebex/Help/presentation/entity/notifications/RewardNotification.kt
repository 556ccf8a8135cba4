/*
 * Holds string constants: two notification type identifiers and one key for the invited name.
 */
package com.norbebex.Help.presentation.entity.notifications

object RewardNotification {
    const val TYPE_COLLEAGUE_REGISTRATION = "recommendRegister"
    const val TYPE_REWARD_APPLIED = "recommendContracted"
    const val VALUE_INVITED_NAME = "invitedName"
}
