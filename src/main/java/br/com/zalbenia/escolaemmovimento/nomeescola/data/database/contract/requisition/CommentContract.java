/*
 * Query constants for the request-comments content provider: its URIs, a chronological sort order
 * and the column projection.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.ProviderContract;

public class CommentContract extends ProviderContract {

    public static final Uri contentUri =
            Uri.parse("content://com.example.schoolapp.requisitioncommentsprovider");
    public static final Uri commentsUri =
            Uri.withAppendedPath(contentUri, "comentarios");

    /**
     * Oldest comment first, ordered by parsed creation time.
     */
    public static String sortOrder =
            "DATETIME(dataCriacao) ASC";

    /**
     * idRequisition is the column that ties each comment to its request.
     */
    public static String[] projection = new String[]{
            "_id",
            "texto",
            "tipo",
            "usuarioCriouComentario",
            "idRequisition",
            "dataCriacao",
            "idUser",
            "urlAnexo",
            "nome",
            "openFotoUsuario"
    };
}
