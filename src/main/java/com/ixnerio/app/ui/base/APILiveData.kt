package com.ixnerio.app.ui.base

import androidx.lifecycle.MutableLiveData

import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.ResponseBody

@Deprecated(message = "Don't use this with new code")
class APILiveData<T>: MutableLiveData<DataWrapper<T>>(){

    fun observe(owner: BaseFragment,
                onChange: ( ResponseBody<T>) -> Unit,
                onError: (Throwable, ResponseBody<T>?) -> Boolean = { _, _ -> true} ) {
    }

    fun observeOwner(owner: BaseFragment,
                onChange: ( ResponseBody<T>) -> Unit,
                onError: (Throwable, ResponseBody<T>?) -> Boolean = { _, _ -> true}){
    }

    fun observe(owner: BaseActivity,
                onChange: (ResponseBody<T>) -> Unit,
                onError: (Throwable, ResponseBody<T>?) -> Unit = { _, _ -> } ) {
    }


}
