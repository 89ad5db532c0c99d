/*
 * Checks the Settings screen that the home screen's Settings button opens. Saving a question count
 * stores it in GST only when it is from five to ten. A stored count sends the user back home, and
 * any other count shows an alert and stays on the screen. The sound button flips GST's sound flag
 * and swaps its own tag and background to match.
 */
package com.galratec.fourthgrade;

import static com.galratec.fourthgrade.MyGradeTest.assertHomeIconGoesHome;
import static com.galratec.fourthgrade.MyGradeTest.assertWentHome;
import static com.galratec.fourthgrade.MyGradeTest.open;
import static com.galratec.fourthgrade.MyGradeTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.galratec.fourthgrade.common.GST;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Built afresh before each test by openSettings, so no state carries between tests.
	 */
	private Activity settings;

	@Before
	public void openSettings() throws Exception {
		// Fixed starting values: the rejected-count test expects 10 to survive, and the sound
		// test's first tap expects sound to start on.
		GST.use().setQUECount(10);
		GST.use().setSOUND(true);
		settings = open(startHome(), R.id.Settings);
	}

	/**
	 * Types the count into the field and taps Save, just as a user would.
	 */
	private void save(String count) {
		((EditText) settings.findViewById(R.id.NoOfQ)).setText(count);
		settings.findViewById(R.id.SettingsSave).performClick();
	}

	@Test
	public void aCountOfFiveToTenIsStoredAndReturnsHome() {
		save("7");
		assertEquals(7, GST.use().getQUECount());
		assertWentHome(settings);
		assertHomeIconGoesHome(settings);
	}

	@Test
	public void aCountOutsideFiveToTenShowsTheRuleAndStoresNothing() {
		// One value below the range, one above it, and an empty field, which has no number at all.
		for (String count : new String[] { "4", "11", "" }) {
			save(count);
			assertEquals("Number of question must be between 5 and 10",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// Still the 10 stored by openSettings, so a rejected count overwrote nothing.
			assertEquals(10, GST.use().getQUECount());
			// No activity was started, so a rejected count keeps the user on Settings.
			assertNull(shadowOf(settings).getNextStartedActivity());
			// Dismissed so the next value's alert is checked on its own.
			ShadowAlertDialog.getLatestAlertDialog().dismiss();
		}
	}

	@Test
	public void theSoundButtonTurnsSoundOffAndOnAndItsLookFollows() {
		Button sound = settings.findViewById(R.id.SettingsSound);
		// The first tap turns sound off, because openSettings stored it as on.
		sound.performClick();
		assertEquals(false, GST.use().isSOUND());
		assertEquals("off", sound.getTag());
		assertEquals(R.drawable.off, shadowOf(sound.getBackground()).getCreatedFromResId());
		sound.performClick();
		assertEquals(true, GST.use().isSOUND());
		assertEquals("on", sound.getTag());
		assertEquals(R.drawable.on, shadowOf(sound.getBackground()).getCreatedFromResId());
	}
}
