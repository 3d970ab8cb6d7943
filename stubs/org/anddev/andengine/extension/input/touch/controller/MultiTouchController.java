/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.extension.input.touch.controller;

import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;

/** Set on the engine, it makes the engine follow every finger. */
public class MultiTouchController {

	public MultiTouchController() throws MultiTouchException {
		if(!MultiTouch.isSupportedByAndroidVersion()) {
			throw new MultiTouchException();
		}
	}
}
