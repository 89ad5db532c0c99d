// Stand-in for the old AdMob SDK's AdManager: the ad service is not rebuilt here, so there are
// no test devices to register and nothing is sent anywhere.
package com.admob.android.ads;

public class AdManager {

	public static void setTestDevices(String[] devices) {
	}
}
