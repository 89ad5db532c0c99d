package com.galratec.fourthgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.admob.android.ads.AdView;
import com.galratec.fourthgrade.quiz.Performance;
import com.galratec.fourthgrade.topics.English;
import com.galratec.fourthgrade.topics.Math;
import com.galratec.fourthgrade.topics.Science;
import com.galratec.fourthgrade.topics.Social;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does; this is also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MyGradeTest {

	/** The activity that the manifest's MAIN/LAUNCHER entry names, started with its layout. */
	public static Activity startHome() throws Exception {
		// The launch intent comes from the manifest's MAIN/LAUNCHER entry. If no activity declares
		// one, it is null and the next line throws a NullPointerException.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galratec.fourthgrade");
		Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() creates, starts and resumes the activity, so its views are laid out. Passing the
		// intent makes getIntent() return it.
		return Robolectric.buildActivity(home, launch).setup().get();
	}

	/** Taps a view of a started screen and starts the activity that the tap asks for. */
	public static Activity open(Activity from, int viewId) throws Exception {
		from.findViewById(viewId).performClick();
		// This takes the oldest started intent off the queue. It is null if the tap started
		// nothing.
		Intent next = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** The screen's last start returned to MyGrade, clearing the screens above it. */
	public static void assertWentHome(Activity screen) {
		// This consumes the next started intent, so call it right after the tap, before anything
		// else starts a screen.
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertEquals(MyGrade.class.getName(), home.getComponent().getClassName());
		// The flags must match exactly, so any added flag fails this check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
	}

	/** The home icon of a screen returns to MyGrade, clearing the screens above it. */
	public static void assertHomeIconGoesHome(Activity screen) {
		screen.findViewById(R.id.goToHome).performClick();
		assertWentHome(screen);
	}

	@Test
	public void homeStartsFromLauncherAndEachButtonOpensItsScreen() throws Exception {
		Activity home = startHome();
		assertTrue(home instanceof MyGrade);
		View ad = home.findViewById(R.id.ad);
		// isShown() is true only if the view and every ancestor are visible.
		assertTrue(ad instanceof AdView && ad.isShown());

		int[] buttons = { R.id.mathButton, R.id.englishButton, R.id.socialButton,
				R.id.scienceButton, R.id.HomeReport, R.id.Settings };
		Class<?>[] screens = { Math.class, English.class, Social.class, Science.class,
				Performance.class, Settings.class };
		// buttons and screens are paired by index, so keep both arrays in the same order and the
		// same length.
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
		}
	}
}
