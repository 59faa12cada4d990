package app.events

open class DelegatingListener<T> : p1.a_2<T> {

    var listener: p1.a_2<T>? = null

    /**
     * Throws NullPointerException if a value arrives before listener is assigned, so assign it
     * first.
     */
    override fun accept(value: T) {
        (listener ?: throw NullPointerException("Listener is not set.")).accept(value)
    }
}
