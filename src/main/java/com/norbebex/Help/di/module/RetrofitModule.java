/*
 * Builds the HTTP stack as singletons in dependency order. The disk cache and logging interceptor
 * feed the OkHttp client, that client and the Gson instance feed Retrofit, and Retrofit creates
 * the EleonorServices implementation.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.data.remote.EleonorServices;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

@dagger.Module
public class RetrofitModule {

    /**
     * Kept false, so logging stays at BASIC (request and response lines) rather than BODY, which
     * would also print headers and payloads.
     */
    private final boolean DEBUG = false;

    @Provides
    @Singleton
    Cache provideHtttpCache(Application application) {
        // Cache limit is 10 * 1024 * 1024 = 10,485,760 bytes, stored in the app's cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message));
        logging.setLevel(DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC);
        return logging;
    }

    @Provides
    @Singleton
    okhttp3.OkHttpClient provideOkhttpCLient(Cache cache, HttpLoggingInterceptor logging) {
        // Sets the app's User-Agent header on every request
        Interceptor userAgent = chain -> chain.proceed(chain.request().newBuilder()
                .header("User-Agent", AppRemoteData.USER_AGENT)
                .build());

        // Logging is added before the User-Agent interceptor, so the request it logs is the one
        // before that header is set. Reads time out after 60 seconds.
        return new okhttp3.OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(userAgent)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        // Maps camelCase fields to snake_case JSON names, for example fieldName to field_name.
        // Only fields marked @Expose are read or written.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.excludeFieldsWithoutExposeAnnotation();
        return builder.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, okhttp3.OkHttpClient okHttpClient) {
        // The base URL comes from the backend.url system property, with a built-in default. The
        // scalars converter is registered first, so plain String bodies are not sent through Gson.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://api.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    EleonorServices provideEleonorServices(Retrofit retrofit) {
        return retrofit.create(EleonorServices.class);
    }


}
