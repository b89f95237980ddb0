/*
 * Dagger module that gives the graph the application Context, its Resources and a ViewPump with
 * the Calligraphy font interceptor installed. DefaultApplication.getComponent creates it with the
 * running application.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Singleton;

import br.com.eem.tatoecolegio.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;

import dagger.Module;
import dagger.Provides;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

@Module
public class ApplicationModule {
    private final DefaultApplication application;

    public ApplicationModule(DefaultApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Returns the application context rather than the application object itself, and it is
        // scoped once per component.
        return application.getApplicationContext();
    }

    /**
     * This provider is unscoped, so it runs on each injection and reads Resources from the
     * singleton Context.
     */
    @Provides
    Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    @Singleton
    ViewPump provideCalligraphy() {
        // Text views without their own fontPath attribute fall back to the default Roboto font
        // file under assets.
        return ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build())).build();
    }
}
