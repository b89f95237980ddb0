/*
 * Implements Database with no members of its own, so adds no behavior.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm.Database;

public class DatabaseImpl implements Database {
}
