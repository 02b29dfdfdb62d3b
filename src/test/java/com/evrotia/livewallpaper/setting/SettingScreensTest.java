/*
 * Robolectric tests for the launcher-facing screen and the settings screen: their buttons, the
 * sword and scene dialogs, the download broadcast and the locked-sword tip. Helpers fake an
 * installed package and the network state, open a screen or a dialog, and count broadcast intents.
 * The saved helper checks that a value in SettingDataInstance matches the string stored under the
 * same key in PreferenceManager, so a test shows a choice was both applied and written to storage.
 */
package com.evrotia.livewallpaper.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrilia.nextlauncher.liverpaper.constant.Constant;
import com.elrilia.nextlauncher.liverpaper.nextsword.R;
import com.elrilia.nextlauncher.liverpaper.nextsword.SwordLiveWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

	private Application app;

	@Before
	public void setUp() {
		SettingsReset.reset();
		app = RuntimeEnvironment.getApplication();
	}

	private void install(String pkg) {
		// Registers a package with the shadow package manager so the code finds it installed.
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private void online(boolean on) {
		NetworkInfo.State state = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		// The active network is wifi, marked connected or disconnected as asked.
		NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state);
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	private static void assertStorePage(Intent intent, String pkg) {
		// A store page is a market details link for the package, aimed at the com.android.vending
		// package.
		assertEquals("market://details?id=" + pkg, intent.getDataString());
		assertEquals("com.android.vending", intent.getPackage());
	}

	private Activity launcher() {
		// setup takes the activity through create, start and resume so its views exist.
		return Robolectric.buildActivity(SettingConfWallpaperActivity.class).setup().get();
	}

	private Activity settings() {
		return Robolectric.buildActivity(WallpaperSettingActivity.class).setup().get();
	}

	private Dialog openDialog(int row) {
		// Clicks a settings row and returns the most recently shown dialog.
		settings().findViewById(row).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private Object saved(String key) {
		// Fails if the in-memory value and the stored string differ, e.g. when a choice was
		// applied but never saved.
		assertEquals(SettingDataInstance.getInstance().getValue(key), PreferenceManager.getInstance().getString(key, null));
		return SettingDataInstance.getInstance().getValue(key);
	}

	private int broadcasts(String action) {
		int n = 0;
		// Counts every broadcast sent through the application with the given action.
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			if (action.equals(i.getAction())) n++;
		}
		return n;
	}

	@Test
	public void launcherOpenStartsPickerOnThisWallpaperAndFinishes() {
		Activity a = launcher();
		a.findViewById(R.id.sett_conf_open_btn_id).performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		ComponentName c = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		// The picker must target this app's SwordLiveWallpaperService component, and the activity
		// must finish after starting it.
		assertEquals(new ComponentName(app, SwordLiveWallpaperService.class), c);
		assertTrue(a.isFinishing());
	}

	@Test
	public void launcherSettingOpensSettingsScreenAndShowsFullLauncherText() {
		Activity a = launcher();
		assertEquals(app.getString(R.string.down_load_nextlauncher),
				((TextView) a.findViewById(R.id.sett_conf_download_tx_id)).getText().toString());
		a.findViewById(R.id.sett_conf_setting_id).performClick();
		assertEquals(WallpaperSettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void recommendedAppOpensItsStorePageOnlineAndToastsOffline() {
		install("com.android.vending");
		online(true);
		ViewGroup row = (ViewGroup) launcher().findViewById(R.id.sett_conf_more_ly_id);
		String[] pkgs = app.getResources().getStringArray(R.array.app_pkg_name);
		// The row holds one child per package name in the app_pkg_name array.
		assertEquals(pkgs.length, row.getChildCount());
		row.getChildAt(1).findViewById(R.id.clickLayout).performClick();
		// Clicking the second item opens the store page of the second package name.
		assertStorePage(shadowOf(app).getNextStartedActivity(), pkgs[1]);
		online(false);
		row.getChildAt(1).findViewById(R.id.clickLayout).performClick();
		// Offline, the same click starts nothing and shows the network-unavailable toast instead.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(app.getString(R.string.networkunavailible), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void getMoreWithoutStoreShowsInstallToast() {
		Activity a = launcher();
		a.findViewById(R.id.sett_conf_get_more_id).performClick();
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(app.getString(R.string.install_google_play), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadFileDirectlyBroadcastsTrimmedNameAndSavePathButNotForBlankName() {
		// Names that are blank or empty send no download broadcast from either activity.
		SettingConfWallpaperActivity.downloadFileDirectly(app, "   ", "http://x/a.apk", 1, "a");
		WallpaperSettingActivity.downloadFileDirectly(app, "", "http://x/a.apk", 1, "a");
		assertEquals(0, broadcasts(SettingConfWallpaperActivity.ACTION_DOWNLOAD_START));
		SettingConfWallpaperActivity.downloadFileDirectly(app, " a.apk ", "http://x/a.apk", 1, "a");
		WallpaperSettingActivity.downloadFileDirectly(app, " a.apk ", "http://x/a.apk", 1, "a");
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// Exactly two intents in total, so the blank names sent nothing of any action.
		assertEquals(2, sent.size());
		for (Intent i : sent) {
			assertEquals(SettingConfWallpaperActivity.ACTION_DOWNLOAD_START, i.getAction());
			assertEquals("a.apk", i.getStringExtra(SettingConfWallpaperActivity.DOWNLOAD_FILE_NAME_KEY));
			// Both activities trim the name and build the save path as NextLauncher_Data/download
			// followed by that name.
			assertTrue(i.getStringExtra(SettingConfWallpaperActivity.DOWNLOAD_SAVE_FILE_PATH_KEY)
					.endsWith("/NextLauncher_Data/download/a.apk"));
		}
	}

	@Test
	public void openFireRowFlipsStoredValueAndSavesItBothWays() {
		// Storage is set to true before the screen opens, so the check box must start checked.
		PreferenceManager.getInstance().putBoolean("open_fire", true);
		ViewGroup row = (ViewGroup) settings().findViewById(R.id.setting_open_fire_id);
		CheckBox box = (CheckBox) row.getChildAt(0);
		assertTrue(box.isChecked());
		// Each click flips the value: true to false, then back to true.
		for (boolean expected : new boolean[] {false, true}) {
			row.performClick();
			assertEquals(expected, SettingDataInstance.getInstance().getValue("open_fire"));
			// The default passed to getBoolean is the opposite of the expected value, so the match
			// can only come from storage.
			assertEquals(expected, PreferenceManager.getInstance().getBoolean("open_fire", !expected));
			assertEquals(expected, box.isChecked());
		}
	}

	@Test
	public void settingsLinkRowsOpenTheStoreAndTheBrowser() {
		install("com.android.vending");
		online(true);
		Activity a = settings();
		a.findViewById(R.id.setting_download).performClick();
		// This row's started activity is read from the application, while the later rows are read
		// from the activity.
		assertStorePage(shadowOf(app).getNextStartedActivity(), Constant.NEXTLAUNCHER_PACKAGE_NAME);
		a.findViewById(R.id.setting_rate).performClick();
		assertStorePage(shadowOf(a).getNextStartedActivity(), app.getPackageName());
		a.findViewById(R.id.sett_conf_get_more_id).performClick();
		// Get more opens a store search for this app's package prefix in the browser.
		assertEquals("https://play.google.com/store/search?q=com.elrilia.nextlauncher.liverpaper",
				shadowOf(a).getNextStartedActivity().getDataString());
		a.findViewById(R.id.setting_follow_us).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
	}

	@Test
	public void swordAndSceneRowsOpenTheirDialogs() {
		assertTrue(openDialog(R.id.setting_sword_select_id) instanceof SwordSelectDialog);
		assertTrue(openDialog(R.id.setting_sence_select_id) instanceof SenceSettingDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void freeSwordOkSavesAndBroadcasts() {
		Dialog d = openDialog(R.id.setting_sword_select_id);
		// Sword 3 needs no unlock, so OK saves it, sends one select-sword broadcast and closes the
		// dialog.
		d.findViewById(R.id.setting_sword_select_index_3).performClick();
		d.findViewById(R.id.setting_sword_ok_id).performClick();
		assertEquals("3", saved("select_sword_index"));
		assertEquals(1, broadcasts(Constant.ACTION_SELECT_SWORD));
		assertFalse(d.isShowing());
	}

	@Test
	public void lockedSwordWithoutLauncherShowsTipAndKeepsChoice() {
		Dialog d = openDialog(R.id.setting_sword_select_id);
		// Sword 7 without the launcher installed opens the tip, leaves its check mark hidden and
		// keeps the default index 1 after OK.
		d.findViewById(R.id.setting_sword_select_index_7).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogTip);
		assertEquals(View.GONE, d.findViewById(R.id.setting_sword_select_checked_index_7).getVisibility());
		d.findViewById(R.id.setting_sword_ok_id).performClick();
		assertEquals("1", SettingDataInstance.getInstance().getValue("select_sword_index"));
	}

	@Test
	public void lockedSwordWithLauncherIsChosen() {
		// With the launcher package installed, sword 7 can be checked and saved.
		install(Constant.NEXTLAUNCHER_PACKAGE_NAME);
		Dialog d = openDialog(R.id.setting_sword_select_id);
		d.findViewById(R.id.setting_sword_select_index_7).performClick();
		assertEquals(View.VISIBLE, d.findViewById(R.id.setting_sword_select_checked_index_7).getVisibility());
		d.findViewById(R.id.setting_sword_ok_id).performClick();
		assertEquals("7", saved("select_sword_index"));
	}

	@Test
	public void swordCancelClosesWithoutSaving() {
		Dialog d = openDialog(R.id.setting_sword_select_id);
		d.findViewById(R.id.setting_sword_select_index_3).performClick();
		d.findViewById(R.id.setting_sword_cancle_id).performClick();
		assertFalse(d.isShowing());
		assertEquals("1", SettingDataInstance.getInstance().getValue("select_sword_index"));
		// Cancel writes nothing to storage, so the stored string stays null and no broadcast goes
		// out.
		assertNull(PreferenceManager.getInstance().getString("select_sword_index", null));
		assertEquals(0, broadcasts(Constant.ACTION_SELECT_SWORD));
	}

	@Test
	public void sceneOkSavesAndBroadcasts() {
		Dialog d = openDialog(R.id.setting_sence_select_id);
		d.findViewById(R.id.setting_altar_select_index_2).performClick();
		d.findViewById(R.id.setting_altar_ok_id).performClick();
		assertEquals("2", saved("select_altar_index"));
		assertEquals(1, broadcasts(Constant.ACTION_SELECT_ALTAR));
		assertFalse(d.isShowing());
	}

	@Test
	public void sceneOpensWithStoredSceneCheckedAndCancelSavesNothing() {
		// Stored before the dialog opens, so only scene 1 starts checked.
		PreferenceManager.getInstance().putString("select_altar_index", "1");
		Dialog d = openDialog(R.id.setting_sence_select_id);
		int[] checks = {R.id.setting_altar_select_checked_index_0, R.id.setting_altar_select_checked_index_1,
				R.id.setting_altar_select_checked_index_2};
		for (int i = 0; i < 3; i++) {
			assertEquals(i == 1 ? View.VISIBLE : View.GONE, d.findViewById(checks[i]).getVisibility());
		}
		d.findViewById(R.id.setting_altar_select_index_2).performClick();
		d.findViewById(R.id.setting_altar_cancle_id).performClick();
		assertFalse(d.isShowing());
		// Picking scene 2 and cancelling leaves both the in-memory and the stored value at 1.
		assertEquals("1", saved("select_altar_index"));
		assertEquals(0, broadcasts(Constant.ACTION_SELECT_ALTAR));
	}

	@Test
	public void tipPositiveButtonOpensLauncherStorePage() {
		install("com.android.vending");
		online(true);
		openDialog(R.id.setting_sword_select_id).findViewById(R.id.setting_sword_select_index_7).performClick();
		AlertDialog tip = (DialogTip) ShadowDialog.getLatestDialog();
		// With the store installed and online, the tip's positive button leads to the launcher's
		// store page once the main looper is idled.
		tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertStorePage(shadowOf(app).getNextStartedActivity(), Constant.NEXTLAUNCHER_PACKAGE_NAME);
	}
}
