package com.galratec.fourthgrade.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.galratec.fourthgrade.MyGrade;
import com.galratec.fourthgrade.R;
import com.galratec.fourthgrade.common.GST;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueAns extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.que_ans);
		// Reset or Set TIME
		GST.use().setTIME(System.currentTimeMillis() / 1000);
		// Set RESULT
		GST.use().setRESULT(0);
		// Load Variables with Local Loaded Data
		String[] play = GST.use().getPLAY();
		// Img
		this.ImgOpt1 = (ImageView) findViewById(R.id.QAOptImgA);
		this.ImgOpt2 = (ImageView) findViewById(R.id.QAOptImgB);
		this.ImgOpt3 = (ImageView) findViewById(R.id.QAOptImgC);
		this.ImgOpt4 = (ImageView) findViewById(R.id.QAOptImgD);
		// Load Data JSON InputStream InputReader InputSteamReader String
		// JSONArray
		try {
			InputStream is = getResources().openRawResource(R.raw.data_math);
			// Reference comparison: matches only when PLAY holds these exact literals, otherwise
			// the math file stays selected.
			if (play[0] == "English") {
				is.close();
				is = getResources().openRawResource(R.raw.data_english);
			}
			if (play[0] == "Social") {
				is.close();
				is = getResources().openRawResource(R.raw.data_social);
			}
			if (play[0] == "Science") {
				is.close();
				is = getResources().openRawResource(R.raw.data_science);
			}
			// Sized from available(), which for a raw resource covers the whole file; the loop
			// drains it.
			byte[] buffer = new byte[is.available()];
			while (is.read(buffer) != -1)
				;
			is.close();
			String jsontext = new String(buffer);
			JSONObject entries = new JSONObject(jsontext);
			// Topic name picks a nested object whose values are arrays of question sets.
			entries = entries.getJSONObject(play[1]);
			GST.use().Log(play[1] + " | " + play[0]);
			// Randomize data entries
			Random rG = new Random();
			// Take a random entry from File
			Iterator<String> k = entries.keys();
			String o = k.next();
			// Skips r keys from the first one, so any of the entries can be chosen; hasNext guards
			// the end.
			int r = rG.nextInt(entries.length());
			for (int i = 0; i < r; i++) {
				if (k.hasNext()) {
					o = k.next();
				}
			}
			GST.use().Log(o);
			// If anything above throws, Data stays null and setQuestion fails on it.
			Data = entries.getJSONArray(o);
			GST.use().Log(entries.toString());
		} catch (Exception je) {
			GST.use().Log("Error file: " + je.getMessage());
		}
		// Setting Variables and Buttons
		ClickController handleClick = new ClickController();
		// TITLE
		titleText = (TextView) findViewById(R.id.queAnsTitle);
		// Shown as subject followed by topic.
		titleText.setText(play[0] + " " + play[1]);
		// TextView |Question Textview|
		Que = (TextView) findViewById(R.id.Que);
		// |Options Button|
		Opt1 = (Button) findViewById(R.id.QAOptA);
		Opt1.setOnClickListener(handleClick);
		Opt2 = (Button) findViewById(R.id.QAOptB);
		Opt2.setOnClickListener(handleClick);
		Opt3 = (Button) findViewById(R.id.QAOptC);
		Opt3.setOnClickListener(handleClick);
		Opt4 = (Button) findViewById(R.id.QAOptD);
		Opt4.setOnClickListener(handleClick);
		// |Button Next|
		this.Next = (Button) findViewById(R.id.QANext);
		this.Next.setOnClickListener(handleClick);
		// |Button Explain|
		this.Explain = (Button) findViewById(R.id.QAExplain);
		this.Explain.setOnClickListener(handleClick);
		// Home Action Listener
		ImageView BtnHome = (ImageView) findViewById(R.id.goToHome);
		BtnHome.setOnClickListener(handleClick);
		// Show First Question
		setQuestion();
		// Ads here
		AdManager.setTestDevices(new String[] { "emulator" });
		AdView adView = (AdView) findViewById(R.id.ad);
		adView.requestFreshAd();
	}

	// Current question number
	private int QNo = 1;
	private TextView Que;
	// buttons
	private Button Opt1, Opt2, Opt3, Opt4, Next, Explain;
	// TextView
	private TextView titleText;
	// Images
	private ImageView ImgOpt1, ImgOpt2, ImgOpt3, ImgOpt4;
	// JSONArray Data as Question , Options
	private JSONArray Data;

	public void explainAction() {
		try {
			// QNo - 1 is the index of the question currently on screen because setQuestion already
			// advanced QNo.
			JSONArray D = (JSONArray) Data.get(QNo - 1);
			// Reference comparison, so this is almost always true and the dialog shows whatever
			// index 0 holds.
			if (D.get(0).toString() != "0") {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(D.get(0).toString())
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
									}
								});
				AlertDialog alert = builder.create();
				alert.show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private class ClickController implements View.OnClickListener {
		// Go to Home
		public void goToHome() {
			Intent myIntent = new Intent(getBaseContext(), MyGrade.class);
			myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myIntent);
		}

		// Callback
		public void onClick(View src) {
			int id = src.getId();
			// Here We go With Normal Steps
			if (id == R.id.goToHome) {
				goToHome();
			} else {
				// Handling Button Next
				if (R.id.QAExplain != id)
					Next.setVisibility(View.VISIBLE);
				// Lets Go
				switch (id) {
				// Unreachable, since goToHome is handled before the switch.
				case R.id.goToHome:
					goToHome();
					break;
				case R.id.QAOptA:
					getAns((Button) src);
					break;
				case R.id.QAOptB:
					getAns((Button) src);
					break;
				case R.id.QAOptC:
					getAns((Button) src);
					break;
				case R.id.QAOptD:
					getAns((Button) src);
					break;
				case R.id.QAExplain:
					explainAction();
					break;
				case R.id.QANext:
					nextAction();
					break;
				}
			}
		}

		/* v is the visibility applied to all option buttons */
		private void setDisplay(int v) {
			// Options are clickable only when made visible.
			boolean z = false;
			if (v == View.VISIBLE)
				z = true;
			Opt1.setClickable(z);
			Opt2.setClickable(z);
			Opt3.setClickable(z);
			Opt4.setClickable(z);
			Opt1.setVisibility(v);
			Opt2.setVisibility(v);
			Opt3.setVisibility(v);
			Opt4.setVisibility(v);
		}

		// Show to Correct Answer
		private void showCorrect(String v) {
			// This is where v is the String JSONArray D.get(2).toString()
			GST.use().Log("So Here I M with : " + v);
			Button B = null;
			// Reference comparison of strings; if nothing matches B stays null and the next line
			// throws.
			if (Opt1.getText().toString() == v)
				B = Opt1;
			else if (Opt2.getText().toString() == v)
				B = Opt2;
			else if (Opt3.getText().toString() == v)
				B = Opt3;
			else if (Opt4.getText().toString() == v)
				B = Opt4;
			B.setVisibility(View.VISIBLE);
			showImage(B.getId(), true);
		}

		// Hide All Image
		private void hideAllImages() {
			ImgOpt1.setVisibility(View.GONE);
			ImgOpt2.setVisibility(View.GONE);
			ImgOpt3.setVisibility(View.GONE);
			ImgOpt4.setVisibility(View.GONE);
		}

		// Get Answer after catching Any Button Click
		private void getAns(Button v) {
			// Hides all options and leaves only the chosen one showing, not clickable.
			setDisplay(View.INVISIBLE);
			// To make same console on Fail/Correct let Clicked button appear
			v.setVisibility(View.VISIBLE);
			// Clicked Button should not fire again
			v.setClickable(false);
			try {
				hideAllImages();
				// Check the answer and show the status on screen
				JSONArray D = (JSONArray) Data.get(QNo - 1);
				// Check
				MediaPlayer mPlayer = null;
				// Compares by reference against the button text; each correct answer adds 4 to
				// RESULT.
				if (D.get(2).toString() == (String) v.getText()) {
					if (GST.use().isSOUND()) {
						mPlayer = MediaPlayer.create(QueAns.this, R.raw.right);
						mPlayer.start();
					}
					showImage(v.getId(), true);
					GST.use().setRESULT(GST.use().getRESULT() + 4);
				} else {
					if (GST.use().isSOUND()) {
						mPlayer = MediaPlayer.create(QueAns.this, R.raw.wrong);
						mPlayer.start();
					}
					showImage(v.getId(), false);
					showCorrect(D.get(2).toString());
				}
				// ReleaseMediaPlayer Start
				if (GST.use().isSOUND()) {
					// Releases the player when playback ends; relies on mPlayer having been set in
					// one of the branches above.
					mPlayer.setOnCompletionListener(
							new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mPlayer) {
									mPlayer.release();
								}
							});
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Next Action
		private void nextAction() {
			setDisplay(View.VISIBLE);
			hideAllImages();
			setQuestion();
		}
	}

	// Set Question Set
	private void setQuestion() {
		Next.setVisibility(View.INVISIBLE);
		try {
			// GoTo Results when no question is left
			if (Data.length() <= QNo || GST.use().getQUECount() < QNo) {
				// Switch Activity to Result
				startActivity(new Intent(this, Results.class));
			} else {
				// Select Question Set
				JSONArray D = (JSONArray) Data.get(QNo++);
				// Show Explain only when an explanation exists
				if (D.get(0).toString().length() > 1) {
					// And Explain Button also
					Explain.setVisibility(View.VISIBLE);
				} else
					Explain.setVisibility(View.INVISIBLE);
				// Set Textview with Question
				Que.setText(D.get(1).toString());
				// Set Options JSONArray D index 2,3,4,5
				// We need to randomise it then
				int[] k = { 2, 3, 4, 5 };
				Random rgen = new Random();
				// Swaps each slot with a random one to reorder the options; not a uniform shuffle.
				for (int i = 0; i < k.length; i++) {
					int randomPosition = rgen.nextInt(k.length);
					int temp = k[i];
					k[i] = k[randomPosition];
					k[randomPosition] = temp;
				}
				// Now Set Options with new numbers
				Opt1.setText(D.get(k[0]).toString());
				Opt2.setText(D.get(k[1]).toString());
				Opt3.setText(D.get(k[2]).toString());
				Opt4.setText(D.get(k[3]).toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// will Show a right/wrong |Image| for the given option
	private void showImage(int id, boolean b) {
		// Defaults to option A's image for any other id.
		int iV = R.id.QAOptImgA;
		switch (id) {
		case R.id.QAOptB:
			iV = R.id.QAOptImgB;
			break;
		case R.id.QAOptC:
			iV = R.id.QAOptImgC;
			break;
		case R.id.QAOptD:
			iV = R.id.QAOptImgD;
			break;
		}
		// Find the image view belonging to the option
		ImageView img = (ImageView) super.findViewById(iV);
		img.setVisibility(View.VISIBLE);
		img.setImageResource(b ? R.drawable.right : R.drawable.wrong);
	}
}
