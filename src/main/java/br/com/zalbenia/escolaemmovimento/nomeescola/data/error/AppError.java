package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

/**
 * An error with a code and the string resource of the text shown for it.
 */
public class AppError extends Exception {
    private final String code;
    private final int messageRes;

    public AppError(String code, String message, int messageRes) {
        super(message);
        this.code = code;
        this.messageRes = messageRes;
    }

    public String getCode() {
        return code;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
