/*
 * Empty interface that RemoteDataSource receives as its database; it declares no methods.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm;

public interface Database {
}
