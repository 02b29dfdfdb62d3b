package com.evrotia.livewallpaper.down;

import android.content.Context;

import com.elrilia.nextlauncher.liverpaper.constant.Constant;
import com.elrilia.nextlauncher.liverpaper.nextsword.R;
import com.evrotia.livewallpaper.setting.SettingConfWallpaperActivity;

/**
 * Which launcher this build points to, whether one is installed, and the way to its store page.
 */
public class DownloadUtil {

	/**
	 * Parses R.string.type as getChannelId parses R.string.uid; a value that is not numeric falls
	 * back to the full launcher.
	 */
	public static int getLauncherType(Context context) {
		int result = Constant.NEXT_LAUNCHER_TYPE;
		try {
			result = Integer.parseInt(context.getString(R.string.type));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static void forwardToDownloadLauncher(Context context) {
		String packageName = getLauncherType(context) == Constant.NEXT_LAUNCHER_TRIAL_TYPE
				? Constant.NEXTLAUNCHER_TRIAL_PACKAGE_NAME : Constant.NEXTLAUNCHER_PACKAGE_NAME;
		SettingConfWallpaperActivity.gotoDownloadApp(context, packageName, null, null);
	}

	/**
	 * True when the full or the trial launcher is installed; shows nothing either way.
	 */
	public static boolean isNextLauncherInstalledNoDis(Context context) {
		return SettingConfWallpaperActivity.isAppExist(context, Constant.NEXTLAUNCHER_PACKAGE_NAME)
				|| SettingConfWallpaperActivity.isAppExist(context,
						Constant.NEXTLAUNCHER_TRIAL_PACKAGE_NAME);
	}
}
