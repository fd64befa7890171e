// SavedStateHandlesVM is internal to lifecycle-viewmodel-savedstate; its initializer is the one shared here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.viewmodel

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerEntry<VM : ViewModel>(
        val viewModelClass: Class<VM>
) {
    // Every entry shares the lifecycle library's initializer
    @Suppress("UNCHECKED_CAST")
    val initializer: (CreationExtras) -> VM = { SavedStateHandlesVM() as VM }
}
