package com.evrotia.livewallpaper.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

/**
 * A settings row with a check box. A tap asks the listener to take the toggled state; the
 * listener shows it through setChecked.
 */
public class DeskSettingItemCheckBoxView extends DeskSettingItemBaseView implements
		View.OnClickListener {

	private CheckBox mCheckBox;
	private OnValueChangeListener mListener;

	public DeskSettingItemCheckBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCheckBox = new CheckBox(context);
		// The row takes the taps, so the box only shows the state.
		mCheckBox.setClickable(false);
		mCheckBox.setFocusable(false);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_RIGHT);
		lp.addRule(CENTER_VERTICAL);
		addView(mCheckBox, lp);
		setOnClickListener(this);
	}

	public void setOnValueChangeListener(OnValueChangeListener listener) {
		mListener = listener;
	}

	public void setChecked(boolean checked) {
		mCheckBox.setChecked(checked);
	}

	@Override
	public void onClick(View v) {
		if (mListener != null) {
			mListener.onValueChange(this, !mCheckBox.isChecked());
		}
	}
}
