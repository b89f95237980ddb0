package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Steps between schema versions go here, one per raise of the schema version.
 */
public class DatabaseMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {}
}
