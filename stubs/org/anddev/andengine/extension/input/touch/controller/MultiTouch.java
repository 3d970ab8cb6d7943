/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.extension.input.touch.controller;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class MultiTouch {

	public static boolean isSupported(final Context pContext) {
		return pContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
	}

	public static boolean isSupportedByAndroidVersion() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR;
	}
}
