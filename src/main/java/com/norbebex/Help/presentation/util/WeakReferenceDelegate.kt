package com.norbebex.Help.presentation.util

/**
 * Shorthands for WeakReferenceDelegate, with or without an initial value.
 */
fun <T> weak() = WeakReferenceDelegate<T>()
fun <T> weak(value: T) = WeakReferenceDelegate(value)

/**
 * A property that holds its value weakly: it reads null once the value is collected.
 */
class WeakReferenceDelegate<T>(value: T? = null) : kotlin.properties.ReadWriteProperty<Any?, T?> {
    private var reference = java.lang.ref.WeakReference(value)

    override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T? = reference.get()

    override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T?) {
        reference = java.lang.ref.WeakReference(value)
    }
}
