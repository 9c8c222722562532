/*
 * Builds the networking stack for the singleton graph. One OkHttpClient stamps every request with
 * session headers and logs them. One Retrofit sits on top of it with RxJava2 call adapters and
 * Gson. Dates travel as UTC text in DATE_FORMAT, both in JSON bodies and in query or path values,
 * through utcDateFormat().
 */
package com.ixnerio.app.di.module

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.URLFactory

import dagger.Module
import dagger.Provides

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.Dispatcher
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [ApplicationModule::class])
class NetModule {

    /**
     * substring(0, 6) of "NetModule" gives "NetMod", so TAG is "Thd/NetMod".
     */
    val TAG = "Thd" + "/" + NetModule::class.java.simpleName.substring(0, 6)

    @Provides
    @Singleton
    internal fun provideClient(@Named("header") headerInterceptor: Interceptor): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // keep credentials out of the request log
        interceptor.redactHeader(Session.AUTHORIZATION)
        interceptor.redactHeader(Session.API_KEY)
        val dispatcher = Dispatcher()
        // At most three requests run at once on this client, and further calls wait in the
        // dispatcher's queue.
        dispatcher.maxRequests = 3
        // Interceptors run in the order they are added. The logging interceptor therefore sees the
        // headers the header interceptor has just added, and it redacts the two credential
        // headers.
        return OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(interceptor)
                .dispatcher(dispatcher)
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .build()
    }

    @Provides
    @Singleton
    @Named("header")
    internal fun provideHeaderInterceptor(session: Session): Interceptor {

        // session.apiKey and session.token are read on every request. A token set or cleared after
        // login therefore applies to later calls without rebuilding the client.
        return object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val builder = chain.request().newBuilder()
                        .addHeader(Session.API_KEY, session.apiKey)
                        .addHeader(Session.FORCE_ENCRYPTION, "false")

                // A null, empty or whitespace-only token sends no Authorization header. Otherwise
                // the header value is the bearer prefix, one space, then the token.
                if (session.token != null && session.token!!.isNotBlank())
                    builder.addHeader(Session.AUTHORIZATION, Session.BEARER + " " + session.token)

                return chain.proceed(builder.build())
            }
        }
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Each serialize and parse call makes its own format. Parsing expects exactly the
        // DATE_FORMAT shape: a value with fractional seconds, for example, fails at the '.' where
        // the literal Z is expected.
        val gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(utcDateFormat().format(date)) })
                .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, _, _ -> utcDateFormat().parse(json.asString) })
                .create()
        // Gson handles bodies and DateQueryConverterFactory handles Date parameters. Both use
        // utcDateFormat(), so dates look the same in either place.
        return Retrofit.Builder()
                .baseUrl(URLFactory.provideHttpUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(DateQueryConverterFactory())
                .build()
    }

}

val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * DATE_FORMAT in UTC, the zone its 'Z' names.
 */
fun utcDateFormat() = SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
