/*
 * Steps through five tutorial images, learn_0 to learn_4, with next holding the index of the image
 * shown. The next button advances one image per press; on the last image it relabels itself Play,
 * and the following press opens ChooseArtist. Back walks the images in reverse and opens
 * MainActivity from the first one.
 */
package drarotix.hangmanmusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class LearnToPlay extends Activity {

    Button btn;
    ImageView img;
    private int next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.learn_to_play);

        // sources
        img = (ImageView) findViewById(R.id.img_learn);
        img.setImageResource(R.drawable.learn_0);
        btn = (Button) findViewById(R.id.btn_learn);
        next = 0;
    }

    // buttons
    public void onClickNextLearnBtn(View v){
        // next stays within 0 to 4; case 4 starts ChooseArtist without changing next.
        switch (next){
            case 0:
                img.setImageResource(R.drawable.learn_1);
                next++;
                break;
            case 1:
                img.setImageResource(R.drawable.learn_2);
                next++;
                break;
            case 2:
                img.setImageResource(R.drawable.learn_3);
                next++;
                break;
            case 3:
                img.setImageResource(R.drawable.learn_4);
                next++;
                // The label reads Play only while the final image is shown; the back handler
                // restores Next when leaving it.
                btn.setText("Play");
                break;
            case 4:
                Intent intent = new Intent(this, ChooseArtist.class);
                startActivity(intent);
                break;
        }
    }

    // back button
    @Override
    public void onBackPressed() {
        switch (next){
            case 0:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case 1:
                img.setImageResource(R.drawable.learn_0);
                next--;
                break;
            case 2:
                img.setImageResource(R.drawable.learn_1);
                next--;
                break;
            case 3:
                img.setImageResource(R.drawable.learn_2);
                next--;
                break;
            case 4:
                img.setImageResource(R.drawable.learn_3);
                next--;
                btn.setText("Next");
                break;
        }
    }
}
