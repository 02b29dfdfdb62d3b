/*
 * The altar views are found by resource names built from a prefix plus the index, so the layout
 * needs ids ending in _0 to _2 for each altar and for its check mark. onCreate shows the current
 * choice from SettingDataInstance. Tapping an altar only moves the check mark and mSelectedIndex,
 * and nothing is stored until OK is pressed.
 */
package com.evrotia.livewallpaper.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elrilia.nextlauncher.liverpaper.nextsword.R;

/**
 * Dialog with the three altar scenes, indexes 0 (default), 1 (fire) and 2 (ice); OK saves the
 * choice and broadcasts it.
 */
public class SenceSettingDialog extends android.app.Dialog implements View.OnClickListener {

	private static final int ALTAR_COUNT = 3;

	private Context mContext;

	private String mSelectedIndex = "0";

	public SenceSettingDialog(Context context) {
		super(context, R.style.SettingDialog);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.altar_select);
		findViewById(R.id.setting_altar_ok_id).setOnClickListener(this);
		findViewById(R.id.setting_altar_cancle_id).setOnClickListener(this);
		for (int i = 0; i < ALTAR_COUNT; i++) {
			findAltarView("setting_altar_select_index_", i).setOnClickListener(this);
		}
		// String.valueOf turns a null value into "null", which matches no index, so then no altar
		// shows as checked.
		checkAltar(String.valueOf(SettingDataInstance.getInstance().getValue("select_altar_index")));
	}

	private View findAltarView(String namePre, int index) {
		return findViewById(mContext.getResources().getIdentifier(namePre + index, "id",
				mContext.getPackageName()));
	}

	/**
	 * Shows the checked mark on the given altar only.
	 */
	private void checkAltar(String index) {
		for (int i = 0; i < ALTAR_COUNT; i++) {
			ImageView imageView = (ImageView) findAltarView("setting_altar_select_checked_index_", i);
			imageView.setVisibility(String.valueOf(i).equals(index) ? View.VISIBLE : View.GONE);
		}
		mSelectedIndex = index;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		String name = mContext.getResources().getResourceName(id);
		if (name.contains("setting_altar_select_index_")) {
			// The index is the text after the last underscore of the resource name, so a name
			// ending in setting_altar_select_index_2 gives "2".
			checkAltar(name.substring(name.lastIndexOf("_") + 1));
		}
		switch (id) {
		case R.id.setting_altar_ok_id:
			// Both stores are written before the broadcast is sent, so code that reacts to it and
			// reads SettingDataInstance sees the new index.
			SettingDataInstance.getInstance().putValue("select_altar_index", mSelectedIndex);
			PreferenceManager.getInstance().putString("select_altar_index", mSelectedIndex);
			dismiss();
			// 设置祭坛，直接发广播
			mContext.sendBroadcast(new Intent("action_select_altar"));
			break;
		case R.id.setting_altar_cancle_id:
			dismiss();
			break;
		default:
			break;
		}
	}
}
