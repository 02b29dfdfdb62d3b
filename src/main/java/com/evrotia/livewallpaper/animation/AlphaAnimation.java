package com.evrotia.livewallpaper.animation;

/**
 * Fades the alpha linearly from one value to another.
 */
public class AlphaAnimation extends Animation {

	private final float mFromAlpha;
	private final float mToAlpha;

	public AlphaAnimation(float fromAlpha, float toAlpha) {
		mFromAlpha = fromAlpha;
		mToAlpha = toAlpha;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		t.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * interpolatedTime);
	}
}
