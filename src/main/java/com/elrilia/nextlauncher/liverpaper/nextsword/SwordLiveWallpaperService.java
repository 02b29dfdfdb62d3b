/*
 * Hosts the libGDX live wallpaper. onCreate schedules the next ad push unless Checker reports
 * isSecondShow. onCreateApplication builds a configuration with the accelerometer on, creates a
 * SwordAltar from the application context and passes both to initialize.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.elrilia.nextlauncher.livepaper.ad.AdSchedule;
import com.elrilia.nextlauncher.livepaper.ad.Checker;

public class SwordLiveWallpaperService extends AndroidLiveWallpaperService {

	private SwordAltar mSword;

	@Override
	public void onCreate() {
		super.onCreate();

		scheduleAdPush();
	}

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The shader-based 3D rendering needs GL20, which libGDX always uses; the accelerometer is
		// turned on for the wallpaper.
		config.useAccelerometer = true;
		mSword = new SwordAltar(getApplicationContext());

		// initialize comes last so it receives the finished configuration and the listener created
		// above.
		initialize(mSword, config);
	}

	private void scheduleAdPush() {
		Checker checker = new Checker(getApplicationContext());
		if (!checker.isSecondShow()) {
			AdSchedule adSchedule = new AdSchedule(getApplicationContext());
			adSchedule.scheduleNextAdPush();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
