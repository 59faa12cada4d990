/*
 * Delivers each value passed to setValue at most once to each observer registered here. Every
 * observer is wrapped, setValue marks all wrappers pending, and a wrapper forwards only while
 * pending, then clears the flag. A lifecycle restart does not deliver again, and neither does
 * LiveData's initial dispatch to an observer added after the value was set. Registering the same
 * observer twice is ignored. Removal accepts either the wrapper or the original observer.
 */
package app.community.repository

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

open class SingleEventLiveData<T> : MutableLiveData<T>() {

    val observers = ArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Checks the inner observer by identity, so a repeat registration returns without
        // attaching, even under a different owner.
        if (observers.any { it.observer === observer }) return
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        if (observers.any { it.observer === observer }) return
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // 兼容：传进来的可能是包装器或原 observer
        if (observer is ObserverWrapper<*>) {
            @Suppress("UNCHECKED_CAST")
            if (observers.remove(observer as ObserverWrapper<T>)) {
                super.removeObserver(observer)
                return
            }
        }
        // Given the original observer, this finds its wrapper by equality and detaches that,
        // because LiveData only knows the wrapper.
        val it = observers.iterator()
        while (it.hasNext()) {
            val wrapper = it.next()
            if (wrapper.observer == observer) {
                it.remove()
                super.removeObserver(wrapper)
                return
            }
        }
    }

    public override fun setValue(value: T) {
        // Marking comes before super.setValue because LiveData dispatches to active observers
        // inside that call. Inactive ones stay pending until they become active.
        observers.forEach { it.markPending() }
        super.setValue(value)
    }

    class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        var pending = false

        fun markPending() {
            pending = true
        }

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
