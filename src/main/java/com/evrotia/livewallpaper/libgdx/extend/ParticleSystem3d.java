package com.evrotia.livewallpaper.libgdx.extend;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter.Particle;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.decals.Decal;
import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A particle-editor effect whose emitters are simulated in 2D and drawn in 3D as decals that face
 * the camera, each emitter at its own depth.
 */
public class ParticleSystem3d {

	private final Array<ParticleEmitter3d> mEmitters = new Array<ParticleEmitter3d>(8);
	/** Decals reused from frame to frame, one per particle drawn in the current frame. */
	private final Array<Decal> mDecals = new Array<Decal>();
	private int mDecalCount;
	private DecalBatch mDecalBatch;
	private Camera mCamera;
	/**
	 * ParticleEmitter only hands out its live particles by drawing them into a Batch, after
	 * setting the blend function it wants. This batch is never begun: it merely records that
	 * blend function, and each particle routes itself to {@link #drawParticle} instead.
	 */
	private final SpriteBatch mBlendRecorder = new SpriteBatch(1);

	/**
	 * Reads the emitters of an effect file, as ParticleEffect.loadEmitters does, gives them their
	 * images from imagesDir and starts them.
	 */
	public void load(FileHandle effectFile, FileHandle imagesDir) {
		loadEmitters(effectFile);
		loadEmitterImages(imagesDir);
		for (ParticleEmitter3d emitter : mEmitters) {
			emitter.start();
		}
	}

	private void loadEmitters(FileHandle effectFile) {
		mEmitters.clear();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(effectFile.read()), 512);
			while (true) {
				mEmitters.add(new ParticleEmitter3d(reader));
				if (reader.readLine() == null) {
					break;
				}
			}
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error loading effect: " + effectFile, ex);
		} finally {
			StreamUtils.closeQuietly(reader);
		}
	}

	private void loadEmitterImages(FileHandle imagesDir) {
		ObjectMap<String, Sprite> loaded = new ObjectMap<String, Sprite>();
		for (ParticleEmitter3d emitter : mEmitters) {
			if (emitter.getImagePaths().size == 0) {
				continue;
			}
			Array<Sprite> sprites = new Array<Sprite>();
			for (String imagePath : emitter.getImagePaths()) {
				String name = new File(imagePath.replace('\\', '/')).getName();
				Sprite sprite = loaded.get(name);
				if (sprite == null) {
					sprite = new Sprite(new Texture(imagesDir.child(name)));
					loaded.put(name, sprite);
				}
				sprites.add(sprite);
			}
			emitter.setSprites(sprites);
		}
	}

	/**
	 * @return the live list of emitters; changing it changes what is drawn
	 */
	public Array<ParticleEmitter3d> getEmitters() {
		return mEmitters;
	}

	public ParticleEmitter3d getEmitter(int index) {
		return mEmitters.get(index);
	}

	public void setPosition(float x, float y, float z) {
		for (ParticleEmitter3d emitter : mEmitters) {
			emitter.setPosition(x, y, z);
		}
	}

	public void setFlip(boolean flipX, boolean flipY) {
		for (ParticleEmitter3d emitter : mEmitters) {
			emitter.setFlip(flipX, flipY);
		}
	}

	/**
	 * Advances every emitter by delta seconds and draws its live particles into the batch, which
	 * is then flushed.
	 */
	public void draw(DecalBatch decalBatch, Camera camera, float delta) {
		mDecalBatch = decalBatch;
		mCamera = camera;
		mDecalCount = 0;
		for (ParticleEmitter3d emitter : mEmitters) {
			emitter.mSystem = this;
			emitter.draw(mBlendRecorder, delta);
			emitter.mSystem = null;
		}
		decalBatch.flush();
		mDecalBatch = null;
		mCamera = null;
	}

	/**
	 * Adds one live particle as a camera-facing decal.
	 * 
	 * @param z
	 *            depth of the particle's emitter
	 * @param batch
	 *            carries the blend function the emitter chose
	 */
	void drawParticle(Particle particle, float z, Batch batch) {
		Decal decal;
		if (mDecalCount < mDecals.size) {
			decal = mDecals.get(mDecalCount);
		} else {
			decal = new Decal();
			mDecals.add(decal);
		}
		mDecalCount++;

		float width = particle.getWidth();
		float height = particle.getHeight();
		decal.setTextureRegion(particle);
		decal.setBlending(batch.getBlendSrcFunc(), batch.getBlendDstFunc());
		decal.setColor(particle.getColor());
		decal.setDimensions(width * particle.getScaleX(), height * particle.getScaleY());
		decal.setPosition(particle.getX() + width / 2, particle.getY() + height / 2, z);
		decal.lookAt(mCamera.position, mCamera.up);
		decal.rotateZ(particle.getRotation());
		mDecalBatch.add(decal);
	}
}
