/*
 * Typed extras for ViewModel creation, keyed by Key<T>; EmptyCreationExtras returns null for every
 * key.
 */
package viewmodel

public abstract class CreationExtras {
    val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    public interface Key<T>
    public abstract operator fun <T> get(key: Key<T>): T?
    public object EmptyCreationExtras : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
