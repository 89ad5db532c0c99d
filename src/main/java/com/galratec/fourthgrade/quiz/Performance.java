/*
 * Shows saved quiz results. On creation it opens the database, reads all rows through SQL and
 * closes it, then adds three table rows per result: a blank spacer, name, subject and topic on a
 * top background, and score, seconds and date on a bottom background. Tapping the home image
 * returns to MyGrade, and an ad is requested from the layout's ad view.
 */
package com.galratec.fourthgrade.quiz;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.galratec.fourthgrade.MyGrade;
import com.galratec.fourthgrade.R;
import com.galratec.fourthgrade.common.GST;
import com.galratec.fourthgrade.common.SQL;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Performance extends Activity implements View.OnClickListener {
	// Callback
	@Override
	public void onClick(View src) {
		Intent myIntent = new Intent(getBaseContext(), MyGrade.class);
		// If MyGrade is already in the task, the activities above it are finished instead of a new
		// copy being stacked.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(myIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.performance);
		// Open Database // Get Data from it
		SQLiteDatabase db = openOrCreateDatabase("FirstGrade.db",
				SQLiteDatabase.CREATE_IF_NECESSARY, null);
		// Each entry holds six strings: name, subject, topic, score, seconds and timestamp.
		String[][] D = SQL.DB(db).SelectPerformanceCard();
		// Close Database
		SQL.DB(db).Close();
		// Home Action Listener
		ImageView BtnHome = (ImageView) findViewById(R.id.goToHome);
		// This activity is its own listener, so onClick above handles the home tap.
		BtnHome.setOnClickListener(this);
		// Traverse D to get data to be display on screen
		for (int i = 0; i < D.length; i++) {
			// Writes every field of each row to the verbose log.
			for (int j = 0; j < D[i].length; j++) {
				GST.use().Log(D[i][j]);
			}
			// For Date Format
			Date d = null;
			// Matches the text form SQLite gives CURRENT_TIMESTAMP; on a ParseException the trace
			// is printed and d stays null.
			DateFormat dfm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				d = dfm.parse(D[i][5]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The variable is reused, this time to print the parsed date as day/month/year.
			dfm = new SimpleDateFormat("dd/MM/yyyy");
			// Now Add Each data Row by Row
			addRow("", "", "", ""); // This is for space
			// The name gets two leading spaces as padding; "top" picks the upper row background.
			addRow("  " + D[i][0], D[i][1], D[i][2], "top"); // Name, Subject,
			// Topic
			addRow("  " + D[i][3] + "%", D[i][4] + " Sec", dfm.format(d) + "  ",
					"bot"); // Score, Time, Date
		}
		// Ads here
		AdManager.setTestDevices(new String[] { "emulator" });
		AdView adView = (AdView) findViewById(R.id.ad);
		adView.requestFreshAd();
	}

	// Table Data
	private int counter = 0;

	/**
	 * Builds a row of three white TextViews and appends it to PerformanceTable; "top" and "bot"
	 * choose a background, and any other type, such as the empty spacer, keeps the default.
	 */
	private void addRow(String s1, String s2, String s3, String type) {
		TableLayout table = (TableLayout) findViewById(R.id.PerformanceTable);
		counter++;
		TableRow row = new TableRow(this);
		int C = getResources().getColor(R.color.White);
		TextView t1 = new TextView(this);
		t1.setText(s1);
		t1.setTextColor(C);
		row.addView(t1);
		TextView t2 = new TextView(this);
		t2.setText(s2);
		t2.setTextColor(C);
		row.addView(t2);
		TextView t3 = new TextView(this);
		t3.setText(s3);
		t3.setTextColor(C);
		row.addView(t3);
		if (type == "top")
			row.setBackgroundResource(R.drawable.row_bg_top);
		if (type == "bot")
			row.setBackgroundResource(R.drawable.row_bg_bot);
		// Both width and height wrap the row's content.
		table.addView(row, new TableLayout.LayoutParams(
				TableLayout.LayoutParams.WRAP_CONTENT,
				TableLayout.LayoutParams.WRAP_CONTENT));
	}
}
