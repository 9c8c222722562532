/*
 * Wraps Twilio chat callbacks and reads or writes typed values in chat Attributes JSON.
 * statusListener and callbackListener turn a success lambda into a listener that sends any error
 * to an outer CallbackListener, so one caller hears about a failure anywhere in a chain of async
 * calls. multipleCallbacks starts one async mapper call per item and reports a single list once
 * every item has answered. The Attributes getters fall back to a default on any JSONException. The
 * setters put the key into the current JSON object, or into a new one when there is none, and
 * return it wrapped in an Attributes.
 */
package com.ixnerio.app.ui.newmessaging

import com.twilio.chat.Attributes
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import com.twilio.chat.User
import com.twilio.chat.UserDescriptor
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "Thd/twiUtil"

/**
 * T2 only ties the error path to the outer callback. Success runs the lambda, and errors go
 * straight to callback.onError.
 */
inline fun <T2> statusListener(callback: CallbackListener<T2>, crossinline onSuccessAction: () -> Unit): StatusListener
        = object: StatusListener() {
    override fun onSuccess() {
        onSuccessAction()
    }

    override fun onError(errorInfo: ErrorInfo?) {
        callback.onError(errorInfo)
    }
}

/**
 * T is the value type of the inner call. T2 belongs to the outer callback, which gets only errors.
 */
inline fun <T, T2> callbackListener(callback: CallbackListener<T2>, crossinline onSuccessAction: (T) -> Unit): CallbackListener<T>
        = object : CallbackListener<T>() {
    override fun onSuccess(v: T) {
        onSuccessAction(v)
    }

    override fun onError(errorInfo: ErrorInfo?) {
        callback.onError(errorInfo)
    }
}

// Runs the mapper for every item and reports all results, in item order, once each one has answered
// An item whose mapper reports an error is null in the list, whatever T2 says.
fun <T, T2> multipleCallbacks(items: List<T>, listener: CallbackListener<List<T2>>,
                              mapper: (item: T, callback: CallbackListener<T2>) -> Unit) {

    // Results are keyed by index, so answers may arrive in any order. The map size counts distinct
    // answered items, so a second answer for the same index does not finish the list early.
    val results = mutableMapOf<Int, T2?>()

    fun tryComplete() {
        if (results.size == items.size) {
            // The cast is unchecked because entries for failed items are null.
            @Suppress("UNCHECKED_CAST")
            listener.onSuccess(items.indices.map { results[it] } as List<T2>)
        }
    }

    // For an empty items list, this call reports an empty list at once, since no mapper will ever
    // answer.
    tryComplete()

    items.forEachIndexed { index, item ->
        mapper(item, object : CallbackListener<T2>() {
            override fun onSuccess(t: T2) {
                results[index] = t
                tryComplete()
            }

            override fun onError(errorInfo: ErrorInfo?) {
                // Storing null still adds the key, so a failure counts as answered. For example,
                // with three items where item 1 fails, the listener gets [a, null, c].
                results[index] = null
                tryComplete()
            }
        })
    }
}

/**
 * A missing key, a value that can't be read as a boolean, or a null JSON object all yield the
 * default.
 */
fun Attributes.getBoolean(name: String, default: Boolean = false): Boolean {
    return try {
        getJSONObject()?.getBoolean(name) ?: default
    } catch (e: JSONException) {
        default
    }
}

fun Attributes.setBoolean(name: String, value: Boolean): Attributes {
    return Attributes((getJSONObject() ?: JSONObject()).apply {
        put(name, value)
    })
}

fun Attributes.getInt(name: String, default: Int = 0): Int {
    return try {
        getJSONObject()?.getInt(name) ?: default
    } catch (e: JSONException) {
        default
    }
}

fun Attributes.getString(name: String, default: String = ""): String {
    return try {
        getJSONObject()?.getString(name) ?: default
    } catch (e: JSONException) {
        default
    }
}

fun Attributes.setString(name: String, value: String): Attributes {
    return Attributes((getJSONObject() ?: JSONObject()).apply {
        put(name, value)
    })
}

/**
 * Reads the "t_user_img" attribute, giving "" when it is absent.
 */
val User.avatarUrl: String
    get() = attributes.getString("t_user_img")

val UserDescriptor.avatarUrl: String
    get() = attributes.getString("t_user_img")

fun User.setAvatarUrl(url: String, listener: StatusListener? = null) {
    setAttributes(attributes.setString("t_user_img", url), listener)
}
