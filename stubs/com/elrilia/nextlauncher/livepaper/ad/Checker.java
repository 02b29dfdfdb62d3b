/*
 * Stand-in for the ad service's checker, which is not rebuilt here: a push counts as shown once
 * AdSchedule has recorded one in the app's SharedPreferences.
 */
package com.elrilia.nextlauncher.livepaper.ad;

import android.content.Context;

public class Checker {

	private Context mContext;

	public Checker(Context context) {
		mContext = context;
	}

	public boolean isSecondShow() {
		return mContext.getSharedPreferences(AdSchedule.PREFS_NAME, Context.MODE_PRIVATE)
				.contains(AdSchedule.KEY_SCHEDULED_AT);
	}
}
