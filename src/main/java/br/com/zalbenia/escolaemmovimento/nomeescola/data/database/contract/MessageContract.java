/*
 * Query and schema constants for the message content provider: its URIs, a chronological sort
 * order, the projection read back by queries, and the SQL that creates and drops the mensagens
 * table.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

public class MessageContract extends ProviderContract {

    public static final Uri contentUri =
            Uri.parse("content://com.example.schoolapp.talkprovider");
    public static final Uri messagesUri =
            Uri.withAppendedPath(contentUri, "mensagens");

    /**
     * DATETIME parses the stored text dates so messages come back oldest first.
     */
    public static String sortOrder =
            "datetime(data) ASC";

    public static String[] projection = new String[]{
            "_id",
            "corpo",
            "data",
            "dataEnvio",
            "enviadaPeloUsuarioAutenticado",
            "idConversa",
            "idUsuarioRemetente",
            "nomeRemetente",
            "openUrlFoto",
            "status",
            "statusMensagemString",
            "mensagemSistema",
            "naoLidas"
    };

    /**
     * An integer PRIMARY KEY _id aliases the SQLite rowid. The email_user and mensagens columns
     * are stored but are not part of projection. idConversa points at conversas._id.
     */
    public static String createTableSql = "CREATE TABLE mensagens ( "
            + "_id" + " integer PRIMARY KEY, "
            + "email_user" + " text, "
            + "mensagens text, "
            + "corpo text, "
            + "data text, "
            + "dataEnvio text, "
            + "enviadaPeloUsuarioAutenticado integer, "
            + "idConversa integer, "
            + "idUsuarioRemetente integer, "
            + "nomeRemetente text, "
            + "openUrlFoto text, "
            + "status integer, "
            + "statusMensagemString text, "
            + "mensagemSistema integer, "
            + "naoLidas integer, "
            + " FOREIGN KEY( idConversa ) REFERENCES conversas( " + "_id" + " ) "
            + " ); ";

    /**
     * IF EXISTS lets this run without error when the table is absent, so it can run before
     * createTableSql to rebuild the table.
     */
    public static String dropTableSql = "DROP TABLE IF EXISTS mensagens";

}
