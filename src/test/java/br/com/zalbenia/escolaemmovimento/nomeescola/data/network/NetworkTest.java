/*
 * Sends requests through the started app's Retrofit to a MockWebServer and inspects what arrives.
 * The tests cover the Authorization header before and after a user token is stored, Gson's
 * decoding of a JSON body, and how a 401 reply is asked once more and then given up.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Calls through the Retrofit and client of the graph that the started app built.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    interface Api {
        @GET
        Call<Map<String, Object>> get(@Url String url);
    }

    private final DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @After
    public void shutDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues one reply per code, all with the same JSON body, then makes a single call; the extra
     * replies serve the retries the client makes.
     */
    private Response<Map<String, Object>> call(int... codes) throws Exception {
        for (int code : codes) {
            server.enqueue(new MockResponse().setResponseCode(code).setBody("{\"nome\":\"Ana\"}"));
        }
        return app.getComponent().retrofit().create(Api.class).get(server.url("/api").toString()).execute();
    }

    @Test
    public void signsWithPreLoginTokenUntilUserTokenIsHeld() throws Exception {
        call(200);
        // With no token stored yet, PreLoginInterceptor's fixed value is sent.
        assertEquals("pre-login-token", server.takeRequest().getHeader("Authorization"));

        // commit writes synchronously, so the very next request already sees the user token.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("token", "user-token").commit();
        call(200);
        assertEquals("user-token", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void convertsJsonReplyWithGson() throws Exception {
        assertEquals("Ana", call(200).body().get("nome"));
    }

    @Test
    public void asksA401OnceMoreThenGivesUp() throws Exception {
        // The 401 has no prior response, so TokenRefresher resends the request once and the 200 is
        // returned, for two requests in all.
        assertEquals(200, call(401, 200).code());
        assertEquals(2, server.getRequestCount());

        // The second 401 follows a prior response, so TokenRefresher returns null and the 401
        // stands; the server's count spans both calls, reaching 4.
        assertEquals(401, call(401, 401).code());
        assertEquals(4, server.getRequestCount());
    }
}
