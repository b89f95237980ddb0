/*
 * Application class that builds the dependency graph and sets up app-wide services when the
 * process starts. onCreate injects this object first, because the ViewPump field comes from that
 * injection and initCalligraphy reads it. It then sets up crash reporting, fonts, default
 * preferences and the default Realm database, and starts Firebase. getComponent creates the graph
 * on first use and returns the same instance after that, so every caller shares one set of
 * singletons.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import br.com.eem.tatoecolegio.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponentBuilder;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm.migration.DatabaseMigration;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class DefaultApplication extends MultiDexApplication {
    /**
     * Set only by getComponent().inject(this) in onCreate and null until then, so initCalligraphy
     * must not run earlier.
     */
    @Inject
    ViewPump calligraphy;

    private AppComponent component;

    private void initCalligraphy() {
        ViewPump.init(calligraphy);
    }

    /**
     * The first call builds the component around this application; later calls return that same
     * instance.
     */
    public AppComponent getComponent() {
        if (component == null) {
            ApplicationModule applicationModule = new ApplicationModule(this);
            component = AppComponentBuilder.builder()
                    .applicationModule(applicationModule)
                    .build();
        }

        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before initCalligraphy, otherwise ViewPump.init would receive a null field.
        getComponent().inject(this);

        Fabric.with(this, new Crashlytics());

        initCalligraphy();

        // With readAgain false, the XML defaults are applied only the first time, so values the
        // user has changed are kept on later launches.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);

        registerActivityLifecycleCallbacks(new EmptyActivityCallbacks());

        // Realm.init has to run before the configuration is built and set as the default.
        Realm.init(getApplicationContext());
        // A file stored with an older schema version is upgraded through DatabaseMigration when it
        // is opened, so changing the Realm models means raising 19 and adding a matching migration
        // step.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("com.example.schoolappdatabase.realm")
                .schemaVersion(19L)
                .migration(new DatabaseMigration())
                .build();
        Realm.setDefaultConfiguration(configuration);

        FirebaseApp.initializeApp(getApplicationContext());

        // Allow inspecting WebViews only in debuggable builds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A non-zero result of the bitwise AND means the FLAG_DEBUGGABLE bit is set in the
            // installed app's flags.
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    /**
     * Every lifecycle method has an empty body, so registering this object leaves activity
     * behaviour unchanged.
     */
    private class EmptyActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
