package com.ixnerio.app.ui.base

import androidx.lifecycle.ViewModel
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.data.repository.FeedRepository
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Base of the app's view models. feedRepository is set by BaseViewModel_MembersInjector right
 * after the subclass constructor runs, so constructors must not use it.
 */
open class BaseViewModel : ViewModel() {

    @Inject
    lateinit var feedRepository: FeedRepository

    val reportLiveData = APILiveData<Any>()

    /**
     * Reports the item of the given type (Reporter.FEED, Reporter.GROUP ...) with the given id.
     */
    fun report(type: String, id: String) {
        feedRepository.report(BodyBuilder(type = type, refferenceId = id)).subscribe(withLiveData(reportLiveData))
    }

    fun reportComment(type: String, id: String, commentId: String) {
        feedRepository.reportComment(BodyBuilder(type = type, refferenceId = id, commentId = commentId))
            .subscribe(withLiveData(reportLiveData))
    }

    /**
     * Posts each result into liveData. Repositories run on the io scheduler, hence postValue.
     */
    fun <T> withLiveData(liveData: APILiveData<T>): Consumer<DataWrapper<T>> = Consumer { liveData.postValue(it) }

    // Same JVM signature as withLiveData(liveData) without the name below.
    @JvmName("withLiveDataOf")
    fun <T> APILiveData<T>.withLiveData(): Consumer<DataWrapper<T>> = withLiveData(this)

    /**
     * Keeps the response's code, message and error but carries value as its data.
     */
    fun <T> responseWith(value: T): Function<DataWrapper<Any>, DataWrapper<T>> = Function {
        DataWrapper(it.data?.let { body -> ResponseBody(body.responseCode, body.message, value) }, it.throwable)
    }
}
