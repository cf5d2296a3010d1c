// Stand-in for the game engine's Lua bridge, outside this project: it logs what Lua would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	/**
	 * Returns nothing, while the engine's native method of this name returns an int.
	 */
	public static void callLuaGlobalFunctionWithString(String functionName, String value) {
		Log.i("Lua", functionName + " " + value);
	}
}
