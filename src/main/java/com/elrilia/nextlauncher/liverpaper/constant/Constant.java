/*
 * Gathers the wallpaper's shared constants in one place: package and service names for the full
 * and trial launcher, camera settings, preference keys with their defaults, scene asset names in
 * plain, fire and ice forms, and per-weapon model paths, offsets and colors. Every member is
 * public static final, so code reads them directly with no instance; the Vector3 members are still
 * mutable objects, so code that changes one in place changes it for every reader.
 */
package com.elrilia.nextlauncher.liverpaper.constant;

import com.badlogic.gdx.math.Vector3;

public class Constant {

	public static final String PACKAGE_NAME = "com.elrilia.nextlauncher.liverpaper.nextsword";
	public static final String NEXTLAUNCHER_TRIAL_PACKAGE_NAME = "com.elrilia.nextlauncher.trial";
	/**
	 * Built from PACKAGE_NAME, this gives
	 * "com.elrilia.nextlauncher.liverpaper.nextsword.SwordLiveWallpaperService", the fully
	 * qualified name of the service class in that package, so renaming either the class or the
	 * package breaks the match.
	 */
	public static final String SERVICE_NAME = PACKAGE_NAME
			+ ".SwordLiveWallpaperService";
	public static final String NEXTLAUNCHER_PACKAGE_NAME = "com.elrilia.nextlauncher";
	/**
	 * The codes 0 and 1 pair with the full and trial package names; the trial name begins with the
	 * full one, so a prefix test against NEXTLAUNCHER_PACKAGE_NAME alone would match both.
	 */
	public static final int NEXT_LAUNCHER_TYPE = 0;
	public static final int NEXT_LAUNCHER_TRIAL_TYPE = 1;

	/**
	 * There are two camera setups: FOV with CAMERA_POSITION_Z (67, 110), and the _H pair (50,
	 * 130), which has a narrower view angle and puts the camera farther back; NEAR and FAR are
	 * shared by both.
	 */
	public static final float FOV = 67;
	public static final float FOV_H = 50;
	public static final float NEAR = 1F;
	public static final float FAR = 500F;
	public static final float CAMERA_POSITION_Z = 110F;
	public static final float CAMERA_POSITION_Z_H = 130F;

	/**
	 * Preference keys sit next to their defaults; the sword and altar defaults are the Strings "1"
	 * and "0", not ints, so any use as a number needs a conversion.
	 */
	public static final String OPEN_FIRE = "open_fire";
	public static final boolean OPEN_FIRE_DEFAULT = false;
	public static final String SELECT_SWORD_INDEX = "select_sword_index";
	public static final String SELECT_SWORD_INDEX_DEFAULT = "1";
	/**
	 * The name ends in an underscore so an index can be appended: "setting_sword_select_index_" +
	 * 3 gives "setting_sword_select_index_3", and the CHECKBOX variant forms a separate key for
	 * the same index.
	 */
	public static final String SELECT_SWORD_INDEX_NAME_PRE = "setting_sword_select_index_";
	public static final String SELECT_SWORD_INDEX_CHECKBOX_NAME_PRE = "setting_sword_select_checked_index_";
	public static final String SELECT_ALTAR_INDEX = "select_altar_index";
	public static final String SELECT_ALTAR_INDEX_DEFAULT = "0";
	public static final String SELECT_ALTAR_INDEX_NAME_PRE = "setting_altar_select_index_";
	public static final String SELECT_ALTAR_INDEX_CHECKBOX_NAME_PRE = "setting_altar_select_checked_index_";

	/**
	 * Scene assets come as plain, fire and ice variants whose extensions differ (light.png but
	 * light_fire.jpg and light_ice.jpg), so each name must match its asset file exactly.
	 */
	public static final String BG_TEXTURE_FILE_NAME = "bg.jpg";
	public static final String BG_TEXTURE_FIRE_FILE_NAME = "bg_fire.jpg";
	public static final String BG_TEXTURE_ICE_FILE_NAME = "bg_ice.jpg";
	public static final String FLOOR_MODEL_FILE_NAME = "floor.g3db";
	public static final String FLOOR_TEXTURE_FILE_NAME = "floor.jpg";
	public static final String FLOOR_FIRE_TEXTURE_FILE_NAME = "floor_fire.jpg";
	public static final String FLOOR_ICE_TEXTURE_FILE_NAME = "floor_ice.jpg";
	public static final String BG_ONE_MODEL_FILE_NAME = "bg1.g3db";
	public static final String BG_TWO_MODEL_FILE_NAME = "bg2.g3db";
	public static final String BASE_MODEL_FILE_NAME = "base.g3db";
	public static final String BASE_TEXTURE_FILE_NAME = "base.png";
	public static final String BASE_FIRE_TEXTURE_FILE_NAME = "base_fire.png";
	public static final String BASE_ICE_TEXTURE_FILE_NAME = "base_ice.png";
	
	
	public static final String BASE_STONE_MODEL_FILE_NAME = "base_stone.g3db";
	public static final String BASE_STONE_TEXTURE_FILE_NAME = "base_stone.png";
	/**
	 * The fire and ice stone textures drop the base_ prefix used by BASE_STONE_TEXTURE_FILE_NAME.
	 */
	public static final String BASE_STONE_FIRE_TEXTURE_FILE_NAME = "stone_fire.png";
	public static final String BASE_STONE_ICE_TEXTURE_FILE_NAME = "stone_ice.png";
	
	
	
