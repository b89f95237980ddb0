/*
 * Builds an OkHttp client that signs each request through two interceptors and hands 401 replies
 * to TokenRefresher.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth.PreLoginInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth.TokenInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth.TokenRefresher;

import okhttp3.OkHttpClient;

public final class ServiceFactory {
    private ServiceFactory() {}

    public static OkHttpClient createHttpClient(
            TokenInterceptor tokenInterceptor, PreLoginInterceptor preLoginInterceptor, TokenRefresher tokenRefresher) {
        // Interceptors run in the order added; one acts only with a stored token and the other
        // only without one, so at most one of them sets Authorization.
        return new OkHttpClient.Builder()
                .addInterceptor(tokenInterceptor)
                .addInterceptor(preLoginInterceptor)
                .authenticator(tokenRefresher)
                .build();
    }
}
