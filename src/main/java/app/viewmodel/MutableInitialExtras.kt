package app.viewmodel

import androidx.lifecycle.viewmodel.MutableCreationExtras

// The library's MutableCreationExtras is final, so this name stands for it instead of extending it.
typealias MutableInitialExtras = MutableCreationExtras
