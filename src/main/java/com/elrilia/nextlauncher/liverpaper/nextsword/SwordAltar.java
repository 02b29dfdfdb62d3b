/*
 * Renders a 3D altar-and-sword live-wallpaper scene with libGDX. Models and textures are queued on
 * the asset manager, and each load-progress callback bumps a counter that decides which instance
 * to build next. render draws the layers in a fixed order every frame, switching the DefaultShader
 * depth function between groups so background, sky, altar glow and lightning ignore depth while
 * floor, base, stone and weapons use it. Charging broadcasts toggle the altar glow, setting
 * broadcasts re-read the sword or altar choice on the render thread, and launcher events drive a
 * camera zoom on long click and drag-orbiting while zoomed.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.opengl.Matrix;
import android.os.BatteryManager;
import android.util.Log;
import android.view.animation.AnimationUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.IntAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.shaders.DefaultShader;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.graphics.g3d.utils.TextureDescriptor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.UBJsonReader;
import com.elrilia.nextlauncher.liverpaper.constant.Constant;
import com.evrotia.livewallpaper.animation.AlphaAnimation;
import com.evrotia.livewallpaper.animation.Animation;
import com.evrotia.livewallpaper.framework.launcher.ILauncherEventListener;
import com.evrotia.livewallpaper.framework.launcher.WallpaperBroadcastReceiver;
import com.evrotia.livewallpaper.libgdx.extend.Base3D;
import com.evrotia.livewallpaper.libgdx.extend.ParticleEmitter3d;
import com.evrotia.livewallpaper.libgdx.extend.ParticleGroupStrategy;
import com.evrotia.livewallpaper.libgdx.extend.ParticleSystem3d;
import com.evrotia.livewallpaper.setting.SettingDataInstance;

import java.util.ArrayList;

/**
 * 类的作用:神谕之剑主类
 */
