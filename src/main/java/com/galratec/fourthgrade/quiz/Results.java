package com.galratec.fourthgrade.quiz;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galratec.fourthgrade.MyGrade;
import com.galratec.fourthgrade.R;
import com.galratec.fourthgrade.common.GST;
import com.galratec.fourthgrade.common.SQL;

public class Results extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.results);
		// Make Time In Seconds
		T = (System.currentTimeMillis() / 1000) - GST.use().getTIME();
		// Get Result From Public Class
		int Score = GST.use().getRESULT();
		int Total = GST.use().getQUECount();
		// Calculate percentage of correct answers
		Positive = (int) (((float) (Score / 4) / Total) * 100);
		// Get PLAY from GST
		play = GST.use().getPLAY();
		// Get EditText of UserName
		UserName = (EditText) findViewById(R.id.UserName);
		// Find All TextView
		resultCorrect = (TextView) findViewById(R.id.resultCorrect);
		// Score / 4 is the number of correct answers.
		resultCorrect.setText(" " + Score / 4);
		resultWrong = (TextView) findViewById(R.id.resultWrong);
		// Wrong answers are the set count minus correct ones, including any questions never shown.
		resultWrong.setText(" " + (Total - Score / 4));
		resultScore = (TextView) findViewById(R.id.resultScore);
		resultScore.setText(" " + Positive + "%");
		resultTime = (TextView) findViewById(R.id.resultTime);
		resultTime.setText(" " + T);
		// Save Button
		Button Save = (Button) findViewById(R.id.ResultsSave);
		// Adding Callback
		Save.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Open Database // Save it
				SQLiteDatabase db = openOrCreateDatabase(
						"FirstGrade.db",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
				// Quotes in the name are doubled to keep the SQL literal intact
				SQL.DB(db).Query(
						"INSERT INTO performanceCard (name,subject,topic,score,seconds) VALUES "
								+ "('" + UserName.getText().toString().replace("'", "''") + "','"
								+ play[0] + "','" + play[1] + "','" + Positive + "','"
								+ T + "')");
				// Close Database
				SQL.DB(db).Close();
				// Switch Activity to Performance
				startActivity(new Intent(Results.this, Performance.class));
			}
		});
		// Home Action Listener
		ImageView BtnHome = (ImageView) findViewById(R.id.goToHome);
		BtnHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View src) {
				Intent myIntent = new Intent(getBaseContext(), MyGrade.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
			}
		});
	}

	// Result Data
	private TextView resultCorrect, resultWrong, resultScore, resultTime;
	private int Positive;
	private EditText UserName;
	private String[] play;
	// Time Taken
	long T;
}
