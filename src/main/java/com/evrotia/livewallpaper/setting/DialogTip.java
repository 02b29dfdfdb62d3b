package com.evrotia.livewallpaper.setting;

import android.app.AlertDialog;
import android.content.Context;

import com.elrilia.nextlauncher.liverpaper.nextsword.R;

/**
 * Tells the user that the chosen sword needs the launcher; the positive button goes to its
 * store page.
 */
public class DialogTip extends AlertDialog {

	public DialogTip(Context context) {
		super(context);
		setTitle(R.string.tip);
		setMessage(context.getString(R.string.need_nextlauncher));
		setButton(BUTTON_POSITIVE, context.getString(R.string.down_load_nextlauncher),
				new SwordSelectDialog.DownloadLauncherClickListener(context));
		setButton(BUTTON_NEGATIVE, context.getString(R.string.cancle), (OnClickListener) null);
	}
}
