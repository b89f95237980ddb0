/*
 * Gives the token interceptors the signed-in user's API token, read from the app's default shared
 * preferences under the key "token".
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;
import android.preference.PreferenceManager;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm.Database;

public class RemoteDataSource {
    private final Context context;
    private final Database database;

    public RemoteDataSource(Context context, Database database) {
        this.context = context;
        this.database = database;
    }

    /**
     * The signed-in user's API token, or null before sign-in.
     */
    public String getToken() {
        // Read anew on each call, so a token stored mid-session applies to the next request
        // without rebuilding anything.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("token", null);
    }
}
