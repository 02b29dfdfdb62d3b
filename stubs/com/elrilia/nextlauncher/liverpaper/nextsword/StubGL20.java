/*
 * Stand-in for the GPU and its OpenGL ES 2.0 driver behind libGDX's Android graphics, which
 * Robolectric lacks. It answers like a driver that compiles and links every shader and draws
 * nothing. Only the start (StartWallpaper) and the tests use it, on libGDX's headless backend.
 */
package com.elrilia.nextlauncher.liverpaper.nextsword;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public class StubGL20 {

	public static GL20 create() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
				new Class<?>[] { GL20.class }, (proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
						((IntBuffer) args[2]).put(0, ok ? 1 : 0);
						return null;
					}
					if (name.equals("glGetIntegerv")) {
						((IntBuffer) args[1]).put(0, 16);
						return null;
					}
					if (name.startsWith("glGen") && args != null && args.length == 2 && args[1] instanceof IntBuffer) {
						IntBuffer ids = (IntBuffer) args[1];
						for (int i = ids.position(); i < ids.limit(); i++) {
							ids.put(i, 1);
						}
						return null;
					}
					Class<?> type = method.getReturnType();
					if (name.startsWith("glGen") || name.equals("glCreateShader")
							|| name.equals("glCreateProgram")) {
						return 1;
					}
					if (type == int.class) {
						return 0;
					}
					if (type == boolean.class) {
						return false;
					}
					if (type == String.class) {
						return "";
					}
					return null;
				});
	}
}
