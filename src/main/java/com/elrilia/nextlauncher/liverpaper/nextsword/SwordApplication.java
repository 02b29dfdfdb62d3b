/*
 * Keeps the running Application in a static field set in onCreate, then logs startup and starts a
 * CrashReport; getInstance returns null until onCreate has run.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import android.app.Application;

import com.evrotia.core.util.CrashReport;
import com.evrotia.core.util.Loger;

public class SwordApplication extends Application {

	private static SwordApplication sInstance;

	@Override
	public void onCreate() {
		super.onCreate();

		sInstance = this;
		Loger.i("SwordApplication", "正在启动!");
		new CrashReport().start(this);
	}

	public static SwordApplication getInstance() {
		return sInstance;
	}
}
