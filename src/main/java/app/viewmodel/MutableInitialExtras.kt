package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class MutableInitialExtras(initialExtras: CreationExtras = CreationExtras.Empty) : MutableCreationExtras(initialExtras)
