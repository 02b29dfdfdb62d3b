/*
 * Each broadcast is handled alone. onReceive reads the event name, picks exactly one listener
 * method with a string switch, and passes it the extras that method needs. Every call goes to the
 * listener given to the constructor, and nothing is kept from one broadcast to the next.
 */
package com.evrotia.livewallpaper.framework.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Turns the launcher's event broadcast into ILauncherEventListener calls. The launcher is another
 * app, so the extras below are the contract between the two: EXTRA_EVENT names the event, and
 * EXTRA_X, EXTRA_Y, EXTRA_LAYER and EXTRA_HEAD_TO_TAIL carry its values. An unknown event is
 * ignored.
 */
public class WallpaperBroadcastReceiver extends BroadcastReceiver {

	public static final String EXTRA_EVENT = "event";
	public static final String EXTRA_X = "x";
	public static final String EXTRA_Y = "y";
	public static final String EXTRA_LAYER = "layer";
	public static final String EXTRA_HEAD_TO_TAIL = "head_to_tail";

	public static final String EVENT_LONG_CLICK_START = "long_click_start";
	public static final String EVENT_LONG_CLICK_END = "long_click_end";
	public static final String EVENT_SCROLL_START = "scroll_start";
	public static final String EVENT_SCROLL_END = "scroll_end";
	public static final String EVENT_LONG_CLICK = "long_click";
	public static final String EVENT_VISIBLE = "visible";
	public static final String EVENT_INVISIBLE = "invisible";
	public static final String EVENT_CHANGE_LAYER = "change_layer";
	public static final String EVENT_HEAD_TAIL = "head_tail";

	private ILauncherEventListener mListener;

	public WallpaperBroadcastReceiver(ILauncherEventListener listener) {
		mListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String event = intent.getStringExtra(EXTRA_EVENT);
		// A broadcast without an event name is dropped before any extra is read, because a switch
		// on a null string would throw NullPointerException.
		if (event == null) {
			return;
		}
		// x and y are read for every event and default to 0 when missing. Events that take no
		// coordinates ignore them.
		float x = intent.getFloatExtra(EXTRA_X, 0);
		float y = intent.getFloatExtra(EXTRA_Y, 0);
		switch (event) {
		case EVENT_LONG_CLICK_START:
			mListener.onLauncherLongClickStart(x, y);
			break;
		case EVENT_LONG_CLICK_END:
			mListener.onLauncherLongClickEnd();
			break;
		case EVENT_SCROLL_START:
			mListener.onLauncherScrollStart(x, y);
			break;
		case EVENT_SCROLL_END:
			mListener.onLauncherScrollEnd(x, y);
			break;
		case EVENT_LONG_CLICK:
			mListener.onLauncherLongClick(x, y);
			break;
		case EVENT_VISIBLE:
			mListener.onLauncherVisible();
			break;
		case EVENT_INVISIBLE:
			mListener.onLauncherInVisible();
			break;
		case EVENT_CHANGE_LAYER:
			// Only this event reads the layer extra, and a missing extra gives layer 0.
			mListener.onChangeLauncherLayer(intent.getIntExtra(EXTRA_LAYER, 0));
			break;
		case EVENT_HEAD_TAIL:
			// A missing extra gives false, so the listener is told the change was not head to
			// tail.
			mListener.onScreenChangeBetweenHeadAndTail(intent.getBooleanExtra(EXTRA_HEAD_TO_TAIL,
					false));
			break;
		default:
			break;
		}
	}
}
