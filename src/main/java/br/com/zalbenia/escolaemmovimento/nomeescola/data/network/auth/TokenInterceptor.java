/*
 * Reads the stored user token on each request and, when there is one, sets it as the whole
 * Authorization value; with none, the request goes on unchanged for PreLoginInterceptor to sign.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RemoteDataSource;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the user's token once one is held.
 */
public class TokenInterceptor implements Interceptor {
    private final RemoteDataSource dataSource;

    public TokenInterceptor(RemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = dataSource.getToken();
        if (token != null) {
            // Requests are immutable, so a copy carries the header, and header() replaces any
            // earlier value.
            request = request.newBuilder().header("Authorization", token).build();
        }

        return chain.proceed(request);
    }
}
