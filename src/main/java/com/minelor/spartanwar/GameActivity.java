/*
 * Runs the game screen and ties its lifecycle to the SDK object: create starts init, Back may go
 * to the SDK's own exit, and destroy tells the SDK before the activity goes.
 */
package com.minelor.spartanwar;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.minelor.spartanwar.thirdparty.sdk.Sdk;
import com.minelor.spartanwar.thirdparty.sdk.UCSdkUtils;

public class GameActivity extends Activity {
	/** The running activity, which the SDK calls are made on. */
	public static GameActivity activity;
	private Sdk sdk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before init runs, so SDK code that reads it already finds this activity.
		activity = this;
		sdk = UCSdkUtils.getSdk();
		sdk.initSdk();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && sdk.isCustomExit()) {
			sdk.sdkCustomExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		sdk.onDestroy();
		super.onDestroy();
	}
}
