/*
 * Splash screen that waits 300 ms on a CountDownTimer, then opens a screen chosen by the actNr
 * extra. newIntent sends a first-time player to FirstTimeClass whatever the extra says; otherwise
 * actNr 1 or a missing extra opens MainActivity, 2 LeaderBoardAct, 3 FirstTimeClass and 4
 * ChooseArtist. Loading then finishes itself so it does not stay in the back stack.
 */
package drarotix.hangmanmusic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

public class Loading extends AppCompatActivity {

    SharedPreferences prefVar;
    SharedPreferences.Editor editorVar;

    Songs sClass = new Songs();

    CountDownTimer cDTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);

        // Only onFinish acts, once after 300 ms; onTick is left empty.
        cDTimer = new CountDownTimer(300, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                newIntent();
            }
        }.start();
    }

    public void newIntent(){

        prefVar = getApplicationContext().getSharedPreferences(sClass.saveString, MODE_PRIVATE);
        editorVar = prefVar.edit();

        Intent startIntent = getIntent();

        int actNr = 1;

        // firstTime defaults to true, so a preferences file without the key counts as a first
        // launch.
        if (prefVar.getBoolean("firstTime", true))
            actNr = 0;
        else
            actNr = startIntent.getIntExtra("actNr", 1);

        switch (actNr){
            case 0:
                Intent intent = new Intent(this, FirstTimeClass.class);
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(this, LeaderBoardAct.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(this, FirstTimeClass.class);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(this, ChooseArtist.class);
                startActivity(intent4);
                break;
        }

        // finish runs for every actNr, including values outside 0 to 4 that start nothing.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from starting a screen after this activity is destroyed.
        cDTimer.cancel();
        cDTimer = null;
    }

    // back button
    @Override
    public void onBackPressed() {
    }

}
