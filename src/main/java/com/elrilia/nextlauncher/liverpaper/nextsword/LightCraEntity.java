/*
 * Rebuilds the model transform from identity on every update: a Y-axis turn set by onRoateScreen,
 * a move to the stored position, a self spin, then a vertical bob. Because the turn comes before
 * the move, the model circles the origin instead of spinning in place; a position must be set
 * before the first update.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.evrotia.livewallpaper.libgdx.extend.BaseEntity;

public class LightCraEntity extends BaseEntity {

	static final String TAG = "LightEntity";
	private float mAngle = 0f;
	private float mCurAngle = 0f;
	private boolean mIsLeft = false;
	private Vector3 mIniPosition;
	private float mRoateOfSword = 0f;
	private static final float ANGLE_SPEED = 50F;
	private static final float MAX_SHIFTING = 25F;
	private static final float DEFAULT_DURATION = 0.5f;
	/**
	 * The spin step is in degrees per frame, not per second, so spin speed follows the frame rate:
	 * 60 fps gives 60 degrees a second.
	 */
	private static float sPerStep = 1.f;

	public LightCraEntity(ModelInstance modelInstance, String id) {
		super(modelInstance, id);
	}

	public LightCraEntity(ModelInstance modelInstance, String id,
			Vector3 position) {
		super(modelInstance, id);
		mIniPosition = position;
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

		mAngle += mIsLeft ? -1f * sPerStep : sPerStep;
		// Java's % keeps the sign, so a left spin stays between -360 and 0.
		mAngle %= 360f;
	}

	private void turnAroundSword(Matrix4 transform) {
		transform.rotate(new Vector3(0, 1, 0), mRoateOfSword);
	}

	private void upAndDown(Matrix4 transform, float delta) {
		// ANGLE_SPEED is in degrees per second: a 0.1 s frame adds 5 degrees, a full bob takes 7.2
		// s, and at 90 degrees the lift peaks at 25 units.
		mCurAngle += ANGLE_SPEED * delta;
		transform.translate(0, MathUtils.sinDeg(mCurAngle) * MAX_SHIFTING, 0);
		mCurAngle %= 360f;
	}

	public void onRoateScreen(float progress) {
		// A progress of 0.25 turns the model 90 degrees about the origin.
		mRoateOfSword = 360f * progress;
	}

}
