/*
 * Checks SettingsAct. It shows the stored player name and device details, and it renames the
 * player. It opens DeveloperAct only when the developer code is in the field and the developer
 * button is pressed for the fifth time. Each test builds the activity with empty preferences.
 */
package drarotix.hangmanmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActTest {

    Songs songs = new Songs();
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(songs.saveString, Context.MODE_PRIVATE);
    SettingsAct settings;

    String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    void pressDeveloper(String code, int times) {
        ((TextView) settings.findViewById(R.id.write_ext)).setText(code);
        for (int i = 0; i < times; i++)
            settings.findViewById(R.id.developer_btn_set_act).performClick();
    }

    @Test
    public void showsDeviceDetailsAndChangesName() {
        prefs.edit().putString("playerName", "Ann").commit();
        settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        assertEquals("Ann", text(R.id.settings_txt_1));
        // Rows 2 to 4 show the SDK level, the release name and the display density, each as text.
        assertEquals("" + Build.VERSION.SDK_INT, text(R.id.settings_txt_2));
        assertEquals(Build.VERSION.RELEASE, text(R.id.settings_txt_3));
        assertEquals("" + settings.getResources().getDisplayMetrics().density, text(R.id.settings_txt_4));
        // Rows 5 and 6 only have to parse as positive whole numbers.
        assertTrue(Integer.parseInt(text(R.id.settings_txt_5)) > 0);
        assertTrue(Integer.parseInt(text(R.id.settings_txt_6)) > 0);

        ((TextView) settings.findViewById(R.id.write_ext)).setText("Bea");
        settings.findViewById(R.id.changename_btn_set_act).performClick();
        // Renaming updates the label and "playerName", and it sets "updateLead" so the leaderboard
        // sends the new name.
        assertEquals("Bea", text(R.id.settings_txt_1));
        assertEquals("Bea", prefs.getString("playerName", null));
        assertTrue(prefs.getBoolean("updateLead", false));

        settings.findViewById(R.id.menu_btn_set_act).performClick();
        // The menu button goes back through Loading rather than opening MainActivity directly.
        assertEquals(Loading.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void developerCodeOpensDeveloperActOnFifthPressOnly() {
        settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        pressDeveloper("" + songs.developerPsw, 4);
        // Four presses with the right code open nothing.
        assertNull(shadowOf(settings).getNextStartedActivity());
        pressDeveloper("" + songs.developerPsw, 1);
        assertEquals(DeveloperAct.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // A sixth press opens nothing again, so only the fifth press counts.
        pressDeveloper("" + songs.developerPsw, 1);
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void wrongOrEmptyCodeOpensNothing() {
        settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        // Five presses with a wrong code, or with an empty field, open nothing.
        pressDeveloper("" + (songs.developerPsw + 1), 5);
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        pressDeveloper("", 5);
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
