/*
 * Main menu that shows the stored best score and routes its four buttons through menuActBtn. Start
 * and leaderboard go through Loading with actNr 4 and 2, so Loading picks the destination, while
 * learn and settings open their screens directly. The leaderboard opens only when
 * isNetworkAvailable finds a connected active network; otherwise a toast asks the user to check
 * the connection.
 */
package drarotix.hangmanmusic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    SharedPreferences prefVar;
    SharedPreferences.Editor editorVar;

    Songs sClass = new Songs();
    Button btnStart, btnLearn, btnLeaderboard, btnSettings;
    TextView strikeTxt, playerNameTxt;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main0);

        setSources();

        prefVar = getApplicationContext().getSharedPreferences(sClass.saveString, MODE_PRIVATE);
        editorVar = prefVar.edit();

        // Reads playerScore, the same key LeaderBoardAct uploads; shows 0 when it was never set.
        strikeTxt.setText("Highest Strike \n" + prefVar.getInt("playerScore", 0));

    }

    public void setSources(){
        btnStart = (Button) findViewById(R.id.start_btn_menu_act);
        btnLearn = (Button) findViewById(R.id.learn_btn_menu_act);
        btnLeaderboard = (Button) findViewById(R.id.leaderboard_btn_menu_act);
        btnSettings = (Button) findViewById(R.id.settings_btn_menu_act);

        strikeTxt = (TextView) findViewById(R.id.strike_txt);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the check short-circuits to
        // false.
        return networkInfo != null && networkInfo.isConnected();
    }

    // on buttons press
    public void menuActBtn(View v) {
        // Dispatches on the clicked view's id; ids not listed do nothing.
        switch (v.getId()){
            case R.id.start_btn_menu_act:
                intent = new Intent(this, Loading.class);
                intent.putExtra("actNr", 4);
                startActivity(intent);
                break;
            case R.id.learn_btn_menu_act:
                intent = new Intent(this, LearnToPlay.class);
                startActivity(intent);
                break;
            case R.id.leaderboard_btn_menu_act:
                leaderBoard();
                break;
            case R.id.settings_btn_menu_act:
                intent = new Intent(this, SettingsAct.class);
                startActivity(intent);
                break;
        }
    }

    public void leaderBoard(){
        if (isNetworkAvailable(getApplicationContext())) {
            intent = new Intent(this, Loading.class);
            // actNr 2 makes Loading open LeaderBoardAct, unless firstTime is still set.
            intent.putExtra("actNr", 2);
            startActivity(intent);
        }
        else{
            Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
