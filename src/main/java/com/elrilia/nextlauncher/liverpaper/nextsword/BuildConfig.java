package com.elrilia.nextlauncher.liverpaper.nextsword;

public final class BuildConfig {

	public static final boolean DEBUG = false;
}
