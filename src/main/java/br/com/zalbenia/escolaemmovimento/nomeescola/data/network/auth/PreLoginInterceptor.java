/*
 * Signs requests made before sign-in: while RemoteDataSource holds no user token it sets
 * Authorization to the fixed token given at construction, and otherwise it forwards the request
 * untouched.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RemoteDataSource;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the pre-login token while no user token is held.
 */
public class PreLoginInterceptor implements Interceptor {
    private final RemoteDataSource dataSource;
    private final String token;

    public PreLoginInterceptor(RemoteDataSource dataSource, String token) {
        this.dataSource = dataSource;
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Checked on every request, so switching to the user token needs no new client.
        if (dataSource.getToken() == null) {
            request = request.newBuilder().header("Authorization", token).build();
        }

        return chain.proceed(request);
    }
}
