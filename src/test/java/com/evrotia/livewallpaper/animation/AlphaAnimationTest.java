/*
 * Tests AlphaAnimation timing with a pulse from alpha 0.4 to 0.05 over 1500 ms in reverse repeat
 * mode, feeding elapsed times and reading the alpha left in a shared Transformation.
 */
package com.evrotia.livewallpaper.animation;

import static org.junit.Assert.*;

import org.junit.Test;

public class AlphaAnimationTest {
	private final Transformation t = new Transformation();

	private static AlphaAnimation pulse(int repeat) {
		AlphaAnimation a = new AlphaAnimation(0.4f, 0.05f);
		a.setDuration(1500);
		a.setFillAfter(true);
		a.setFillEnabled(true);
		a.setRepeatCount(repeat);
		a.setRepeatMode(Animation.REVERSE);
		return a;
	}

	@Test
	public void infiniteReversePulsePlaysForwardThenBack() {
		AlphaAnimation a = pulse(Animation.INFINITE);
		// Each 750 ms is half the 1500 ms duration: alpha falls 0.4 to 0.225 to 0.05, then the
		// reverse pass climbs back to 0.4 and starts down again.
		float[][] steps = { { 0, 0.4f }, { 750, 0.225f }, { 750, 0.05f }, { 750, 0.225f }, { 750, 0.4f },
				{ 750, 0.225f } };
		for (float[] s : steps) { // milliseconds since the last call, expected alpha
			assertTrue(a.getTransformation(s[0], t));
			assertEquals(s[1], t.getAlpha(), 1e-4f);
		}
	}

	@Test
	public void singleRunFillsAfterAndThenStops() {
		AlphaAnimation a = pulse(0);
		assertTrue(a.getTransformation(750, t));
		// At 1650 ms total the single run has ended, so it reports false and fills with the end
		// alpha 0.05.
		assertFalse(a.getTransformation(900, t));
		assertEquals(0.05f, t.getAlpha(), 1e-4f);
		// Alpha is overwritten to show that a call after the end writes 0.05 again.
		t.setAlpha(1f);
		assertFalse(a.getTransformation(16, t));
		assertEquals(0.05f, t.getAlpha(), 1e-4f);
	}
}
