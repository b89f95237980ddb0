/*
 * Query constants for the conversation content provider: its base URI, the conversations path, two
 * sort orders, the full column projection and an aggregate projection for the unread total.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

public class ConversationContract extends ProviderContract {

    // Content provider authority
    public static final Uri contentUri =
            Uri.parse("content://com.example.schoolapp.conversationprovider");
    /**
     * Appends the table path "conversas" to the provider authority.
     */
    public static final Uri conversationsUri =
            Uri.withAppendedPath(contentUri, "conversas");

    public static String sortOrder =
            "DATETIME(dataUltimaAtividade) DESC";

    /**
     * isSelected DESC puts rows with 1 before rows with 0, and within each group the most recent
     * activity comes first.
     */
    public static String selectedSortOrder =
            "isSelected DESC, DATETIME(dataUltimaAtividade) DESC";

    /**
     * Gives one aggregate column, so the cursor holds a single row with the total unread count
     * across the matched conversations.
     */
    public static String[] unreadSumProjection = {" SUM (totalMensagensNaoLidas)"};
    public static String[] projection = new String[]{
            "_id",
            "nome",
            "nome_complementar",
            "criador",
            "idCriador",
            "ativo",
            "usuarioPodeInativar",
            "usuarioPodeAprovarMensagens",
            "openFotoRepresentativa",
            "identificador",
            "tipoConversa",
            "totalMensagensNaoLidas",
            "totalMensagensAguardandoAprovacao",
            "dataUltimaAtividade",
            "lastMessage",
            "isSelected",
            "dadosComplementares",
            "nameMembers"
    };
}
