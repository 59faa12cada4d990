/*
 * Forwards each accepted value to the settable listener, and throws NullPointerException when no
 * listener is set.
 */
package app.events

open class DelegatingListener<T> : androidx.core.util.Consumer<T> {

    var listener: androidx.core.util.Consumer<T>? = null

    override fun accept(value: T) {
        (listener ?: throw NullPointerException("Listener is not set.")).accept(value)
    }
}
