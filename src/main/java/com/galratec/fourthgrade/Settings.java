/*
 * Lets the user change two settings held through GST: how many quiz questions to ask and whether
 * sound is on. onCreate fills the question field and the sound button's image and tag from GST's
 * current values, then registers this activity as click listener for the save, sound and home
 * views. Saving accepts only 5 to 10 questions; a valid count is stored and the app returns home,
 * otherwise a dialog states the range. The sound button flips GST's flag and keeps its own tag and
 * background in step with it.
 */
package com.galratec.fourthgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.galratec.fourthgrade.common.GST;

public class Settings extends Activity implements OnClickListener {
	
	private Button save;
	private Button sound;
	private EditText NoQ;
	
	public void goToHome()
	{
		Intent myIntent = new Intent(this.getBaseContext(), MyGrade.class);
        // CLEAR_TOP makes an existing MyGrade in the task come forward with the activities above
        // it, this one included, closed, rather than stacking another home screen.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
	}
	@Override
	public void onClick(View v) {
        int id = v.getId();
		switch(id){
		case R.id.SettingsSave:
			setQuestions();
			break;
        case R.id.SettingsSound:
        	setSound();
        	break;
        case R.id.goToHome:
        	goToHome();
        	break;
		}
	}
	
	public void setQuestions()
	{
		int noOFQ;
		try {
			noOFQ = Integer.parseInt(NoQ.getText().toString());
		} catch (NumberFormatException e) {
			// not a number: treated as out of range
			noOFQ = 0;
		}
		// Both bounds are exclusive, so 5 through 10 pass; 4, 11 or unparsable text (mapped to 0)
		// show the alert instead.
		if(noOFQ > 4 && noOFQ < 11)
		{
			GST.use().setQUECount(noOFQ);
            Intent myIntent = new Intent(this.getBaseContext(), MyGrade.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Number of question must be between 5 and 10")
			.setCancelable(false)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			   // The handler is empty, so OK only dismisses the dialog and leaves the entered text
			   // for correction.
			   public void onClick(DialogInterface dialog, int id) {
			   }
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
	public void setSound()
	{
		// This only logs the stored flag; the toggle below follows the button's tag, not this
		// value.
		if(GST.use().isSOUND())
		{
			GST.use().Log("sound true");
		}else{
			GST.use().Log("sound false");
		}
		
		// The tag set in onCreate mirrors GST's flag, so flipping both together keeps the image,
		// the tag and the stored setting aligned.
		if(sound.getTag().toString() == "off"){
			sound.setTag("on");
			GST.use().setSOUND(true);
			sound.setBackgroundResource(R.drawable.on);
		}else{
			sound.setTag("off");
			GST.use().setSOUND(false);
			sound.setBackgroundResource(R.drawable.off);
		}
	}
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settings);
        
        // Save Button
        Button save = ((Button)findViewById(R.id.SettingsSave));
        save.setOnClickListener(this);

        NoQ = ((EditText)findViewById(R.id.NoOfQ));
        // Shows the stored count so the user edits from the current value.
        NoQ.setText(Integer.toString(GST.use().getQUECount()));

        // Sound Button
        sound = ((Button)findViewById(R.id.SettingsSound));
        sound.setOnClickListener(this);
        
        // home Button
        ((ImageView)findViewById(R.id.goToHome)).setOnClickListener(this);
        
        // The starting image and tag come from the stored flag, so the first toggle in setSound
        // begins from the real state.
        sound.setBackgroundResource(GST.use().isSOUND()?R.drawable.on:R.drawable.off);
        sound.setTag(GST.use().isSOUND()?"on":"off");
        
        // Admob Ad
        AdManager.setTestDevices( new String[] { "emulator" } ); // Android emulator
        
        AdView adView = (AdView) findViewById(R.id.ad);
        adView.requestFreshAd();
    }

}
