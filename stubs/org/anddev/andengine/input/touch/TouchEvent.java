/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

/** One finger's touch in scene coordinates; the action has MotionEvent's values (DOWN 0, UP 1, MOVE 2). */
public class TouchEvent {

	private final int mPointerID;
	private final int mAction;
	private final float mX;
	private final float mY;

	public TouchEvent(final int pPointerID, final int pAction, final float pX, final float pY) {
		this.mPointerID = pPointerID;
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
	}

	public int getPointerID() {
		return this.mPointerID;
	}

	public int getAction() {
		return this.mAction;
	}

	public boolean isActionUp() {
		return this.mAction == MotionEvent.ACTION_UP;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}
}
