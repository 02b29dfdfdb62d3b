package com.evrotia.livewallpaper.animation;

import com.badlogic.gdx.math.Matrix4;

/**
 * What an {@link Animation} produces at one point in time: an alpha and a transform matrix.
 */
public class Transformation {

	private final Matrix4 mMatrix = new Matrix4();
	private float mAlpha = 1f;

	/**
	 * Resets to fully opaque and the identity matrix.
	 */
	public void clear() {
		mMatrix.idt();
		mAlpha = 1f;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float alpha) {
		mAlpha = alpha;
	}

	/**
	 * @return the live matrix, which animations write into and callers copy from
	 */
	public Matrix4 getMatrix() {
		return mMatrix;
	}
}
