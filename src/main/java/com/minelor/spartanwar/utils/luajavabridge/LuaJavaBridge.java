/*
 * Turns one SDK answer into a JSON string and hands it to the Lua global named by LUA_FUNCTION
 * through the engine bridge.
 */
package com.minelor.spartanwar.utils.luajavabridge;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class LuaJavaBridge {
	/** The Lua global function that receives every SDK answer. */
	public static final String LUA_FUNCTION = "onSdkResult";

	/** Hands one SDK answer to the Lua scripts as JSON; nulls are left out. */
	public static void callLua(String type, String result, String data, String extra) {
		JSONObject json = new JSONObject();
		try {
			// Type pay, result quit and two null strings give an object with only the type and
			// result keys.
			json.putOpt("type", type).putOpt("result", result).putOpt("data", data).putOpt("extra", extra);
		} catch (JSONException e) {
			// Only for non-finite numbers, and these are strings.
		}
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(LUA_FUNCTION, json.toString());
	}
}
