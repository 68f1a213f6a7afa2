/*
 * Drives MainActivity and LearnToPlay through their buttons and checks which screen each one
 * starts. Start and leaderboard go through Loading with "actNr" 4 and 2, the numbers Loading
 * routes to ChooseArtist and LeaderBoardAct. The tutorial and settings open directly. The
 * leaderboard button needs a network connection, and without one it only shows a toast.
 */
package drarotix.hangmanmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main menu and the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void menuShowsHighestStrikeAndOpensEachScreen() {
        context.getSharedPreferences(new Songs().saveString, Context.MODE_PRIVATE).edit()
                .putInt("playerScore", 7).commit();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The label reads the stored best "playerScore", with a line break before the number.
        assertEquals("Highest Strike \n7", ((TextView) menu.findViewById(R.id.strike_txt)).getText().toString());

        menu.findViewById(R.id.start_btn_menu_act).performClick();
        // Each getNextStartedActivity call takes the intent off the queue, so the next button's
        // check sees only its own launch.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Loading.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("actNr", 0));

        menu.findViewById(R.id.learn_btn_menu_act).performClick();
        assertEquals(LearnToPlay.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.leaderboard_btn_menu_act).performClick();
        next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Loading.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("actNr", 0));

        menu.findViewById(R.id.settings_btn_menu_act).performClick();
        assertEquals(SettingsAct.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineLeaderboardShowsToastAndOpensNothing() {
        // A null active network makes the device look offline to the menu.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.leaderboard_btn_menu_act).performClick();
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void learnToPlayPagesBackAndPlay() {
        LearnToPlay learn = Robolectric.buildActivity(LearnToPlay.class).setup().get();
        ImageView img = learn.findViewById(R.id.img_learn);
        TextView btn = learn.findViewById(R.id.btn_learn);
        // Four Next presses walk from learn_0 to learn_4, the last page, where the button turns
        // into Play.
        for (int i = 0; i < 4; i++)
            btn.performClick();
        assertEquals(R.drawable.learn_4, shadowOf(img.getDrawable()).getCreatedFromResId());
        assertEquals("Play", btn.getText().toString());

        // Pressing Play opens ChooseArtist without moving the page, so Back afterwards lands on
        // learn_3.
        btn.performClick();
        assertEquals(ChooseArtist.class.getName(), shadowOf(learn).getNextStartedActivity().getComponent().getClassName());

        learn.onBackPressed();
        assertEquals(R.drawable.learn_3, shadowOf(img.getDrawable()).getCreatedFromResId());
        assertEquals("Next", btn.getText().toString());
        // Three more Backs reach learn_0 without starting anything. Back on the first page opens
        // the menu.
        for (int i = 0; i < 3; i++)
            learn.onBackPressed();
        assertEquals(R.drawable.learn_0, shadowOf(img.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(learn).getNextStartedActivity());
        learn.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(learn).getNextStartedActivity().getComponent().getClassName());
    }
}
