/*
 * A sealed event type that marks data as deleted, new or updated, or carries an exception.
 */
package com.norbebex.Help.data.repository.util

sealed class DataEvent<out R> {
    data class DeletedData<out T>(val data: T) : DataEvent<T>()
    data class NewData<out T>(val data: T) : DataEvent<T>()
    data class UpdatedData<out T>(val data: T) : DataEvent<T>()
    /**
     * Because its type is Nothing, one DataError fits any DataEvent type.
     */
    data class DataError(val exception: Exception) : DataEvent<Nothing>()
}
