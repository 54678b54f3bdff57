// Stand-in for an ad service's banner sizes.
package com.google.ads;

public class AdSize {

	/**
	 * This BANNER carries no width or height, unlike the SDK's, which is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}
