/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;

public class EngineOptions {

	private final Camera mCamera;

	public EngineOptions(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}
}
