// Stand-in for an ad service's banner view: a plain, empty View that loads and shows no ads.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * adSize and adUnitId are ignored, so the view takes no banner size, unlike the SDK view,
	 * which sizes itself from adSize.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {}
}
