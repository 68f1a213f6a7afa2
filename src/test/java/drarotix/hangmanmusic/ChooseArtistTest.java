/*
 * Checks the artist list against Songs. Each of the 58 slots shows an artist name, its song count
 * and a New mark, and clicking a slot or the mix button starts PlayActivity0 with the right
 * "artistkey". Slot views are looked up by resource name, since their ids follow the pattern
 * artist n, songs n and new n.
 */
package drarotix.hangmanmusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseArtistTest {

    ChooseArtist choose = Robolectric.buildActivity(ChooseArtist.class).setup().get();

    String text(String name) {
        int id = choose.getResources().getIdentifier(name, "id", choose.getPackageName());
        return ((TextView) choose.findViewById(id)).getText().toString();
    }

    // Clicks slot n and returns the artistkey that PlayActivity0 is started with.
    int click(int slot) {
        choose.findViewById(choose.getResources().getIdentifier("artist" + slot, "id", choose.getPackageName())).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked only
        // against the activity it started.
        Intent play = shadowOf(choose).getNextStartedActivity();
        assertEquals(PlayActivity0.class.getName(), play.getComponent().getClassName());
        // The default of -1 keeps a missing extra apart from 0, which means mix.
        return play.getIntExtra("artistkey", -1);
    }

    @Test
    public void listsArtistsInOrderWithSongCountsAndNewMarks() {
        Songs songs = new Songs();
        assertEquals("Adele", text("artist1"));
        assertEquals("Bad Wolves", text("artist6"));
        assertEquals("The Weeknd", text("artist54"));
        assertEquals("Zayn", text("artist58"));
        Set<Integer> rows = new HashSet<>();
        for (int slot = 1; slot <= 58; slot++) {
            String name = text("artist" + slot);
            // link maps a screen slot to a Songs row, and the slot's name must equal that row's
            // entry in artist. The 58 distinct rows collected here show that no row is listed
            // twice or left out.
            int row = choose.link[slot];
            rows.add(row);
            assertEquals(name, new String(choose.artist[row]));
            assertEquals(songs.song[row].length + " songs", text("songs" + slot));
            // Only rows 55 to 58 carry the New mark; other slots show an empty label.
            assertEquals(row >= 55 ? "New" : "", text("new" + slot));
        }
        assertEquals(58, rows.size());
    }

    @Test
    public void clickStartsGameWithArtistRowAndMixWithZero() {
        assertEquals(5, click(1));
        // After a click, the slot's song count is replaced by "Loading...".
        assertEquals("Loading...", text("songs1"));
        choose.findViewById(R.id.mix_btn).performClick();
        assertEquals(0, shadowOf(choose).getNextStartedActivity().getIntExtra("artistkey", -1));
    }

    @Test
    public void textSlotAfterButtonSlotStillStartsGame() {
        // Slot 58 maps to row 33, and a later click on slot 1 still opens row 5, so one click does
        // not block the rest of the list.
        assertEquals(33, click(58));
        assertEquals(5, click(1));
    }
}
