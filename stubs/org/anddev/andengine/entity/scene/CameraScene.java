/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.input.touch.TouchEvent;

/** A scene placed in the camera's coordinates, such as an overlay. */
public class CameraScene extends Scene {

	private final Camera mCamera;

	public CameraScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		return super.onSceneTouchEvent(new TouchEvent(pSceneTouchEvent.getPointerID(), pSceneTouchEvent.getAction(),
				pSceneTouchEvent.getX() - this.mCamera.getMinX(), pSceneTouchEvent.getY() - this.mCamera.getMinY()));
	}
}
