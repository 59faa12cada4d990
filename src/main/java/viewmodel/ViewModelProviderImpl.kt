package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import providers.ViewModelProviders
import kotlin.reflect.KClass

/**
 * Returns the [ViewModel] stored under a key, or creates one with the factory and stores it
 * when the store holds none of the requested type.
 */
internal class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = ViewModelProviders.getDefaultKey(modelClass)): T {
        val viewModel = store[key]
        // isInstance is false for null, so a missing entry or one of another type falls through to
        // creation.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }

            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        // The key goes into a copy, so the shared extras stay unchanged.
        val extrasWithKey = MutableCreationExtras(extras).also { it[ViewModelProviders.ViewModelKey] = key }
        return ViewModelCreator.create(factory, modelClass, extrasWithKey).also {
            store.put(key, it)
        }
    }
}
