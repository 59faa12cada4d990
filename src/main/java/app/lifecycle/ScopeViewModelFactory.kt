/*
 * Creates every requested ViewModel through HttpClient.createViewModel with the model's Java class
 * and ignores the creation extras.
 */
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ScopeViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return HttpClient.createViewModel(modelClass.java)
    }
}
