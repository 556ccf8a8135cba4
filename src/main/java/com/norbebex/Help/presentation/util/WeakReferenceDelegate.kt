package com.norbebex.Help.presentation.util

/**
 * Shorthands for WeakReferenceDelegate, with or without an initial value.
 */
fun <T> weak() = WeakReferenceDelegate<T>()
fun <T> weak(value: T) = WeakReferenceDelegate(value)
