/*
 * Executes the SQL strings and projections of MessageContract, ConversationContract,
 * RequisitionContract and CommentContract against an in-memory SQLite database. It checks row
 * order, joins, filters and sums by the values returned. query runs one SELECT and copies each
 * cursor row into ContentValues, and column then pulls one column out as strings so whole
 * orderings compare as lists. JUnit makes a new test object per method, so each test starts on its
 * own empty database.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition.CommentContract;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition.RequisitionContract;

/**
 * Runs the contracts' SQL as a provider would; tables the code does not create get the columns
 * that the contracts name.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    /**
     * create(null) opens a database held only in memory, so nothing persists between tests.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    /**
     * table goes into FROM as written, so a join clause works in its place; args bind to the ?
     * placeholders in order, and none sends an empty array.
     */
    private List<ContentValues> query(String table, String[] projection, String selection, String sortOrder, String... args) {
        List<ContentValues> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if a row conversion throws.
        try (Cursor cursor = db.query(table, projection, selection, args, null, null, sortOrder)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                // Non-blob values are copied as strings, which is why ids compare as "1", "2" and
                // a sum as "9".
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Yields null for a row holding NULL or lacking the column, so a list of one null means one
     * row with NULL.
     */
    private static List<String> column(String name, List<ContentValues> rows) {
        List<String> values = new ArrayList<>();
        for (ContentValues row : rows) {
            values.add(row.getAsString(name));
        }
        return values;
    }

    @Test
    public void messagesComeOldestFirstAndTableDrops() {
        db.execSQL(MessageContract.createTableSql);
        db.execSQL("INSERT INTO mensagens (_id, data) VALUES (1, '2024-03-01 10:00:00'), (2, '2024-01-05 09:00:00')");

        // Row 2 from January precedes row 1 from March, so older messages come first; these
        // fixed-width dates order correctly as text.
        assertEquals(List.of("2", "1"), column("_id", query("mensagens", MessageContract.projection, null, MessageContract.sortOrder)));

        db.execSQL(MessageContract.dropTableSql);
        // The second drop passes only if the statement tolerates a missing table, as DROP TABLE IF
        // EXISTS does.
        db.execSQL(MessageContract.dropTableSql);
        assertEquals(List.of(), query("sqlite_master", null, "name = ?", null, "mensagens"));
    }

    @Test
    public void conversationsComeSelectedFirstThenLatestAndSumUnread() {
        // The projection entries double as column definitions, each without a type.
        db.execSQL("CREATE TABLE conversas (" + TextUtils.join(",", ConversationContract.projection) + ")");
        db.execSQL("INSERT INTO conversas (_id, isSelected, dataUltimaAtividade, totalMensagensNaoLidas) VALUES "
                + "(1, 0, '2024-05-01 08:00:00', 2), (2, 1, '2024-01-01 08:00:00', 3), (3, 0, '2024-06-01 08:00:00', 4)");
        String[] projection = ConversationContract.projection;
        String sum = ConversationContract.unreadSumProjection[0].trim();

        // Row 2 is selected, so it leads despite its January date; then row 3 (June) comes before
        // row 1 (May).
        assertEquals(List.of("2", "3", "1"), column("_id", query("conversas", projection, null, ConversationContract.selectedSortOrder)));
        // Without the selection key, latest activity comes first: 3 (June), 1 (May), 2 (January).
        assertEquals(List.of("3", "1", "2"), column("_id", query("conversas", projection, null, ConversationContract.sortOrder)));
        // Unread counts 2 + 3 + 4 give 9, looked up under the projection text, which is SQLite's
        // name for an unaliased expression.
        assertEquals(List.of("9"), column(sum, query("conversas", ConversationContract.unreadSumProjection, null, null)));
        // Matching no row still returns one row, since SUM over no rows gives NULL rather than 0.
        assertEquals(Collections.singletonList(null),
                column(sum, query("conversas", ConversationContract.unreadSumProjection, "_id = ?", null, "9")));
    }

    @Test
    public void requisitionsJoinAliasedColumnsAndFilter() {
        // NUMERIC affinity, as a typed column has, lets a bound "1" match the stored 1.
        List<String> columns = new ArrayList<>(List.of("teamId"));
        // Only entries qualified by solicitacoes. become its columns; the joined tables are
        // created by hand below.
        for (String column : RequisitionContract.projection) {
            if (column.startsWith("solicitacoes.")) {
                columns.add(column.substring("solicitacoes.".length()) + " NUMERIC");
            }
        }
        db.execSQL("CREATE TABLE solicitacoes (" + TextUtils.join(",", columns) + ")");
        db.execSQL("CREATE TABLE canais (_id, nome, descricao, openImagemRepresentativa, tipo)");
        db.execSQL("CREATE TABLE solicitante (_id, nome, openFotoUsuario)");
        db.execSQL("CREATE TABLE atendente (_id, nome, openFotoUsuario)");
        db.execSQL("CREATE TABLE clientes (_id, nome, openUrlFoto)");
        db.execSQL("CREATE TABLE turma (_id, nome, unidade, turno)");
        db.execSQL("INSERT INTO canais VALUES (10, 'Secretaria', 'Atendimento', 'c.png', 1), (11, 'Marketing', '', '', 2)");
        db.execSQL("INSERT INTO solicitante VALUES (10, 'Maria', 'm.png')");
        db.execSQL("INSERT INTO solicitacoes (_id, idChannel, requesterId, descricao, dataUltimaAlteracao, arquivado, status) VALUES "
                + "(1, 10, 10, 'boletim', '2024-04-01', 0, 'ABERTA'), (2, NULL, NULL, 'marcar reuniao', '2024-03-01', 1, 'fechada'), "
                + "(3, 11, NULL, 'uniforme', '2024-02-01', 0, 'fechada'), (4, 10, NULL, 'boletim', '2024-01-01', 0, 'fechada')");
        String[] projection = RequisitionContract.projection;
        String join = RequisitionContract.joinClause;

        // The bound "1" matches the NUMERIC _id, and row 1 picks up Maria and channel 10's
        // description through the joins.
        List<ContentValues> one = query(join, projection, RequisitionContract.idSelection, null, "1");
        assertEquals(1, one.size());
        assertEquals("Maria", one.get(0).getAsString("requesterName"));
        assertEquals("Atendimento", one.get(0).getAsString("channelDescription"));
        // No turma row matches, yet the key is present with a null value, so the join keeps
        // unmatched rows.
        assertTrue(one.get(0).containsKey("teamName"));
        assertNull(one.get(0).getAsString("teamName"));
        // "%mar%" reaches row 1 only through Maria, row 2 through 'marcar reuniao' and row 3
        // through the Marketing channel; rows 2 and 3 lack a requester, so the joins must keep
        // them, while row 4 matches nothing.
        assertEquals(List.of("1", "2", "3"), column("_id",
                query(join, projection, RequisitionContract.searchSelection, RequisitionContract.sortOrder, "%mar%", "%mar%", "%mar%")));
        // Only row 2 has arquivado = 1.
        assertEquals(List.of("2"), column("_id", query(join, projection, RequisitionContract.archivedSelection, null, "1")));
        // Lowercase "aberta" finds the row stored as 'ABERTA', so the status filter ignores case,
        // and the 'fechada' rows stay out.
        assertEquals(List.of("1"), column("_id", query(join, projection, RequisitionContract.statusSelection, null, "aberta")));
    }

    @Test
    public void commentsComeOldestFirst() {
        db.execSQL("CREATE TABLE comentarios (" + TextUtils.join(",", CommentContract.projection) + ")");
        db.execSQL("INSERT INTO comentarios (_id, dataCriacao) VALUES (1, '2024-02-01 10:00:00'), (2, '2023-12-31 23:00:00')");

        // Row 2 from 2023 precedes row 1 from 2024, so older comments come first.
        assertEquals(List.of("2", "1"), column("_id", query("comentarios", CommentContract.projection, null, CommentContract.sortOrder)));
    }
}
