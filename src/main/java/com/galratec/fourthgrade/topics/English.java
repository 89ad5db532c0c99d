/*
 * Shows the English topic menu and either starts a quiz for the chosen topic or returns to the
 * home screen. onCreate attaches one shared ClickController to the four topic buttons and the home
 * image. The controller writes the subject and topic into the GST.use() holder through setPLAY and
 * then opens QueAns, so the selection travels through that holder rather than through the Intent.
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

public class English extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_english);

        ClickController handleClick = new ClickController();
        Button btnGrammar = (Button)findViewById(R.id.englishGrammarButton);
        btnGrammar.setOnClickListener(handleClick);
        Button btnSentence = (Button)findViewById(R.id.englishSentenceButton);
        btnSentence.setOnClickListener(handleClick);
        Button btnSpell = (Button)findViewById(R.id.englishSpellingButton);
        btnSpell.setOnClickListener(handleClick);
        Button btnGenral = (Button)findViewById(R.id.englishGeneralButton);
        btnGenral.setOnClickListener(handleClick);
        ImageView goToHome = (ImageView) findViewById(R.id.goToHome);
        goToHome.setOnClickListener(handleClick);
    }

    /**
     * One instance serves every view on this screen, so its play array persists from one click to
     * the next.
     */
    private class ClickController implements View.OnClickListener{
        // Subject and topic handed to the quiz screen
        private String[] play = new String[]{"English","General"};

        public void goToHome(){
            Intent myIntent = new Intent(getBaseContext(), MyGrade.class);
            // CLEAR_TOP closes the activities stacked above an existing MyGrade, this one
            // included, instead of opening a second home screen on top.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if(i == R.id.goToHome){
                goToHome();
            }else{
                // Only play[1] changes here and play[0] stays "English". Each registered button
                // has a case, so the topic is always overwritten before the array is stored.
                switch(i)
                {
                    case R.id.englishSentenceButton:
                        play[1] = "Sentence";
                        break;
                    case R.id.englishGrammarButton:
                        play[1] = "Grammar";
                        break;
                    case R.id.englishSpellingButton:
                        play[1] = "Spelling";
                        break;
                    case R.id.englishGeneralButton:
                        play[1] = "General";
                        break;
                }
                // Stored before startActivity so that QueAns can find the selection when it is
                // created.
                GST.use().setPLAY(play);

                Intent nextScreen = new Intent(English.this, QueAns.class);
                startActivity(nextScreen);
            }
        }
    }
}
