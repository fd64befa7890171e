package app.viewmodel

import androidx.lifecycle.`a0_2$d`
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerEntry<VM : ViewModel>(
        val viewModelClass: Class<VM>
) {
    // Every entry shares the lifecycle library's initializer
    @Suppress("UNCHECKED_CAST")
    val initializer: (CreationExtras) -> VM = `a0_2$d`.q as (CreationExtras) -> VM
}
