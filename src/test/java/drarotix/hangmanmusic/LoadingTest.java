/*
 * Checks where Loading sends the user: the first run always goes to FirstTimeClass, and afterwards
 * the "actNr" extra picks the screen. Each test starts with empty preferences, so "firstTime" is
 * unset in the first test.
 */
package drarotix.hangmanmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    Context context = RuntimeEnvironment.getApplication();

    // Starts Loading with the given actNr (null for none) and returns the screen it opens.
    String route(Integer actNr) {
        Intent intent = new Intent(context, Loading.class);
        if (actNr != null)
            intent.putExtra("actNr", actNr);
        Loading loading = Robolectric.buildActivity(Loading.class, intent).setup().get();
        // Loading starts its next screen after a delay longer than 200 ms and no longer than 300
        // ms, and the two idle steps pin that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(shadowOf(loading).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(loading).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherIsLoadingAndFirstRunOpensFirstTimeClass() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Loading.class.getName(), launch.getComponent().getClassName());
        // Even with actNr 4, which otherwise leads to ChooseArtist, an unset "firstTime" sends the
        // user to FirstTimeClass.
        assertEquals(FirstTimeClass.class.getName(), route(4));
    }

    @Test
    public void routesByActNrAfterFirstRun() {
        context.getSharedPreferences(new Songs().saveString, Context.MODE_PRIVATE).edit()
                .putBoolean("firstTime", false).commit();
        // With no extra the user reaches the menu; 2 opens the leaderboard and 4 the artist list.
        assertEquals(MainActivity.class.getName(), route(null));
        assertEquals(LeaderBoardAct.class.getName(), route(2));
        assertEquals(ChooseArtist.class.getName(), route(4));
    }
}
