/*
 * Holds the Context it is built with and declares no methods.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;

public class SessionStorage {
    private final Context context;

    public SessionStorage(Context context) {
        this.context = context;
    }
}
