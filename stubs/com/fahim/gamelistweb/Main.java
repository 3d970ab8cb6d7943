/*
 * Stand-in for the maker's "more games" page, which no registry serves: an Activity that loads the
 * game-list page into its WebView. The page's address is the string resource game_list_url.
 */
package com.fahim.gamelistweb;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import mydev.fahim.com.animalscrabble.R;

public class Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		WebView webView = (WebView) findViewById(R.id.webView);
		webView.loadUrl(getString(R.string.game_list_url));
	}
}
