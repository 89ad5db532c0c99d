/*
 * Shows the social studies topic menu and either starts a quiz for the chosen topic or goes back
 * home. onCreate wires the Geography, History, Civics and General buttons and the home image to
 * one ClickController. For a topic button the controller fills the second slot of its play array,
 * hands the array to GST.use().setPLAY, and starts QueAns. For the home image it returns to
 * MyGrade.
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

public class Social extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called ahead of setContentView, because requesting a window feature after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_social);

        // Shared by all five views, so they all read and write the same play array.
        ClickController handleClick = new ClickController();
        Button btnGeo = (Button)findViewById(R.id.socialGeoButton);
        btnGeo.setOnClickListener(handleClick);
        Button btnHistory = (Button)findViewById(R.id.socialHistoryButton);
        btnHistory.setOnClickListener(handleClick);
        Button btnCivics = (Button)findViewById(R.id.socialCivicsButton);
        btnCivics.setOnClickListener(handleClick);
        Button btnGenral = (Button)findViewById(R.id.socialGeneralButton);
        btnGenral.setOnClickListener(handleClick);
        ImageView goToHome = (ImageView) findViewById(R.id.goToHome);
        goToHome.setOnClickListener(handleClick);
    }

    /**
     * Lives for the life of the activity, and its play array keeps the last chosen topic between
     * clicks.
     */
    private class ClickController implements View.OnClickListener{
        // Subject and topic handed to the quiz screen
        private String[] play = new String[]{"Social","General"};

        public void goToHome(){
            Intent myIntent = new Intent(getBaseContext(), MyGrade.class);
            // CLEAR_TOP sends the user back to an existing MyGrade and removes the screens opened
            // after it.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if(i == R.id.goToHome){
                goToHome();
            }else{
                // play[0] always stays "Social", and each registered button matches exactly one
                // case. Tapping Civics, for example, yields Social, Civics.
                switch(i)
                {
                    case R.id.socialGeoButton:
                        play[1] = "Geography";
                        break;
                    case R.id.socialHistoryButton:
                        play[1] = "History";
                        break;
                    case R.id.socialCivicsButton:
                        play[1] = "Civics";
                        break;
                    case R.id.socialGeneralButton:
                        play[1] = "General";
                        break;
                }
                // Must happen before startActivity, because the Intent below carries no topic and
                // QueAns relies on this holder instead.
                GST.use().setPLAY(play);

                Intent nextScreen = new Intent(Social.this, QueAns.class);
                startActivity(nextScreen);
            }
        }
    }
}
