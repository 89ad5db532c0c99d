/*
 * Shows the science topic menu with Earth, Physical and Life buttons, and either starts a quiz for
 * the chosen topic or returns home. One ClickController handles all four clickable views. The home
 * image goes to MyGrade, and each button sets the topic in a two-element play array, passes it to
 * GST.use().setPLAY, and opens QueAns.
 */
package com.galratec.fourthgrade.topics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.galratec.fourthgrade.MyGrade;
import com.galratec.fourthgrade.R;
import com.galratec.fourthgrade.common.GST;
import com.galratec.fourthgrade.quiz.QueAns;

public class Science extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, since window features cannot be requested after the
        // content view exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_science);

        ClickController handleClick = new ClickController();
        Button btnEarth = (Button)findViewById(R.id.scienceEarthButton);
        btnEarth.setOnClickListener(handleClick);
        Button btnPhysical = (Button)findViewById(R.id.sciencePhysicalButton);
        btnPhysical.setOnClickListener(handleClick);
        Button btnLife = (Button)findViewById(R.id.scienceLifeButton);
        btnLife.setOnClickListener(handleClick);
        ImageView goToHome = (ImageView) findViewById(R.id.goToHome);
        goToHome.setOnClickListener(handleClick);
    }

    /**
     * The array starts with topic "Life" and is reused across clicks, so each button press
     * overwrites play[1] before the array is stored.
     */
    private class ClickController implements View.OnClickListener{
        // Subject and topic handed to the quiz screen
        private String[] play = new String[]{"Science","Life"};


        public void goToHome(){
            Intent myIntent = new Intent(getBaseContext(), MyGrade.class);
            // CLEAR_TOP reuses an existing MyGrade and finishes everything above it in the task,
            // including this screen.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if(i == R.id.goToHome){
                goToHome();
            }else{
                // Each of the three registered buttons has its own case, so the initial "Life"
                // value is never stored unchanged by mistake.
                switch(i)
                {
                    case R.id.sciencePhysicalButton:
                        play[1] = "Physical";
                        break;
                    case R.id.scienceEarthButton:
                        play[1] = "Earth";
                        break;
                    case R.id.scienceLifeButton:
                        play[1] = "Life";
                        break;
                }
                // Set before launching QueAns, which is started with no extras and so depends on
                // this stored selection.
                GST.use().setPLAY(play);

                Intent nextScreen = new Intent(Science.this, QueAns.class);
                startActivity(nextScreen);
            }
        }
    }
}
