/*
 * Robolectric tests that start the sword altar scene in a headless libGDX application and drive it
 * through broadcasts, setting values, touch calls and wallpaper offsets, then read its private
 * fields by reflection. The scene runs on its own loop thread, so every read of or call on the
 * scene goes through onApp, which hands the work to StartWallpaper.runOnApp, and await polls a
 * condition there until it holds or ten seconds pass. Most tests call start first, which waits for
 * loading to finish; tearDown exits the application and joins its loop thread so the next test
 * begins with no scene running.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector3;
import com.elrilia.nextlauncher.liverpaper.constant.Constant;
import com.evrotia.livewallpaper.libgdx.extend.ParticleEmitter3d;
import com.evrotia.livewallpaper.libgdx.extend.ParticleSystem3d;
import com.evrotia.livewallpaper.framework.launcher.WallpaperBroadcastReceiver;
import com.evrotia.livewallpaper.setting.SettingDataInstance;
import com.evrotia.livewallpaper.setting.SettingsReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class SwordAltarTest {
	private final Context ctx = RuntimeEnvironment.getApplication();
	private HeadlessApplication app;
	private SwordAltar scene;

	@Before
	public void setUp() {
		// Runs before every test, so the sword, altar and open_fire values that some tests put
		// start from whatever SettingsReset restores.
		SettingsReset.reset();
	}

	@After
	public void tearDown() throws Exception {
		// Tests that fail before start leave app null, so there is nothing to stop.
		if (app != null) {
			// The loop thread is private to HeadlessApplication, so it is fetched by reflection
			// and joined for up to ten seconds after exit.
			app.exit();
			((Thread) ReflectionHelpers.getField(app, "mainLoopThread")).join(10000);
		}
	}

	@Test
	public void loadBuildsEveryInstanceFromItsQueuedAssetAndTheDefaultSwordsTwoWeapons() throws Exception {
		start();
		// These instances are only checked for existence; their textures are checked after the
		// altar changes in the next test.
		for (String f : new String[] { "mLightSecond", "mLightCraSecond", "mLightSky", "mBgTwo" })
			assertNotNull(f, field(f));
		String[][] built = { { "mBase", "base.png" }, { "mBaseStone", "base_stone.png" },
				{ "mLight", "light.png" }, { "mLightCra", "light_cra.png" }, { "mFloor", "floor.jpg" },
				{ "mBgOne", "bg.jpg" }, { "mLightAlter", "light_altar.jpg" } };
		// The asset manager lookup runs on the app thread, and assertSame demands the very object
		// held in the first material's diffuse attribute, not an equal copy.
		for (String[] b : built) // each instance got the texture the asset manager loaded for it
			assertSame(b[0], onApp(() -> this.<AssetManager>field("mAssets").get(b[1], Texture.class)), texture(b[0]));
		// With settings reset, the default sword yields two entries in mWeapons.
		assertEquals(2, weapons());
	}

	@Test
	public void settingBroadcastsRebuildWeaponsAndSwapAltarTextures() throws Exception {
		start();
		// Sword index 5 gives four weapons; switching to index 0 gives three, and the next-sword
		// particle system then holds four emitters.
		select("select_sword_index", "5", "action_select_sword");
		assertEquals(4, weapons());
		select("select_sword_index", "0", "action_select_sword");
		assertEquals(3, weapons());
		assertEquals(4, onApp(() -> ((ParticleSystem3d) field("mEffectSystemNextSword")).getEmitters().size)
				.intValue());
		Texture oldFloor = texture("mFloor");
		// Altar index 1 swaps the textures; each one is checked by the name of the file its
		// texture data was loaded from.
		select("select_altar_index", "1", "action_select_altar");
		assertNotSame(oldFloor, texture("mFloor"));
		String[][] fire = { { "mFloor", "floor_fire.jpg" }, { "mBase", "base_fire.png" },
				{ "mBaseStone", "stone_fire.png" }, { "mLight", "light_fire.jpg" },
				{ "mLightCra", "cra_fire.png" }, { "mBgOne", "bg_fire.jpg" }, { "mBgTwo", "bg_fire.jpg" },
				{ "mLightSecond", "light_fire.jpg" }, { "mLightCraSecond", "cra_fire.png" } };
		for (String[] f : fire)
			assertEquals(f[0], f[1], ((FileTextureData) texture(f[0]).getTextureData()).getFileHandle().name());
	}

	@Test
	public void powerConnectedPulsesTheAltarGlowAndDisconnectedHidesIt() throws Exception {
		start();
		ctx.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
		idle();
		assertTrue(this.<Boolean>field("mChargedFlag"));
		BlendingAttribute glow = onApp(() -> (BlendingAttribute) this.<ModelInstance>field("mLightAlter")
				.materials.get(0).get(BlendingAttribute.Type));
		// The pulse runs between 0.4 and 0.05, so the test first waits for a value at or below
		// 0.4, then for a later value that differs by more than 0.01, proving the glow animates
		// and is not fixed.
		await(() -> glow.opacity <= 0.4f); // the pulse has started
		float first = onApp(() -> glow.opacity);
		await(() -> Math.abs(glow.opacity - first) > 0.01f);
		float later = onApp(() -> glow.opacity);
		// The 1e-4 slack absorbs float rounding at the two ends of the pulse.
		assertTrue("" + later, later >= 0.05f - 1e-4f && later <= 0.4f + 1e-4f);
		ctx.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
		idle();
		assertFalse(this.<Boolean>field("mChargedFlag"));
	}

	@Test
	public void stickyBatteryChargingStatusTurnsTheGlowOn() throws Exception {
		// The sticky battery intent is sent before the scene exists, so the charging flag can only
		// come from the value the scene reads when it registers.
		ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status",
				BatteryManager.BATTERY_STATUS_CHARGING));
		start();
		idle();
		assertTrue(this.<Boolean>field("mChargedFlag"));
	}

	@Test
	public void launcherLongClickZoomsTheCameraInLetsDragTurnItAndEndReturnsIt() throws Exception {
		start();
		launcher("long_click_start");
		await(() -> !this.<Boolean>field("mLongClickAnimating"));
		// Positions are compared as Vector3 text, so (0,0,40) must match exactly after the zoom-in
		// animation ends.
		assertEquals(new Vector3(0, 0, 40f).toString(), camera().toString()); // zoomed in
		drag();
		// A 200 pixel horizontal drag must move x by more than 1 while the distance from the
		// origin stays 40, so the camera turns around the centre instead of sliding.
		assertNotEquals(0f, camera().x, 1f);
		assertEquals(40f, camera().len(), 0.01f);
		launcher("long_click_end");
		await(() -> !this.<Boolean>field("mLongClickAnimating"));
		assertEquals(new Vector3(0, 0, 110f).toString(), camera().toString());
	}

	@Test
	public void dragWithoutLongClickLeavesTheCamera() throws Exception {
		start();
		drag();
		// Without a long click first, the same drag leaves the camera at its resting position
		// (0,0,110).
		assertEquals(new Vector3(0, 0, 110f).toString(), camera().toString());
	}

	@Test
	public void offsetChangeTurnsTheLightsAroundTheSwordAndIsIgnoredWhileLoading() throws Exception {
		app = StartWallpaper.startScene(ctx);
		scene = (SwordAltar) app.getApplicationListener();
		assertTrue(onApp(() -> {
			// Called while mLoading is still true, so this offset must have no effect; the later
			// checks show the lights then follow offsets given after loading.
			scene.offsetChange(0.25f, 0, 0.25f, 0, 0, 0);
			return this.<Boolean>field("mLoading");
		}));
		await(() -> !this.<Boolean>field("mLoading"));
		// With an x step of 0.25, offset 0 puts the light at (-18,0,18) and offset 0.25 turns it a
		// quarter turn to (18,0,18).
		assertEquals(new Vector3(-18, 0, 18).toString(), lightXz(0f));
		assertEquals(new Vector3(18, 0, 18).toString(), lightXz(0.25f));
	}

	@Test
	public void headToTailJumpSweepsTheLightsBackOverOneSecond() throws Exception {
		start();
		ctx.sendBroadcast(new Intent("com.elrilia.nextlauncher.livewallpaper.event")
				.putExtra("event", "head_tail").putExtra("head_to_tail", true));
		idle();
		// Right after the jump the light sits where offset 0.5 would put it, (18,0,-18).
		assertEquals(new Vector3(18, 0, -18).toString(), lightXz()); // half a turn: offset 0.5
		// The sweep is timed by the Robolectric system clock, so one second is advanced directly
		// rather than waited for.
		ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
		assertEquals(new Vector3(-18, 0, 18).toString(), lightXz());
		assertFalse(this.<Boolean>onApp(() -> field("mOnAnimation")));
	}

	@Test
	public void headToTailJumpWhileLoadingSweepsOnceTheLightsAreBuilt() throws Exception {
		app = StartWallpaper.startScene(ctx);
		scene = (SwordAltar) app.getApplicationListener();
		assertTrue(onApp(() -> {
			scene.onScreenChangeBetweenHeadAndTail(true);
			// Asserts the jump arrived before the light entity was built; the light still ends at
			// the half-turn position once loading is done.
			return field("mLightEntity") == null;
		}));
		await(() -> !this.<Boolean>field("mLoading"));
		assertEquals(new Vector3(18, 0, -18).toString(), lightXz());
	}

	@Test
	public void startingWithSwordOnePutsTheFireWhereItsWeaponsPutIt() throws Exception {
		SettingDataInstance.getInstance().putValue("select_sword_index", "1");
		start();
		// The fire effect's first emitter must be placed at the x and y of WEAPON_POSITION_3,
		// compared exactly.
		ParticleEmitter3d fire = onApp(() -> this.<ParticleSystem3d>field("mEffectSystem").getEmitter(0));
		assertEquals(Constant.WEAPON_POSITION_3.x, fire.getX(), 0);
		assertEquals(Constant.WEAPON_POSITION_3.y, fire.getY(), 0);
	}

	@Test
	public void disposeUnregistersEveryReceiverOfTheScene() throws Exception {
		start();
		app.exit();
		((Thread) ReflectionHelpers.getField(app, "mainLoopThread")).join(10000);
		// After the scene is disposed no registered receiver may be a WallpaperBroadcastReceiver
		// or a class nested inside SwordAltar.
		for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
			assertFalse(w.broadcastReceiver.toString(), w.broadcastReceiver instanceof WallpaperBroadcastReceiver
					|| w.broadcastReceiver.getClass().getEnclosingClass() == SwordAltar.class);
	}

	@Test
	public void openFireDrawsTheFireParticles() throws Exception {
		SettingDataInstance.getInstance().putValue("open_fire", true);
		start();
		// With open_fire set the test only passes once some emitter reports an active particle
		// within the ten seconds await allows.
		await(() -> activeParticles() > 0);
	}

	@Test
	public void closedFireDrawsNoParticles() throws Exception {
		start();
		// Thirty rendered frames give the emitters time to spawn; with fire closed the count must
		// still be zero.
		frames(30);
		assertEquals(0, (int) onApp(this::activeParticles));
	}

	private void start() throws Exception {
		app = StartWallpaper.startScene(ctx);
		scene = (SwordAltar) app.getApplicationListener();
		await(() -> !this.<Boolean>field("mLoading"));
	}

	private <T> T onApp(Supplier<T> s) {
		// A one-element array carries the supplier's result out of the lambda, since a lambda
		// cannot assign a local variable; it is read only after runOnApp returns.
		Object[] r = new Object[1];
		try {
			StartWallpaper.runOnApp(app, () -> r[0] = s.get());
		} catch (InterruptedException e) {
			// An interrupt while waiting on the app thread fails the test instead of being
			// swallowed.
			throw new AssertionError(e);
		}
		@SuppressWarnings("unchecked")
		T t = (T) r[0];
		return t;
	}

	private <T> T field(String name) {
		return ReflectionHelpers.getField(scene, name); // callers run it on the app thread
	}

	private void await(BooleanSupplier cond) throws InterruptedException { // cond runs on the app thread
		// Polls every 20 ms and fails once ten seconds of wall-clock time have passed without the
		// condition holding.
		long end = System.currentTimeMillis() + 10000;
		while (!onApp(cond::getAsBoolean)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	private void idle() {
		// Delivers broadcasts queued on the Robolectric main looper, so receivers run before the
		// test reads any state.
		shadowOf(Looper.getMainLooper()).idle();
		onApp(() -> null); // lets work the receivers posted run
	}

	private void select(String key, String value, String action) {
		// The value is stored before the action is broadcast, so the scene reads the new index
		// when it handles the broadcast.
		SettingDataInstance.getInstance().putValue(key, value);
		ctx.sendBroadcast(new Intent(action));
		idle();
	}

	private void launcher(String event) {
		ctx.sendBroadcast(new Intent("com.elrilia.nextlauncher.livewallpaper.event").putExtra("event", event)
				.putExtra("x", 540f).putExtra("y", 960f));
		idle();
	}

	private void drag() {
		onApp(() -> {
			scene.touchDown(540f, 960f, 0, 0);
			// Moves 200 pixels to the right of the press point on the same row.
			return scene.touchDragged(740, 960, 0);
		});
	}

	private Vector3 camera() {
		// The position is copied on the app thread so later frames cannot change the vector the
		// test compares.
		return onApp(() -> this.<Camera>field("mCamera").position.cpy());
	}

	private int weapons() {
		return onApp(() -> this.<List<?>>field("mWeapons").size());
	}

	private Texture texture(String instance) {
		// Reads the diffuse texture of the instance's first material, the slot the texture tests
		// compare.
		return onApp(() -> ((TextureAttribute) this.<ModelInstance>field(instance).materials.get(0)
				.get(TextureAttribute.Diffuse)).textureDescription.texture);
	}

	private int activeParticles() { // on the app thread
		int n = 0;
		for (ParticleEmitter3d e : this.<ParticleSystem3d>field("mEffectSystem").getEmitters())
			n += e.getActiveCount();
		return n;
	}

	private void frames(int n) throws InterruptedException {
		// Waits until the frame id exceeds the starting id by more than n, so at least n full
		// frames render after the call.
		long frame = onApp(() -> Gdx.graphics.getFrameId());
		await(() -> Gdx.graphics.getFrameId() > frame + n);
	}

	private String lightXz(float offset) throws InterruptedException {
		// Applies the offset with an x step of 0.25 and the other offset arguments at zero.
		onApp(() -> { scene.offsetChange(offset, 0, 0.25f, 0, 0, 0); return null; });
		return lightXz();
	}

	private String lightXz() throws InterruptedException {
		// Two frames let the light transform pick up the new offset before it is read.
		frames(2);
		return onApp(() -> {
			Vector3 v = this.<ModelInstance>field("mLight").transform.getTranslation(new Vector3());
			// The light's x and z are rounded and y forced to 0, so for example (17.98, 5.2,
			// 18.01) reads as (18,0,18).
			return new Vector3(Math.round(v.x), 0, Math.round(v.z)).toString();
		});
	}
}
