/*
 * Wraps RxJava requests so they run on the IO scheduler and, on an authentication failure
 * (AuthenticationException or HTTP 401), refresh the session's tokens and retry once. Refresh
 * state lives in the companion, so every data source instance shares one in-flight refresh guarded
 * by lock. A failing request either retries at once, waits for that refresh, or starts it. A
 * failed refresh clears the session and, when navigator is set, opens AuthenticationActivity. The
 * deprecated helpers instead fold results and errors into DataWrapper values.
 */
package com.ixnerio.app.data.datasource

import android.util.Log

import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.LoginResponse
import com.ixnerio.app.data.model.RefreshTokenRequest
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.data.services.UserService
import com.ixnerio.app.exception.AuthenticationException
import com.ixnerio.app.exception.ServerException
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.manager.Navigator

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.Date

import retrofit2.HttpException

open class BaseDataSource(private val userService: UserService, private val session: Session) {
    private val TAG = "Thd/BaseDS"

    companion object {
        /**
         * Assigned from outside; while it is null, a failed refresh only clears the session and
         * does not navigate.
         */
        var navigator: Navigator? = null
        /**
         * Cached refresh call shared by all instances, non-null only while a refresh is in flight;
         * it is read and written only inside synchronized(lock).
         */
        private var tokenRefreshing: Single<LoginResponse>? = null
        private val lock = Object()
    }

    // Clears the session and sends the user back to authentication without calling the API
    private fun restartApp() {
        Log.i(TAG, "restartApp navigator=$navigator")
        session.clearSession()
        // The refused refresh is dropped, so the next session's first expiry starts a new one.
        synchronized(lock) { tokenRefreshing = null }
        if (navigator != null) navigator!!.loadActivity(AuthenticationActivity::class.java).byFinishingAll().start()
    }

    /**
     * Every retry path resubscribes the raw request rather than this wrapped chain, so one call
     * triggers at most one refresh. With autoRefreshToken=false only the move to the IO scheduler
     * is applied.
     */
    fun <T> execute(request: Single<T>, autoRefreshToken: Boolean = true): Single<T> {
        Log.v(TAG, "execute<Single>...")
        return request
            .subscribeOn(Schedulers.io())
            .let {
                if (!autoRefreshToken) return@let it
                it.onErrorResumeNext(Function<Throwable, SingleSource<T>> { throwable: Throwable ->
                    Log.v(TAG, "execute<Single>: onErrorResumeNext ex=$throwable")
                    // A typed auth exception and a raw Retrofit 401 both count as an expired
                    // token; any other error falls through to the rethrow at the end.
                    if (throwable is AuthenticationException || (throwable is HttpException && throwable.code() == 401)) {
                        // With no refresh token stored there is nothing to refresh, so the
                        // original error propagates.
                        if (session.refreshToken == "") {
                            Log.v(TAG, "execute<Single>: No refreshtoken to refresh")
                            throw throwable
                        }
                        // The lock is held only while choosing a branch and building the Single;
                        // the network refresh runs later, when that Single is subscribed.
                        return@Function synchronized(lock) {
                            // Another caller may have refreshed between this failure and taking
                            // the lock. More than 10000 ms of validity counts as fresh: a token
                            // expiring in 5 s gives 5000 and takes the refresh branches, one
                            // expiring in 60 s gives 60000 and retries directly.
                            if (tokenTimeToExpire() > 10000) {
                                //Already refreshed
                                Log.v(TAG, "execute<Single>: token already refreshed2")
                                // Retrying the bare request means a second auth failure reaches the
                                // caller instead of refreshing again.
                                request
                            } else if (tokenRefreshing != null) {
                                // If the in-flight refresh fails, delaySubscription passes its
                                // error on and this request is not retried.
                                Log.v(TAG, "execute<Single>: token already refreshing...")
                                // The retry of the request starts only after the in-flight refresh emits, so
                                // it uses the new token.
                                request.delaySubscription(tokenRefreshing)
                            } else {
                                //I'm the first thread to call refreshToken
                                Log.v(TAG, "execute<Single>: calling refresh token")
                                // cache() makes the one network call shared, so every subscriber,
                                // including waiters from the branch above, gets the same
                                // LoginResponse or the same error. On error the session is cleared
                                // before the error is rethrown.
                                tokenRefreshing = userService.refreshToken(RefreshTokenRequest("refresh_token", session.refreshToken))
                                    .onErrorResumeNext(Function<Throwable, SingleSource<LoginResponse>> { error: Throwable ->
                                        restartApp()
                                        throw error
                                    }).cache()
                                tokenRefreshing!!.flatMap(Function<LoginResponse, SingleSource<T>> { response: LoginResponse ->
                                    Log.v(TAG, "execute<Single>: flatmap")
                                    synchronized(lock) {
                                        // Both tokens are stored in the session before request is
                                        // returned for resubscription.
                                        session.token = response.access_token!!
                                        session.refreshToken = response.refresh_token!!
                                        Log.v(TAG, "TOKEN updated")
                                        Log.v(TAG, "REFRESH_TOKEN updated")
                                        // Clearing here lets a later expiry start a new refresh;
                                        // callers failing in the meantime pass the 10 s check and
                                        // retry directly.
                                        tokenRefreshing = null
                                    }
                                    request
                                })
                            }
                        }
                    }
                    // Errors that are not authentication failures reach the subscriber unchanged.
                    throw throwable
                })
            }
    }

