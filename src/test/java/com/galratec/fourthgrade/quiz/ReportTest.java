/*
 * Tests the Results and Performance screens against GST's score state and the SQL database. The
 * results helper fills GST as a finished ten-question quiz would, then builds Results straight
 * away. Results shows right and wrong counts, the percentage and the seconds taken. Saving with a
 * name stores an entry and opens Performance, whose table is then read row by row. A reflective
 * reset of SQL's shared instance before each test gives every test an empty database.
 */
package com.galratec.fourthgrade.quiz;

import static com.galratec.fourthgrade.MyGradeTest.assertHomeIconGoesHome;
import static com.galratec.fourthgrade.MyGradeTest.open;
import static com.galratec.fourthgrade.MyGradeTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.galratec.fourthgrade.R;
import com.galratec.fourthgrade.common.GST;
import com.galratec.fourthgrade.common.SQL;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Results saves a quiz's score to FirstGrade.db, and Performance reports what is saved. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	@Before
	public void newProcess() throws Exception {
		// Each test gets a new database, as a new install would; SQL keeps its instance per process.
		Field instance = SQL.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// The field is static, so no object is passed; null drops the old instance.
		instance.set(null, null);
	}

	/** Results as a quiz of ten questions on Math, Time leaves it, right answers given. */
	private Activity results(int right, long seconds) {
		GST.use().setQUECount(10);
		GST.use().setPLAY(new String[] { "Math", "Time", "Easy" });
		// RESULT is 4 points a right answer, so 7 right gives 28.
		GST.use().setRESULT(4 * right);
		// TIME holds the start in epoch seconds, placed the given number of seconds in the past.
		GST.use().setTIME(System.currentTimeMillis() / 1000 - seconds);
		return Robolectric.buildActivity(Results.class).setup().get();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the text of each cell in the given table row, in column order.
	 */
	private static String[] cells(TableLayout table, int row) {
		TableRow r = (TableRow) table.getChildAt(row);
		String[] cells = new String[r.getChildCount()];
		for (int i = 0; i < cells.length; i++)
			cells[i] = ((TextView) r.getChildAt(i)).getText().toString();
		return cells;
	}

	@Test
	public void resultsShowTheScoreAndSaveItToTheReport() throws Exception {
		Activity results = results(7, 42);
		// With ten questions and 7 right, 3 are wrong and the score is 70%. Each value is shown
		// after a leading space.
		assertEquals(" 7", text(results, R.id.resultCorrect));
		assertEquals(" 3", text(results, R.id.resultWrong));
		assertEquals(" 70%", text(results, R.id.resultScore));
		// 42 or 43, because a second may tick over between setting TIME and building Results.
		assertTrue(text(results, R.id.resultTime).matches(" 4[23]"));
		assertHomeIconGoesHome(results);
		((EditText) results.findViewById(R.id.UserName)).setText("O'Brien");
		Activity report = open(results, R.id.ResultsSave);
		assertTrue(report instanceof Performance);

		Activity second = results(10, 5);
		((EditText) second.findViewById(R.id.UserName)).setText("Ann");
		report = open(second, R.id.ResultsSave);

		// Expected date column: day/month/year in UTC followed by two spaces.
		SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
		day.setTimeZone(TimeZone.getTimeZone("UTC"));
		String today = day.format(new Date()) + "  ";
		TableLayout table = report.findViewById(R.id.PerformanceTable);
		// Row 0 comes first, then three rows per saved result: 1 + 2 × 3 = 7.
		assertEquals(1 + 2 * 3, table.getChildCount());
		// The second row of each entry holds name, subject and topic, each cell indented by two
		// spaces.
		assertEquals("  O'Brien|Math|Time", String.join("|", cells(table, 2)));
		// The third row holds the percentage, the seconds and the date.
		assertTrue(String.join("|", cells(table, 3)).matches("  70%\\|4[23] Sec\\|" + today));
		assertEquals("  Ann|Math|Time", String.join("|", cells(table, 5)));
		assertEquals("  100%|5 Sec|" + today, String.join("|", cells(table, 6)));
		assertHomeIconGoesHome(report);
	}

	@Test
	public void theReportOfNothingSavedHasNoResultRows() throws Exception {
		Activity report = open(startHome(), R.id.HomeReport);
		// After the reset nothing is saved, so only row 0 is present.
		assertEquals(1, ((TableLayout) report.findViewById(R.id.PerformanceTable)).getChildCount());
	}
}
