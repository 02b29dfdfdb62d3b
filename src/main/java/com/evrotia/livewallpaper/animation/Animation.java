package com.evrotia.livewallpaper.animation;

/**
 * A time-based animation driven by frame deltas rather than a clock. Each call to
 * {@link #getTransformation(float, Transformation)} advances it by the given milliseconds.
 * Repeating and filling follow android.view.animation.Animation, with linear interpolation.
 */
public abstract class Animation {

	/** Repeat count that makes the animation run forever. */
	public static final int INFINITE = -1;
	/** Each repetition starts again from the beginning. */
	public static final int RESTART = 1;
	/** Every other repetition plays backwards. */
	public static final int REVERSE = 2;

	private long mDuration;
	private boolean mFillAfter = false;
	private boolean mFillEnabled = false;
	private int mRepeatCount = 0;
	private int mRepeatMode = RESTART;

	/** Milliseconds into the current repetition. */
	private float mElapsed = 0f;
	/** Repetitions done so far; only counted for a finite repeat count. */
	private int mRepeated = 0;
	/** True while the current repetition plays backwards. */
	private boolean mCycleFlip = false;
	private boolean mEnded = false;

	/**
	 * @param durationMillis length of one run in milliseconds
	 */
	public void setDuration(long durationMillis) {
		mDuration = durationMillis;
	}

	/**
	 * Whether the end state stays applied once the animation has ended.
	 */
	public void setFillAfter(boolean fillAfter) {
		mFillAfter = fillAfter;
	}

	/**
	 * Whether the fill setting is honoured. Without it, as in Android, the end state is applied
	 * after the end anyway.
	 */
	public void setFillEnabled(boolean fillEnabled) {
		mFillEnabled = fillEnabled;
	}

	/**
	 * @param repeatCount extra runs after the first, or {@link #INFINITE} (any negative value)
	 */
	public void setRepeatCount(int repeatCount) {
		mRepeatCount = repeatCount < 0 ? INFINITE : repeatCount;
	}

	/**
	 * @param repeatMode {@link #RESTART} or {@link #REVERSE}
	 */
	public void setRepeatMode(int repeatMode) {
		mRepeatMode = repeatMode;
	}

	/**
	 * Advances the animation and fills the transformation for the new point in time.
	 * 
	 * @param elapsedMillis
	 *            milliseconds since the previous call (0 on the first call gives the start state)
	 * @param outTransformation
	 *            receives the transformation
	 * @return true while the animation is running, false once its last run has ended
	 */
	public boolean getTransformation(float elapsedMillis, Transformation outTransformation) {
		if (!mEnded) {
			mElapsed += elapsedMillis;
		}
		float normalizedTime = mDuration != 0 ? mElapsed / mDuration : 1f;
		final boolean expired = normalizedTime >= 1f;
		boolean more = !expired;

		if (!mFillEnabled) {
			normalizedTime = Math.min(normalizedTime, 1f);
		}
		if (normalizedTime <= 1f || mFillAfter) {
			normalizedTime = Math.max(Math.min(normalizedTime, 1f), 0f);
			if (mCycleFlip) {
				normalizedTime = 1f - normalizedTime;
			}
			applyTransformation(normalizedTime, outTransformation);
		}

		if (expired && !mEnded) {
			if (mRepeatCount == mRepeated) {
				mEnded = true;
			} else {
				if (mRepeatCount > 0) {
					mRepeated++;
				}
				if (mRepeatMode == REVERSE) {
					mCycleFlip = !mCycleFlip;
				}
				// Keep the overshoot so that the timing does not drift over many repetitions.
				mElapsed = mDuration != 0 ? mElapsed - mDuration : 0f;
				more = true;
			}
		}
		return more;
	}

	/**
	 * Fills the transformation for a point of the run.
	 * 
	 * @param interpolatedTime
	 *            0 at the start of the run, 1 at its end
	 * @param t
	 *            the transformation to fill
	 */
	protected abstract void applyTransformation(float interpolatedTime, Transformation t);
}
