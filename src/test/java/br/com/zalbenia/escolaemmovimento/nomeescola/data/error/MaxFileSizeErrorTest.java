/*
 * Checks that MaxFileSizeError is an AppError carrying the code ERROR_FILE and the max-file-size
 * string resource for its text.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import br.com.eem.tatoecolegio.R;

public class MaxFileSizeErrorTest {
    @Test
    public void carriesFileCodeAndMaxFileSizeText() {
        AppError error = new MaxFileSizeError();

        assertEquals("ERROR_FILE", error.getCode());
        assertEquals(R.string.error_max_file_size, error.getMessageRes());
    }
}
