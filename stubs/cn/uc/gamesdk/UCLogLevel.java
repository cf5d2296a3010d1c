// Stand-in for the UC game SDK, a sign-in and billing service outside this project.
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
