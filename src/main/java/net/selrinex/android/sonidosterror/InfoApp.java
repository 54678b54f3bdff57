/*
 * Shows the information screen and opens a fixed web address in whatever app handles viewing it.
 */
package net.selrinex.android.sonidosterror;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class InfoApp extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infoapp);
	}
	
	/**
	 * Takes a View, which matches the signature a layout's onClick attribute calls.
	 */
	public void openWebsite(View v) {
	    Uri uri = Uri.parse("http://website.example/");
	    startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
	
}
