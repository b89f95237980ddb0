/*
 * Error made from fixed values: "ERROR_FILE", an empty string and the error_max_file_size string
 * resource.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import br.com.eem.tatoecolegio.R;

public final class MaxFileSizeError extends AppError {
    public MaxFileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size);
    }
}
