/*
 * Starts an HTTP server on the app's port before each test and stops it afterwards, so every test
 * begins with no players. The helpers talk to that server directly: addPlayer seeds players and
 * players() reads them back. waitFor lets the app's asynchronous replies reach the main thread.
 * The tests cover first-run sign-up, the leaderboard with the pending score it sends, and the
 * developer screen. "developer" and "serverFailed" in preferences are the flags that keep the app
 * from sending scores.
 */
package drarotix.hangmanmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ScoreServer;

/** The screens that talk to the score server, run against the stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ScoreServerTest {

    Songs songs = new Songs();
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(songs.saveString, Context.MODE_PRIVATE);
    HttpServer server;

    @Before
    public void startServer() throws IOException {
        // The server must be up before activities are built, since LeaderBoardAct sends its
        // requests as soon as it is created.
        server = ScoreServer.start(8080);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    // Runs the main looper until the app's Volley answers make done true.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep plus a looper idle give replies at least five seconds.
        // The sleep lets the network work finish, and idle delivers the result posted to the main
        // thread.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(done.getAsBoolean());
    }

    static void addPlayer(String name, int score) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(new Songs().addNewPlayer).openConnection();
        // setDoOutput turns the request into a POST carrying this form body, and a 200 reply means
        // the server stored the player.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("player_name=" + name + "&score=" + score + "&year=0&rating=0").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    // "name score" of every player on the server, in player_id order
    static String players() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(new Songs().fetchAllScores).openConnection();
        JSONArray data = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
        String players = "";
        for (int i = 0; i < data.length(); i++) {
            // Checks that ids run 1, 2, 3 in list order, so the first player added gets id 1.
            assertEquals(i + 1, data.getJSONObject(i).getInt("player_id"));
            players += data.getJSONObject(i).getString("player_name") + " " + data.getJSONObject(i).getInt("score") + ";";
        }
        return players;
    }

    static String text(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    // the leaderboard rows, "name strike;" each
    static String rows(LeaderBoardAct board) {
        String rows = "";
        // Reads all ten rows, including those the board leaves at their placeholder text.
        for (int n = 1; n <= 10; n++)
            rows += text(board, "txt_name_" + n) + " " + text(board, "txt_strike_" + n) + ";";
        return rows;
    }

    void assertOpensLoadingThenMenu(Activity activity) {
        Intent loading = shadowOf(activity).getNextStartedActivity();
        assertEquals(Loading.class.getName(), loading.getComponent().getClassName());
        // Builds the Loading screen from the same intent and idles past its delay. It ends on the
        // menu only once "firstTime" is false.
        Loading next = Robolectric.buildActivity(Loading.class, loading).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunSavePostsNameAndStoresNewId() throws Exception {
        addPlayer("Old", 4);
        FirstTimeClass first = Robolectric.buildActivity(FirstTimeClass.class).setup().get();
        // A name with quotes and a backslash must reach both the server and the preferences
        // unchanged.
        type(first, R.id.ext_player_name, "Ann \"A\\\"");
        first.findViewById(R.id.btn_save_first_act).performClick();
        waitFor(() -> !prefs.getBoolean("firstTime", true));
        // With one player already present, the new player gets id 2.
        assertEquals(2, prefs.getInt("playerId", 0));
        assertEquals("Ann \"A\\\"", prefs.getString("playerName", null));
        // New players start with score 0.
        assertEquals("Old 4;Ann \"A\\\" 0;", players());
        assertOpensLoadingThenMenu(first);
    }

    // A first-run save that the server can't complete still leaves the first screen for the menu.
    void assertSaveGoesOnAsServerFailed() throws Exception {
        FirstTimeClass first = Robolectric.buildActivity(FirstTimeClass.class).setup().get();
        first.findViewById(R.id.btn_save_first_act).performClick();
        waitFor(() -> prefs.getBoolean("serverFailed", false));
        // Clearing "firstTime" despite the failure keeps the next launch from returning to
        // sign-up.
        assertFalse(prefs.getBoolean("firstTime", true));
        assertOpensLoadingThenMenu(first);
    }

    @Test
    public void firstRunWithServerDownStoresServerFailed() throws Exception {
        // With nothing listening on the port, the connection itself fails.
        server.stop(0);
        assertSaveGoesOnAsServerFailed();
    }

    @Test
    public void firstRunWithBadScoreListAfterAddStoresServerFailed() throws Exception {
        server.stop(0);
        // This replacement server answers every path with 200 and the body ok. Adding the player
        // therefore looks successful, but the reply expected to carry the score list is not JSON.
        server = HttpServer.create(new InetSocketAddress(8080), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        assertSaveGoesOnAsServerFailed();
    }

    @Test
    public void firstRunDeveloperPostsNoPlayer() throws Exception {
        FirstTimeClass first = Robolectric.buildActivity(FirstTimeClass.class).setup().get();
        // Three taps on the hangman image switch the screen to developer entry, as its label
        // shows.
        for (int i = 0; i < 3; i++)
            first.findViewById(R.id.img_hangman).performClick();
        assertEquals("Developer", text(first, "txt_enter_name_first_act"));
        type(first, R.id.ext_player_name, "" + songs.developerPsw);
        first.findViewById(R.id.btn_save_first_act).performClick();
        assertTrue(prefs.getBoolean("developer", false));
        assertFalse(prefs.getBoolean("firstTime", true));
        assertOpensLoadingThenMenu(first);
        // Nothing was posted, so the server still holds no players.
        assertEquals("", players());
    }

    @Test
    public void leaderboardShowsTopTenHighestFirstTiesInListOrder() throws Exception {
        String[] names = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
        // There are twelve players, so the two lowest, e with 0 and f with 1, fall outside the top
        // ten. The ties at 9 (b, d) and at 5 (c, h) keep the order in which they were added.
        int[] scores = {3, 9, 5, 9, 0, 1, 7, 5, 2, 4, 8, 6};
        for (int i = 0; i < names.length; i++)
            addPlayer(names[i], scores[i]);
        LeaderBoardAct board = Robolectric.buildActivity(LeaderBoardAct.class).setup().get();
        // The first row changes once the fetched list is drawn.
        waitFor(() -> text(board, "txt_name_1").equals("b"));
        assertEquals("b 9;d 9;k 8;g 7;l 6;c 5;h 5;j 4;a 3;i 2;", rows(board));
    }

    @Test
    public void leaderboardWithFewPlayersLeavesOtherRows() throws Exception {
        addPlayer("x", 0);
        addPlayer("y", 2);
        LeaderBoardAct board = Robolectric.buildActivity(LeaderBoardAct.class).setup().get();
        waitFor(() -> text(board, "txt_name_1").equals("y"));
        // Rows without a player keep "..." and "-".
        assertEquals("y 2;x 0;... -;... -;... -;... -;... -;... -;... -;... -;", rows(board));
    }

    @Test
    public void leaderboardPostsPendingScoreFirst() throws Exception {
        addPlayer("a", 1);
        addPlayer("b", 2);
        // playerId 1 points at "a", so the pending score rewrites that player's name and score.
        prefs.edit().putInt("playerId", 1).putString("playerName", "Ann").putInt("playerScore", 5)
                .putBoolean("updateLead", true).commit();
        LeaderBoardAct board = Robolectric.buildActivity(LeaderBoardAct.class).setup().get();
        // The flag is cleared as soon as the board is created, before any reply arrives.
        assertFalse(prefs.getBoolean("updateLead", true));
        waitFor(() -> text(board, "txt_name_1").equals("Ann"));
        // "Ann 5;b 2;" is exactly ten characters long, so only the first two rows are compared.
        assertEquals("Ann 5;b 2;", rows(board).substring(0, 10));
        assertEquals("Ann 5;b 2;", players());
    }

    @Test
    public void leaderboardForDeveloperOrFailedServerOnlyFetches() throws Exception {
        addPlayer("a", 1);
        for (String flag : new String[] {"developer", "serverFailed"}) {
            // clear() wipes the previous pass, so each flag is tested alone with the same pending
            // score.
            prefs.edit().clear().putInt("playerId", 1).putString("playerName", "Ann").putInt("playerScore", 5)
                    .putBoolean("updateLead", true).putBoolean(flag, true).commit();
            LeaderBoardAct board = Robolectric.buildActivity(LeaderBoardAct.class).setup().get();
            waitFor(() -> text(board, "txt_name_1").equals("a"));
            // The score stays pending, and the server still holds "a 1" unchanged.
            assertTrue(prefs.getBoolean("updateLead", false));
            assertEquals("a 1;", players());
        }
    }

    @Test
    public void developerScreenShowsIdAndPrintsPlayers() throws Exception {
        addPlayer("a", 3);
        addPlayer("b", 5);
        // A stored id of 2 is shown as 1, because the screen displays the id less one.
        prefs.edit().putInt("playerId", 2).commit();
        DeveloperAct dev = Robolectric.buildActivity(DeveloperAct.class).setup().get();
        assertEquals("Player Id: 1", text(dev, "txt_play_id_act0"));
        dev.findViewById(R.id.btn_print).performClick();
        waitFor(() -> !text(dev, "txt_print").isEmpty());
        // The printout lists players highest score first, each numbered by player_id less one: b
        // (id 2) becomes 1 and a (id 1) becomes 0.
        assertEquals("1.b -> 5\n0.a -> 3\n", text(dev, "txt_print"));
    }

    @Test
    public void developerSetsStrikeAndIdAndUpdatesScore() throws Exception {
        addPlayer("a", 3);
        prefs.edit().putString("playerName", "Zed").commit();
        DeveloperAct dev = Robolectric.buildActivity(DeveloperAct.class).setup().get();
        dev.findViewById(R.id.btn_1_dev).performClick();
        dev.findViewById(R.id.btn_2_dev).performClick();
        // With the field empty, the two set buttons store nothing.
        assertFalse(prefs.contains("playerScore") || prefs.contains("playerId"));
        type(dev, R.id.etxt_dev, "9");
        dev.findViewById(R.id.btn_1_dev).performClick();
        type(dev, R.id.etxt_dev, "0");
        dev.findViewById(R.id.btn_2_dev).performClick();
        assertEquals(9, prefs.getInt("playerScore", 0));
        // The typed 0 is stored as id 1, the first player on the server.
        assertEquals(1, prefs.getInt("playerId", 0));

        // btn_3_dev sends the stored name, strike and id, turning player 1 from "a 3" into "Zed
        // 9".
        dev.findViewById(R.id.btn_3_dev).performClick();
        waitFor(() -> {
            // players() throws checked exceptions, which BooleanSupplier cannot, so they are
            // rethrown as AssertionError.
            try {
                return players().equals("Zed 9;");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        dev.findViewById(R.id.btn_print).performClick();
        waitFor(() -> text(dev, "txt_print").equals("0.Zed -> 9\n"));
    }
}
