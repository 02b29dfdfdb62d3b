package com.elrilia.nextlauncher.liverpaper.nextsword;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.evrotia.livewallpaper.setting.SettingConfWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way Android would (Robolectric stands in for it): the launcher screen, the
 * wallpaper service, then the scene. Robolectric has no EGL for libGDX's Android graphics, so the
 * scene runs as the wallpaper engine would run it, on libGDX's headless backend with StubGL20.
 * Run: mvn -B test -Dtest=StartWallpaper -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		System.out.println("== the user taps the app's icon");
		Activity launcher = Robolectric.buildActivity(SettingConfWallpaperActivity.class).setup()
				.get();
		printViews(launcher.getWindow().getDecorView(), "");

		System.out.println("== the system creates the wallpaper service");
		Robolectric.buildService(SwordLiveWallpaperService.class).create();

		System.out.println("== the wallpaper engine runs the scene");
		HeadlessApplication app = startScene(RuntimeEnvironment.getApplication());
		for (int second = 1; second <= 5; second++) {
			Thread.sleep(1000);
			runOnApp(app, () -> System.out.println("frames drawn: " + Gdx.graphics.getFrameId()));
		}
		app.exit();
	}

	/**
	 * Runs SwordAltar as onCreateApplication builds it, on the headless backend, with the
	 * surface size a phone gives it.
	 */
	static HeadlessApplication startScene(Context context) {
		Gdx.gl = Gdx.gl20 = StubGL20.create();
		HeadlessApplication app = new HeadlessApplication(new SwordAltar(context));
		app.postRunnable(() -> app.getApplicationListener().resize(1080, 1920));
		return app;
	}

	/**
	 * Runs the action on the app's thread and waits for it; fails when the app's loop has died.
	 */
	static void runOnApp(HeadlessApplication app, Runnable action) throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		app.postRunnable(() -> {
			action.run();
			done.countDown();
		});
		assertTrue("the app's thread stopped", done.await(10, TimeUnit.SECONDS));
	}

	private static void printViews(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String id = view.getId() >>> 24 == 0x7f ? " " + view.getResources().getResourceEntryName(view.getId())
				: "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printViews(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
