/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Holds the scene being shown and hands it the touches of the render view, mapped from the view's
 * pixels to the camera's coordinates.
 */
public class Engine implements View.OnTouchListener {

	private final EngineOptions mEngineOptions;
	private Scene mScene;
	private MultiTouchController mTouchController;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	/** Without a multitouch controller only the first finger is followed. */
	public void setTouchController(final MultiTouchController pTouchController) {
		this.mTouchController = pTouchController;
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Camera camera = this.mEngineOptions.getCamera();
		final int masked = pMotionEvent.getActionMasked();
		// A second finger going down or up is a down or up of its own pointer.
		final int action = masked == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN
				: masked == MotionEvent.ACTION_POINTER_UP ? MotionEvent.ACTION_UP : masked;
		final int fingers = this.mTouchController == null ? 1 : pMotionEvent.getPointerCount();
		for(int i = 0; i < fingers; i++) {
			if(masked == MotionEvent.ACTION_MOVE || i == pMotionEvent.getActionIndex()) {
				final float x = camera.getMinX() + pMotionEvent.getX(i) * camera.getWidth() / pView.getWidth();
				final float y = camera.getMinY() + pMotionEvent.getY(i) * camera.getHeight() / pView.getHeight();
				this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getPointerId(i), action, x, y));
			}
		}
		return true;
	}
}
