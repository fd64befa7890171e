/*
 * A ViewModelProvider factory that builds a ViewModel by matching the requested class against the
 * registered InitializerEntry list. It then runs the matching entry's initializer with the given
 * extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializerFactory(
        private vararg val initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The last initializer registered for the class wins
        var viewModel: T? = null
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                viewModel = it.initializer.invoke(extras) as? T
            }
        }
        // With no matching entry the call throws IllegalArgumentException naming the class.
        return viewModel
                ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    /**
     * The extras-less overload always throws, so callers must supply CreationExtras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires " +
                        "`CreationExtras` to be passed into `create` method."
        )
    }
}
