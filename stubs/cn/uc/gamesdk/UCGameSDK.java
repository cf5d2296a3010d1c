// Stand-in for the UC game SDK, a sign-in and billing service outside this project.
// It keeps its own session, answers unpaid, exits without a prompt and logs what it gets.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final String TAG = "UCSdkStandIn";
	private static final UCGameSDK SDK = new UCGameSDK();
	private UCCallbackListener logoutListener;
	private boolean ready;
	private String sid;

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	/**
	 * Keeps a null listener silently, while the SDK's methods that declare
	 * UCCallbackListenerNullException throw it for a null listener.
	 */
	public void setLogoutNotifyListener(UCCallbackListener listener) throws UCCallbackListenerNullException {
		logoutListener = listener;
	}

	public void setOrientation(UCOrientation orientation) {
		Log.i(TAG, "setOrientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.i(TAG, "setLoginUISwitch " + type);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener listener) throws UCCallbackListenerNullException {
		Log.i(TAG, "initSDK " + info);
		ready = true;
		listener.callback(0, "init done");
	}

	public String getSid() {
		return sid;
	}

	public void login(Context context, UCCallbackListener listener) throws UCCallbackListenerNullException {
		if (!ready) {
			listener.callback(-10, "not initialised");
			return;
		}
		sid = UUID.randomUUID().toString();
		listener.callback(0, "logged in");
	}

	public void logout() {
		sid = null;
		if (logoutListener != null)
			logoutListener.callback(ready ? -11 : -10, "logged out");
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener listener) throws UCCallbackListenerNullException {
		Log.i(TAG, "pay " + info);
		listener.callback(-500, null);
	}

	public void createFloatButton(Activity activity, UCCallbackListener listener) throws UCCallbackListenerNullException {
		Log.i(TAG, "createFloatButton");
		listener.callback(0, "created");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) {
		Log.i(TAG, "showFloatButton " + x + ", " + y + ", " + visible);
	}

	public void destoryFloatButton(Activity activity) {
		Log.i(TAG, "destoryFloatButton");
	}

	public void exitSDK(Activity activity, UCCallbackListener listener) {
		Log.i(TAG, "exitSDK");
		listener.callback(-702, "exit");
	}
}
