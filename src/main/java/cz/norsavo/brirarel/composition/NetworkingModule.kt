/*
 * Registers the app's HTTP stack in Koin as singletons: the interceptors, an OkHttp client built
 * from them, the Moshi and RxJava2 factories, a Retrofit.Builder and the default ApiServices. Koin
 * resolves each get() by the parameter type it fills. The interceptors feed createOkHttpClient,
 * and its client feeds createRetrofit. The shared builder has no base URL, so each service sets
 * one before build().
 */
package cz.norsavo.brirarel.composition

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.brirarel.analytics.network.AnalyticsServiceProvider
import com.squareup.moshi.Moshi
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.domain.network.AgentInterceptor
import cz.norsavo.brirarel.domain.network.ApiExceptionInterceptor
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.domain.network.AnalyticsServiceProviderImpl
import cz.norsavo.brirarel.domain.network.LanguageInterceptor
import cz.norsavo.brirarel.domain.network.LoggingInterceptor
import cz.norsavo.brirarel.domain.network.LogoutInterceptor
import cz.norsavo.brirarel.domain.network.TimezoneInterceptor
import cz.norsavo.brirarel.domain.network.TokenInterceptor
import cz.norsavo.brirarel.network.LoggingInterceptorDefault
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

val networkingModule = module {
    single { TokenInterceptor() }
    single { StethoInterceptor() }
    single { LanguageInterceptor() }
    single { ApiExceptionInterceptor(get(), get(), get(), get()) }
    single { LogoutInterceptor(get(), get()) }
    single { AgentInterceptor(context = get()) }
    single { TimezoneInterceptor() }
    // The cast registers the instance under LoggingInterceptor, the type createOkHttpClient asks
    // for; without it Koin knows only LoggingInterceptorDefault and cannot resolve that parameter.
    single { LoggingInterceptorDefault(get()) as LoggingInterceptor }

    single {
        // Each get() infers its type from its own parameter position, and all eight types differ,
        // so each call resolves a different singleton.
        createOkHttpClient(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Retrofit
    single { createConverterFactory(moshi = get()) }
    single { createCallAdapterFactory() }
    single { createRetrofit(get(), get(), get()) }

    // Default service
    single { get<Retrofit.Builder>().baseUrl(Constants.API_URL).build().create(ApiServices::class.java) }

    single<AnalyticsServiceProvider> { AnalyticsServiceProviderImpl() }
}

/**
 * OkHttp runs application interceptors in the order added, so apiExceptionInterceptor wraps the
 * rest and sees each response last. Stetho, as a network interceptor, sees the request as sent on
 * the wire. callTimeout bounds the whole call, redirects included.
 */
internal fun createOkHttpClient(
    logoutInterceptor: LogoutInterceptor,
    tokenInterceptor: TokenInterceptor,
    apiExceptionInterceptor: ApiExceptionInterceptor,
    languageInterceptor: LanguageInterceptor,
    httpLoggingInterceptor: LoggingInterceptor,
    stethoInterceptor: StethoInterceptor,
    agentInterceptor: AgentInterceptor,
    timezoneInterceptor: TimezoneInterceptor
) = OkHttpClient.Builder()
    .addInterceptor(apiExceptionInterceptor)
    .addInterceptor(logoutInterceptor)
    .addInterceptor(tokenInterceptor)
    .addInterceptor(languageInterceptor)
    .addInterceptor(httpLoggingInterceptor)
    .addInterceptor(agentInterceptor)
    .addInterceptor(timezoneInterceptor)
    .addNetworkInterceptor(stethoInterceptor)
    .callTimeout(20, TimeUnit.SECONDS)
    .connectTimeout(20, TimeUnit.SECONDS)
    .readTimeout(20, TimeUnit.SECONDS)
    .writeTimeout(20, TimeUnit.SECONDS)
    .build()

fun createConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)

fun createCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

/**
 * Returns a builder rather than a Retrofit because the base URL is chosen per service; Retrofit's
 * build() throws if none was set.
 */
fun createRetrofit(
    okHttpClient: OkHttpClient,
    converterFactory: Converter.Factory,
    callAdapterFactory: CallAdapter.Factory
) = Retrofit.Builder()
    .addConverterFactory(converterFactory)
    .addCallAdapterFactory(callAdapterFactory)
    .client(okHttpClient)

/**
 * The reified T lets callers write createApiService<Foo>(builder, url) instead of passing a Class.
 */
inline fun <reified T> createApiService(retrofitBuilder: Retrofit.Builder, baseUrl: String) =
    retrofitBuilder.baseUrl(baseUrl).build().create(T::class.java)
