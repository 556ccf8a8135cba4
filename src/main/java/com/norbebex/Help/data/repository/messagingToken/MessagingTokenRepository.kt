/*
 * Exposes the messaging token as an RxJava Single by delegating straight to the injected Firebase
 * token repository, with no mapping or caching.
 */
package com.norbebex.Help.data.repository.messagingToken

import com.norbebex.Help.data.firebase.messagingToken.FirebaseMessagingTokenRepository

import io.reactivex.Single

import javax.inject.Inject

class MessagingTokenRepository @Inject constructor(
    private val repository: FirebaseMessagingTokenRepository
) {

    fun getMessagingToken() : Single<String> {
        return repository.getMessagingToken()
    }
}
