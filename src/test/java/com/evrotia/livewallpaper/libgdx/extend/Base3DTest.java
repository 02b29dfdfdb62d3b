/*
 * Tests the Base3D loading hooks in a headless application, and that a 3D particle emitter's tint
 * colours, given on a 0 to 255 scale, reach its particles as 0 to 1 values.
 */
package com.evrotia.livewallpaper.libgdx.extend;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter.Particle;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.utils.Array;
import com.elrilia.nextlauncher.liverpaper.nextsword.StubGL20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Base3DTest {

	@Test
	public void reportsEachLoadedAssetInOrderThenLoadedOnce() throws Exception {
		List<String> events = new ArrayList<>();
		// A stub GL is set before the application starts so texture loading runs without a real
		// graphics context.
		Gdx.gl = Gdx.gl20 = StubGL20.create();
		HeadlessApplication app = new HeadlessApplication(new Base3D() {
			@Override
			public void create() {
				super.create();
				// Three textures are queued in create, so loading reports three progress steps.
				for (String f : new String[] { "base.png", "floor.jpg", "bg.jpg" })
					mAssets.load(f, Texture.class);
			}

			@Override
			protected void onLoadPercentChange(float percent) {
				// Records how many assets had loaded at each report together with the percent.
				events.add(mAssets.getLoadedAssets() + "@" + percent);
			}

			@Override
			protected void onLoaded() {
				super.onLoaded();
				events.add("loaded");
			}

			@Override
			protected void update(float delta) {
			}

			@Override
			protected void render(ModelBatch batch, Array<ModelInstance> instances) {
			}
		});
		try {
			long end = System.currentTimeMillis() + 10000;
			// Gdx.graphics is null until the loop thread has set it up; thirty frames give the
			// assets time to load.
			while (Gdx.graphics == null || Gdx.graphics.getFrameId() < 30) {
				assertTrue(System.currentTimeMillis() < end);
				Thread.sleep(20);
			}
		} finally {
			// Exit and join sit in finally so the loop thread is stopped even when the wait times
			// out.
			app.exit();
			((Thread) ReflectionHelpers.getField(app, "mainLoopThread")).join(10000);
		}
		// Three progress reports followed by exactly one loaded event, which comes last.
		assertEquals(4, events.size());
		assertEquals("loaded", events.get(3));
		float last = 0;
		for (int i = 0; i < 3; i++) { // the i-th report comes with the (i+1)-th asset, progress rising
			String[] e = events.get(i).split("@");
			assertEquals(events.toString(), String.valueOf(i + 1), e[0]);
			assertTrue(events.toString(), Float.parseFloat(e[1]) > last);
			last = Float.parseFloat(e[1]);
		}
		// The final progress report must be exactly 1.
		assertEquals(1f, last, 0f);
	}

	@Test
	public void tintSetColorsColoursTheParticlesOnA255Scale() throws Exception {
		ParticleEmitter3d emitter = new ParticleEmitter3d(new BufferedReader(new InputStreamReader(
				getClass().getClassLoader().getResourceAsStream("particle/sward_fire.p"))));
		emitter.setSprites(Array.with(new Sprite()));
		// Red 255 with green and blue 0 must come out on each live particle as 1.0, 0.0, 0.0.
		emitter.getTint().setColors(255, 0, 0);
		emitter.start();
		// Up to twenty 0.05 second updates, one simulated second, until the first particle
		// appears.
		for (int i = 0; i < 20 && emitter.getActiveCount() == 0; i++)
			emitter.update(0.05f);
		assertTrue(emitter.getActiveCount() > 0);
		// The active flags and particle array are private, so they are read by reflection and only
		// flagged slots are checked.
		boolean[] active = ReflectionHelpers.getField(emitter, "active");
		Particle[] particles = ReflectionHelpers.getField(emitter, "particles");
		for (int i = 0; i < active.length; i++)
			if (active[i])
				assertEquals("rgb", "1.0 0.0 0.0", particles[i].getColor().r + " "
						+ particles[i].getColor().g + " " + particles[i].getColor().b);
	}
}