    /**
     * Milliseconds until the session token's exp claim, negative once expired. A token without exp
     * gives 0 minus the current time, a large negative value, so it always looks expired to the 10
     * s check.
     */
    fun tokenTimeToExpire(): Long {
        val expiresAt = JWT(session.token).expiresAt
        return (expiresAt?.getTime() ?: 0) - Date().getTime()
    }

    /**
     * Observable counterpart of the Single execute with the same three-way choice; the shared
     * Single refresh goes through toObservable for delaySubscription and flatMapObservable for the
     * retry.
     */
    fun <T> execute(request: Observable<T>, autoRefreshToken: Boolean = true): Observable<T> {
        Log.v(TAG, "execute<Observable>...")
        return request
            .subscribeOn(Schedulers.io())
            .let {
                if (!autoRefreshToken) return@let it
                it.onErrorResumeNext(Function<Throwable, ObservableSource<T>> { throwable: Throwable ->
                    Log.v(TAG, "execute<Observable>: onErrorResumeNext ex=$throwable")
                    if (throwable is AuthenticationException || (throwable is HttpException && throwable.code() == 401)) {
                        if (session.refreshToken == "") {
                            Log.v(TAG, "execute<Observable>: No refreshtoken to refresh")
                            throw throwable
                        }
                        return@Function synchronized(lock) {
                            if (tokenTimeToExpire() > 10000) {
                                //Already refreshed
                                Log.v(TAG, "execute<Observable>: token already refreshed2")
                                request
                            } else if (tokenRefreshing != null) {
                                Log.v(TAG, "execute<Observable>: token already refreshing...")
                                request.delaySubscription(tokenRefreshing!!.toObservable())
                            } else {
                                //I'm the first thread to call refreshToken
                                Log.v(TAG, "execute<Observable>: calling refresh token")
                                tokenRefreshing = userService.refreshToken(RefreshTokenRequest("refresh_token", session.refreshToken))
                                    .onErrorResumeNext(Function<Throwable, SingleSource<LoginResponse>> { error: Throwable ->
                                        restartApp()
                                        throw error
                                    }).cache()
                                tokenRefreshing!!.flatMapObservable(Function<LoginResponse, ObservableSource<T>> { response: LoginResponse ->
                                    Log.v(TAG, "execute<Observable>: flatmap")
                                    synchronized(lock) {
                                        session.token = response.access_token!!
                                        session.refreshToken = response.refresh_token!!
                                        Log.v(TAG, "TOKEN updated")
                                        Log.v(TAG, "REFRESH_TOKEN updated")
                                        tokenRefreshing = null
                                    }
                                    request
                                })
                            }
                        }
                    }
                    throw throwable
                })
            }
    }

    /**
     * Parses the JSON body into T with Gson and wraps it as a success ResponseBody with code 1.
     * Any error becomes a DataWrapper holding the throwable, which the last map turns into a
     * ServerException wrapper.
     */
    @Deprecated("Don't use this with new code.")
    inline fun <reified T> newExecute(observable: Single<JsonObject>): Single<DataWrapper<*>> =
        observable.subscribeOn(Schedulers.io())
            .map{
                return@map Gson()
                    .fromJson<T>(
                        it,
                        T::class.java
                    )
            }
            .map {
                DataWrapper(
                    ResponseBody<T>(
                        1,
                        "Success",
                    it
                    ), null)
            }
            .onErrorReturn{DataWrapper<T>(null, it)}
            .map{
                if (it.throwable as? HttpException != null) {
                    var errorResponse = HashMap<String,Any>()
                    errorResponse = Gson().fromJson(it.throwable.response()?.errorBody()?.string(),
                        errorResponse.javaClass
                    )

                    return@map DataWrapper(
                        ResponseBody<Any>(
                            "${errorResponse["code"]}".toDouble().toInt(),
                            "${errorResponse["message"]}",
                            null
                        ),
                        ServerException(
                            "${errorResponse["message"]}",
                            "${errorResponse["code"]}".toDouble().toInt()
                        )
                    )
                } else if(it.throwable is Exception) {
                    // Any other exception is replaced by a generic code-0 error, and the original
                    // throwable is dropped.
                    return@map DataWrapper(
                        ResponseBody<Any>(
                            0,
                            "Error",
                            null
                        ),
                        (ServerException("An error occurred.", 0))
                    )
                }
                // Successful wrappers pass through untouched.
                return@map it
            }

    /**
     * Synchronous form of the success path in newExecute: parses t into T and wraps it with code 1
     * and no throwable.
     */
    inline fun <reified T> onSuccess(t: JsonObject): DataWrapper<*> {
        val data: DataWrapper<T> = DataWrapper(
            ResponseBody<T>(
            1,
            "Success",
            Gson()
                .fromJson<T>(
                    t,
                    T::class.java
                )
        ), null)

        return data
    }

    /**
     * The returned Single never errors: either the ResponseBody or the throwable is carried in the
     * DataWrapper, so callers must check which one is set.
     */
    @Deprecated("Don't use this with new code.")
    fun <T> execute(observable: Single<ResponseBody<T>>): Single<DataWrapper<T>> =
            observable.subscribeOn(Schedulers.io())
                 .map{ t ->
                     DataWrapper(
                        t,
                        null
                        )
                }
                .onErrorReturn{
                    DataWrapper(
                            null,
                        it
                        )
                }
                .map{it}
}
