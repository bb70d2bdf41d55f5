/*
 * Builds the single Retrofit instance, and the ApiService created from it, for the Dagger graph.
 * Each request passes through a logging interceptor and then a header interceptor. The header
 * interceptor adds a JSON content type and a credential read from SessionService at call time, so
 * changed keys or tokens apply without rebuilding the client. Responses go through the custom
 * LiveData call adapter and converters, and the base URL is taken once from BaseUrlUtil when the
 * client is built.
 */
package com.britefen.datalayer.di

import androidx.annotation.NonNull

import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.BaseUrlUtil
import com.britefen.datalayer.util.LiveDataCallAdapterFactory
import com.britefen.datalayer.util.NullOnEmptyConverterFactory
import com.britefen.ui.BuildConfig

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * Two minutes, since every timeout below pairs this value with TimeUnit.MINUTES.
     */
    val TIMEOUT = 2L

    @Provides
    @Singleton
    @NonNull
    fun provideApiService(@NonNull retrofit: Retrofit): ApiService {
        // Both providers are singletons, so every injected ApiService shares one Retrofit and one
        // OkHttp client.
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    @NonNull
    fun provideNetworkClient(): Retrofit {

        val logging = HttpLoggingInterceptor()

        logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val httpClient = OkHttpClient.Builder()

        httpClient.connectTimeout(TIMEOUT, TimeUnit.MINUTES)
        httpClient.writeTimeout(TIMEOUT, TimeUnit.MINUTES)
        httpClient.readTimeout(TIMEOUT, TimeUnit.MINUTES)
        // Added before the header interceptor, so BODY logging (debug builds only) runs first and
        // logs requests without the Authorization or x-auth-token header.
        httpClient.addInterceptor(logging)

        // Session creation authenticates with the API key, all other calls with the access token
        httpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request: Request
                // Segments are compared whole, so a path like /session/create matches but
                // /createSession does not.
                val path = chain.request().url.pathSegments


                if (path.contains("create")) {

                    request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", SessionService.apiKey).build()
                } else {

                    request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("x-auth-token", SessionService.accessToken).build()
                }

                return chain.proceed(request)
            }
        })

        // NullOnEmptyConverterFactory is added before Gson, so Retrofit offers each response body
        // to it first.
        return Retrofit.Builder()
            .baseUrl(BaseUrlUtil.getInstance().baseUrl)
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
    }

}
