/*
 * Registers a new player on first launch, or lets a developer set a flag instead. The name field
 * starts with a random default. save either checks a numeric code in developer mode or chains
 * addNewPlayer, then getPlayerId, then getId, each step started from the previous request's
 * success callback. Every ending except a wrong code commits firstTime as false and opens Loading
 * with actNr 1, and any network or parse failure diverts to ifServerDown.
 */
package drarotix.hangmanmusic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstTimeClass extends AppCompatActivity {

    Songs sClass=new Songs();
    SharedPreferences prefVar;
    SharedPreferences.Editor editorVar;
    Intent loIntent;
    Button saveBtn;
    EditText playerNameExt;
    TextView enterNameTxt;
    String playerName;
    int playerScore;
    int devCount;
    boolean developerB;
    Random random=new Random();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_name);
        prefVar=getApplicationContext().getSharedPreferences(sClass.saveString,MODE_PRIVATE);
        editorVar=prefVar.edit();
        loIntent=new Intent(this,Loading.class);
        loIntent.putExtra("actNr",1);
        enterNameTxt=(TextView)findViewById(R.id.txt_enter_name_first_act);
        playerNameExt=(EditText)findViewById(R.id.ext_player_name);
        // A random suffix below 10,000,000 gives a default name such as player_4821 that the user
        // can keep or edit.
        playerNameExt.setText("player_"+random.nextInt(10000000));
        saveBtn=(Button)findViewById(R.id.btn_save_first_act);
    }
    public void firstTimeAct(View v){
        switch (v.getId()){
            case R.id.btn_save_first_act:
                save();
                break;
            case R.id.img_hangman:
                developer();
                break;
        }
    }
    public void developer(){
        // Only the third tap switches to developer mode; later taps only raise the count, and the
        // mode stays on for the life of the activity.
        devCount++;
        if(devCount==3){
            enterNameTxt.setText("Developer");
            developerB=true;
        }
    }
    public void save(){
        // The button is disabled to stop a second submission while requests run; only a wrong
        // developer code enables it again.
        saveBtn.setBackgroundColor(Color.RED);
        saveBtn.setEnabled(false);
        enterNameTxt.setText("Loading...");
        if(developerB) {
            int code;
            try {
                // In developer mode the name field holds the code; text that is not a number
                // becomes -1 and counts as a mismatch.
                code = Integer.parseInt(playerNameExt.getText().toString());
            } catch (NumberFormatException e) {
                code = -1;
            }
            if(code==sClass.developerPsw) {
                editorVar.putBoolean("developer", true);
                editorVar.putBoolean("firstTime", false);
                editorVar.commit();
                startActivity(loIntent);
            } else {
                saveBtn.setEnabled(true);
                enterNameTxt.setText("Developer");
            }
        }else{
            playerName=playerNameExt.getText().toString();
            // This edit is not committed here; the commit in getId or ifServerDown, which share
            // this editor, saves it, so the name persists whichever way registration ends.
            editorVar.putString("playerName",playerName);
            addNewPlayer();
        }
    }
    public void addNewPlayer(){
        RequestQueue queue = Volley.newRequestQueue(this);
        String url =sClass.addNewPlayer;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                getPlayerId();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ifServerDown();
            }
        }){
            @Override
            protected Map<String,String> getParams() {
                // playerScore is never assigned in this class, so a new player is always posted
                // with score 0.
                Map<String,String> params = new HashMap<String, String>();
                params.put("player_name",playerName);
                params.put("score",""+playerScore);
                params.put("year","0");
                params.put("rating","0");
                return params;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }
    public void ifServerDown(){
        // serverFailed records that registration did not reach the server, while firstTime is
        // still cleared so the flow moves on to Loading.
        editorVar.putBoolean("serverFailed",true);
        editorVar.putBoolean("firstTime",false);
        editorVar.commit();
        startActivity(loIntent);
    }

    public void getPlayerId(){
        String url = sClass.fetchAllScores;
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try{
                    JSONObject jsonObject=new JSONObject(response);
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    // getId needs only the array's length, so a JSON error here is handled like a
                    // network failure.
                    getId(jsonArray);

                }catch (JSONException e){
                    ifServerDown();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ifServerDown();
            }
        });
        queue.add(stringRequest);
    }
    public void getId(JSONArray jsonArray){
        // The new id is the number of rows returned after the insert; with 12 rows, playerId
        // becomes 12, which DeveloperAct then shows as 11.
        int i=jsonArray.length();
        editorVar.putInt("playerId",i);
        editorVar.putBoolean("firstTime",false);
        editorVar.commit();
        startActivity(loIntent);
    }


    @Override
    public void onBackPressed() {
       // finish closes this screen directly instead of using the default back handling.
       finish();
    }
}
