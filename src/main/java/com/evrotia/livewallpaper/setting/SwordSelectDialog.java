/*
 * Dialog for choosing one of eleven sword styles, numbered 0 to 10, with OK and cancel buttons. On
 * creation it inflates the layout and marks the style currently cached in SettingDataInstance. It
 * then attaches itself as the click listener for every style image. Clicks are identified by
 * parsing the index from the view's resource name. Styles 0 and 5 to 10 can be selected only when
 * the launcher is installed; otherwise a tip dialog appears. OK writes the choice to the cache and
 * to preferences, then broadcasts "action_select_sword" so the wallpaper can reload its sword.
 */
package com.evrotia.livewallpaper.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.elrilia.nextlauncher.liverpaper.nextsword.R;
import com.evrotia.livewallpaper.down.DownloadUtil;

public class SwordSelectDialog extends Dialog implements View.OnClickListener {
	
	private Context mContext;
	private View mCurView;
	
	private Button mOk;
	private Button mCancle;
	
	/**
	 * Holds the chosen index as a string, matching how the value is stored in preferences.
	 */
	private String mSelectedIndex = "0";
	
	public SwordSelectDialog(Context context) {
		super(context, R.style.SettingDialog);
		mContext = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mContext != null) {
			View view = getView();
			if(view != null) {
				setContentView(view);
			}
			// initSelectSword reads the buttons through mCurView, so this must be set before it
			// runs.
			mCurView = view;
			initSelectSword();	
			registerListener();
		}
	}
	
	private void registerListener() {
		// Looks up eleven style images by their id names, setting_sword_select_index_0 through
		// setting_sword_select_index_10.
		for (int i = 0; i <= 10; i++) {
			String str = "setting_sword_select_index_" + i;
			ImageView selectIndexImage = (ImageView)findViewById(mContext.getResources().getIdentifier(str, "id", mContext.getPackageName()));
			selectIndexImage.setOnClickListener(this);
		}
	}

	private void initSelectSword() {
		mOk = (Button) mCurView.findViewById(R.id.setting_sword_ok_id);
		mCancle = (Button) mCurView.findViewById(R.id.setting_sword_cancle_id);
		mOk.setOnClickListener(this);
		mCancle.setOnClickListener(this);
		
		
		// A missing cache value would become the string "null" here; SettingDataInstance gives a
		// default of "1".
		String str = String.valueOf(SettingDataInstance.getInstance().getValue(
				"select_sword_index"));
		
		String checkedId = "setting_sword_select_checked_index_" + str;
		ImageView imageView = (ImageView)findViewById(mContext.getResources().getIdentifier(checkedId, "id", mContext.getPackageName()));
		imageView.setVisibility(View.VISIBLE);

		mSelectedIndex = str;
	}

	private View getView() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.sword_setting, null);
		return view;
	}
	
	private void showDownLoadNextLauncherTip() {
		DialogTip dialog = new DialogTip(mContext);
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// A resource name looks like package:id/setting_sword_select_index_7, so the text after
		// the last underscore is the index, 7 in this case; the checked-index ids and the buttons
		// do not contain this prefix and skip the block.
		String name = mContext.getResources().getResourceName(id);
		
		if(name.contains("setting_sword_select_index_")){
			int index = name.lastIndexOf("_");
			String str = name.substring(index+1, name.length());
			
			int j = Integer.parseInt(str);
			// Indices 0 and 5 to 10 require the launcher; 1 to 4 are always selectable.
			if(j ==0 || (j>=5 && j <= 10) ) {
				// 是否下载了Next launcher，如果没下载，不能做相应的选择
				if(DownloadUtil.isNextLauncherInstalledNoDis(mContext)) {
					// Makes only the marker for index j visible, so at most one style appears
					// checked.
					for(int i=0; i<=10; i++) {
						name = "setting_sword_select_checked_index_" + i;
						ImageView imageView = (ImageView)findViewById(mContext.getResources().getIdentifier(name, "id", mContext.getPackageName()));
						imageView.setOnClickListener(this);
						
						if(j == i ) {
							imageView.setVisibility(View.VISIBLE);
						} else {
							imageView.setVisibility(View.GONE);
						}
					}
					mSelectedIndex = str;
				} else {
					showDownLoadNextLauncherTip();
				}
			} else {
				for(int i=0; i<=10; i++) {
					name = "setting_sword_select_checked_index_" + i;
					ImageView imageView = (ImageView)findViewById(mContext.getResources().getIdentifier(name, "id", mContext.getPackageName()));
					imageView.setOnClickListener(this);
					
					if(j == i ) {
						imageView.setVisibility(View.VISIBLE);
					} else {
						imageView.setVisibility(View.GONE);
					}
				}
				mSelectedIndex = str;
			}
		}
		
		// OK and cancel are handled here after the style check, which ignores them.
		switch (id) {
			case R.id.setting_sword_ok_id:
				confirm();
				break;

			case R.id.setting_sword_cancle_id:
				dismiss();
				break;
	
			default:
				break;
		}
		
	}

	/**
	 * Dialog button listener that acts only on the positive button, sending the user to the
	 * launcher download.
	 */
	static class DownloadLauncherClickListener implements DialogInterface.OnClickListener {
	    
	    Context context;

	    public DownloadLauncherClickListener(Context context) {
	        this.context = context;
	    }
	    
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	        if (which == DialogInterface.BUTTON_POSITIVE) {
	        	DownloadUtil.forwardToDownloadLauncher(context);
	        }
	    }
	}
	

	private void confirm() {		
		// The value goes to both the in-memory cache and preferences, so the choice is seen now
		// and survives a restart.
		SettingDataInstance.getInstance().putValue("select_sword_index",
				mSelectedIndex);
		PreferenceManager.getInstance().putString("select_sword_index",
				mSelectedIndex);
		dismiss();
		
		// 设置Live加在的剑，直接发广播
		Intent intent = new Intent();
		intent.setAction("action_select_sword");
		mContext.sendBroadcast(intent);
	}
}
