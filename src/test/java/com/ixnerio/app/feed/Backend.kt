package com.ixnerio.app.feed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ixnerio.app.AppTestSupport
import stubs.backend.BackendServer
import java.net.URL

/** Another user acting on stubs/backend over its HTTP API, as a second phone would; also reads what the backend holds. */
class Backend private constructor(private val token: String, val id: Int, val name: String) {

    companion object {
        private var count = 0

        /** Signs up a fresh user (password demo1234) and confirms it with its OTP code. */
        fun newUser(prefix: String = "u", vararg extra: Pair<String, Any>): Backend {
            val name = prefix + System.nanoTime() % 1000000 + (count++)
            send("POST", "users", mapOf("username" to name, "email" to "$name@test.example", "password" to "demo1234") + extra, null)
            return login(name, null, BackendServer.otp(name))
        }

        fun login(name: String, password: String? = "demo1234", otp: String? = null): Backend {
            val body = if (otp != null) mapOf("confirmationCode" to otp, "media" to name) else mapOf("username" to name, "password" to password)
            val o = send("POST", "login", body, null)!!.asJsonObject
            return Backend(o["access_token"].asString, o["userId"].asInt, name)
        }

        private fun send(method: String, path: String, body: Any?, token: String?) =
            AppTestSupport.api(method, path, body?.let { Gson().toJson(it) }, token)
    }

    fun call(method: String, path: String, body: Any? = null): JsonElement? = send(method, path, body, token)

    /** Posts a text post with one picture (the backend's own placeholder URL); returns its id. */
    fun post(text: String, vararg extra: Pair<String, Any>): Int =
        call("POST", "posts", mapOf("description" to text, "media" to listOf(mapOf("url" to AppTestSupport.backendUrl + "/feed-images/none.jpg", "mediaType" to "I"))) + extra)!!
            .asJsonObject["id"].asInt

    fun follow(other: Int) = call("POST", "users/$id/follow/$other")
}
