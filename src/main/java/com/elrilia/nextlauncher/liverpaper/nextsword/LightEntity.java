/*
 * Animates one light by resetting its transform to identity on each update and then applying four
 * steps in a fixed order: a Y-axis turn from onRoateScreen, a move to the stored position, a spin
 * of one degree per frame and a sine bob of up to 25 units. Swapping the first two steps would
 * make the light spin in place instead of circling the origin.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.evrotia.livewallpaper.libgdx.extend.BaseEntity;

public class LightEntity extends BaseEntity {

	static final String TAG = "LightEntity";
	private float mAngle = 0f;
	private float mCurAngle = 0f;
	private boolean mIsLeft = false;
	/**
	 * The position is stored by reference, not copied, so later changes to the passed Vector3 move
	 * the light; it must be set before update runs, because the translate step reads it.
	 */
	private Vector3 mIniPosition;
	private float mRoateOfSword = 0f;
	private static final float ANGLE_SPEED = 50F;
	private static final float MAX_SHIFTING = 25F;
	private static final float DEFAULT_DURATION = 0.5f;
	private static float sPerStep = 1.f;

	public LightEntity(ModelInstance modelInstance, String id) {
		super(modelInstance, id);
	}

	public LightEntity(ModelInstance modelInstance, String id,
			Vector3 position) {
		super(modelInstance, id);
		mIniPosition = position;
	}

	public LightEntity(ModelInstance modelInstance, String id, Vector3 position,
			boolean isLeft) {
		super(modelInstance, id);
		mIniPosition = position;
		mIsLeft = isLeft;
	}

	public void initAngle(float angle) {
		mCurAngle = angle;
	}

	public void setRoateDir(boolean isLeft) {
		mIsLeft = isLeft;
	}

	public void setPosition(Vector3 position) {
		mIniPosition = position;
	}

	@Override
	public void update(float delta) {
		super.update(delta);

		Matrix4 transform = getModelInstance().transform;
		transform.idt();

		turnAroundSword(transform);

		initPosition(transform);

		roateSelf(transform);

		upAndDown(transform, delta);
	}

	private void initPosition(Matrix4 transform) {
		transform.translate(mIniPosition);
	}

	private void roateSelf(Matrix4 transform) {
		transform.rotate(new Vector3(0, 1, 0), mAngle);

		// isLeft flips the step to -1 degree per frame; % keeps the sign, so the angle then stays
		// in (-360, 0].
		mAngle += mIsLeft ? -1f * sPerStep : sPerStep;
		mAngle %= 360f;
	}

	private void turnAroundSword(Matrix4 transform) {
		transform.rotate(new Vector3(0, 1, 0), mRoateOfSword);
	}

	public void onRoateScreen(float progress) {
		// A progress of 0.5 gives 180 degrees, and 1 gives a full turn, which looks the same as 0.
		mRoateOfSword = 360f * progress;
	}

	private void upAndDown(Matrix4 transform, float delta) {
		mCurAngle += ANGLE_SPEED * delta;
		// The lift is the sine of the bob angle times 25, so at 30 degrees the light rises 12.5
		// units.
		transform.translate(0, MathUtils.sinDeg(mCurAngle) * MAX_SHIFTING, 0);
		mCurAngle %= 360f;
	}

}