	public static final String SWORD_MODEL_FILE_NAME = "Sword.g3db";
	public static final String SWORD_TEXTURE_FILE_NAME = "sword.png";
	public static final String LIGHT_MODEL_FILE_NAME = "light.g3db";
	public static final String LIGHT_TEXTURE_FILE_NAME = "light.png";
	public static final String LIGHT_TEXTURE_FIRE_FILE_NAME = "light_fire.jpg";
	public static final String LIGHT_TEXTURE_ICE_FILE_NAME = "light_ice.jpg";
	public static final String LIGHT_SKY_TEXTURE_FILE_NAME = "light_sky_1.jpg";

	public static final String LIGHT_ALTER_TEXTURE_FILE_NAME = "light_altar.jpg";

	public static final String CRA_TEXTURE_FIRE_FILE_NAME = "cra_fire.png";
	public static final String CRA_TEXTURE_ICE_FILE_NAME = "cra_ice.png";

	public static final String LIGHT_SKY_FILE_NAME = "light_sky.g3db";
	

	public static final String LIGHT_ALTER_FILE_NAME = "light_altar.g3db";

	public static final String LIGHT_CRA_MODEL_FILE_NAME = "light_cra.g3db";
	public static final String LIGHT_CRA_TEXTURE_FILE_NAME = "light_cra.png";

	public static final String ACTION_SELECT_SWORD = "action_select_sword";
	public static final String ACTION_SELECT_ALTAR = "action_select_altar";

	/**
	 * WEAPONS_COUNT matches the ten numbered WEAPON_POSITION_n and WEAPON_COLOR_n constants, 1 to
	 * 10; the _0_ variants sit outside that numbering.
	 */
	public static final int WEAPONS_COUNT = 10;

	/**
	 * Weapon assets live under weapons/, unlike the scene assets above; each weapon has a model
	 * and a texture, most also have an _SA04 model, and every _SA04 model shares
	 * WEAPON_SA_TEXTURE_FILE.
	 */
	public static final String WEAPON_D01_MODEL_FILE = "weapons/D01.g3db";
	public static final String WEAPON_D01_SA_MODEL_FILE = "weapons/D01_SA04.g3db";
	public static final String WEAPON_D01_TEXTURE_FILE = "weapons/D01.png";

	public static final String WEAPON_D02_MODEL_FILE = "weapons/D02.g3db";
	public static final String WEAPON_D02_SA_MODEL_FILE = "weapons/D02_SA04.g3db";
	public static final String WEAPON_D02_TEXTURE_FILE = "weapons/D02.png";

	public static final String WEAPON_D05_MODEL_FILE = "weapons/D05.g3db";

	/**
	 * D05 and D06 share this one _SA04 model, so D06 has no SA constant of its own.
	 */
	public static final String WEAPON_D0506_SA_MODEL_FILE = "weapons/D05D06_SA04.g3db";

	public static final String WEAPON_D05_TEXTURE_FILE = "weapons/D05.png";

	public static final String WEAPON_D06_MODEL_FILE = "weapons/D06.g3db";
	public static final String WEAPON_D06_TEXTURE_FILE = "weapons/D06.png";

	public static final String WEAPON_D07_MODEL_FILE = "weapons/D07.g3db";
	public static final String WEAPON_D07_SA_MODEL_FILE = "weapons/D07_SA04.g3db";
	public static final String WEAPON_D07_TEXTURE_FILE = "weapons/D07.png";

	public static final String WEAPON_D08_MODEL_FILE = "weapons/D08.g3db";
	public static final String WEAPON_D08_SA_MODEL_FILE = "weapons/D08_SA04.g3db";
	public static final String WEAPON_D08_TEXTURE_FILE = "weapons/D08.png";

	public static final String WEAPON_F01_MODEL_FILE = "weapons/F01.g3db";
	public static final String WEAPON_F01_SA_MODEL_FILE = "weapons/F01_SA04.g3db";
	public static final String WEAPON_F01_TEXTURE_FILE = "weapons/F01.png";

	public static final String WEAPON_F02_MODEL_FILE = "weapons/F02.g3db";
	public static final String WEAPON_F02_SA_MODEL_FILE = "weapons/F02_SA04.g3db";
	public static final String WEAPON_F02_TEXTURE_FILE = "weapons/F02.png";

	public static final String WEAPON_F03_MODEL_FILE = "weapons/F03.g3db";
	public static final String WEAPON_F03_SA_MODEL_FILE = "weapons/F03_SA04.g3db";
	public static final String WEAPON_F03_TEXTURE_FILE = "weapons/F03.png";

