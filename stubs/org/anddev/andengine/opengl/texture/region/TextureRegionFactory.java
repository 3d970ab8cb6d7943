/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class TextureRegionFactory {

	/** Reads the PNG in the app's assets for its width and height; a missing asset fails. */
	public static TextureRegion createFromAsset(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try(InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch(final IOException e) {
			throw new IllegalArgumentException("Cannot load asset " + pAssetPath, e);
		}
		return new TextureRegion(options.outWidth, options.outHeight);
	}
}
