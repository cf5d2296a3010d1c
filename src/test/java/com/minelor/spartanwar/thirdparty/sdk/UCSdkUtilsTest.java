package com.minelor.spartanwar.thirdparty.sdk;

import static com.minelor.spartanwar.thirdparty.sdk.UCSdkUtils.*;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import android.view.KeyEvent;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.OrderInfo;

import com.minelor.spartanwar.GameActivity;
import com.minelor.spartanwar.utils.luajavabridge.LuaJavaBridge;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.mockito.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UCSdkUtilsTest {
	private static final String SDK = "UCSdkStandIn";
	private final ArgumentCaptor<UCCallbackListener> listener = ArgumentCaptor.forClass(UCCallbackListener.class);
	private MockedStatic<UCGameSDK> mocked;
	private GameActivity activity;

	@Before
	public void start() {
		// sdk is static; without this, isInit stays 2 from an earlier test and the new init logs
		// nothing.
		sdk.isInit = 0;
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@After
	public void unmock() {
		if (mocked != null)
			mocked.close();
	}

	/** For answers that the stand-in never gives. */
	private UCGameSDK mockSdk() {
		UCGameSDK uc = mock(UCGameSDK.class);
		mocked = mockStatic(UCGameSDK.class);
		mocked.when(UCGameSDK::defaultSDK).thenReturn(uc);
		return uc;
	}

	private void answer(int code, Object data) {
		// Needs an earlier verify with listener.capture(), else getValue fails.
		listener.getValue().callback(code, data);
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static String last(String tag) {
		List<String> messages = log(tag);
		return messages.get(messages.size() - 1);
	}

	/** Checks the last answer that reached Lua. */
	private static void assertLua(String type, String result, String data) throws Exception {
		// Matches callLua's key order, leaves data out when null and expects no extra key, e.g.
		// onSdkResult {"type":"pay","result":"quit"}.
		JSONObject answer = new JSONObject().put("type", type).put("result", result).putOpt("data", data);
		assertEquals(LuaJavaBridge.LUA_FUNCTION + " " + answer, last("Lua"));
	}

	@Test
	public void startInitialisesOnce() {
		assertSame(activity, GameActivity.activity);
		assertEquals(2, sdk.isInit);
		sdk.initSdk();
		assertEquals(Arrays.asList("setOrientation LANDSCAPE", "setLoginUISwitch USE_WIDGET",
				"initSDK cp 10000, game 100000, server 0"), log(SDK));
	}

	@Test
	public void failedInitStaysStarted() throws Exception {
		UCGameSDK uc = mockSdk();
		sdk.isInit = 0;
		sdk.initSdk();
		verify(uc).initSDK(any(), any(), anyBoolean(), any(), listener.capture());
		answer(-1, "failed");
		assertEquals(1, sdk.isInit);
	}

	@Test
	public void loginSdkIsUc() {
		assertEquals("ANDROID_UC", getSdk().getLoginSDKName());
	}

	@Test
	public void loginAnswersSessionId() throws Exception {
		ucSdkLogin();
		assertLua("login", "succ", UCGameSDK.defaultSDK().getSid());
	}

	@Test
	public void loginCodes() throws Exception {
		UCGameSDK uc = mockSdk();
		when(uc.getSid()).thenReturn("sid-1");
		ucSdkLogin();
		verify(uc).login(any(), listener.capture());
		// 0 gives succ with the session id, -10 noInit, -600 cancel, -1 nothing: three lines in
		// all.
		answer(0, null);
		assertLua("login", "succ", "sid-1");
		answer(-10, null);
		assertLua("login", "noInit", null);
		answer(-600, null);
		assertLua("login", "cancel", null);
		answer(-1, null);
		assertEquals(3, log("Lua").size());
	}

	@Test
	public void logoutAnswersUnlogin() throws Exception {
		ucSdkLogout();
		assertLua("unlogin", "succ", null);
	}

	@Test
	public void logoutNoticeCodes() throws Exception {
		UCGameSDK uc = mockSdk();
		sdk.ucSdkInit();
		verify(uc).setLogoutNotifyListener(listener.capture());
		// 0 gives changeAccount succ, -2 fail, -10 nothing.
		answer(0, "");
		assertLua("changeAccount", "succ", null);
		answer(-2, "");
		assertLua("changeAccount", "fail", null);
		answer(-10, "");
		assertEquals(2, log("Lua").size());
	}

	@Test
	public void submitSendsRoleAsJson() {
		ucSdkSubmitExtendData("7", "Hero", "12", "3", "Sparta", "1700000000", "1700000100");
		// Role id and level stay strings; zone id and both times become numbers.
		assertEquals("submitExtendData loginGameRole {\"roleId\":\"7\",\"roleName\":\"Hero\",\"roleLevel\":\"12\","
				+ "\"zoneId\":3,\"zoneName\":\"Sparta\",\"roleCTime\":1700000000,\"roleLevelMTime\":1700000100}",
				last(SDK));
	}

	@Test
	public void submitWithTextZoneIdSendsNothing() {
		// S3 is not a number, so the log keeps only the three init lines.
		ucSdkSubmitExtendData("7", "Hero", "12", "S3", "Sparta", "1700000000", "1700000100");
		assertEquals(3, log(SDK).size());
	}

	@Test
	public void payIsUnpaid() throws Exception {
		ucSdkPay("order-1", "7", "Hero", "6");
		assertEquals("pay order-1, server 0, role 7 Hero, amount 6.0", last(SDK));
		assertLua("pay", "quit", null);
	}

	@Test
	public void paidAnswers() throws Exception {
		UCGameSDK uc = mockSdk();
		ucSdkPay("order-1", "7", "Hero", "6");
		verify(uc).pay(any(), any(), listener.capture());
		// Data is the SDK order id; code 0 without order info sends nothing.
		answer(0, new OrderInfo("uc-1", 6f, 1, "card"));
		assertLua("pay", "succ", "uc-1");
		answer(0, null);
		assertEquals(1, log("Lua").size());
	}

	@Test
	public void floatButtonShowsAndGoes() {
		// subList(3, 6) skips the three init lines; creating the button also shows it at 100, 50.
		ucSdkCreateFloatButton();
		ucSdkDestoryFloatButton();
		assertEquals(Arrays.asList("createFloatButton", "showFloatButton 100.0, 50.0, true", "destoryFloatButton"),
				log(SDK).subList(3, 6));
	}

	@Test
	public void backKeyExits() {
		// Only the key down is sent, and an Activity finishes on Back's key up, so finishing can
		// come only from the SDK's custom exit.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("destoryFloatButton", last(SDK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void destroyExitsAndGameGoesOnAt703() throws Exception {
		UCGameSDK uc = mockSdk();
		getSdk().onDestroy();
		verify(uc).exitSDK(any(), listener.capture());
		answer(-703, "");
		verify(uc, never()).destoryFloatButton(any());
		assertFalse(activity.isFinishing());
	}
}
