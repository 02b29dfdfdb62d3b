/*
 * Frame layout that keeps its creating context and runs initSetting once inflation completes. It
 * registers as a click and number-picker listener, but the callbacks shown have no body.
 */
package com.evrotia.livewallpaper.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

public class SettingParamsView extends FrameLayout implements View.OnClickListener,
		NumberPicker.OnValueChangeListener {
	private Context mContext;

	public SettingParamsView(Context context) {
		super(context);
		mContext = context;
	}
	
	public SettingParamsView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		mContext = context;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child views exist only after inflation finishes, so setup waits until this point.
		initSetting();
	}
	
	private void initSetting() {
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		
	}
}
