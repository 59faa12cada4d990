/*
 * Starts with a copy of the initial extras' entries, then reads or writes them by typed key.
 */
package viewmodel

public class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.EmptyCreationExtras) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    public override operator fun <T> get(key: Key<T>): T? = map[key] as T?

    public operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}
