/*
 * Tests that WallpaperBroadcastReceiver turns the launcher's event broadcast into calls on an
 * ILauncherEventListener. A dynamic proxy records each call as the method name plus its arguments,
 * so the tests compare plain strings.
 */
package com.evrotia.livewallpaper.framework.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperBroadcastReceiverTest {

	private static final String ACTION = "com.elrilia.nextlauncher.livewallpaper.event";

	private final List<String> mCalls = new ArrayList<String>();

	/** Sends the launcher's broadcast to a registered receiver and returns the calls it made. */
	private List<String> send(Intent intent) {
		ILauncherEventListener listener = (ILauncherEventListener) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { ILauncherEventListener.class },
				(proxy, method, args) -> mCalls.add(method.getName()
						+ (args == null ? "" : Arrays.toString(args))));
		Context context = RuntimeEnvironment.getApplication();
		// Each send registers a new receiver and none are unregistered, so a second send in the
		// same test reaches every earlier receiver too; all of them share mCalls.
		context.registerReceiver(new WallpaperBroadcastReceiver(listener), new IntentFilter(ACTION));
		context.sendBroadcast(intent.setAction(ACTION));
		// Broadcasts are delivered only when the main looper is idled, so the calls are recorded
		// before send returns.
		shadowOf(Looper.getMainLooper()).idle();
		return mCalls;
	}

	@Test
	public void longClickStartCarriesThePoint() {
		assertEquals(Arrays.asList("onLauncherLongClickStart[120.0, 340.5]"), send(new Intent()
				.putExtra("event", "long_click_start").putExtra("x", 120f).putExtra("y", 340.5f)));
	}

	@Test
	public void headTailCarriesItsDirection() {
		assertEquals(Arrays.asList("onScreenChangeBetweenHeadAndTail[true]"), send(new Intent()
				.putExtra("event", "head_tail").putExtra("head_to_tail", true)));
	}

	@Test
	public void unknownOrMissingEventCallsNothing() {
		send(new Intent().putExtra("event", "shake"));
		// Two sends, one with an unknown event and one with no event extra at all; the shared list
		// must stay empty after both.
		send(new Intent().putExtra("x", 1f));
		assertEquals(0, mCalls.size());
	}
}
