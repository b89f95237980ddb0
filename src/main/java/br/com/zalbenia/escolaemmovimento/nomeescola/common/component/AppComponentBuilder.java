package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

/**
 * Keeps callers off the name of Dagger's generated component.
 */
public final class AppComponentBuilder {
    private AppComponentBuilder() {}

    public static DaggerAppComponent.Builder builder() {
        return DaggerAppComponent.builder();
    }
}
