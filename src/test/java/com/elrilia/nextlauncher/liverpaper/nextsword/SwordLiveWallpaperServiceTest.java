/*
 * Checks that creating the wallpaper service logs one entry under the AdSchedule tag and that a
 * second creation in the same test adds none.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SwordLiveWallpaperServiceTest {

	@Test
	public void onlyTheFirstStartSchedulesTheAdPush() {
		Robolectric.buildService(SwordLiveWallpaperService.class).create();
		assertEquals(1, ShadowLog.getLogsForTag("AdSchedule").size());

		Robolectric.buildService(SwordLiveWallpaperService.class).create();
		assertEquals(1, ShadowLog.getLogsForTag("AdSchedule").size());
	}
}
