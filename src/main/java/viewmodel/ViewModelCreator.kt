package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Creates a [ViewModel] with the given factory, falling back to the older `create` overloads
 * (first with [CreationExtras], then with the class only) when the factory does not implement
 * the newer one.
 */
internal object ViewModelCreator {
    fun <VM : ViewModel> create(factory: ViewModelProvider.Factory, modelClass: KClass<VM>, extras: CreationExtras): VM {
        return try {
            factory.create(modelClass, extras)
        } catch (_: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (_: AbstractMethodError) {
                // Last resort; the extras are not passed here.
                factory.create(modelClass.java)
            }
        }
    }
}
