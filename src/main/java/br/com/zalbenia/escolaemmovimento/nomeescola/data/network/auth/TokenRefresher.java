package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.auth;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Has no way to fetch a new token, so a refused request is asked once more and then given up.
 */
public class TokenRefresher implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) {
        if (response.priorResponse() != null) {
            return null;
        }

        return response.request();
    }
}
