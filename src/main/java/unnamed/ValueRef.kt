package unnamed

import kotlin.jvm.internal.Ref

/** A mutable box shared between a collector and its owner (Kotlin's Ref.ObjectRef). */
typealias ValueRef = Ref.ObjectRef<Any?>

var ValueRef.value: Any?
    get() = element
    set(value) {
        element = value
    }
