package com.evrotia.core.util;

import android.util.Log;

/**
 * Writes the project's messages to Android's log.
 */
public class Loger {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
