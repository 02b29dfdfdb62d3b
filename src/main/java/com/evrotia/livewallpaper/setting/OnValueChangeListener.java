package com.evrotia.livewallpaper.setting;

/**
 * Told when a settings row changes its value.
 */
public interface OnValueChangeListener {

	boolean onValueChange(DeskSettingItemBaseView baseView, Object value);

	boolean onSeekBarValueChange(DeskSettingItemBaseView baseView, Object value);
}
