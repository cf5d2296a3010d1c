// Stand-in for the UC game SDK, a sign-in and billing service outside this project.
// It has no login screen and no rotation of its own, so the switches are not kept.
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	public FeatureSwitch(boolean showLoginUI, boolean screenRotation) {
	}
}
