/*
 * Wraps the UC game SDK as a single Sdk instance that the game drives through static calls, and
 * reports results back to Lua with LuaJavaBridge.callLua, passing an event name and a status
 * string. initSdk schedules ucSdkInit on the UI thread. ucSdkInit registers a logout listener,
 * builds GameParamInfo, and moves the inherited isInit flag from 0 to 1, then to 2 when the SDK's
 * init callback returns 0. Login, role-data submission, payment and the float button each post
 * their SDK call to GameActivity.activity's UI thread, so that activity must be set before any of
 * them runs. Exit goes through the SDK's exit dialog, and the activity finishes only on code -702.
 */
package com.minelor.spartanwar.thirdparty.sdk;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.minelor.spartanwar.GameActivity;
import com.minelor.spartanwar.utils.luajavabridge.LuaJavaBridge;

import org.json.JSONObject;

public class UCSdkUtils extends Sdk {
	
	/**
	 * Created eagerly in the static initializer, and the private constructor stops other classes
	 * from making another instance, so getSdk always returns this object.
	 */
	public static UCSdkUtils sdk = null;
	static {
		sdk = new UCSdkUtils();
		
	}
	private  UCSdkUtils(){
		
	}
	public static UCSdkUtils getSdk() {
		
		return sdk;
	}
	@Override
	public String getLoginSDKName() {
		return "ANDROID_UC";
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// After the parent teardown, destruction also opens the SDK exit dialog through
		// sdkCustomExit.
		sdkCustomExit();
	}
	
	@Override
	public boolean isCustomExit() {
		return true;
	}
	
	@Override
	public void sdkCustomExit() {
		UCCallbackListener ucCallbackListener = new UCCallbackListener() {
			
			@Override
			public void callback(int code, Object arg1) {
				// -703: continue the game, -702: leave the game
				if(-703 == code){
					
				} else if(-702 == code){
					// The float button is removed before the activity finishes; for -703 the
					// callback does nothing, so the game keeps running.
					ucSdkDestoryFloatButton();
					GameActivity.activity.finish();
				}
			}
		};
		UCGameSDK.defaultSDK().exitSDK(GameActivity.activity,ucCallbackListener);
	}
	
