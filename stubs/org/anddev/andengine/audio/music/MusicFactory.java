/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {

	/** Opens the asset, so that a missing file fails, and gives a Music for it. */
	public static Music createMusicFromAsset(final Context pContext, final String pAssetPath) {
		try {
			pContext.getAssets().open(pAssetPath).close();
		} catch(final IOException e) {
			throw new IllegalArgumentException("Cannot load asset " + pAssetPath, e);
		}
		return new Music();
	}
}
