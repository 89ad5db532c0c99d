/*
 * Drives the subject pickers and the quiz screen through the same taps a user makes, from the home
 * screen on. The tests compare each screen with the raw JSON question data and with GST's shared
 * state: PLAY for the chosen subject and topic, RESULT for the score, and the sound flag. Each
 * picker button stores the topic in PLAY and starts QueAns. QueAns shows one question at a time,
 * takes an answer, then moves on with Next. It starts Results once the count or the set runs out.
 */
package com.galratec.fourthgrade.quiz;

import static com.galratec.fourthgrade.MyGradeTest.assertHomeIconGoesHome;
import static com.galratec.fourthgrade.MyGradeTest.open;
import static com.galratec.fourthgrade.MyGradeTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galratec.fourthgrade.R;
import com.galratec.fourthgrade.common.GST;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The pickers, the quiz data and the quiz, reached from MyGrade as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Parallel arrays indexed by subject: the home button, the name expected in PLAY[0], and the
	 * raw data file.
	 */
	static final int[] SUBJECT_BUTTONS = { R.id.mathButton, R.id.englishButton,
			R.id.socialButton, R.id.scienceButton };
	static final String[] SUBJECTS = { "Math", "English", "Social", "Science" };
	static final int[] DATA = { R.raw.data_math, R.raw.data_english, R.raw.data_social,
			R.raw.data_science };

	/**
	 * Counts media sources Robolectric is asked to describe, which is one per sound the quiz
	 * creates.
	 */
	private int sounds;

	@Before
	public void setUp() {
		// MediaPlayer.create gives null under Robolectric unless the media is described.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			sounds++;
			return new ShadowMediaPlayer.MediaInfo(200, 0);
		});
		// Every test starts from ten questions with sound on unless it changes them.
		GST.use().setQUECount(10);
		GST.use().setSOUND(true);
	}

	static JSONObject topics(int subject) throws Exception {
		InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(DATA[subject]);
		// The \A delimiter matches only at input start, so next() returns the whole file as one
		// token.
		return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
	}

	/**
	 * Depth-first walk that gathers every Button in the view tree, in child order; the picker's
	 * topic buttons are the only Buttons it holds.
	 */
	static List<Button> buttons(View view, List<Button> found) {
		if (view instanceof Button)
			found.add((Button) view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				buttons(((ViewGroup) view).getChildAt(i), found);
		return found;
	}

	@Test
	public void eachPickerHandsEveryTopicToQueAnsAndEachTopicHasItsQuestions() throws Exception {
		// Expected topic buttons per picker, in SUBJECTS order.
		int[] topicCounts = { 19, 4, 4, 3 };
		for (int s = 0; s < 4; s++) {
			Activity picker = open(startHome(), SUBJECT_BUTTONS[s]);
			JSONObject data = topics(s);
			List<Button> topicButtons = buttons(picker.findViewById(android.R.id.content), new ArrayList<>());
			assertEquals(topicCounts[s], topicButtons.size());
			for (Button topic : topicButtons) {
				topic.performClick();
				String[] play = GST.use().getPLAY();
				assertEquals(SUBJECTS[s], play[0]);
				// Math topics carry a third entry, a level, and the other subjects carry only
				// subject and topic.
				assertEquals(s == 0 ? 3 : 2, play.length);
				if (s == 0)
					assertEquals("Easy", play[2]);
				Intent next = shadowOf(picker).getNextStartedActivity();
				assertEquals(QueAns.class.getName(), next.getComponent().getClassName());
				// The data maps each topic key to named sets. Each set is an array whose element 0
				// is skipped, and the rows after it are the questions.
				JSONObject sets = data.getJSONObject(play[1]);
				for (Iterator<String> k = sets.keys(); k.hasNext();) {
					JSONArray set = sets.getJSONArray(k.next());
					// More than ten elements means at least ten question rows after element 0,
					// enough for a ten-question quiz.
					assertTrue(play[1], set.length() > 10);
					for (int q = 1; q < set.length(); q++) {
						// A row holds six strings: explanation, question, right answer, then three
						// other options.
						assertEquals(6, set.getJSONArray(q).length());
						for (int v = 0; v < 6; v++)
							assertTrue(set.getJSONArray(q).get(v) instanceof String);
					}
				}
			}
			assertHomeIconGoesHome(picker);
		}
	}

	/**
	 * Parallel arrays: option button o and the image that marks it right or wrong.
	 */
	static final int[] OPTIONS = { R.id.QAOptA, R.id.QAOptB, R.id.QAOptC, R.id.QAOptD };
	static final int[] MARKS = { R.id.QAOptImgA, R.id.QAOptImgB, R.id.QAOptImgC, R.id.QAOptImgD };

	static void assertMark(Activity quiz, int option, int drawable) {
		ImageView mark = quiz.findViewById(MARKS[option]);
		assertEquals(View.VISIBLE, mark.getVisibility());
		assertEquals(drawable, shadowOf(mark.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void quizRunsFromFirstQuestionToResultsOnEverySubject() throws Exception {
		int[] firstTopics = { R.id.math_fractions, R.id.englishGrammarButton,
				R.id.socialHistoryButton, R.id.scienceEarthButton };
		for (int s = 0; s < 4; s++) {
			// Sound stays on for the first three subjects and is off for Science, so both branches
			// are checked.
			GST.use().setSOUND(s != 3);
			sounds = 0;
			Activity quiz = open(open(startHome(), SUBJECT_BUTTONS[s]), firstTopics[s]);
			String[] play = GST.use().getPLAY();
			assertEquals(play[0] + " " + play[1],
					((TextView) quiz.findViewById(R.id.queAnsTitle)).getText().toString());
			JSONObject sets = topics(s).getJSONObject(play[1]);
			for (int q = 1; q <= 10; q++) {
				String question = ((TextView) quiz.findViewById(R.id.Que)).getText().toString();
				String[] texts = new String[4];
				for (int o = 0; o < 4; o++)
					texts[o] = ((Button) quiz.findViewById(OPTIONS[o])).getText().toString();
				// Compared as a set, because the quiz may show the options in any order.
				HashSet<String> shown = new HashSet<>(Arrays.asList(texts));
				JSONArray row = null;
				// Finds the data row with the same question and the same four options in any set.
				// If several match, the last one wins.
				for (Iterator<String> k = sets.keys(); k.hasNext();) {
					JSONArray set = sets.getJSONArray(k.next());
					for (int i = 1; i < set.length(); i++) {
						JSONArray r = set.getJSONArray(i);
						if (r.getString(1).equals(question) && shown.equals(new HashSet<>(Arrays.asList(
								r.getString(2), r.getString(3), r.getString(4), r.getString(5)))))
							row = r;
					}
				}
				assertNotNull(question + " " + shown, row);
				// right is the button with the row's right answer, and wrong is the last other
				// button. With options [X, right, Y, Z], right is 1 and wrong is 3.
				int right = -1, wrong = -1;
				for (int o = 0; o < 4; o++) {
					if (texts[o].equals(row.getString(2)))
						right = o;
					else
						wrong = o;
				}
				int before = GST.use().getRESULT();
				// Only question 2 is answered wrongly: the score stays put, the wrong choice is
				// marked, and the right option stays visible.
				if (q == 2) {
					quiz.findViewById(OPTIONS[wrong]).performClick();
					assertEquals(before, GST.use().getRESULT());
					assertMark(quiz, wrong, R.drawable.wrong);
					assertEquals(View.VISIBLE, quiz.findViewById(OPTIONS[right]).getVisibility());
				} else {
					quiz.findViewById(OPTIONS[right]).performClick();
					// Each right answer adds 4 points.
					assertEquals(before + 4, GST.use().getRESULT());
				}
				// The right option is marked whether the tap was right or wrong.
				assertMark(quiz, right, R.drawable.right);
				View explain = quiz.findViewById(R.id.QAExplain);
				// An explanation of "0" means none, so the Explain button shows only for a real
				// explanation.
				assertEquals(!row.getString(0).equals("0"), explain.getVisibility() == View.VISIBLE);
				if (explain.getVisibility() == View.VISIBLE) {
					explain.performClick();
					assertEquals(row.getString(0),
							shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
				}
				// Nothing is started before Next, so answering alone never leaves the question.
				assertNull(shadowOf(quiz).getNextStartedActivity());
				quiz.findViewById(R.id.QANext).performClick();
			}
			// Nine right answers of ten at 4 points each: 36.
			assertEquals(4 * 9, GST.use().getRESULT());
			// One sound a tap while sound is on, none when it is off.
			assertEquals(s != 3 ? 10 : 0, sounds);
			assertEquals(Results.class.getName(),
					shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
			assertHomeIconGoesHome(quiz);
		}
	}

	/**
	 * With the count at 11, Results starts after the tenth Next. The quiz therefore ends when this
	 * Math set has no more rows, not when the count is reached.
	 */
	@Test
	public void setShorterThanTheCountEndsAtResultsAfterItsLastQuestion() throws Exception {
		GST.use().setSOUND(false);
		GST.use().setQUECount(11);
		Activity quiz = open(open(startHome(), R.id.mathButton), R.id.math_fractions);
		for (int q = 1; q <= 10; q++) {
			// Any option will do, since only the number of questions matters here.
			quiz.findViewById(R.id.QAOptA).performClick();
			quiz.findViewById(R.id.QANext).performClick();
		}
		assertEquals(Results.class.getName(),
				shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
	}
}
