/*
 * Thin wrapper over an access-ordered LinkedHashMap: get and put move a key to the end, so entries
 * iterate least recently used first. Nothing is ever evicted automatically.
 */
package app.util3

import java.util.LinkedHashMap

class LruCache<K : Any, V : Any>(initialCapacity: Int, loadFactor: Float) {
    private val map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)

    operator fun get(key: K): V? {
        return map[key]
    }

    fun entries() = map.entries

    fun isEmpty() = map.isEmpty()

    fun put(key: K, value: V): V? {
        return map.put(key, value)
    }

    fun remove(key: K): V? {
        return map.remove(key)
    }
}
