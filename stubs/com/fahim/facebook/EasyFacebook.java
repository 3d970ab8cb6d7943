/*
 * Stand-in for the maker's Facebook helper, which no registry serves. Facebook sign-in is not
 * rebuilt: there is no network and no account. PostStatus shows the player what was posted.
 */
package com.fahim.facebook;

import android.content.Context;
import android.widget.Toast;

public class EasyFacebook {

	private final Context mContext;

	public EasyFacebook(String appId, Context context) {
		mContext = context;
	}

	/** The stand-in session needs no account, so there is nothing to open. */
	public void LogIn() {
	}

	public void PostStatus(String name, String caption, String description, String link, String picture) {
		Toast.makeText(mContext, name + ": " + caption, Toast.LENGTH_LONG).show();
	}
}
