/*
 * ViewModelProvider calls create() when it has no stored view model for a class; the class is
 * looked up in the map and its provider supplies the instance.
 */
package com.ixnerio.app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Creates the view models bound in ViewModelModule, each through its Dagger provider.
 */
@Singleton
class ViewModelFactory @Inject constructor(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Keys match exactly, so asking for a subclass of a bound class throws.
        val creator = creators[modelClass]
                ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
