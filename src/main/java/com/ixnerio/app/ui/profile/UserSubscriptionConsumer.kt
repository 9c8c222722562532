/*
 * Bridges an RxJava Consumer to a Reactive Streams Subscriber by passing each accepted User, null
 * included, to onNext.
 */
package com.ixnerio.app.ui.profile

import com.ixnerio.app.data.model.User
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscriber

internal class UserSubscriptionConsumer<T>(
    private val subscriber: Subscriber<User?>
) : Consumer<User> {
    override fun accept(it: User?) {
        subscriber.onNext(it)
    }

}
