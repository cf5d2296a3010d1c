/*
 * Base for a login SDK: subclasses supply its name, init and custom exit, and onDestroy does
 * nothing unless overridden.
 */
package com.minelor.spartanwar.thirdparty.sdk;

public abstract class Sdk {
	/** 0: init not started, 1: started, 2: done. */
	protected int isInit = 0;

	public abstract String getLoginSDKName();

	public abstract void initSdk();

	public void onDestroy() {
	}

	public abstract boolean isCustomExit();

	public abstract void sdkCustomExit();
}
