/*
 * Wraps a SQLite database that stores saved quiz results in one performanceCard table. DB() must
 * be called first: it puts the given database into a static field used by every other method, and
 * only on its first call creates the table and the shared instance. Query runs a raw statement,
 * SelectPerformanceCard reads every row back as strings, and Close closes whichever database was
 * passed last.
 */
package com.galratec.fourthgrade.common;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SQL extends Activity {

	private static SQL instance = null;

	private static final String TAG = "Common SQL";
	private static SQLiteDatabase myDB;

	private static void CreateTable() {
		// id is an INTEGER PRIMARY KEY, so SQLite assigns it, and timestamps defaults to
		// CURRENT_TIMESTAMP, so inserts may leave both out.
		myDB.execSQL("CREATE TABLE IF NOT EXISTS performanceCard (id INTEGER PRIMARY KEY ,name varchar(50) NOT NULL,subject varchar(50) NOT NULL,topic varchar(50) NOT NULL,score varchar(50) NOT NULL,seconds varchar(50) NOT NULL,timestamps timestamp NOT NULL default CURRENT_TIMESTAMP )");
	}

	/**
	 * After this, DB() must be called again with an open database before any further query.
	 */
	public void Close() {
		if (myDB != null)
			myDB.close();
		Log.e(TAG, "DB Closed");
	}

	public String[][] SelectPerformanceCard() {
		// Returns every saved row in table order; the cursor is closed before each return.
		Cursor c = myDB.rawQuery("SELECT * FROM performanceCard", null);
		// First we find where each column of the Table is
		int Column1 = c.getColumnIndex("name");
		int Column2 = c.getColumnIndex("subject");
		int Column3 = c.getColumnIndex("topic");
		int Column4 = c.getColumnIndex("score");
		int Column5 = c.getColumnIndex("seconds");
		int Column6 = c.getColumnIndex("timestamps");
		// Empty table: nothing to read
		if (!c.moveToFirst()) {
			c.close();
			return new String[0][6];
		}
		// The array is sized from the row count, so every row fills exactly one slot; columns come
		// in the order name, subject, topic, score, seconds, timestamps, so index 5 is the
		// timestamp.
		String[][] TableData = new String[c.getCount()][6];
		int i = 0;
		do {
			String[] D = { c.getString(Column1), c.getString(Column2),
					c.getString(Column3), c.getString(Column4),
					c.getString(Column5), c.getString(Column6) };
			TableData[i++] = D;
		} while (c.moveToNext());
		c.close();
		Log.e(TAG, "DATA Found in Table");
		return TableData;
	}

	/**
	 * Runs one statement with no bind arguments and logs its full text.
	 */
	public void Query(String Q) {
		myDB.execSQL(Q);
		Log.e(TAG, "Query Executed : " + Q);
	}

	/**
	 * Later calls only replace the stored database; the table is created just once, so a database
	 * first passed on a later call gets no table from here.
	 */
	public static SQL DB(SQLiteDatabase db) {
		myDB = db;
		if (instance == null) {
			CreateTable();
			instance = new SQL();
		}
		return instance;
	}

}
