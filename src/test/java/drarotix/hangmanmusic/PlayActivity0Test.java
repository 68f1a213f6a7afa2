/*
 * Plays PlayActivity0 rounds through its on-screen keyboard. It checks the masked title, the
 * strike and miss labels, the next button, and the stored "playerScore" and "updateLead". Tests
 * read play.title directly to pick letters that are sure to hit or miss. Preferences start empty
 * in each test, so the stored best begins at 0 unless set first.
 */
package drarotix.hangmanmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayActivity0Test {

    Songs songs = new Songs();
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(songs.saveString, Context.MODE_PRIVATE);
    PlayActivity0 play;

    void start(int artistKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity0.class).putExtra("artistkey", artistKey);
        // setup runs onCreate, so the first round is already drawn when this returns.
        play = Robolectric.buildActivity(PlayActivity0.class, intent).setup().get();
    }

    void press(char letter) {
        // Clicks every keyboard child whose label is the letter, and a letter with no button
        // clicks nothing.
        ViewGroup keys = play.findViewById(R.id.keyboard);
        for (int i = 0; i < keys.getChildCount(); i++)
            if (((TextView) keys.getChildAt(i)).getText().toString().equals("" + letter))
                keys.getChildAt(i).performClick();
    }

    String text(int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }

    void guessWholeTitle() {
        // Presses only letters that occur in the title, so the round is won with no misses.
        // letterClick ignores a repeated letter, and it ignores presses after the win because the
        // round is over.
        for (char c : play.title.toUpperCase().toCharArray())
            if (c >= 'A' && c <= 'Z')
                press(c);
    }

    @Test
    public void winningRoundRaisesStrikeAndStoredBest() {
        start(5);
        assertTrue(Arrays.asList(songs.song[5]).contains(play.title));
        // Row 5 titles contain only letters and spaces, so before any guess only _ and separators
        // are visible.
        assertTrue(text(R.id.txt_title_play).matches("[_ ',]+"));
        guessWholeTitle();
        assertEquals(play.title, text(R.id.txt_title_play));
        assertEquals("Strike 1", text(R.id.txt_strike_play));
        assertEquals(1, prefs.getInt("playerScore", 0));
        assertTrue(prefs.getBoolean("updateLead", false));
        assertEquals(View.VISIBLE, play.findViewById(R.id.btn_next_play).getVisibility());

        // Next keeps the strike and draws a new title from the same row, with the button hidden
        // again.
        play.findViewById(R.id.btn_next_play).performClick();
        assertTrue(Arrays.asList(songs.song[5]).contains(play.title));
        assertTrue(text(R.id.txt_title_play).contains("_"));
        assertEquals(View.GONE, play.findViewById(R.id.btn_next_play).getVisibility());
    }

    @Test
    public void strikeNotAboveStoredBestIsNotStored() {
        prefs.edit().putInt("playerScore", 3).commit();
        start(0);
        // Mix titles come from rows 1 to 58, and subList(1, 59) leaves out the empty row 0.
        assertTrue(Arrays.asList(songs.song).subList(1, 59).stream().anyMatch(row -> Arrays.asList(row).contains(play.title)));
        guessWholeTitle();
        assertEquals("Strike 1", text(R.id.txt_strike_play));
        // A strike of 1 is not above the stored 3, so neither the best nor "updateLead" changes.
        assertEquals(3, prefs.getInt("playerScore", 0));
        assertFalse(prefs.getBoolean("updateLead", false));
    }

    @Test
    public void sixMissesLoseRoundShowTitleAndResetStrike() {
        start(32);
        // Winning one round first makes both the strike and the stored best 1, so the loss below
        // shows the reset.
        guessWholeTitle();
        play.findViewById(R.id.btn_next_play).performClick();
        int misses = 0;
        // Walks the alphabet and presses only letters missing from the title until six misses are
        // made. The next button must stay hidden before each press.
        for (char c = 'A'; misses < 6; c++) {
            if (play.title.toUpperCase().indexOf(c) < 0) {
                assertEquals(View.GONE, play.findViewById(R.id.btn_next_play).getVisibility());
                press(c);
                misses++;
            }
        }
        assertEquals(play.title, text(R.id.txt_title_play));
        assertEquals("Strike 0", text(R.id.txt_strike_play));
        assertEquals("Misses 6/6", text(R.id.txt_miss_play));
        assertEquals(View.VISIBLE, play.findViewById(R.id.btn_next_play).getVisibility());
        // Losing resets the strike label but not the stored best.
        assertEquals(1, prefs.getInt("playerScore", 0));
    }

    @Test
    public void repeatedLetterCountsOnce() {
        start(54);
        char miss = 'A';
        // Finds the first letter not in the title. For "Daddy", A is present, so the result is B.
        while (play.title.toUpperCase().indexOf(miss) >= 0)
            miss++;
        press(miss);
        press(miss);
        assertEquals("Misses 1/6", text(R.id.txt_miss_play));
    }
}
