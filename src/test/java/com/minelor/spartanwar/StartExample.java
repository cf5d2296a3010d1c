/*
 * Plays one session under Robolectric with Log output on stdout: building the activity runs SDK
 * init, then each call the Lua scripts make is made once, Back is pressed, and whether the
 * activity is finishing is printed, all for reading by eye.
 */
package com.minelor.spartanwar;

import static com.minelor.spartanwar.thirdparty.sdk.UCSdkUtils.*;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game and makes the Lua scripts' calls once; no test. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		ucSdkLogin();
		ucSdkSubmitExtendData("1", "Leonidas", "30", "2", "Sparta", "1700000000", "1700003600");
		ucSdkPay("order-1", "1", "Leonidas", "6");
		ucSdkCreateFloatButton();
		ucSdkLogout();
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		System.out.println("finishing: " + game.isFinishing());
	}
}
