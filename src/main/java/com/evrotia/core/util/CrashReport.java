package com.evrotia.core.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Records uncaught crashes in a report file in the app's files directory and in the log, then
 * hands the throwable on to the handler installed before, so the platform ends the process as
 * usual.
 */
public class CrashReport implements Thread.UncaughtExceptionHandler {

	static final String TAG = "CrashReport";
	public static final String REPORT_FILE_NAME = "crash_report.txt";

	private Context mContext;
	private Thread.UncaughtExceptionHandler mPreviousHandler;

	public void start(Context context) {
		mContext = context;
		mPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(TAG, "crash in thread " + thread.getName(), ex);
		// The report is appended, so earlier crashes stay in the file.
		File report = new File(mContext.getFilesDir(), REPORT_FILE_NAME);
		try (PrintWriter writer = new PrintWriter(new FileWriter(report, true))) {
			writer.println("time: " + new Date());
			writer.println("thread: " + thread.getName());
			ex.printStackTrace(writer);
			writer.println();
		} catch (Exception e) {
			Log.e(TAG, "crash report not written", e);
		}
		if (mPreviousHandler != null) {
			mPreviousHandler.uncaughtException(thread, ex);
		}
	}
}
