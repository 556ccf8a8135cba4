/*
 * Adapts the Firebase Messaging token task to an RxJava Single by completing a SingleSubject from
 * the task's completion listener and returning the subject at once.
 */
package com.norbebex.Help.data.firebase.messagingToken

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class FirebaseMessagingTokenRepository @Inject constructor(
    private val messaging: FirebaseMessaging
) {
    fun getMessagingToken(): Single<String> {
        val subject = SingleSubject.create<String>()
        messaging.token.addOnCompleteListener {
            if (it.isSuccessful) {
                subject.onSuccess(it.result!!)
            } else {
                // A failed task without an exception still ends the Single with an error rather
                // than leaving it pending.
                subject.onError(it.exception ?: RuntimeException("Error al obtener el token"))
            }
        }
        return subject
    }
}