	public static final String WEAPON_F04_MODEL_FILE = "weapons/F04.g3db";
	public static final String WEAPON_F04_SA_MODEL_FILE = "weapons/F04_SA04.g3db";
	public static final String WEAPON_F04_TEXTURE_FILE = "weapons/F04.png";

	public static final String WEAPON_J01_MODEL_FILE = "weapons/J01.g3db";
	public static final String WEAPON_J01_SA_MODEL_FILE = "weapons/J01_SA04.g3db";
	public static final String WEAPON_J01_TEXTURE_FILE = "weapons/J01.png";

	public static final String WEAPON_J02_MODEL_FILE = "weapons/J02.g3db";
	public static final String WEAPON_J02_SA_MODEL_FILE = "weapons/J02_SA04.g3db";
	public static final String WEAPON_J02_TEXTURE_FILE = "weapons/J02.png";

	public static final String WEAPON_J03_MODEL_FILE = "weapons/J03.g3db";
	public static final String WEAPON_J03_SA_MODEL_FILE = "weapons/J03_SA04.g3db";
	public static final String WEAPON_J03_TEXTURE_FILE = "weapons/J03.png";

	public static final String WEAPON_J04_MODEL_FILE = "weapons/J04.g3db";
	public static final String WEAPON_J04_SA_MODEL_FILE = "weapons/J04_SA04.g3db";
	public static final String WEAPON_J04_TEXTURE_FILE = "weapons/J04.png";

	public static final String WEAPON_SA_TEXTURE_FILE = "weapons/SA04.png";

	public static final Vector3 WEAPON_POSITION_0_1 = new Vector3(-4.6f,
			21.2f, -4.4f);

	public static final Vector3 WEAPON_POSITION_0_2 = new Vector3(-7f, -19f,
			-4.3f);

	public static final Vector3 WEAPON_POSITION_0_3 = new Vector3(4f, 10.1f,
			4f);

	public static final Vector3 WEAPON_POSITION_0_4 = new Vector3(-1f, -19.1f,
			4f);
	
	

	/**
	 * Positions 1 and 2 hold equal values, as do 3, 5 and 6, but each is its own Vector3, so
	 * changing one in place leaves the others alone; an entity that keeps the reference, as
	 * LightEntity.setPosition does, moves if that vector is changed.
	 */
	public static final Vector3 WEAPON_POSITION_1 = new Vector3(-1.5f, -19.5f,
			0);
	public static final Vector3 WEAPON_POSITION_2 = new Vector3(-1.5f, -19.5f,
			0);
	public static final Vector3 WEAPON_POSITION_3 = new Vector3(0, -20f, 0);
	public static final Vector3 WEAPON_POSITION_4 = new Vector3(-3.0f, -19.5f,
			0);
	public static final Vector3 WEAPON_POSITION_5 = new Vector3(0, -20f, 0);
	public static final Vector3 WEAPON_POSITION_6 = new Vector3(0, -20f, 0);
	public static final Vector3 WEAPON_POSITION_7 = new Vector3(-4.5f, -8f,
			-0.8f);
	public static final Vector3 WEAPON_POSITION_8 = new Vector3(-7.5f, -9.5f,
			-0.8f);
	public static final Vector3 WEAPON_POSITION_9 = new Vector3(-3.8f, -6.4f,
			-0.8f);
	public static final Vector3 WEAPON_POSITION_10 = new Vector3(-9.5f, -6.5f,
			-0.8f);

	/**
	 * Components run from 12 to 255, a 0 to 255 scale rather than the 0 to 1 range of a libGDX
	 * Color, so they must be divided by 255 wherever a 0 to 1 color is expected; _0_1 equals
	 * WEAPON_COLOR_3.
	 */
	public static final Vector3 WEAPON_COLOR_0_1 = new Vector3(255f, 31f, 12f);
	public static final Vector3 WEAPON_COLOR_0_2 = new Vector3(37f, 154f, 255f);
	public static final Vector3 WEAPON_COLOR_1 = new Vector3(255f, 88f, 12f);
	public static final Vector3 WEAPON_COLOR_2 = new Vector3(122f, 12f, 255f);
	public static final Vector3 WEAPON_COLOR_3 = new Vector3(255f, 31f, 12f);
	public static final Vector3 WEAPON_COLOR_4 = new Vector3(23f, 12f, 255f);
	public static final Vector3 WEAPON_COLOR_5 = new Vector3(32f, 255f, 212f);
	public static final Vector3 WEAPON_COLOR_6 = new Vector3(133f, 32f, 255f);
	public static final Vector3 WEAPON_COLOR_7 = new Vector3(56f, 32f, 255f);
	public static final Vector3 WEAPON_COLOR_8 = new Vector3(32f, 135f, 255f);
	public static final Vector3 WEAPON_COLOR_9 = new Vector3(32f, 255f, 57f);
	public static final Vector3 WEAPON_COLOR_10 = new Vector3(255f, 77f, 32f);

}
