/*
 * Query constants for the requests content provider. Most projection columns are qualified with a
 * table name, and columns from joined tables get aliases, so these queries must use joinClause as
 * the table expression. Selection strings hold ? placeholders, and each one needs its own
 * argument.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.ProviderContract;

public class RequisitionContract extends ProviderContract {

    public static final Uri contentUri =
            Uri.parse("content://com.example.schoolapp.requisitionprovider");
    public static final Uri requisitionsUri =
            Uri.withAppendedPath(contentUri, "solicitacoes");

    /**
     * A single aggregate column; the cursor returns one row with the total of unseen requests.
     */
    public static String[] unreadSumProjection =
            new String[]{" SUM (naoVisualizado)  "};

    public static String sortOrder =
            "DATETIME(dataUltimaAlteracao) DESC";

    /**
     * Three placeholders, so a search for "ana" needs three arguments such as "%ana%".
     * requesterName and channelName are the aliases defined in projection.
     */
    public static String searchSelection =
                    "( requesterName LIKE ? "
                    + " OR solicitacoes.descricao LIKE ? "
                    + "OR channelName LIKE ? )";

    public static String idSelection = "solicitacoes._id =  ?";

    /**
     * One argument, matched against the archived flag.
     */
    public static String archivedSelection = "arquivado = ? ";

    /**
     * LIKE lets the argument contain % wildcards to match a status pattern.
     */
    public static String statusSelection = "status LIKE ?";

    /**
     * Table prefixes are needed because several joined tables share names such as _id, nome and
     * descricao. The aliases keep those apart in the cursor, for example clientName versus
     * channelName.
     */
    public static String[] projection = new String[]{
            "solicitacoes._id",
            "solicitacoes.idChannel",
            "solicitacoes.descricao",
            "solicitacoes.dataCriacao",
            "solicitacoes.dataUltimaAlteracao",
            "solicitacoes.status",
            "solicitacoes.usuarioSolicitante",
            "solicitacoes.usuarioPodeAtender",
            "solicitacoes.podeSerCanceladaPeloSolicitante",
            "solicitacoes.permiteComentariosPeloSolicitante",
            "solicitacoes.existemRespostasPadroes",
            "solicitacoes.usarSomenteRespostasPadroes",
            "solicitacoes.requesterId",
            "solicitacoes.attendantId",
            "solicitacoes.clientId",
            "solicitacoes.arquivado",
            "solicitacoes.naoVisualizado",
            "solicitacoes.souAtendente",
            "solicitacoes.urlAnexo",

            "solicitante.nome AS requesterName",
            "solicitante.openFotoUsuario AS requesterAvatar",

            "atendente.nome AS attendantName",
            "atendente.openFotoUsuario AS attendantAvatar",

            "clientes.nome AS clientName",
            "clientes.openUrlFoto AS clientAvatar",

            "canais.nome AS channelName",
            "canais.descricao AS channelDescription",
            "canais.openImagemRepresentativa AS channelUrl",
            "canais.tipo AS channelType",

            "turma.nome AS teamName",
            "turma.unidade AS teamUnit",
            "turma.turno AS teamShift"
    };

    /**
     * LEFT JOIN keeps requests that have no matching channel, requester, attendant, client or
     * team; the aliased columns of the missing side are then null.
     */
    public static String joinClause =
                    "solicitacoes"
                    + " LEFT JOIN canais ON solicitacoes.idChannel = "
                    + " canais._id "
                    + " LEFT JOIN solicitante ON solicitacoes.requesterId = solicitante._id "
                    + " LEFT JOIN atendente ON solicitacoes.attendantId = atendente._id "
                    + " LEFT JOIN clientes ON solicitacoes.clientId = clientes._id "
                    + " LEFT JOIN turma ON solicitacoes.teamId = turma._id ";

}
