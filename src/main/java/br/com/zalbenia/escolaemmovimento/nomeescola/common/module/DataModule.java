/*
 * Dagger module that wires local storage, authentication and HTTP access together. Dagger resolves
 * the order from each provider's parameters, not from declaration order. Database feeds
 * RemoteDataSource, which the two interceptors and the GPS service share. The interceptors and
 * TokenRefresher make up the OkHttpClient, and that client plus Gson make up Retrofit.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import javax.inject.Singleton;

import br.com.eem.tatoecolegio.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm.Database;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm.impl.DatabaseImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ConverterFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.GsonProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RemoteDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ServiceFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.SessionStorage;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth.PreLoginInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth.TokenInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth.TokenRefresher;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Storage and network graph. Every provider here is scoped as a singleton, so each object exists
 * once per component.
 */
@Module
public class DataModule {

    @Provides
    @Singleton
    Database provideDatabase() {
        return new DatabaseImpl();
    }

    @Provides
    @Singleton
    TokenInterceptor provideTokenInterceptor(RemoteDataSource dataSource) {
        return new TokenInterceptor(dataSource);
    }

    @Provides
    @Singleton
    PreLoginInterceptor providePreLoginInterceptor(RemoteDataSource dataSource, Context context) {
        // The pre-login token comes from the base_api_pre_login string resource, so changing it
        // means changing that resource.
        String token = context.getResources().getString(R.string.base_api_pre_login);

        return new PreLoginInterceptor(dataSource, token);
    }

    @Provides
    @Singleton
    RemoteDataSource provideRemoteDataSource(Context context, Database database) {
        return new RemoteDataSource(context, database);
    }

    @Provides
    @Singleton
    SessionStorage provideSessionStorage(Context context) {
        return new SessionStorage(context);
    }

    @Provides
    @Singleton
    GpsTrackerService provideGpsTrackerService(SessionStorage sessionStorage, Retrofit retrofit, RemoteDataSource dataSource, Resources resources) {
        // The api_gps_tracker string resource is passed as the last constructor argument, together
        // with the singleton Retrofit.
        return new GpsTrackerServiceImpl(sessionStorage, dataSource, retrofit, resources.getString(R.string.api_gps_tracker));
    }

    /**
     * The client is built once from both interceptors and the refresher. Anything injecting
     * OkHttpClient gets this same instance.
     */
    @Provides
    @Singleton
    OkHttpClient provideHttpClient(
            TokenInterceptor tokenInterceptor, PreLoginInterceptor preLoginInterceptor, TokenRefresher tokenRefresher) {
        return ServiceFactory.createHttpClient(tokenInterceptor, preLoginInterceptor, tokenRefresher);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // Because the client is a singleton, every service built from this Retrofit passes through
        // the same interceptors and refresher.
        return ConverterFactory.createRetrofit(gson, client);
    }

    @Provides
    @Singleton
    TokenRefresher provideTokenRefresher(Context context) {
        return new TokenRefresher();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // The single Gson instance, also used by provideRetrofit to build its converter.
        return GsonProvider.createGson();
    }
}
