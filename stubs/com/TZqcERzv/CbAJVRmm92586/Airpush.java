// Stand-in for the Airpush ad service: it starts no notifications and no icon ads.
package com.TZqcERzv.CbAJVRmm92586;

import android.content.Context;

public class Airpush {

	public Airpush(Context context) {}

	public void startPushNotification(boolean testMode) {}

	public void startIconAd() {}
}
