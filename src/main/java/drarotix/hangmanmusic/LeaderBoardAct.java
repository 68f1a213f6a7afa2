/*
 * Shows a ten-row leaderboard fetched from a server with Volley. onCreate reads flags from the
 * preferences file named by Songs.saveString: only when updateLead is set and neither developer
 * nor serverFailed is, it posts the stored player's id, name and score with updateScore and clears
 * the flag; every other case goes straight to getScores. updateScore calls getScores only after
 * the server answers, so the list shows the new score. getScores parses the JSON into pName and
 * pScore, sets length, then fillRows writes the highest scores into the name and strike TextViews.
 * The menu and back buttons both return to MainActivity.
 */
package drarotix.hangmanmusic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderBoardAct extends AppCompatActivity{

    SharedPreferences prefVar;
    SharedPreferences.Editor editorVar;

    Songs sClass = new Songs();
    TextView[] nameTxt = new TextView[10], strikeTxt = new TextView[10];

    String playerName, scoreText;
    /**
     * Parallel arrays: pName[n] and pScore[n] describe the same entry of the server's data array,
     * kept in server order.
     */
    String[] pName = new String[10000];
    /**
     * length is the number of parsed entries; count, nameIndex, topScore, nextScore and finished
     * are working state for fillRows.
     */
    int playerId, playerScore, length, count, nameIndex, topScore, nextScore;
    int[] pScore = new int[10000];
    boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leaderboard);

        prefVar = getApplicationContext().getSharedPreferences(sClass.saveString, MODE_PRIVATE);
        editorVar = prefVar.edit();

        setSources();

        // developer and serverFailed take precedence over updateLead: they skip the upload and
        // leave updateLead set.
        if (prefVar.getBoolean("developer", false)){
            getScores();
        }
        else if (prefVar.getBoolean("serverFailed", false)){
            getScores();
        }else if (prefVar.getBoolean("updateLead", false)) {
            playerId = prefVar.getInt("playerId", 0);
            playerName = prefVar.getString("playerName", "...");
            playerScore = prefVar.getInt("playerScore", 0);

            updateScore();
            // The flag is cleared as soon as the post is queued, whether or not the post later
            // succeeds.
            editorVar.putBoolean("updateLead", false);
            editorVar.commit();
        }else {
            getScores();
        }

    }

    /**
     * Must run before fillRows, which indexes nameTxt and strikeTxt by row; each array has ten
     * slots, one per leaderboard row.
     */
    public void setSources(){
        // TextViews
        nameTxt[0] = (TextView) findViewById(R.id.txt_name_1);
        nameTxt[1] = (TextView) findViewById(R.id.txt_name_2);
        nameTxt[2] = (TextView) findViewById(R.id.txt_name_3);
        nameTxt[3] = (TextView) findViewById(R.id.txt_name_4);
        nameTxt[4] = (TextView) findViewById(R.id.txt_name_5);
        nameTxt[5] = (TextView) findViewById(R.id.txt_name_6);
        nameTxt[6] = (TextView) findViewById(R.id.txt_name_7);
        nameTxt[7] = (TextView) findViewById(R.id.txt_name_8);
        nameTxt[8] = (TextView) findViewById(R.id.txt_name_9);
        nameTxt[9] = (TextView) findViewById(R.id.txt_name_10);

        strikeTxt[0] = (TextView) findViewById(R.id.txt_strike_1);
        strikeTxt[1] = (TextView) findViewById(R.id.txt_strike_2);
        strikeTxt[2] = (TextView) findViewById(R.id.txt_strike_3);
        strikeTxt[3] = (TextView) findViewById(R.id.txt_strike_4);
        strikeTxt[4] = (TextView) findViewById(R.id.txt_strike_5);
        strikeTxt[5] = (TextView) findViewById(R.id.txt_strike_6);
        strikeTxt[6] = (TextView) findViewById(R.id.txt_strike_7);
        strikeTxt[7] = (TextView) findViewById(R.id.txt_strike_8);
        strikeTxt[8] = (TextView) findViewById(R.id.txt_strike_9);
        strikeTxt[9] = (TextView) findViewById(R.id.txt_strike_10);
    }

    // send the player's score to the server, then reload the list
    public void updateScore(){
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        String url = sClass.updateScore;
        // Posts form fields to the URL in Songs.updateScore; Volley asks getParams for them when
        // it builds the request body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                getScores();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        })  {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("player_id", "" + playerId);
                map.put("player_name", playerName);
                map.put("score", "" + playerScore);
                // year and rating are always sent as 0.
                map.put("year", "0");
                map.put("rating", "0");
                return map;
            }
        };

        requestQueue.add(stringRequest);
    }

    public void getScores(){
        String url = sClass.fetchAllScores;
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Expects a JSON object whose data array lists entries with player_name and score.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try{
                    JSONObject json = new JSONObject(response);
                    JSONArray jsonArray = json.getJSONArray("data");

                    // Each entry needs player_name and an int score; otherwise JSONException ends
                    // parsing and fillRows is skipped.
                    for (int n = 0; n < jsonArray.length(); n++) {
                        JSONObject player = jsonArray.getJSONObject(n);
                        pName[n] = player.getString("player_name");
                        pScore[n] = player.getInt("score");

                        scoreText += pName[n]+" -> "+pScore[n]+"\n";
                    }

                    // length bounds every loop in fillRows, so it must be set before the call.
                    length = jsonArray.length();

                    fillRows();

                    scoreText = "";
                }catch(JSONException e){
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        requestQueue.add(stringRequest);
    }

    // fill the rows with the top ten scores in descending order
    public void fillRows(){

        // Selects scores level by level instead of sorting. Example: scores 5, 9, 5 with length 3:
        // topScore becomes 9 and fills row 0, nextScore becomes 5, then both 5s fill rows 1 and 2
        // and count reaches length, ending the loop.
        for (int n=0; n<length; n++){
            if (pScore[n] > topScore)
                topScore = pScore[n];
        }

        // Each pass writes every entry equal to topScore, so tied scores appear in server order;
        // the loop stops at ten rows or once every entry has been placed.
        while(!finished && length > 0){
            for (int n=0; n<length; n++){

                if(pScore[n] == topScore){
                    nameTxt[nameIndex].setText(""+pName[n]);
                    strikeTxt[nameIndex].setText(""+pScore[n]);
                    count++;
                    nameIndex++;

                    if (count==10 || count==length){
                        finished = true;
                        break;
                    }
                }
            }
            // Finds the largest score strictly below topScore, which becomes the next pass's
            // level.
            for (int n=0; n<length; n++){
                if(pScore[n]<topScore && pScore[n]>nextScore){
                    nextScore = pScore[n];
                }
            }
            topScore = nextScore;
            // nextScore goes back to 0 so the next search starts from the bottom.
            nextScore = 0;
        }

        // These four are reset so a later call starts its search again.
        topScore = 0;
        nextScore = 0;
        count = 0;
        finished = false;
    }

    // buttons
    public void leaderBoardBtn(View v){
        // The menu button opens MainActivity directly, not through Loading.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    // back button
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

}