	@Override
	public void initSdk() {
		// Only an isInit of 0 schedules initialization. ucSdkInit sets isInit to 1 before calling
		// initSDK, so a later initSdk call after that point is ignored.
		if (isInit == 0)
			GameActivity.activity.runOnUiThread(new Runnable() {
				public void run() {
					ucSdkInit();
				}
			});
	}
	final void ucSdkInit() {
		try {
			// Maps logout-notification codes to Lua events: -11 sends unlogin/succ, 0 sends
			// changeAccount/succ and -2 sends changeAccount/fail. -10 only logs, and any other
			// code is dropped.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener() {
				public void callback(int code, Object arg1) {
					// The cast needs arg1 to be a String or null; any other type throws
					// ClassCastException inside the callback.
					String data = (String)arg1;
					Log.e("UCGameSDK", "游戏接收到用户退出通知。" + data + code);
					if (code == -10)
					{
						Log.e("UCGAMESDK...", "initFaild");
						Log.e("UCGAMESDK...", "initFaild");
					} else {
						if (code == -11)
						{
							LuaJavaBridge.callLua("unlogin", "succ",  null, null);
							
						}
						
						if (code == 0)
						{
							
							LuaJavaBridge.callLua("changeAccount", "succ",  null, null);
							
						}
						if (code == -2)
						{
							LuaJavaBridge.callLua("changeAccount", "fail",  null, null);
							
						}
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
			
		}
		try {
			// These strings are turned into ints by parseInt. A non-numeric value would throw
			// NumberFormatException, which the generic catch below prints.
			String CpIdStr = "10000";
			String GameIdStr = "100000";
			String ServerTdStr = "0";
			String isScreenOriRnd = "false";
			String isShowLoginUI = "true";

			int Cp = Integer.parseInt(CpIdStr);
			int GameId = Integer.parseInt(GameIdStr);
			int ServerId = Integer.parseInt(ServerTdStr);

			GameParamInfo gameParamInfo = new GameParamInfo();
			gameParamInfo.setCpId(Cp);
			gameParamInfo.setGameId(GameId);
			gameParamInfo.setServerId(ServerId);
			// The parsed show-login-UI flag goes first and the screen-orientation flag second,
			// which gives FeatureSwitch(true, false) here.
			gameParamInfo.setFeatureSwitch(new FeatureSwitch(Boolean.parseBoolean(isShowLoginUI), Boolean.parseBoolean(isScreenOriRnd)));

			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);

			// isInit becomes 1 before initSDK runs and stays at 1 if the init callback reports any
			// non-zero code; only code 0 moves it to 2.
			isInit = 1;
			UCCallbackListener ucCallbackListenerInit = new UCCallbackListener() {
				public void callback(final int code, final Object msg) {
					
					Log.e("UCGameSDK", "UCGameSDK初始化接口返回数据 msg:" + (String)msg + ",code:" + code + ",debug:true\n");
					
					switch(code)
					{
					case 0:
						isInit = 2; break;
					default:
						break;
					}
				}
			};

			UCGameSDK.defaultSDK().initSDK(GameActivity.activity, UCLogLevel.DEBUG, false, gameParamInfo, ucCallbackListenerInit);

		} catch (UCCallbackListenerNullException e2) {
			e2.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public  static void ucSdkLogin() {
		GameActivity.activity.runOnUiThread(new Runnable(){
			public void run() {
	
				try {
					// Logs the current session id before login starts.
					Log.e("ttttttt","--"+UCGameSDK.defaultSDK().getSid()+"--");
					
					
					UCCallbackListener ucCallbackListener = new UCCallbackListener() {
						@Override
						public void callback(int code, Object arg1) {
							String data = (String) arg1;
							
							Log.e("UCGameS1DK", "UCGameSdk登录接口返回数据:code=" + code + ",msg=" + data);
							// Code 0 sends login/succ with the SDK session id as the third
							// argument, -10 sends login/noInit and -600 sends login/cancel. Any
							// other code calls nothing, so Lua gets no reply.
							if (code == 0)
							{
								
								LuaJavaBridge.callLua("login", "succ",  UCGameSDK.defaultSDK().getSid(), null);
								
							}
							if (code == -10)
							{
								
								LuaJavaBridge.callLua("login", "noInit",  null, null);
								
							}
							if (code == -600)
							{
								
								LuaJavaBridge.callLua("login", "cancel",   null, null);
								
								
							}
							
						}
					};
					
					UCGameSDK.defaultSDK().login(GameActivity.activity, ucCallbackListener);
				}  catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}
	public static void ucSdkLogout() {
		// Unlike the other calls, this runs on the caller's thread and has no callback of its own.
		UCGameSDK.defaultSDK().logout();
	}

	/**
	 * All seven values arrive as strings. zoneId, createTime and lvChangedTime go through
	 * Integer.valueOf, so "12" becomes 12, while "abc" throws NumberFormatException. The empty
	 * catch then skips the submission and the success log, and roleLevel stays a string.
	 */
	public static void ucSdkSubmitExtendData(final String roleId, final String roleName, final String lv, final String zoneId, final String zoneName, final String createTime, final String lvChangedTime) {
		GameActivity.activity.runOnUiThread(new Runnable(){
			public void run() {
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("roleId", roleId);
					jsonObject.put("roleName", roleName);
					jsonObject.put("roleLevel", lv);
					jsonObject.put("zoneId", Integer.valueOf(zoneId));
					jsonObject.put("zoneName", zoneName);
					jsonObject.put("roleCTime", Integer.valueOf(createTime));
					jsonObject.put("roleLevelMTime",Integer.valueOf(lvChangedTime));
					// The role data is submitted under the "loginGameRole" key.
					UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonObject);
					Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
				} catch (Exception localException) {
				}
				
			}});	
		
	}
	
	public  static void ucSdkPay(final String order,final String roleId, final String roleName,  final String rmb) {
		GameActivity.activity.runOnUiThread(new Runnable() {
			public void run() {
				// The order string goes into the custom info and the server id is fixed at 0. rmb
				// becomes the float amount, so "6" gives 6.0.
				PaymentInfo payInfo = new PaymentInfo();
				payInfo.setCustomInfo(order);
				payInfo.setServerId(Integer.parseInt("0"));
				payInfo.setRoleId(roleId);
				payInfo.setRoleName(roleName);
				payInfo.setAmount(Float.parseFloat(rmb));
				UCCallbackListener orderCallBackLisenter = new UCCallbackListener() {
					@Override
					public void callback(int arg0, Object arg1) {
						// The cast happens before the code check, so an arg1 that is not an
						// OrderInfo throws even for failure codes.
						OrderInfo ofinfo = (OrderInfo) arg1;
						// Success needs both code 0 and a non-null OrderInfo, and then Lua gets
						// pay/succ with the SDK order id. -500 sends pay/quit, and any other code
						// sends nothing.
						if (arg0 == 0 && ofinfo != null) {
							String orderId = ofinfo.getOrderId();
							Log.d("pay tag", orderId + ","
									+ ofinfo.getOrderAmount() + ","
									+ ofinfo.getPayWay() + ","
									+ ofinfo.getPayWayName());
							LuaJavaBridge.callLua("pay", "succ",  orderId, null);
						}
						if(arg0 == -500){
							LuaJavaBridge.callLua("pay", "quit",  null, null);
						}
					}
				};
				try {
					UCGameSDK.defaultSDK().pay(GameActivity.activity, payInfo, orderCallBackLisenter);
				} catch (UCCallbackListenerNullException e) {
				}
			}
		});
	}
	
	public static void ucSdkCreateFloatButton() {
		GameActivity.activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton(GameActivity.activity, new UCCallbackListener() {
						@Override
						public void callback(int code, Object msg) {
							String data = (String) msg;
							Log.d("SelectServerActivity`floatButton Callback", "statusCode == " + code + "  data == " + data);
							// The button is shown whatever status code creation reports.
							ucSdkShowFloatButton();
						}
					});
				}
				catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}
	public static void ucSdkShowFloatButton() {
		GameActivity.activity.runOnUiThread(new Runnable() {
			public void run() {
				UCGameSDK.defaultSDK().showFloatButton(GameActivity.activity, 100.0D, 50.0D, true);
			}
		});
	}
	
	public static void ucSdkDestoryFloatButton() {
		GameActivity.activity.runOnUiThread(new Runnable() {
			public void run() {
				UCGameSDK.defaultSDK().destoryFloatButton(GameActivity.activity);
				
			}
		});
	}

}