public class SwordAltar extends Base3D implements AndroidWallpaperListener, ILauncherEventListener,
		Disposable {

	/**
	 * Viewport size from resize; startLongClickAnimation uses half of each to aim the pick ray at
	 * the screen centre.
	 */
	private float mWidth;
	private float mHeight;

	/**
	 * Last touch position, set on touchDown and after every drag step, so each drag event rotates
	 * by its own delta rather than by the distance from where the finger first went down.
	 */
	private float mPreX;
	private float mPreY;
	/**
	 * Per-event rotation in degrees, derived from the drag delta and the touch scale factors.
	 */
	private float mAngleX;
	private float mAngleY;
	private static Matrix4 sTempMatrix = new Matrix4();
	private Context mContext;

	private ModelInstance mBase;
	private ModelInstance mFloor;
	private ModelInstance mLight;
	private ModelInstance mLightCra;

	private ModelInstance mLightSecond;
	private ModelInstance mLightCraSecond;

	private ModelInstance mBaseStone;
	private ModelInstance mBgOne;
	private ModelInstance mBgTwo;
	private ModelInstance mLightSky;
	private ModelInstance mLightAlter;

	/**
	 * Counts onLoadPercentChange callbacks. initModelInstance maps particular counts to instance
	 * creation, so the counts must stay in step with the queue order in initResource.
	 */
	private int mLoadedCount = 0;

	private LightEntity mLightEntity;
	private LightEntity mLightEntitySecond;
	/**
	 * Anchors for the two lightning bolts: x and z are negated between them and the heights
	 * differ, placing the bolts on opposite sides of the origin.
	 */
	private Vector3 mLightPosition = new Vector3(-18, 21, 18);
	private Vector3 mLightPositionSecond = new Vector3(18, 11, -18);

	private LightCraEntity mLightCraEntity;
	private LightCraEntity mLightCraEntitySecond;

	private LightAltarEntity mLightAltarEntity;

	private LightSkyEntity mLightSkyEntity;

	// 闪电发射器粒子
	private ParticleSystem3d mEffectSystem;
	/**
	 * Copy of the emitter list taken right after loading, so emitter 0 can still be reached and
	 * retinted when the sword changes, even after the system's own list has been trimmed.
	 */
	private Array<ParticleEmitter3d> mEmitters;
	private ParticleGroupStrategy mGroupStrategy;
	/**
	 * Batch whose group strategy is bound to mCamera, used only to draw mEffectSystem.
	 */
	private DecalBatch mDecalBatch;

	// NextSword 的粒子
	private ParticleSystem3d mEffectSystemNextSword;
	private Array<ParticleEmitter3d> mEmittersNextSword;
	private ParticleGroupStrategy mGroupStrategyNextSword;
	private DecalBatch mDecalBatchNextSword;

	/**
	 * Length in milliseconds of one pass of the altar glow's alpha animation.
	 */
	private static final long DURATION = 1500;
	/**
	 * Opacity given to the second background layer's alpha blend.
	 */
	private static final float BG_ALP_VALUE = 0.65f;

	/**
	 * Multiplier on frame delta for the long-click zoom: progress grows by 1.5 per second, so a
	 * full zoom takes about 0.67 s.
	 */
	private static final float DEFAULT_SPEEN = 1.5f;

	/**
	 * 是否为长按
	 */
	private boolean mLauncherLongClicked = false;

	/**
	 * 屏幕滚动动画是否正在进行
	 */
	private boolean mOnAnimation = false;

	/**
	 * 当前选择的祭坛
	 */
	private int mCurAltarIndex = -1;

	/**
	 * 当前选择的剑
	 */
	private int mCurSwordIndex = -1;

	/**
	 * 是否充电
	 */
	private boolean mChargedFlag = false;

	/**
	 * 充电广播接收器
	 */
	private ChargedReceiver mChargedReceiver;

	/**
	 * 设置广播接收器
	 */
	private SettingReceier mSettingReceier;

	/**
	 * 通用文件
	 */
	private String mBaseStoneFileName = "base_stone.png";
	/**
	 * Defaults match altar 0; initFileNameWithSettingValue overwrites them before any texture is
	 * queued.
	 */
	private String mBaseFileName = "base.png";
	private String mFloorFileName = "floor.jpg";
	private String mLightFileName = "light.png";
	private String mCraFilaName = "light_cra.png";
	private String mBgFileName = "bg.jpg";

	/**
	 * Weapon instances are built outside the asset manager, so their models and textures are
	 * disposed by hand in initWeaponsWithCode and dispose. mCurWeaponsInfo holds the file paths of
	 * the sword now shown.
	 */
	private ArrayList<ModelInstance> mWeapons = new ArrayList<ModelInstance>();
	private ArrayList<WeaponInfo> mCurWeaponsInfo = new ArrayList<SwordAltar.WeaponInfo>();

	/**
	 * Only keeps the context; loading and GL work wait for create.
	 */
	public SwordAltar(Context context) {
		super();
		mContext = context;

	}

	@Override
	public void create() {
		// initResource runs first: it queues assets and, through resolveSwordSetting, builds the
		// weapons and their particle system. initParticle, which comes last, then skips any system
		// that already exists.
		super.create();
		initResource();
		registerSettingListener();
		registerLancherEventListener();
		// The multiplexer hands raw events such as touchDragged to this object and lets the
		// GestureDetector turn them into gesture calls such as touchDown(float, float, int, int),
		// which also land here.
		Gdx.input.setInputProcessor(new InputMultiplexer(this, new GestureDetector(this)));
		registerChargedRerevier();
		initParticle();
	}

	/**
	 * 初始化粒子系统
	 */
	private void initParticle() {
		// parseInt throws if "select_sword_index" is not a numeric string. Key 0 needs two colours
		// for its four emitters, keys 1 to 10 tint one emitter, and any other key creates no
		// particles. A system that initResource has already built is kept.
		int key = Integer.parseInt((String) SettingDataInstance.getInstance().getValue(
				"select_sword_index"));
		// Keeps the shown-sword index in step with the setting, as resolveSwordSetting does.
		mCurSwordIndex = key;
		Vector3 position = null;
		Vector3 colorVector = null;
		Vector3 colorTwoVector = null;
		switch (key) {
		case 0:
			position = Constant.WEAPON_POSITION_0_1;
			colorVector = Constant.WEAPON_COLOR_0_1;
			colorTwoVector = Constant.WEAPON_COLOR_0_2;
			break;
		case 1:
			position = Constant.WEAPON_POSITION_3;
			colorVector = Constant.WEAPON_COLOR_3;
			break;
		case 2:
			position = Constant.WEAPON_POSITION_2;
			colorVector = Constant.WEAPON_COLOR_2;
			break;
		case 3:
			position = Constant.WEAPON_POSITION_1;
			colorVector = Constant.WEAPON_COLOR_1;
			break;
		case 4:
			position = Constant.WEAPON_POSITION_4;
			colorVector = Constant.WEAPON_COLOR_4;
			break;
		case 5:
			position = Constant.WEAPON_POSITION_5;
			colorVector = Constant.WEAPON_COLOR_5;
			break;
		case 6:
			position = Constant.WEAPON_POSITION_6;
			colorVector = Constant.WEAPON_COLOR_6;
			break;
		case 7:
			position = Constant.WEAPON_POSITION_7;
			colorVector = Constant.WEAPON_COLOR_7;
			break;
		case 8:
			position = Constant.WEAPON_POSITION_8;
			colorVector = Constant.WEAPON_COLOR_8;
			break;
		case 9:
			position = Constant.WEAPON_POSITION_9;
			colorVector = Constant.WEAPON_COLOR_9;
			break;
		case 10:
			position = Constant.WEAPON_POSITION_10;
			colorVector = Constant.WEAPON_COLOR_10;
			break;
		default:
			break;
		}
		// Sword 0 uses its own four-emitter effect instead of the single fire effect used by
		// swords 1 to 10.
		if (key == 0 && mEffectSystemNextSword == null) {
			initEffectSysNextSword(colorVector, colorTwoVector);
		}
		if (key >= 1 && key <= 10 && mEffectSystem == null) {
			mEffectSystem = new ParticleSystem3d();
			mEffectSystem.load(Gdx.files.internal("particle/sward_fire.p"),
					Gdx.files.internal("particle"));
			// For keys 1 to 10 the switch above always assigns a position and a colour, so neither
			// is null here.
			mEffectSystem.setPosition(position.x, position.y, position.z);
			mEmitters = new Array<ParticleEmitter3d>(mEffectSystem.getEmitters());
			// Unlike initEffectSys, this path leaves every loaded emitter in the system and only
			// detaches and tints emitter 0.
			mEffectSystem.getEmitter(0).setAttached(false);
			mEffectSystem.setFlip(true, true);
			mEmitters.get(0).getTint().setColors((int) colorVector.x, (int) colorVector.y,
					(int) colorVector.z);

			mGroupStrategy = new ParticleGroupStrategy(mCamera);
			mDecalBatch = new DecalBatch(mGroupStrategy);
		}

	}

	/**
	 * Loads the four-emitter effect for sword 0. Emitters 0 and 1 take the first colour at
	 * positions 0_1 and 0_2; emitters 2 and 3 take the second colour at 0_3 and 0_4. The system
	 * position itself is never set, so each emitter carries its own position. Colour components
	 * are cast to int, dropping any fraction.
	 */
	private void initEffectSysNextSword(Vector3 vec, Vector3 colorTwoVector) {
		mEffectSystemNextSword = new ParticleSystem3d();
		mEffectSystemNextSword.load(Gdx.files.internal("particle/nextsword4"),
				Gdx.files.internal("particle"));
		mEmittersNextSword = new Array<ParticleEmitter3d>(mEffectSystemNextSword.getEmitters());

		// Flip is set on the whole system before each emitter is detached, tinted and placed.
		mEffectSystemNextSword.setFlip(true, true);
		mEffectSystemNextSword.getEmitter(0).setAttached(false);
		mEmittersNextSword.get(0).getTint()
				.setColors((int) vec.x, (int) vec.y, (int) vec.z);
		mEffectSystemNextSword.getEmitter(0).setPosition(Constant.WEAPON_POSITION_0_1.x,
				Constant.WEAPON_POSITION_0_1.y, Constant.WEAPON_POSITION_0_1.z);
		mEffectSystemNextSword.getEmitter(1).setAttached(false);
		mEmittersNextSword.get(1).getTint()
				.setColors((int) vec.x, (int) vec.y, (int) vec.z);
		mEffectSystemNextSword.getEmitter(1).setPosition(Constant.WEAPON_POSITION_0_2.x,
				Constant.WEAPON_POSITION_0_2.y, Constant.WEAPON_POSITION_0_2.z);

		mEffectSystemNextSword.getEmitter(2).setAttached(false);
		mEmittersNextSword.get(2).getTint()
				.setColors((int) colorTwoVector.x, (int) colorTwoVector.y, (int) colorTwoVector.z);
		mEffectSystemNextSword.getEmitter(2).setPosition(Constant.WEAPON_POSITION_0_3.x,
				Constant.WEAPON_POSITION_0_3.y, Constant.WEAPON_POSITION_0_3.z);
		mEffectSystemNextSword.getEmitter(3).setAttached(false);
		mEmittersNextSword.get(3).getTint()
				.setColors((int) colorTwoVector.x, (int) colorTwoVector.y, (int) colorTwoVector.z);
		mEffectSystemNextSword.getEmitter(3).setPosition(Constant.WEAPON_POSITION_0_4.x,
				Constant.WEAPON_POSITION_0_4.y, Constant.WEAPON_POSITION_0_4.z);

		// The batch gets a strategy bound to the current camera object, which later camera moves
		// update in place.
		mGroupStrategyNextSword = new ParticleGroupStrategy(mCamera);
		mDecalBatchNextSword = new DecalBatch(mGroupStrategyNextSword);
	}

	/**
	 * 功能简述:初始化粒子系,平行显示剑时使用
	 * 
	 * @param vec
	 *            粒子位置
	 * @param vec4sword
	 *            粒子颜色
	 */
	private void initEffectSys(Vector3 vec, Vector3 vec4sword) {
		// Builds the single-emitter fire effect for swords 1 to 10 at the given position and tint.
		mEffectSystem = new ParticleSystem3d();
		mEffectSystem.load(Gdx.files.internal("particle/sward_fire.p"),
				Gdx.files.internal("particle"));
		mEffectSystem.setPosition(vec.x, vec.y, vec.z);
		// Snapshot the emitters before clearing, so emitter 0 can be re-added and mEmitters still
		// reaches every loaded emitter.
		mEmitters = new Array<ParticleEmitter3d>(mEffectSystem.getEmitters());
		// After this and the re-add, the system holds only the first emitter; the others stay
		// referenced in mEmitters but are not drawn.
		mEffectSystem.getEmitters().clear();
		mEffectSystem.getEmitters().add(mEmitters.get(0));
		mEffectSystem.getEmitter(0).setAttached(false);
		mEffectSystem.setFlip(true, true);
		mEmitters.get(0).getTint()
				.setColors((int) vec4sword.x, (int) vec4sword.y, (int) vec4sword.z);

		mGroupStrategy = new ParticleGroupStrategy(mCamera);
		mDecalBatch = new DecalBatch(mGroupStrategy);
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		mWidth = width;
		mHeight = height;
		mCamera.viewportHeight = height;
		mCamera.viewportWidth = width;
		if (width < height) {
			mCamera.fieldOfView = Constant.FOV;

		} else {
			mCamera.fieldOfView = Constant.FOV_H;
		}
		// The camera is aimed at the origin before the clip planes are set, and update(true) then
		// recomputes the matrices and the frustum together.
		mCamera.lookAt(0, 0, 0);
		mCamera.near = Constant.NEAR;
		mCamera.far = Constant.FAR;
		mCamera.update(true);
	}

	/**
	 * 注册充电广播
	 */
	private void registerChargedRerevier() {
		// Any earlier receiver is unregistered first so resume does not register a second copy;
		// Android throws if the receiver was not registered, which is caught and ignored.
		if (mChargedReceiver != null) {
			try {
				mContext.unregisterReceiver(mChargedReceiver);
			} catch (Exception e) {

			}
		}
		mChargedReceiver = new ChargedReceiver();
		IntentFilter it = new IntentFilter();
		it.addAction(Intent.ACTION_POWER_CONNECTED);
		it.addAction(Intent.ACTION_POWER_DISCONNECTED);
		// ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest battery
		// state at once and mChargedFlag can become true while the phone is already charging.
		it.addAction(Intent.ACTION_BATTERY_CHANGED);
		mContext.registerReceiver(mChargedReceiver, it);
	}

	/**
	 * 注册设置广播
	 */
	private void registerSettingListener() {
		if (mSettingReceier != null) {
			try {
				mContext.unregisterReceiver(mSettingReceier);
			} catch (Exception e) {

			}
		}
		mSettingReceier = new SettingReceier();
		IntentFilter filter = new IntentFilter();
		// Both actions go to SettingReceier, which picks the sword or altar handler by action
		// name.
		filter.addAction("action_select_sword");
		filter.addAction("action_select_altar");
		mContext.registerReceiver(mSettingReceier, filter);
	}

	private WallpaperBroadcastReceiver mBroadcastReceiver;

	/**
	 * 注册桌面事件监听
	 */
	private void registerLancherEventListener() {
		if (mBroadcastReceiver != null) {
			try {
				mContext.unregisterReceiver(mBroadcastReceiver);
			} catch (Exception e) {

			}
		}
		// The wallpaper receiver forwards launcher events to this object through the
		// ILauncherEventListener callbacks.
		mBroadcastReceiver = new WallpaperBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.elrilia.nextlauncher.livewallpaper.event");
		mContext.registerReceiver(mBroadcastReceiver, filter);
	}

	/**
	 * 初始化资源
	 */
	private void initResource() {
		// Altar texture names are resolved before queuing so the loads below fetch the chosen
		// altar's textures.
		initFileNameWithSettingValue();

		// Weapons and their particle effect are built here at once, outside the asset manager
		// queue.
		resolveSwordSetting();

		// 加载模型
		mAssets.load("base.g3db", Model.class);
		mAssets.load(mBaseFileName, Texture.class);

		mAssets.load("base_stone.g3db", Model.class);
		mAssets.load(mBaseStoneFileName, Texture.class);

		mAssets.load("light.g3db", Model.class);
		mAssets.load(mLightFileName, Texture.class);

		mAssets.load("light_cra.g3db", Model.class);
		mAssets.load(mCraFilaName, Texture.class);

		mAssets.load("floor.g3db", Model.class);
		mAssets.load(mFloorFileName, Texture.class);

		mAssets.load("bg1.g3db", Model.class);
		mAssets.load(mBgFileName, Texture.class);

		mAssets.load("bg2.g3db", Model.class);

		mAssets.load("light_sky.g3db", Model.class);
		mAssets.load("light_sky_1.jpg", Texture.class);

		mAssets.load("light_altar.g3db", Model.class);
		mAssets.load("light_altar.jpg", Texture.class);
		// Queued eighteenth; no count in initModelInstance is tied to it.
		mAssets.load("weapons/SA04.png", Texture.class);

	}

	@Override
	protected void onLoadPercentChange(float percent) {
		// The parent runs first, then each callback advances the build counter by one.
		super.onLoadPercentChange(percent);
		initModelInstance();
	}

	/**
	 * 实例化模型
	 */
	private void initModelInstance() {
		// Instances are built on even counts once a model and its texture have both been queued.
		// For example the second callback builds the base from base.g3db and mBaseFileName, while
		// count 13 needs only bg2.g3db because it reuses the background texture.
		mLoadedCount++;
		switch (mLoadedCount) {
		case 2:
			createBaseInstance();
			break;
		case 4:
			createBaseStoneInstance();
			break;
		case 6:
			createLightInstance();
			break;
		case 8:
			createLightCraInstance();
			break;
		case 10:
			createFloorInstance();
			break;
		case 12:
			createBgOneInstance();
			break;
		case 13:
			createBgTwoInstance();
			break;
		case 15:
			createLightRetc();
			break;
		case 17:
			createLightAltarInstance();
			break;
		default:
			break;
		}
	}

	/**
	 * 功能简述:创建祭坛发出的光圈效果
	 */
	private void createLightAltarInstance() {
		// Builds the glow that rises from the altar; render draws it only while charging. Its
		// blend of source alpha onto one adds light, and turning off face culling shows both
		// sides.
		Model model = mAssets.get("light_altar.g3db", Model.class);
		Texture texture = null;
		try {
			texture = mAssets.get("light_altar.jpg", Texture.class);
		} catch (Exception e) {

			// If the manager lookup throws, the texture is loaded straight from the internal file.
			texture = new Texture(Gdx.files.internal("light_altar.jpg"));
		}
		mLightAlter = new ModelInstance(model);
		Material material = mLightAlter.materials.get(0);
		BlendingAttribute ble = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);
		IntAttribute ia = new IntAttribute(IntAttribute.CullFace, GL20.GL_NONE);
		material.set(ia);
		material.set(ta);
		material.set(ble);
		// The entity gets the same BlendingAttribute object that was set on the material.
		mLightAltarEntity = new LightAltarEntity(mLightAlter, "light_altar", ble);
		// The alpha pulses from 0.4 to 0.05 over 1500 ms. It loops forever, and each cycle plays
		// forward and then backward.
		AlphaAnimation aa = new AlphaAnimation(0.4f, 0.05f);
		aa.setDuration(DURATION);
		aa.setFillAfter(true);
		aa.setFillEnabled(true);
		// 无限循环
		aa.setRepeatCount(Animation.INFINITE);
		// 往返播放
		aa.setRepeatMode(Animation.REVERSE);
		mLightAltarEntity.setAnimation(aa);
	}

	/**
	 * 功能简述:创建天空中的液晶
	 */
	private void createLightRetc() {
		// Corners of a 100 by 100 rectangle in the z = 0 plane, spanning x from -50 to 50 and y
		// from 50 to 150, built with a +z normal.
		Vector3 vec1 = new Vector3(-50, 50, 0);
		Vector3 vec2 = new Vector3(50, 50, 0);
		Vector3 vec3 = new Vector3(50, 150, 0);
		Vector3 vec4 = new Vector3(-50, 150, 0);
		Texture texture = null;
		try {
			texture = mAssets.get("light_sky_1.jpg", Texture.class);
		} catch (Exception e) {

			texture = new Texture(Gdx.files.internal("light_sky_1.jpg"));
		}

		Material material = new Material();

		BlendingAttribute ble = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE);

		material.set(TextureAttribute.createDiffuse(texture));
		material.set(ble);

		Model model = new ModelBuilder().createRect(vec1.x, vec1.y, vec1.z, vec2.x, vec2.y, vec2.z,
				vec3.x, vec3.y, vec3.z, vec4.x, vec4.y, vec4.z, 0, 0, 1, material, Usage.Position
						| Usage.Normal | Usage.TextureCoordinates);
		// The model takes ownership of the texture, so disposing mLightSky.model in dispose
		// releases the texture too.
		model.manageDisposable(texture);
		mLightSky = new ModelInstance(model);
		mLightSkyEntity = new LightSkyEntity(mLightSky, "light_sky");
	}

	/**
	 * 功能简述:创建背景二
	 */
	private void createBgTwoInstance() {
		// Reuses the same background texture as the first layer, blended with standard alpha at
		// BG_ALP_VALUE opacity.
		Model model = mAssets.get("bg2.g3db", Model.class);
		Texture texture = null;
		try {
			texture = mAssets.get(mBgFileName, Texture.class);
		} catch (Exception e) {

			texture = new Texture(Gdx.files.internal(mBgFileName));
		}

		mBgTwo = new ModelInstance(model);

		Material material = mBgTwo.materials.get(0);
		BlendingAttribute ble = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		ble.opacity = BG_ALP_VALUE;
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);
		material.set(ta);
		material.set(ble);
	}

	/**
	 * 功能简述:创建背景一，有脉络的
	 */
	private void createBgOneInstance() {
		Model model = mAssets.get("bg1.g3db", Model.class);
		Texture texture = null;
		try {
			texture = mAssets.get(mBgFileName, Texture.class);
		} catch (Exception e) {

			texture = new Texture(Gdx.files.internal(mBgFileName));
		}
		mBgOne = new ModelInstance(model);
		Material material = mBgOne.materials.get(0);
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);
		material.set(ta);
	}

	/**
	 * 功能简述:创建地板 - 魔法阵
	 */
	private void createFloorInstance() {
		Model model = mAssets.get("floor.g3db", Model.class);
		Texture texture = null;
		try {
			texture = mAssets.get(mFloorFileName, Texture.class);
		} catch (Exception e) {

			texture = new Texture(Gdx.files.internal(mFloorFileName));
		}
		// Nearest filtering when minified and linear when magnified; changeFloorTexture repeats
		// this for a new altar.
		texture.setFilter(TextureFilter.Nearest, TextureFilter.Linear);
		mFloor = new ModelInstance(model);
		Material material = mFloor.materials.get(0);
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);
		material.set(ta);

	}

	/**
	 * 功能简述:创建闪电顶部
	 */
	private void createLightCraInstance() {
		// Builds the crack tops of both bolts. The first gets an initial angle of 180; the second
		// is a copy at the mirrored anchor with setRoateDir(true).
		Model model = mAssets.get("light_cra.g3db", Model.class);
		Texture texture = null;
		try {
			texture = mAssets.get(mCraFilaName, Texture.class);
		} catch (Exception e) {
			texture = new Texture(Gdx.files.internal(mCraFilaName));
		}
		mLightCra = new ModelInstance(model);
		Material material = mLightCra.materials.get(0);
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);
		material.set(ta);
		mLightCraEntity = new LightCraEntity(mLightCra, "light_cra", mLightPosition);
		mLightCraEntity.initAngle(180);

		// The copy is taken after the texture is set, so the second instance starts with the same
		// material settings.
		mLightCraSecond = mLightCra.copy();
		mLightCraEntitySecond = new LightCraEntity(mLightCraSecond, "light_cra_second",
				mLightPositionSecond);
		mLightCraEntitySecond.setRoateDir(true);
	}

	/**
	 * 功能简述:创建闪电中间部分
	 */
	private void createLightInstance() {
		Model model = mAssets.get("light.g3db", Model.class);
		Texture texture = null;
		try {
			texture = mAssets.get(mLightFileName, Texture.class);
		} catch (Exception e) {

			texture = new Texture(Gdx.files.internal(mLightFileName));
		}

		mLight = new ModelInstance(model);
		Material material = mLight.materials.get(0);
		// Adds source colour onto the destination for a glowing bolt; with culling off both faces
		// of the mesh draw.
		BlendingAttribute ble = new BlendingAttribute(GL20.GL_SRC_COLOR, GL20.GL_ONE);
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);
		IntAttribute ia = new IntAttribute(IntAttribute.CullFace, GL20.GL_NONE);
		material.set(ta);
		material.set(ia);
		material.set(ble);
		mLightEntity = new LightEntity(mLight, "light", mLightPosition);
		mLightEntity.initAngle(180);

		// The copy follows the texture, cull and blend setup, so both bolts start with the same
		// material settings.
		mLightSecond = mLight.copy();
		mLightEntitySecond = new LightEntity(mLightSecond, "light_second", mLightPositionSecond);
		mLightEntitySecond.setRoateDir(true);

	}

	/**
	 * 创建剑实例
	 * 
	 * @param modelPath
	 *            模型文件
	 * @param texturePath
	 *            纹理文件
	 * @return ModelInstance
	 */
	private ModelInstance createWeaponInstance(String modelPath, String texturePath) {
		// Loads synchronously from internal files, outside the asset manager, so the caller owns
		// the model and texture. Every call makes a new Texture, even when several weapons name
		// the same file.
		Model model = new G3dModelLoader(new UBJsonReader()).loadModel(Gdx.files.internal(modelPath));
		Texture texture = new Texture(Gdx.files.internal(texturePath));
		// Repeat wrapping lets UVs outside 0..1 tile the texture instead of clamping.
		texture.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);

		ModelInstance sword = new ModelInstance(model);
		Material material = sword.materials.get(0);
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);

		// Only the shared overlay texture, matched by exact path, gets alpha blending; weapon
		// bodies draw opaque.
		if (texturePath.equals("weapons/SA04.png")) {
			BlendingAttribute b = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			material.set(b);
		}
		material.set(ta);
		return sword;
	}

	/**
	 * 功能简述:创建底部支架石
	 */
	private void createBaseStoneInstance() {
		// Builds the supporting stone from its model and the altar's stone texture.
		Model model = mAssets.get("base_stone.g3db", Model.class);
		Texture texture = null;
		try {
			texture = mAssets.get(mBaseStoneFileName, Texture.class);
		} catch (Exception e) {

			texture = new Texture(Gdx.files.internal(mBaseStoneFileName));
		}
		mBaseStone = new ModelInstance(model);
		Material material = mBaseStone.materials.get(0);
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);
		material.set(ta);
	}

	/**
	 * 功能简述:创建基台
	 */
	private void createBaseInstance() {
		// Builds the altar base from its model and the altar's base texture.
		Model model = mAssets.get("base.g3db", Model.class);
		Texture texture = null;
		try {
			texture = mAssets.get(mBaseFileName, Texture.class);
		} catch (Exception e) {

			texture = new Texture(Gdx.files.internal(mBaseFileName));
		}
		mBase = new ModelInstance(model);
		Material material = mBase.materials.get(0);
		TextureAttribute ta = TextureAttribute.createDiffuse(texture);

		material.set(ta);
	}

	@Override
	protected void render(ModelBatch batch, Array<ModelInstance> rigid) {
		float delta = Gdx.graphics.getDeltaTime();
		// The zoom step runs before any drawing, so this frame already uses the new camera
		// position.
		if (mLongClickAnimating) {
			onLauncherLongClickAnimation(delta);
		}

		// The head-to-tail animation waits for loading to end because it calls into the lightning
		// entities, which exist only after their assets load.
		if (mOnAnimation && !mLoading) {
			onScrChangeAnimation(delta);
		}

		// A depth function of GL_NONE makes the DefaultShader turn depth testing off, so the
		// background and sky draw behind everything by order alone.
		DefaultShader.defaultDepthFunc = GL20.GL_NONE;
		batch.begin(mCamera);
		if (mBgOne != null) {
			batch.render(mBgOne);
		}
		batch.end();

		if (mLightSky != null) {
			batch.begin(mCamera);
			// The sky entity advances only on frames where the sky is drawn.
			mLightSkyEntity.update(delta);
			batch.render(mLightSky);
			batch.end();
		}
		DefaultShader.defaultDepthFunc = GL20.GL_LEQUAL;

		if (mFloor != null) {
			batch.begin(mCamera);
			batch.render(mFloor);
			batch.end();
		}

		if (mBase != null) {
			batch.begin(mCamera);
			batch.render(mBase);
			batch.end();
		}

		if (mBaseStone != null) {
			batch.begin(mCamera);
			batch.render(mBaseStone);
			batch.end();
		}
		DefaultShader.defaultDepthFunc = GL20.GL_NONE;
		// The glow draws, and its animation advances, only while mChargedFlag is true.
		if (mLightAlter != null && mChargedFlag) {
			batch.begin(mCamera);
			mLightAltarEntity.update(delta);
			batch.render(mLightAlter);
			batch.end();
		}

		DefaultShader.defaultDepthFunc = GL20.GL_LEQUAL;
		// Weapons draw with depth testing, each in its own batch.
		if (mWeapons.size() > 0) {
			for (ModelInstance ins : mWeapons) {
				batch.begin(mCamera);
				batch.render(ins);
				batch.end();
			}
		}

		// Lightning is drawn without depth testing so the bolts always show. Both bolt entities
		// and both crack-top entities advance here, even though the crack tops are drawn in the
		// next block.
		if (mLight != null && mLightCra != null) {
			DefaultShader.defaultDepthFunc = GL20.GL_NONE;
			batch.begin(mCamera);
			mLightEntity.update(delta);
			mLightEntitySecond.update(delta);
			mLightCraEntity.update(delta);
			mLightCraEntitySecond.update(delta);
			// The second bolt is submitted before the first.
			batch.render(mLightSecond);
			batch.render(mLight);
			batch.end();
			DefaultShader.defaultDepthFunc = GL20.GL_LEQUAL;
		}

		// Crack tops draw with depth testing restored.
		if (mLightCra != null) {
			batch.begin(mCamera);
			batch.render(mLightCra);
			batch.render(mLightCraSecond);
			batch.end();
		}

		// The fire toggle is read from settings every frame, so changing it takes effect on the
		// next frame.
		Boolean open = (Boolean) SettingDataInstance.getInstance().getValue("open_fire");
		// Both effect systems can exist after switching swords, since neither is destroyed; the
		// index decides which one draws. Any index other than 0 draws the fire system, and 0 draws
		// the four-emitter one.
		if (open && mEffectSystem != null && mDecalBatch != null && mCurSwordIndex != 0) {
			mEffectSystem.draw(mDecalBatch, mCamera, delta);
		}
		
		if (open && mEffectSystemNextSword != null && mDecalBatchNextSword != null && mCurSwordIndex == 0) {
			mEffectSystemNextSword.draw(mDecalBatchNextSword, mCamera, delta);
		}

	}

	@Override
	protected void update(float delta) {
	}

	// 摄像机的位置
	private static final float CAMERA_VERTICAL_POS_Z = 110.0f;
	/**
	 * With both y values at zero the default camera sits at (0, 0, 110).
	 */
	private final float mCamX = 0.0f;
	private float mResizeCamY = 0.0f;
	/**
	 * Copies mResizeCamY once at construction, when it is still 0.
	 */
	private final float mCamY = mResizeCamY;
	private static final float CAMERA_VERTICAL_POS_Y = 0.0f;
	private final float mCamZ = CAMERA_VERTICAL_POS_Z;

	/** default camera position **/
	private final Vector3 mNormalCameraPos = new Vector3(mCamX, mCamY, mCamZ);
	/** default camera direction **/
	private final Vector3 mNormalCameraDir = new Vector3(mCamX, mCamY, 0).sub(mNormalCameraPos).nor();
	private Vector3 mTempCamPos = new Vector3();

	/**
	 * Z offsets added to the default camera position: zooming from NEARZ to FARZ moves the camera
	 * from z = 110 to z = 40.
	 */
	private static final float NEARZ = 0f;
	private static final float FARZ = -70.0f;

	private float mSpeed = DEFAULT_SPEEN;
	/**
	 * Current z offset written by each zoom step; the zoom-out after a long click starts from it.
	 */
	private float mCurZ;// 当前相机在z方向上的偏移

	private Ray mZoomRay;
	/**
	 * 触摸屏幕和剑的转动的比例
	 */
	private static final float TOUCH_SCALE_FACTOR_X = 180.0f / 1080f;
	private static final float TOUCH_SCALE_FACTOR_Y = 180.0f / 2160f;

	/**
	 * 摄像机移动时锁定zoom的过程。
	 */
	private boolean mLongClickAnimating = false;

	/**
	 * mTime is zoom progress from 0 to 1; mStartZ and mEndZ are the offsets it interpolates
	 * between; mZoomIn records the direction.
	 */
	private float mTime;
	private float mStartZ;
	private float mEndZ;
	private boolean mZoomIn;

	@Override
	public boolean touchDragged(int x, int y, int pointer) {

		// 只有长按桌面后才允许拖动旋转摄像机，长按动画进行中不做处理
		if (mLauncherLongClicked) {
			if (pointer < 1 && !mLongClickAnimating) {
				float diffX = x - mPreX;
				float diffY = y - mPreY;

				// angleX和angleY是实时计算的角度
				mAngleX = diffX * TOUCH_SCALE_FACTOR_X;
				mAngleY = diffY * TOUCH_SCALE_FACTOR_Y;
				Log.i("angle", "Xangle:\t" + mAngleX + "Yangle:\t" + mAngleY);
				// 更新上一时刻的x，y方便下次move计算
				mPreY = y;
				mPreX = x;

				// 去除z轴进行旋转，避免旋转叠加带来模型透视移动带来的效果
				float[] dx = new float[] { 1, 0, 0, 0 };
				float[] dy = new float[] { 0, 1, 0, 0 };
				float[] invModel = new float[16];
				Matrix.invertM(invModel, 0, mDragRotation.val, 0);

				Matrix.multiplyMV(dx, 0, invModel, 0, dx, 0);

				Matrix.multiplyMV(dy, 0, invModel, 0, dy, 0);

				// Horizontal drag (mAngleX) turns about the up axis; vertical drag (mAngleY) turns
				// about the right axis.
				mDragRotation.rotate(dy[0], dy[1], dy[2], mAngleX);
				mDragRotation.rotate(dx[0], dx[1], dx[2], mAngleY);

				// The camera orbits the origin from mTempCamPos, which is the position reached by
				// the long-click zoom. The orbit resets whenever touchDown sets mDragRotation back
				// to identity.
				mDragPos.set(mTempCamPos).mul(mDragRotation);
				mCamera.position.set(mDragPos);
				mCamera.lookAt(0f, 0f, 0f);
				mCamera.up.set(Vector3.Y);
				mCamera.update(false);
			}
		}
		// While zooming, the previous point still tracks the finger, so the first drag step after
		// the zoom does not jump by the distance moved meanwhile.
		if (mLongClickAnimating) {
			mPreY = y;
			mPreX = x;
		}
		return true;
	}

	/**
	 * Accumulated orbit rotation, reset to identity on each touchDown; mDragPos is the camera
	 * position it produces.
	 */
	private Matrix4 mDragRotation = new Matrix4();
	private Vector3 mDragPos = new Vector3();

	@Override
	protected void onLoaded() {
		super.onLoaded();
		mLoading = false;
	}

	/**
	 * Direction of the head-to-tail scroll animation, its start in animation-clock milliseconds,
	 * and its 1000 ms length.
	 */
	private boolean mHeadToTail = false;
	private long mStartTime = 0;
	private final long mDurtionTime = 1000;

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int pixelX, int pixelY) {
		if (!mOnAnimation && !mLauncherLongClicked && !mLoading) {
			mLightEntity.onRoateScreen(xOffset);
			mLightCraEntity.onRoateScreen(xOffset);
			mLightEntitySecond.onRoateScreen(xOffset);
			mLightCraEntitySecond.onRoateScreen(xOffset);
		}
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		Log.i("Sword", "touchDown");

		mPreX = x;
		mPreY = y;
		mDragRotation.idt();
		return false;
	}

	@Override
	public void previewStateChange(boolean isInPreview) {
	}

	@Override
	public void iconDropped(int x, int y) {
	}

	@Override
	public void onLauncherLongClickStart(float absoluteX, float absoluteY) {

		// 初始化变量，启动动画
		startLongClickAnimation(NEARZ, FARZ, true);

	}

	/**
	 * 功能简述:启动放大的动画
	 */
	private void startLongClickAnimation(float startZ, float endZ, boolean zoomIn) {

		mLongClickAnimating = true;
		if (zoomIn) {
			mLauncherLongClicked = true;
		}
		mStartZ = startZ;
		mEndZ = endZ;
		mZoomIn = zoomIn;
		float x = mWidth / 2;
		float y = mHeight / 2;
		mZoomRay = mCamera.getPickRay(x, y);
		mTime = 0.0f;
		mSpeed = DEFAULT_SPEEN;

	}

	/**
	 * Eases progress in with a quadratic and out with a cubic. Traces: 0.25 gives 0.125; 0.5 gives
	 * 0.5 through the second branch (rest 1); 0.75 gives rest 0.5 and 0.9375; 1 gives 1.
	 */
	public float getInterpolation(float input) {
		// 前半段二次加速，后半段三次减速
		if ((input *= 2) < 1) {
			return 0.5f * input * input;
		}
		float rest = 2 - input;
		return 0.5f * (2 - rest * rest * rest);
	}

	/**
	 * 功能简述:长按桌面时，摄像机后退动画播放时调用
	 * 
	 * @param delta
	 */
	private void onLauncherLongClickAnimation(float delta) {
		mTime += mSpeed * delta;
		if (mTime >= 1.0f) {
			mLongClickAnimating = false;
			mTime = 1.0f;
		}
		float alpha = getInterpolation(mTime);
		mCurZ = mStartZ + (mEndZ - mStartZ) * alpha;
		mTempCamPos.set(mNormalCameraPos).add(0, 0, mCurZ);
		mCamera.position.set(mTempCamPos);

		mCamera.lookAt(0f, 0f, 0f);
		mCamera.up.set(Vector3.Y);
		mCamera.update(false);
		Log.i("camera_up", "UP方向:" + mCamera.up.toString());
		Log.i("camera_direction", "朝向:" + mCamera.direction.toString());
		Log.i("camera_position", "位置" + mCamera.position.toString());
		// The exact comparison works because progress is set to exactly 1.0f above. The final
		// position then becomes the drag origin.
		if (mTime == 1.0f) {
			mDragPos.set(mTempCamPos);
		}
	}

	@Override
	public void onLauncherLongClickEnd() {
		mLongClickAnimating = false;
		mLauncherLongClicked = false;
		mCamera.position.set(mTempCamPos);
		mCamera.lookAt(0f, 0f, 0f);
		mCamera.up.set(Vector3.Y);
		mCamera.update();
		startLongClickAnimation(mCurZ, mStartZ, false);

	}

	@Override
	public void onLauncherScrollStart(float absoluteX, float absoluteY) {
	}

	@Override
	public void onLauncherScrollEnd(float absoluteX, float absoluteY) {
	}

	@Override
	public void onLauncherLongClick(float absoluteX, float absoluteY) {
	}

	@Override
	public void onLauncherVisible() {
	}

	@Override
	public void onLauncherInVisible() {
	}

	@Override
	public void onChangeLauncherLayer(int layer) {
	}

	@Override
	public void onScreenChangeBetweenHeadAndTail(boolean headToTail) {
		startScreenHeadToTailAnimation(headToTail);
		mHeadToTail = headToTail;
	}

	/**
	 * 功能简述:开启首尾循环的时候的动画
	 * 
	 * @param rightToLeftOrN
	 */
	private void startScreenHeadToTailAnimation(boolean rightToLeftOrN) {
		mOnAnimation = true;
		mStartTime = AnimationUtils.currentAnimationTimeMillis();
	}

	/**
	 * 功能简述:首尾循环时调用
	 * 
	 * @param delta
	 */
	private void onScrChangeAnimation(float delta) {
		float from = mHeadToTail ? 0.5f : 0f;
		float to = mHeadToTail ? 0f : 0.5f;
		long curFrameTimeMs = AnimationUtils.currentAnimationTimeMillis();
		float time = curFrameTimeMs - mStartTime;
		float alpha = time / mDurtionTime;
		alpha = Math.max(0.0f, Math.min(alpha, 1.0f));
		if (alpha == 1) {
			mOnAnimation = false;
		}
		float offset = from + (to - from) * alpha;
		mLightEntity.onRoateScreen(offset);
		mLightCraEntity.onRoateScreen(offset);
		mLightEntitySecond.onRoateScreen(offset);
		mLightCraEntitySecond.onRoateScreen(offset);
	}

	@Override
	public void resume() {
		super.resume();
		registerLancherEventListener();
		registerSettingListener();
		registerChargedRerevier();
	}

	/**
	 * 功能简述:解析保存剑的设置
	 */
	private void resolveSwordSetting() {
		int key = Integer.parseInt((String) SettingDataInstance.getInstance().getValue(
				"select_sword_index"));
		initWeaponsWithCode(key);
		mCurSwordIndex = key;
	}

	/**
	 * 功能简述:根据代码加载模型
	 */
	private void initWeaponsWithCode(int key) {
		if(key == mCurSwordIndex) {
			return;
		}
	
		Vector3 vec = null;
		Vector3 colorOneVector = null;
		Vector3 colorTwoVector = null;
		// Each unload is wrapped separately, so a failure for one entry does not stop the rest.
		if (mCurWeaponsInfo.size() > 0) {
			for (WeaponInfo info : mCurWeaponsInfo) {
				try {
					mAssets.unload(info.mModelFile);
					mAssets.unload(info.mTextureFile);
				} catch (Exception e) {
				}

			}
			mCurWeaponsInfo.clear();
		}
		switch (key) {
		case 1:
			WeaponInfo info = new WeaponInfo(2, "weapons/J03.g3db", "weapons/J03.png");
			WeaponInfo infoS = new WeaponInfo(2, "weapons/J03_SA04.g3db", "weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_3;
			colorOneVector = Constant.WEAPON_COLOR_3;
			mCurWeaponsInfo.add(info);
			mCurWeaponsInfo.add(infoS);
			break;
		case 2:
			WeaponInfo infoTwo = new WeaponInfo(3, "weapons/J04.g3db", "weapons/J04.png");
			WeaponInfo infoSTwo = new WeaponInfo(3, "weapons/J04_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_2;
			colorOneVector = Constant.WEAPON_COLOR_2;
			mCurWeaponsInfo.add(infoTwo);
			mCurWeaponsInfo.add(infoSTwo);
			break;
		case 3:
			WeaponInfo infoThree = new WeaponInfo(1, "weapons/J01.g3db", "weapons/J01.png");
			WeaponInfo infoSThree = new WeaponInfo(1, "weapons/J01_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_1;
			colorOneVector = Constant.WEAPON_COLOR_1;
			mCurWeaponsInfo.add(infoThree);
			mCurWeaponsInfo.add(infoSThree);
			break;
		case 4:
			WeaponInfo infoFour = new WeaponInfo(3, "weapons/J02.g3db", "weapons/J02.png");
			WeaponInfo infoSFour = new WeaponInfo(3, "weapons/J02_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_4;
			colorOneVector = Constant.WEAPON_COLOR_4;
			mCurWeaponsInfo.add(infoFour);
			mCurWeaponsInfo.add(infoSFour);
			break;
		case 5:
			WeaponInfo infoFive = new WeaponInfo(4, "weapons/D01.g3db", "weapons/D01.png");
			WeaponInfo infoSFive = new WeaponInfo(1, "weapons/D01_SA04.g3db",
					"weapons/SA04.png");
			WeaponInfo infoFive2 = new WeaponInfo(4, "weapons/D02.g3db", "weapons/D02.png");
			WeaponInfo infoSFive2 = new WeaponInfo(1, "weapons/D02_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_5;
			colorOneVector = Constant.WEAPON_COLOR_5;
			mCurWeaponsInfo.add(infoFive);
			mCurWeaponsInfo.add(infoSFive);
			mCurWeaponsInfo.add(infoFive2);
			mCurWeaponsInfo.add(infoSFive2);
			break;
		case 6:
			WeaponInfo infoSix = new WeaponInfo(5, "weapons/D07.g3db", "weapons/D07.png");
			WeaponInfo infoSSix = new WeaponInfo(1, "weapons/D07_SA04.g3db",
					"weapons/SA04.png");
			WeaponInfo infoSix2 = new WeaponInfo(5, "weapons/D08.g3db", "weapons/D08.png");
			WeaponInfo infoSSix2 = new WeaponInfo(1, "weapons/D08_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_6;
			colorOneVector = Constant.WEAPON_COLOR_6;
			mCurWeaponsInfo.add(infoSix);
			mCurWeaponsInfo.add(infoSSix);
			mCurWeaponsInfo.add(infoSix2);
			mCurWeaponsInfo.add(infoSSix2);
			break;
		case 7:
			WeaponInfo infoSeven = new WeaponInfo(7, "weapons/F04.g3db", "weapons/F04.png");
			WeaponInfo infoSSeven = new WeaponInfo(7, "weapons/F04_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_7;
			colorOneVector = Constant.WEAPON_COLOR_7;
			mCurWeaponsInfo.add(infoSeven);
			mCurWeaponsInfo.add(infoSSeven);
			break;
		case 8:
			WeaponInfo infoEight = new WeaponInfo(8, "weapons/F02.g3db", "weapons/F02.png");
			WeaponInfo infoSEight = new WeaponInfo(8, "weapons/F02_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_8;
			colorOneVector = Constant.WEAPON_COLOR_8;
			mCurWeaponsInfo.add(infoEight);
			mCurWeaponsInfo.add(infoSEight);
			break;
		case 9:
			WeaponInfo infoNine = new WeaponInfo(9, "weapons/F03.g3db", "weapons/F03.png");
			WeaponInfo infoSNine = new WeaponInfo(9, "weapons/F03_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_9;
			colorOneVector = Constant.WEAPON_COLOR_9;
			mCurWeaponsInfo.add(infoNine);
			mCurWeaponsInfo.add(infoSNine);
			break;
		case 10:
			WeaponInfo infoTen = new WeaponInfo(10, "weapons/F01.g3db", "weapons/F01.png");
			WeaponInfo infoSTen = new WeaponInfo(10, "weapons/F01_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_10;
			colorOneVector = Constant.WEAPON_COLOR_10;
			mCurWeaponsInfo.add(infoTen);
			mCurWeaponsInfo.add(infoSTen);
			break;
		case 0:
			WeaponInfo infoZero = new WeaponInfo(0, "weapons/D05.g3db", "weapons/D05.png");
			WeaponInfo infoZero2 = new WeaponInfo(0, "weapons/D06.g3db", "weapons/D06.png");
			WeaponInfo infoSZero = new WeaponInfo(0, "weapons/D05D06_SA04.g3db",
					"weapons/SA04.png");
			vec = Constant.WEAPON_POSITION_0_1;
			colorOneVector = Constant.WEAPON_COLOR_0_1;
			colorTwoVector = Constant.WEAPON_COLOR_0_2;
			mCurWeaponsInfo.add(infoZero);
			mCurWeaponsInfo.add(infoZero2);
			mCurWeaponsInfo.add(infoSZero);
			break;
		default:
			break;
		}
		// Disposes each instance's diffuse texture and model itself, since createWeaponInstance
		// made them outside the manager.
		if (mWeapons != null && mWeapons.size() > 0) {
			for (ModelInstance model : mWeapons) {
				((TextureAttribute) model.materials.get(0).get(TextureAttribute.Diffuse)).textureDescription.texture
						.dispose();
				model.model.dispose();
			}
			mWeapons.clear();
		}
		// The sword 0 effect is made once; a later switch back to 0 reuses it with the colours it
		// had.
		if (key == 0) {
			if (mEffectSystemNextSword == null) {
				initEffectSysNextSword(colorOneVector, colorTwoVector);
			}
		}
		// A fire system made for an earlier sword is reused: it moves to the new sword's position
		// and emitter 0 takes the new tint.
		if (key >= 1 && key <= 10) {
			if (mEffectSystem == null) {
				initEffectSys(vec, colorOneVector);
			}
			if (mEffectSystem != null) {
				mEffectSystem.setPosition(vec.x, vec.y, vec.z);
			}
			if (mEmitters != null) {
				mEmitters.get(0).getTint()
						.setColors((int) colorOneVector.x, (int) colorOneVector.y, (int) colorOneVector.z);
			}

		}
		// A weapon whose files fail to load is skipped; the others in the list still build.
		if (mCurWeaponsInfo.size() > 0) {
			Log.i("step", "数据集大小:\t" + mCurWeaponsInfo.size());
			for (WeaponInfo info : mCurWeaponsInfo) {
				try {
					ModelInstance model = createWeaponInstance(info.mModelFile, info.mTextureFile);
					mWeapons.add(model);
				} catch (Exception e) {
				}
			}
		}

	}

	/**
	 * 功能简述:根据祭坛的代码保存设置
	 * 
	 * @return int:设置的位置
	 */
	private int initFileNameWithSettingValue() {
		int key = Integer.parseInt((String) SettingDataInstance.getInstance().getValue(
				"select_altar_index"));
		if (key != mCurAltarIndex) {
			mBaseStoneFileName = "base_stone.png";
			mBaseFileName = "base.png";
			mFloorFileName = "floor.jpg";
			mLightFileName = "light.png";
			mCraFilaName = "light_cra.png";
			mBgFileName = "bg.jpg";
			switch (key) {
			case 0:
				mFloorFileName = "floor.jpg";
				mBaseStoneFileName = "base_stone.png";
				mBaseFileName = "base.png";
				mLightFileName = "light.png";
				mCraFilaName = "light_cra.png";
				mBgFileName = "bg.jpg";
				break;
			case 1:
				mFloorFileName = "floor_fire.jpg";
				mBaseStoneFileName = "stone_fire.png";
				mBaseFileName = "base_fire.png";
				mLightFileName = "light_fire.jpg";
				mCraFilaName = "cra_fire.png";
				mBgFileName = "bg_fire.jpg";
				break;
			case 2:
				mFloorFileName = "floor_ice.jpg";
				mBaseStoneFileName = "stone_ice.png";
				mBaseFileName = "base_ice.png";
				mLightFileName = "light_ice.jpg";
				mCraFilaName = "cra_ice.png";
				mBgFileName = "bg_ice.jpg";
				break;
			default:
				break;
			}
		}
		return key;
	}

	/**
	 * 功能简述:解析祭坛
	 */
	private void resolveAltarSetting() {
		int key = initFileNameWithSettingValue();
		changeLightCraTexture(mLightCra, mCraFilaName);
		changeLightCraTexture(mLightCraSecond, mCraFilaName);
		changeLightCraTexture(mLight, mLightFileName);
		changeLightCraTexture(mLightSecond, mLightFileName);
		changeFloorTexture(mFloor, mFloorFileName);
		changeModelTexture(mBaseStone, mBaseStoneFileName);
		changeBaseTexture(mBase, mBaseFileName);
		changeModelTexture(mBgOne, mBgFileName);
		changeModelTexture(mBgTwo, mBgFileName);
		mCurAltarIndex = key;
	}

	/**
	 * 功能简述:修改闪电模型纹理
	 * 
	 * @param model
	 *            :修改的模型
	 * @param key
	 *            :纹理
	 */
	private void changeLightCraTexture(ModelInstance model, String key) {

		Material material = model.materials.get(0);
		TextureAttribute at = (TextureAttribute) material.get(TextureAttribute.Diffuse);
		if (at == null) {
			material.set(TextureAttribute.createDiffuse(new Texture(Gdx.files.internal(key))));
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		} else {
			TextureDescriptor tcd = at.textureDescription;
			if (tcd.texture != null) {
				tcd.texture.dispose();
			}
			tcd.texture = new Texture(Gdx.files.internal(key));
		}
	}

	/**
	 * 功能简述:修改基座模型纹理
	 * 
	 * @param model
	 * @param key
	 */
	private void changeBaseTexture(ModelInstance model, String key) {
		// Same swap as changeLightCraTexture, but a newly added texture uses a source-colour and
		// destination-alpha blend.
		Material material = model.materials.get(0);
		TextureAttribute at = (TextureAttribute) material.get(TextureAttribute.Diffuse);

		if (at == null) {
			material.set(TextureAttribute.createDiffuse(new Texture(Gdx.files.internal(key))));
			material.set(new BlendingAttribute(GL20.GL_SRC_COLOR, GL20.GL_DST_ALPHA));
		} else {
			TextureDescriptor tcd = at.textureDescription;
			if (tcd.texture != null) {
				tcd.texture.dispose();
			}
			tcd.texture = new Texture(Gdx.files.internal(key));
		}
	}

	/**
	 * 功能简述: 修改地板纹理
	 * 
	 * @param model
	 * @param key
	 */
	private void changeFloorTexture(ModelInstance model, String key) {
		// Like changeModelTexture, but a replaced texture gets the floor's nearest-min and
		// linear-mag filtering; a newly added texture keeps default filtering.
		Texture texture = null;
		Material material = model.materials.get(0);
		TextureAttribute at = (TextureAttribute) material.get(TextureAttribute.Diffuse);

		if (at == null) {
			material.set(TextureAttribute.createDiffuse(new Texture(Gdx.files.internal(key))));
			material.set(new BlendingAttribute(GL20.GL_SRC_COLOR, GL20.GL_DST_ALPHA));
		} else {
			TextureDescriptor tcd = at.textureDescription;
			if (tcd.texture != null) {
				tcd.texture.dispose();
			}
			texture = new Texture(Gdx.files.internal(key));
			texture.setFilter(TextureFilter.Nearest, TextureFilter.Linear);
			tcd.texture = texture;
		}
	}

	/**
	 * 功能简述:修改模型纹理
	 * 
	 * @param model
	 * @param key
	 */
	private void changeModelTexture(ModelInstance model, String key) {
		// Shared swap for the stone and both background layers; a newly added texture gets a
		// source-colour and destination-alpha blend.
		Material material = model.materials.get(0);
		TextureAttribute at = (TextureAttribute) material.get(TextureAttribute.Diffuse);

		if (at == null) {
			material.set(TextureAttribute.createDiffuse(new Texture(Gdx.files.internal(key))));
			material.set(new BlendingAttribute(GL20.GL_SRC_COLOR, GL20.GL_DST_ALPHA));
		} else {
			TextureDescriptor tcd = at.textureDescription;
			if (tcd.texture != null) {
				tcd.texture.dispose();
			}
			tcd.texture = new Texture(Gdx.files.internal(key));
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		for (ModelInstance model : mWeapons) {
			((TextureAttribute) model.materials.get(0).get(TextureAttribute.Diffuse)).textureDescription.texture
					.dispose();
			model.model.dispose();
		}
		if (mLightSky != null) {
			mLightSky.model.dispose();
		}
		// The three receivers are unregistered in one try block. If one call throws, the ones
		// after it are not reached.
		try {
			mContext.unregisterReceiver(mChargedReceiver);
			mContext.unregisterReceiver(mSettingReceier);
			mContext.unregisterReceiver(mBroadcastReceiver);
		} catch (Exception e) {
		}
	}

	@Override
	public void pause() {
		super.pause();
	}

	/**
	 * 充电监听
	 */
	class ChargedReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
				mChargedFlag = true;
			}
			if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
				mChargedFlag = false;
			}
			if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
				String statusString = "";
				int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
				switch (status) {
				case BatteryManager.BATTERY_STATUS_UNKNOWN:
					statusString = "unknown";
					break;
				case BatteryManager.BATTERY_STATUS_CHARGING:
					statusString = "charging";
					break;
				case BatteryManager.BATTERY_STATUS_DISCHARGING:
					statusString = "discharging";
					break;
				case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
					statusString = "not charging";
					break;
				case BatteryManager.BATTERY_STATUS_FULL:
					statusString = "full";
					break;
				}

				if (statusString.equals("charging")) {
					mChargedFlag = true;
				}
			}

		}

	}

	/**
	 * 类的作用:设置广播
	 */
	class SettingReceier extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent != null) {
				String action = intent.getAction();
				if (action.equals("action_select_sword")) {
					Gdx.app.postRunnable(new Runnable() {

						@Override
						public void run() {
							resolveSwordSetting();
						}
					});
				} else if (action.equals("action_select_altar")) {
					Gdx.app.postRunnable(new Runnable() {

						@Override
						public void run() {
							resolveAltarSetting();
						}
					});

				}
			}

		}

	}

	/**
	 * Paths for one part of a sword; initWeaponsWithCode unloads and builds from mModelFile and
	 * mTextureFile.
	 */
	class WeaponInfo {

		public int mIndex;
		public Vector3 mPosition;
		public boolean mLoaded;
		public String mModelFile;
		public String mTextureFile;
		public Vector3 mColor;

		public WeaponInfo(int index, String modelFile, String textureFile, Vector3 color,
				Vector3 postion) {
			mIndex = index;
			mModelFile = modelFile;
			mTextureFile = textureFile;
			mColor = color;
			mPosition = postion;
		}

		/**
		 * Leaves mColor and mPosition null; every entry built in initWeaponsWithCode uses this
		 * form.
		 */
		public WeaponInfo(int index, String modelFile, String textureFile) {
			mIndex = index;
			mModelFile = modelFile;
			mTextureFile = textureFile;
		}
	}

}
