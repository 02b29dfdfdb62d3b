/*
 * getInstance creates a single instance the first time it is called and opens the private
 * SharedPreferences file named by PREFS_NAME with the application object. Reads return the given
 * default when a key has never been stored.
 */
package com.evrotia.livewallpaper.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrilia.nextlauncher.liverpaper.nextsword.SwordApplication;

/**
 * The wallpaper settings, kept in the app's SharedPreferences.
 */
public class PreferenceManager {

	private static final String PREFS_NAME = "wallpaper_setting";

	private static PreferenceManager sInstance;

	private SharedPreferences mPreferences;

	private PreferenceManager(Context context) {
		mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static PreferenceManager getInstance() {
		if (sInstance == null) {
			sInstance = new PreferenceManager(SwordApplication.getInstance());
		}
		return sInstance;
	}

	public String getString(String key, String defValue) {
		return mPreferences.getString(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return mPreferences.getBoolean(key, defValue);
	}

	public void putString(String key, String value) {
		// apply changes the in-memory values at once, so a getString right after this sees the new
		// value, and writes to disk in the background.
		mPreferences.edit().putString(key, value).apply();
	}

	public void putBoolean(String key, boolean value) {
		mPreferences.edit().putBoolean(key, value).apply();
	}
}
