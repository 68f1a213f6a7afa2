/*
 * Runs endless hangman rounds on one screen. newRound picks a title and resets the round.
 * letterClick records each keyboard letter and decides whether the round is won or lost. show
 * redraws the masked title and the strike and miss labels. strike carries over from round to round
 * within the activity and drops to 0 on a loss. A strike above the stored "playerScore" is saved
 * together with "updateLead" so the leaderboard knows to send it. The next button stays hidden
 * while a round runs and appears once the round is over.
 */
package drarotix.hangmanmusic;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * The game: one hangman round per song title. "artistkey" is the artist row the titles come from;
 * 0 means mix, each title from a random row 1 to 58. Six misses lose the round.
 */
public class PlayActivity0 extends AppCompatActivity {

    SharedPreferences prefVar;
    SharedPreferences.Editor editorVar;

    Songs sClass = new Songs();
    Random random = new Random();

    TextView titleTxt, strikeTxt, missTxt;
    Button nextBtn;

    int artistKey, strike, misses;
    String title, guessed;
    boolean over;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_act0);

        setSources();

        prefVar = getApplicationContext().getSharedPreferences(sClass.saveString, MODE_PRIVATE);
        editorVar = prefVar.edit();

        // The default of 0 selects the mix, so an intent without the extra plays mixed titles.
        artistKey = getIntent().getIntExtra("artistkey", 0);

        newRound();
    }

    public void setSources(){
        titleTxt = (TextView) findViewById(R.id.txt_title_play);
        strikeTxt = (TextView) findViewById(R.id.txt_strike_play);
        missTxt = (TextView) findViewById(R.id.txt_miss_play);
        nextBtn = (Button) findViewById(R.id.btn_next_play);
    }

    public void newRound(){
        int row = artistKey;
        // Row 0 of song is empty, so the mix draws from rows 1 to length-1. With 59 rows,
        // nextInt(58) yields 0 to 57, and row becomes 1 to 58.
        if (row == 0)
            row = 1 + random.nextInt(sClass.song.length - 1);

        title = sClass.song[row][random.nextInt(sClass.song[row].length)];
        guessed = "";
        misses = 0;
        over = false;

        nextBtn.setVisibility(View.GONE);
        show();
    }

    // letters A to Z not guessed yet are hidden as _, until the round is over
    public String show(){
        String shown = "";
        for (int i = 0; i < title.length(); i++){
            char c = Character.toUpperCase(title.charAt(i));
            // Anything outside A to Z, such as spaces, apostrophes, digits or commas, is always
            // shown. For example, "24K Magic" with nothing guessed shows "24_ _____".
            if (over || c < 'A' || c > 'Z' || guessed.indexOf(c) >= 0)
                shown += title.charAt(i);
            else
                shown += "_";
        }
        titleTxt.setText(shown);
        strikeTxt.setText("Strike " + strike);
        missTxt.setText("Misses " + misses + "/6");
        return shown;
    }

    // keyboard buttons
    public void letterClick(View v){
        // The guess is the button's first character and is compared against the upper-cased title,
        // so keyboard labels are expected to be capital letters.
        char letter = ((Button) v).getText().charAt(0);

        // A letter counts once, and nothing counts after the round is over.
        if (over || guessed.indexOf(letter) >= 0)
            return;
        guessed += letter;

        if (title.toUpperCase().indexOf(letter) < 0)
            misses++;

        // A loss resets the run of wins to 0 but leaves the stored best untouched.
        if (misses == 6){
            over = true;
            strike = 0;
        }else if (show().indexOf('_') < 0){
            over = true;
            strike++;
            // commit writes synchronously, so the new best can be read as soon as this block
            // finishes.
            if (strike > prefVar.getInt("playerScore", 0)){
                editorVar.putInt("playerScore", strike);
                editorVar.putBoolean("updateLead", true);
                editorVar.commit();
            }
        }

        if (over)
            nextBtn.setVisibility(View.VISIBLE);
        // Redraws after the outcome is known. On a loss over is now true, so the full title
        // appears; on a win the incremented strike is shown.
        show();
    }

    public void nextClick(View v){
        newRound();
    }
}
