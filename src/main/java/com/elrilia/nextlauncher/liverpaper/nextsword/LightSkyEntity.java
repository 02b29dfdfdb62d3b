package com.elrilia.nextlauncher.liverpaper.nextsword;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.evrotia.livewallpaper.libgdx.extend.BaseEntity;

public class LightSkyEntity extends BaseEntity {

	private final float mAngleStep;
	private float mAngle;
	private final int mDownOffset;
	private Vector3 mRotationAxis;

	public LightSkyEntity(ModelInstance modelInstance, String id) {
		super(modelInstance, id);

		// Fixed downward offset of the whole sky light.
		mDownOffset = -23;
		mAngle = 0;
		mAngleStep = 0.3f;

		mRotationAxis = new Vector3(0, 0, 1);
	}

	@Override
	public void update(float delta) {
		super.update(delta);

		Matrix4 transform = getModelInstance().transform;
		transform.idt();

		transform.translate(0, mDownOffset, 0);
		// rotate about a pivot 100 units above the model
		transform.translate(0, 100, 0);

		// Advances a fixed 0.3 degrees per frame, independent of delta, wrapped to stay below 360.
		mAngle += mAngleStep;
		mAngle %= 360f;
		transform.rotate(mRotationAxis, mAngle);
		// Undoes the pivot shift so the rotation happens about the point 100 units up.
		transform.translate(0, -100, 0);
	}
}
