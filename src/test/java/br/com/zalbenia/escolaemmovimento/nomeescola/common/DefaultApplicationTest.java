/*
 * Checks, under Robolectric, what DefaultApplication sets up at start: the default Realm
 * configuration, a global ViewPump with a Calligraphy interceptor, Firebase and the preference
 * defaults. It also checks that getComponent hands back one Dagger graph whose Retrofit and GPS
 * service are the same objects on every call. Finally, it checks that inflating a TextView through
 * ViewPump applies the default font from assets. Robolectric creates the application and runs
 * onCreate before each test, so every assertion reads state that onCreate left behind.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.realm.migration.DatabaseMigration;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
public class DefaultApplicationTest {
    private final DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startRunsOnCreateThrough() {
        // Reads back the configuration onCreate passed to Realm; raising the schema version there
        // means changing 19 here too.
        RealmConfiguration realm = Realm.getDefaultConfiguration();
        assertEquals("com.example.schoolappdatabase.realm", realm.getRealmFileName());
        assertEquals(19L, realm.getSchemaVersion());
        assertTrue(realm.getMigration() instanceof DatabaseMigration);

        // The application's own ViewPump must be the globally installed one, with Calligraphy's
        // interceptor first in its chain.
        assertSame(app.calligraphy, ViewPump.get());
        assertTrue(ViewPump.get().interceptors().get(0) instanceof CalligraphyInterceptor);
        assertNotNull(FirebaseApp.getInstance());
        // PreferenceManager.setDefaultValues records its run under this key in a preferences file
        // of the same name, so true shows onCreate called it.
        assertTrue(app.getSharedPreferences(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, Context.MODE_PRIVATE)
                .getBoolean(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, false));
    }

    @Test
    public void getComponentSharesOneGraph() {
        AppComponent component = app.getComponent();

        // Identical results across calls fail if getComponent builds a new graph each time or if
        // Retrofit and the service are unscoped.
        assertSame(component, app.getComponent());
        assertSame(component.retrofit(), app.getComponent().retrofit());
        assertSame(component.gpsTrackerService(), app.getComponent().gpsTrackerService());
    }

    @Test
    public void textViewGetsDefaultFontFromAssets() {
        // The fallback builds a plain TextView, so any typeface on the result comes only from the
        // interceptor chain.
        TextView view = (TextView) ViewPump.get().inflate(InflateRequest.builder()
                .name("android.widget.TextView")
                .context(app)
                .attrs(Robolectric.buildAttributeSet().build())
                .fallbackViewCreator((parent, name, context, attrs) -> new TextView(context, attrs))
                .build()).view();

        // Robolectric's shadow typeface keeps the asset path it was created from, which is checked
        // against the default font.
        assertEquals("fonts/Roboto-Regular.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }
}
