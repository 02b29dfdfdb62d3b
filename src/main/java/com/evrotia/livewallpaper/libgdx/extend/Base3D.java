package com.evrotia.livewallpaper.libgdx.extend;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.elrilia.nextlauncher.liverpaper.constant.Constant;

/**
 * Base of a 3D scene: owns the camera, the asset manager and the model batch, reports asset
 * loading, and clears the screen before each {@link #render(ModelBatch, Array)}. Every input and
 * gesture callback answers false unless a subclass overrides it.
 */
public abstract class Base3D implements ApplicationListener, InputProcessor,
		GestureDetector.GestureListener {

	protected AssetManager mAssets;
	protected PerspectiveCamera mCamera;
	/** True from {@link #create()} until {@link #onLoaded()}. */
	protected boolean mLoading;
	/** Instances a subclass may collect for rendering; passed to every render call. */
	protected final Array<ModelInstance> mInstances = new Array<ModelInstance>();

	private ModelBatch mModelBatch;
	/** How many loaded assets have been reported through onLoadPercentChange. */
	private int mReportedCount;

	@Override
	public void create() {
		mAssets = new AssetManager();
		mCamera = new PerspectiveCamera(Constant.FOV, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		mCamera.position.set(0, 0, Constant.CAMERA_POSITION_Z);
		mCamera.lookAt(0, 0, 0);
		mCamera.near = Constant.NEAR;
		mCamera.far = Constant.FAR;
		mCamera.update();
		mModelBatch = new ModelBatch();
		mReportedCount = 0;
		mLoading = true;
	}

	@Override
	public void resize(int width, int height) {
		mCamera.viewportWidth = width;
		mCamera.viewportHeight = height;
		mCamera.update();
	}

	@Override
	public void render() {
		if (mLoading) {
			boolean done = mAssets.update();
			// One report for each asset that has newly finished loading.
			while (mReportedCount < mAssets.getLoadedAssets()) {
				mReportedCount++;
				onLoadPercentChange(mAssets.getProgress());
			}
			if (done) {
				onLoaded();
			}
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		update(Gdx.graphics.getDeltaTime());
		render(mModelBatch, mInstances);
	}

	/**
	 * Called once for each asset, after it has loaded.
	 * 
	 * @param percent
	 *            overall loading progress from 0 to 1
	 */
	protected void onLoadPercentChange(float percent) {
	}

	/**
	 * Called once when every queued asset has loaded.
	 */
	protected void onLoaded() {
		mLoading = false;
	}

	/**
	 * Advances the scene; called every frame before rendering.
	 */
	protected abstract void update(float delta);

	/**
	 * Draws the scene; the batch is not begun.
	 */
	protected abstract void render(ModelBatch batch, Array<ModelInstance> instances);

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		mModelBatch.dispose();
		mAssets.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1,
			Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {
	}
}
