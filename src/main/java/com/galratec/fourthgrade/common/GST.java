/*
 * Holds the state of one quiz run in a single shared instance created on first use: the subject
 * and topic pair, running score, question limit, sound switch and start time, plus a verbose log
 * helper under one tag.
 */
package com.galratec.fourthgrade.common;

import android.app.Activity;
import android.util.Log;

public class GST extends Activity {

	private static GST instance = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards, so every
	 * caller reads and writes the same values.
	 */
	public static GST use() {
		if (instance == null) {
			instance = new GST();
		}
		return instance;
	}

	private static final String TAG = "Quiz App";

	public void Log(String msg) {
		Log.v(TAG, msg);
	}

	private String[] PLAY; // {Subject,Topic}

	public void setPLAY(String[] pLAY) {
		PLAY = pLAY;
	}

	public String[] getPLAY() {
		return PLAY;
	}

	private int RESULT; // Result Maintainance

	public void setRESULT(int rESULT) {
		RESULT = rESULT;
	}

	public int getRESULT() {
		return RESULT;
	}

	/**
	 * Defaults to 10 until a caller sets another limit.
	 */
	private int QUECount = 10;

	public void setQUECount(int qUECount) {
		QUECount = qUECount;
	}

	public int getQUECount() {
		return QUECount;
	}

	private boolean SOUND = true;

	public void setSOUND(boolean sOUND) {
		SOUND = sOUND;
	}

	public boolean isSOUND() {
		return SOUND;
	}

	private long TIME;

	public void setTIME(long tIME) {
		TIME = tIME;
	}

	public long getTIME() {
		return TIME;
	}

}
