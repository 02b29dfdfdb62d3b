package com.evrotia.livewallpaper.libgdx.extend;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.evrotia.livewallpaper.animation.Animation;
import com.evrotia.livewallpaper.animation.Transformation;

/**
 * A model instance in the scene, with an optional animation that subclasses apply in
 * {@link #update(float)}.
 */
public class BaseEntity {

	/**
	 * Scratch transformation shared by all entities; only valid during one update on the GL
	 * thread.
	 */
	protected static final Transformation sTransformation = new Transformation();

	private final ModelInstance mModelInstance;
	protected final String mId;
	private Animation mAnimation;

	public BaseEntity(ModelInstance modelInstance, String id) {
		mModelInstance = modelInstance;
		mId = id;
	}

	public ModelInstance getModelInstance() {
		return mModelInstance;
	}

	public void setAnimation(Animation animation) {
		mAnimation = animation;
	}

	public Animation getAnimation() {
		return mAnimation;
	}

	/**
	 * Called once per frame with the frame time in seconds. The base entity has nothing to do.
	 */
	public void update(float delta) {
	}
}
