/*
 * Serves as the home screen: it shows the main layout without a title bar, sends taps on six
 * buttons to one shared listener, and asks an ad view to load an ad. The listener matches the
 * tapped view's id to a target activity and starts it. The targets are the four subject topic
 * screens, the performance report and the settings screen; taps from any other view do nothing.
 */
package com.galratec.fourthgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.galratec.fourthgrade.quiz.Performance;
import com.galratec.fourthgrade.topics.English;
import com.galratec.fourthgrade.topics.Science;
import com.galratec.fourthgrade.topics.Social;

public class MyGrade extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the framework rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        // One listener instance is shared by all six buttons and tells them apart by view id.
        ClickController handleClick = new ClickController();
        ((Button)findViewById(R.id.mathButton)).setOnClickListener(handleClick);
        ((Button)findViewById(R.id.englishButton)).setOnClickListener(handleClick);
        ((Button)findViewById(R.id.socialButton)).setOnClickListener(handleClick);
        ((Button)findViewById(R.id.scienceButton)).setOnClickListener(handleClick);
        ((Button)findViewById(R.id.HomeReport)).setOnClickListener(handleClick);
        ((Button)findViewById(R.id.Settings)).setOnClickListener(handleClick);
        
        AdManager.setTestDevices( new String[] { "emulator" } ); // Android emulator
        
        AdView adView = (AdView) findViewById(R.id.ad);
        // This relies on the main layout holding a view with id ad of type AdView; otherwise the
        // cast or the call fails.
        adView.requestFreshAd();
    }
    private class ClickController implements OnClickListener{

    	@Override
    	public void onClick(View v) {
            int id = v.getId();
            Intent myIntent;
            switch(id){
                case R.id.mathButton:
                	// The class is named in full because a bare Math would resolve to
                	// java.lang.Math, which is imported implicitly.
                	myIntent = new Intent(MyGrade.this, com.galratec.fourthgrade.topics.Math.class);
            		break;
                case R.id.englishButton:
                	myIntent = new Intent(MyGrade.this, English.class);
            		break;
                case R.id.socialButton:
                	myIntent = new Intent(MyGrade.this, Social.class);
            		break;
                case R.id.scienceButton:
                	myIntent = new Intent(MyGrade.this, Science.class);
            		break;
                case R.id.HomeReport:
                	myIntent = new Intent(MyGrade.this, Performance.class);
                    break;
                case R.id.Settings:
                	 myIntent = new Intent(MyGrade.this, Settings.class);
                     break;
                // Unmatched ids return here before startActivity, which is what lets Java accept
                // myIntent as always assigned when it is used.
                default:
                	return;
            }
            
            startActivity(myIntent);
    	}
    	
    }
}
