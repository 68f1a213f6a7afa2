/*
 * Debug screen for the player record stored on the device and the shared score list. onCreate
 * opens the SharedPreferences file named by Songs and shows the stored id. The buttons routed
 * through developerActBtn either download and print every score, overwrite the stored score or id
 * from the single text field, or post the stored id, name and score to the server. All edits go
 * through one shared editor and are committed at once, so updateScore reads what setStrike and
 * setID just wrote.
 */
package drarotix.hangmanmusic;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeveloperAct extends AppCompatActivity {
    TextView playerIdTxt;
    String playerName;
    int playerScore;
    int playerId;
    String print;
    SharedPreferences prefVar;
    SharedPreferences.Editor editorVar;
    Songs sClass=new Songs();
    TextView txtPrint;
    /**
     * Filled by getPrint at the same indices as the server's data array, and they keep the last
     * downloaded values between presses.
     */
    String[] pName=new String[10000];
    int[] pScore=new int[10000];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.developer_act0);
        prefVar=getApplicationContext().getSharedPreferences(sClass.saveString,MODE_PRIVATE);
        editorVar=prefVar.edit();
        playerIdTxt=(TextView)findViewById(R.id.txt_play_id_act0);
        txtPrint=(TextView)findViewById(R.id.txt_print);
        // The stored id is kept one higher than the number shown here: setID writes the input plus
        // one, so entering 5 stores 6 and this screen displays 5 again.
        playerId=prefVar.getInt("playerId",0);
        playerId--;
        playerIdTxt.setText("Player Id: "+playerId);

    }
    public void developerActBtn(View v){
        // Any other view id falls through without doing anything.
        switch (v.getId()){
            case R.id.btn_print:
                getPrint();
                break;
            case R.id.btn_1_dev:
                setStrike();
                break;
            case R.id.btn_2_dev:
                setID();
                break;
            case R.id.btn_3_dev:
                updateScore();

        }
    }

    public void getPrint(){
        print="";
        String url = sClass.fetchAllScores;
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try{
                    JSONObject jsonObject=new JSONObject(response);
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    // Walks the array from last to first, so the text lists the highest index
                    // first; with three entries the lines read 2., 1., then 0., each as name ->
                    // score.
                    for (int i=jsonArray.length()-1;i>=0;i--){
                        JSONObject obj=jsonArray.getJSONObject(i);
                        pName[i]=obj.getString("player_name");
                        pScore[i]=obj.getInt("score");
                        print=print+i+"."+pName[i]+" -> "+pScore[i]+"\n";
                    }
                    txtPrint.setText(print);
                }catch (JSONException e){
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        queue.add(stringRequest);
    }

    public void setStrike(){
        EditText txt=(EditText)findViewById(R.id.etxt_dev);
        String input=txt.getText().toString();
        int i;
        // Empty or non-numeric input returns before anything is written, so the stored score stays
        // as it was.
        try{
            i=Integer.parseInt(input);
        }catch (NumberFormatException e){
            return;
        }
        editorVar.putInt("playerScore",i);
        editorVar.commit();
    }
    public void setID(){
        EditText txt=(EditText)findViewById(R.id.etxt_dev);
        String input=txt.getText().toString();
        int i;
        try{
            i=Integer.parseInt(input);
        }catch (NumberFormatException e){
            return;
        }
        // Stored one above the entered value to match the minus one applied when onCreate displays
        // it.
        editorVar.putInt("playerId",i+1);
        editorVar.commit();
    }

    public void updateScore(){
        // Values are reread from preferences rather than taken from fields, so the id posted is
        // the raw stored value, not the decremented one shown on screen.
        playerId=prefVar.getInt("playerId",0);
        playerName=prefVar.getString("playerName","player_0");
        playerScore=prefVar.getInt("playerScore",0);
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = sClass.updateScore;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){

            @Override
            protected Map<String,String> getParams() {
                // Volley calls this to build the POST body; year and rating are always sent as
                // zero.
                Map<String,String> params = new HashMap<String, String>();
                params.put("player_id",""+playerId);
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
}
