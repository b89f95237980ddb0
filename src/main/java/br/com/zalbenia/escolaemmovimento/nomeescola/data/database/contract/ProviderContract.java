package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

/**
 * Base of the contracts that hold a content provider's URIs and SQL.
 */
public abstract class ProviderContract {
}
