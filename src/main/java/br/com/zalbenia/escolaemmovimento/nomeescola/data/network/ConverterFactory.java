package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConverterFactory {
    /**
     * Retrofit needs a base URL; calls given a full URL, as the GPS tracker's is, go where it says.
     */
    private static final String BASE_URL = "http://localhost/";

    private ConverterFactory() {}

    public static Retrofit createRetrofit(Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
