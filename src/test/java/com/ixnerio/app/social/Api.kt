package com.ixnerio.app.social

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixnerio.app.AppTestSupport
import stubs.backend.BackendServer

/** The backend stand-in's HTTP API, for a test's own users and data and for reading what it stored. */
class Api(val name: String) {
    val token: String
    val id: Int

    init {
        call("POST", "users", """{"username":"$name","email":"$name@example.com","password":"demo1234","firstName":"$name"}""", null)
        val session = call("POST", "login", """{"confirmationCode":"${BackendServer.otp(name)}","media":"$name"}""", null).asJsonObject
        token = session["access_token"].asString
        id = session["userId"].asInt
    }

    fun call(method: String, path: String, json: String? = null) = call(method, path, json, token)

    /** An event [days] from now, lasting two hours, made by this user; [extra] JSON fields are added. */
    fun event(title: String, days: Int = 3, extra: String = ""): JsonObject {
        val start = System.currentTimeMillis() + days * 86400000L
        return call("POST", "events", """{"name":"$title","startDateTime":"$start","endDateTime":"${start + 7200000}"$extra}""").asJsonObject
    }

    fun group(title: String, extra: String = ""): JsonObject =
        call("POST", "groups", """{"name":"$title","description":"about $title"$extra}""").asJsonObject

    companion object {
        private var seq = 0
        fun fresh(prefix: String) = Api("$prefix${System.nanoTime() % 1000000}x${seq++}")

        fun call(method: String, path: String, json: String?, token: String?): JsonElement =
            AppTestSupport.api(method, path, json, token)
    }
}
