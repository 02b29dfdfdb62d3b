package com.evrotia.livewallpaper.libgdx.extend;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.decals.CameraGroupStrategy;

/**
 * Decal group strategy for particles: blended decals are sorted back to front for the camera.
 */
public class ParticleGroupStrategy extends CameraGroupStrategy {

	public ParticleGroupStrategy(Camera camera) {
		super(camera);
	}
}
