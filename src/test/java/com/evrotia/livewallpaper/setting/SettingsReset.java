package com.evrotia.livewallpaper.setting;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric makes a new application for every test, but the settings singletons outlive it:
 * this drops them, so the next use reads the current application's preferences.
 */
public class SettingsReset {

	public static void reset() {
		ReflectionHelpers.setStaticField(PreferenceManager.class, "sInstance", null);
		ReflectionHelpers.setStaticField(SettingDataInstance.class, "sInstance", null);
	}
}
