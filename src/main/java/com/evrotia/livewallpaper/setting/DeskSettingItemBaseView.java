package com.evrotia.livewallpaper.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A clickable row of the settings screen; its label is the TextView the layout puts inside it.
 */
public class DeskSettingItemBaseView extends RelativeLayout {

	public DeskSettingItemBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
