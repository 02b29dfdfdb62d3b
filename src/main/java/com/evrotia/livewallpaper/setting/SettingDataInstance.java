/*
 * Keeps a process-wide in-memory cache of the wallpaper settings: the sword style, the altar style
 * and the fire-animation flag. The cache is loaded from PreferenceManager the first time
 * getInstance is called. putValue changes only the cache, so callers that want a value to persist
 * also write it to PreferenceManager, as SwordSelectDialog.confirm does.
 */
package com.evrotia.livewallpaper.setting;

import java.util.HashMap;

public class SettingDataInstance implements OnValueChangeListener {

	private static SettingDataInstance sInstance = null;

	/**
	 * Static map, so every caller sees the same values whichever instance it uses.
	 */
	private static HashMap<String, Object> sSettingValueCache = new HashMap<String, Object>();

	public static SettingDataInstance getInstance() {
		if (sInstance == null) {
			sInstance = new SettingDataInstance();
			// Loads the cache only on first creation; later preference changes reach the cache
			// only through putValue.
			sInstance.readValue();
		}
		return sInstance;
	}

	// select_sword_index: 剑的样式，默认"1"
	// select_altar_index: 祭坛的样式，默认"0"
	// open_fire: 开启发射动画选项，默认false
	private void readValue() {
		sSettingValueCache.put("select_sword_index", PreferenceManager.getInstance().getString(
				"select_sword_index", "1"));
		sSettingValueCache.put("select_altar_index", PreferenceManager.getInstance().getString(
				"select_altar_index", "0"));
		sSettingValueCache.put("open_fire", PreferenceManager.getInstance().getBoolean("open_fire",
				false));
	}

	public Object getValue(String key) {
		return sSettingValueCache.get(key);
	}

	public void putValue(String key, Object value) {
		sSettingValueCache.put(key, value);
	}

	@Override
	public boolean onValueChange(DeskSettingItemBaseView baseView, Object object) {
		return false;
	}

	@Override
	public boolean onSeekBarValueChange(DeskSettingItemBaseView baseView, Object datas) {
		return false;
	}

}
