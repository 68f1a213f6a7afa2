/*
 * Settings screen that shows the stored player name and device details (SDK level, Android
 * release, screen density and display size) and handles three buttons through settingsActBtn. save
 * stores the text field as the new playerName and sets updateLead, so LeaderBoardAct posts the
 * score under that name the next time it opens. developer counts presses and, on the fifth,
 * compares the field with Songs.developerPsw. The menu button goes through Loading with no extra,
 * which lands on MainActivity unless firstTime is still set.
 */
package drarotix.hangmanmusic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsAct extends AppCompatActivity {

    SharedPreferences prefVar;
    SharedPreferences.Editor editorVar;
    Songs sClass = new Songs();

    TextView playerNameTxt, sdkTxt, androidVersionTxt, densityTxt, widthTxt, heightTxt;
    String playerName;
    int enterNr;

    EditText ext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_act);

        setSources();

        prefVar = getApplicationContext().getSharedPreferences(sClass.saveString, MODE_PRIVATE);
        editorVar = prefVar.edit();

        // player_0 is shown when no name has been saved.
        playerName = prefVar.getString("playerName", "player_0");

        playerNameTxt.setText(""+playerName);

        int sdk = Build.VERSION.SDK_INT;
        sdkTxt.setText(""+sdk);

        String androidVersion = Build.VERSION.RELEASE;
        androidVersionTxt.setText(""+androidVersion);

        float density = getResources().getDisplayMetrics().density;
        densityTxt.setText(""+density);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills size with the default display's width and height in pixels.
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        widthTxt.setText(""+width);
        heightTxt.setText(""+height);
    }

    public void setSources(){
        playerNameTxt = (TextView) findViewById(R.id.settings_txt_1);
        sdkTxt = (TextView) findViewById(R.id.settings_txt_2);
        androidVersionTxt = (TextView) findViewById(R.id.settings_txt_3);
        ext = (EditText) findViewById(R.id.write_ext);
        densityTxt = (TextView) findViewById(R.id.settings_txt_4);
        widthTxt = (TextView) findViewById(R.id.settings_txt_5);
        heightTxt = (TextView) findViewById(R.id.settings_txt_6);
    }

    public void settingsActBtn(View v){
        switch (v.getId()){
            case R.id.changename_btn_set_act:
                save();
                break;
            case R.id.developer_btn_set_act:
                developer();
                break;
            case R.id.menu_btn_set_act:
                Intent intent = new Intent(this, Loading.class);
                startActivity(intent);
                break;
        }
    }

    // the fifth press opens the developer screen if the field holds the developer code
    public void developer(){
        // Only the press that brings enterNr to exactly 5 checks the code; later presses skip the
        // check.
        enterNr++;

        if (enterNr==5){
            int code;
            try {
                code = Integer.parseInt(ext.getText().toString());
            } catch (NumberFormatException e) {
                // Empty or non-numeric text ends the check without opening anything.
                return;
            }
            if (code == sClass.developerPsw){
                Intent intent = new Intent(this, DeveloperAct.class);
                startActivity(intent);
            }
        }
    }

    public void save(){
        playerName = ext.getText().toString();

        playerNameTxt.setText(""+playerName);

        editorVar.putString("playerName", playerName);
        // updateLead tells LeaderBoardAct to upload the score under the new name on its next
        // launch.
        editorVar.putBoolean("updateLead", true);
        // commit writes the name and the flag together.
        editorVar.commit();
    }
}
