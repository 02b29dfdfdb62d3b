/*
 * WallpaperBroadcastReceiver calls one of these for each broadcast event it recognizes.
 * Coordinates, layer and direction come from intent extras and default to 0 or false when the
 * sender leaves them out.
 */
package com.evrotia.livewallpaper.framework.launcher;

/**
 * Home-screen events that the launcher broadcasts to the wallpaper.
 */
public interface ILauncherEventListener {

	void onLauncherLongClickStart(float absoluteX, float absoluteY);

	void onLauncherLongClickEnd();

	void onLauncherScrollStart(float absoluteX, float absoluteY);

	void onLauncherScrollEnd(float absoluteX, float absoluteY);

	void onLauncherLongClick(float absoluteX, float absoluteY);

	void onLauncherVisible();

	void onLauncherInVisible();

	void onChangeLauncherLayer(int layer);

	void onScreenChangeBetweenHeadAndTail(boolean headToTail);
}
