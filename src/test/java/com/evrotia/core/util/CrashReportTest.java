/*
 * Tests that starting the application installs a CrashReport as the default uncaught-exception
 * handler, and that a CrashReport writes a report file for a crash and then passes the crash on to
 * the handler it replaced.
 */
package com.evrotia.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	/**
	 * Captured when the test object is built, so the After method can put back the handler that
	 * was in place before the test.
	 */
	private final Thread.UncaughtExceptionHandler mOriginal = Thread
			.getDefaultUncaughtExceptionHandler();

	@After
	public void restoreHandler() {
		Thread.setDefaultUncaughtExceptionHandler(mOriginal);
	}

	@Test
	public void applicationStartLogsAndRecordsCrashes() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The application is created before the test body runs, so exactly one SwordApplication
		// log entry and a CrashReport handler must already exist.
		assertEquals(1, ShadowLog.getLogsForTag("SwordApplication").size());
		Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(installed instanceof CrashReport);

		Throwable[] handedOn = new Throwable[1];
		// A recording handler is installed first so the new CrashReport wraps it, and the
		// assertion at the end shows the crash reached it.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
		new CrashReport().start(app);
		Throwable crash = new IllegalStateException("boom");
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

		// The report is read from REPORT_FILE_NAME in the app's files directory and must hold the
		// exception line, a stack frame from this test and the crashing thread's name.
		String report = new String(Files.readAllBytes(new File(app.getFilesDir(),
				CrashReport.REPORT_FILE_NAME).toPath()));
		assertTrue(report.contains("java.lang.IllegalStateException: boom"));
		assertTrue(report.contains("at com.evrotia.core.util.CrashReportTest"));
		assertTrue(report.contains("thread: " + Thread.currentThread().getName()));
		assertSame(crash, handedOn[0]);
	}
}
