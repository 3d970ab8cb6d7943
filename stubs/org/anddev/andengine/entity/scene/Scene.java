/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.entity.scene;

import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Holds sprites in the order they were attached, and hands touches to the sprites registered as
 * touch areas.
 */
public class Scene {

	private final ArrayList<Sprite> mChildren = new ArrayList<Sprite>();
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	/** The area that took each finger's ACTION_DOWN, by pointer id. */
	private final SparseArray<Sprite> mTouchAreaBindings = new SparseArray<Sprite>();
	private boolean mTouchAreaBindingEnabled;
	private SpriteBackground mBackground;
	private boolean mBackgroundEnabled = true;
	private Scene mChildScene;
	private boolean mChildSceneModalTouch;

	public void attachChild(final Sprite pSprite) {
		this.mChildren.add(pSprite);
	}

	public void detachChildren() {
		this.mChildren.clear();
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Sprite getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	/** When enabled, an area that takes a finger's ACTION_DOWN gets the rest of that finger's events. */
	public void setTouchAreaBindingEnabled(final boolean pTouchAreaBindingEnabled) {
		this.mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
	}

	public void setBackground(final SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	/** Nothing is drawn or updated here, so only pModalTouch has an effect. */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	/**
	 * A child scene gets the touch first; with modal touch this scene then gets none. Otherwise each
	 * registered area under the point gets it in turn, until one returns true.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if(this.mChildScene != null && (this.mChildScene.onSceneTouchEvent(pSceneTouchEvent) || this.mChildSceneModalTouch)) {
			return true;
		}
		final int pointerID = pSceneTouchEvent.getPointerID();
		final int action = pSceneTouchEvent.getAction();
		final Sprite bound = this.mTouchAreaBindings.get(pointerID);
		if(this.mTouchAreaBindingEnabled && bound != null) {
			if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				this.mTouchAreaBindings.remove(pointerID);
			}
			return touch(bound, pSceneTouchEvent);
		}
		for(int i = 0; i < this.mTouchAreas.size(); i++) {
			final Sprite area = this.mTouchAreas.get(i);
			if(area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touch(area, pSceneTouchEvent)) {
				if(this.mTouchAreaBindingEnabled && action == MotionEvent.ACTION_DOWN) {
					this.mTouchAreaBindings.put(pointerID, area);
				}
				return true;
			}
		}
		return false;
	}

	private static boolean touch(final Sprite pArea, final TouchEvent pSceneTouchEvent) {
		return pArea.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - pArea.getX(), pSceneTouchEvent.getY() - pArea.getY());
	}
}
