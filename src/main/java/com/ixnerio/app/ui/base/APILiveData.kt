/*
 * Holds a DataWrapper result and sends each value to callbacks. A non-null throwable goes to the
 * error handler; otherwise non-null data goes to the change handler; a wrapper with neither is
 * dropped. Fragment observers share dispatch, which can pass errors on to the fragment.
 */
package com.ixnerio.app.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.ResponseBody

@Deprecated(message = "Don't use this with new code")
class APILiveData<T>: MutableLiveData<DataWrapper<T>>(){

    fun observe(owner: BaseFragment,
                onChange: ( ResponseBody<T>) -> Unit,
                onError: (Throwable, ResponseBody<T>?) -> Boolean = { _, _ -> true} ) {
        observe(owner as LifecycleOwner, Observer { dispatch(owner, it, onChange, onError) })
    }

    /**
     * Binds to the fragment's view lifecycle, so the observer is removed when the view is
     * destroyed even though the fragment lives on. It must be called only while a view exists.
     */
    fun observeOwner(owner: BaseFragment,
                onChange: ( ResponseBody<T>) -> Unit,
                onError: (Throwable, ResponseBody<T>?) -> Boolean = { _, _ -> true}){
        observe(owner.viewLifecycleOwner, Observer { dispatch(owner, it, onChange, onError) })
    }

    /**
     * Here onError returns nothing, so errors are never passed on to the activity.
     */
    fun observe(owner: BaseActivity,
                onChange: (ResponseBody<T>) -> Unit,
                onError: (Throwable, ResponseBody<T>?) -> Unit = { _, _ -> } ) {
        observe(owner as LifecycleOwner, Observer {
            if (it.throwable != null) onError(it.throwable, it.data) else if (it.data != null) onChange(it.data)
        })
    }

    /**
     * An error goes to onError; when that returns false the fragment shows it. A result without
     * error goes to onChange.
     */
    private fun dispatch(owner: BaseFragment, wrapper: DataWrapper<T>,
                         onChange: (ResponseBody<T>) -> Unit,
                         onError: (Throwable, ResponseBody<T>?) -> Boolean) {
        if (wrapper.throwable != null) {
            if (!onError(wrapper.throwable, wrapper.data)) owner.onError(wrapper.throwable)
        } else if (wrapper.data != null) onChange(wrapper.data)
    }
}
