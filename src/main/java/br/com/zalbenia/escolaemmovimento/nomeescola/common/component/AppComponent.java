package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.DataModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import dagger.Component;
import retrofit2.Retrofit;

/**
 * The app's one object graph. The GPS tracker service and Retrofit reach every object DataModule
 * builds.
 */
@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class})
public interface AppComponent {
    void inject(DefaultApplication application);

    GpsTrackerService gpsTrackerService();

    Retrofit retrofit();
}
