/*
 * Builds a Gson with default settings, and each call returns a new instance.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

public final class GsonProvider {
    private GsonProvider() {}

    public static Gson createGson() {
        return new Gson();
    }
}
