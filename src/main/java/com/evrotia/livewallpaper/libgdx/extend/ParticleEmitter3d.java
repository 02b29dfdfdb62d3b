package com.evrotia.livewallpaper.libgdx.extend;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * A libGDX particle emitter placed at a depth, whose particles a {@link ParticleSystem3d} draws
 * as decals. Simulation and file format are those of {@link ParticleEmitter}.
 */
public class ParticleEmitter3d extends ParticleEmitter {

	private float mZ;
	private final TintValue mTint;
	/** The system drawing this emitter, set while it draws; null means plain 2D drawing. */
	ParticleSystem3d mSystem;

	public ParticleEmitter3d(BufferedReader reader) throws IOException {
		super(reader);
		mTint = new TintValue(super.getTint());
	}

	/**
	 * Moves the emitter; x and y go to the simulation, z is the depth of its decals.
	 */
	public void setPosition(float x, float y, float z) {
		setPosition(x, y);
		mZ = z;
	}

	@Override
	public TintValue getTint() {
		return mTint;
	}

	@Override
	protected Particle newParticle(Sprite sprite) {
		return new Particle3d(sprite);
	}

	/**
	 * Particle that hands itself to the drawing system instead of the batch.
	 */
	class Particle3d extends Particle {

		Particle3d(Sprite sprite) {
			super(sprite);
		}

		@Override
		public void draw(Batch batch) {
			if (mSystem != null) {
				mSystem.drawParticle(this, mZ, batch);
			} else {
				super.draw(batch);
			}
		}
	}

	/**
	 * Writes through to the emitter's own tint value, which the simulation reads, so a new colour
	 * reaches the particles emitted afterwards.
	 */
	public static class TintValue extends GradientColorValue {

		private final GradientColorValue mTarget;

		TintValue(GradientColorValue target) {
			mTarget = target;
		}

		/**
		 * Tints the whole particle life with one colour.
		 * 
		 * @param r
		 *            red, 0 to 255
		 * @param g
		 *            green, 0 to 255
		 * @param b
		 *            blue, 0 to 255
		 */
		public void setColors(int r, int g, int b) {
			mTarget.setColors(new float[] { r / 255f, g / 255f, b / 255f });
			mTarget.setTimeline(new float[] { 0 });
		}
	}
}
