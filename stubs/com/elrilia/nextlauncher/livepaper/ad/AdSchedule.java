/*
 * Stand-in for the ad service's push scheduler, which is not rebuilt here. It only records in the
 * app's SharedPreferences that a push is scheduled and when, and logs it: no network, no
 * notification.
 */
package com.elrilia.nextlauncher.livepaper.ad;

import android.content.Context;
import android.util.Log;

public class AdSchedule {

	static final String PREFS_NAME = "ad_schedule";
	static final String KEY_SCHEDULED_AT = "scheduled_at";

	private Context mContext;

	public AdSchedule(Context context) {
		mContext = context;
	}

	public void scheduleNextAdPush() {
		long now = System.currentTimeMillis();
		mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putLong(KEY_SCHEDULED_AT, now).apply();
		Log.i("AdSchedule", "ad push scheduled at " + now);
	}
}
