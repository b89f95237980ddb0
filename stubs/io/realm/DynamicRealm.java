// Stand-in for Realm's schema-less view of a database (see Realm.java); nothing here opens one.
package io.realm;

public class DynamicRealm {
}
