/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** A rectangle the size of its texture region, scaled around its centre. */
public class Sprite {

	private final TextureRegion mTextureRegion;
	private float mX;
	private float mY;
	private float mScale = 1;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		this.mX = pX;
		this.mY = pY;
		this.mTextureRegion = pTextureRegion;
	}

	public TextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getWidth() {
		return this.mTextureRegion.getWidth();
	}

	public float getHeight() {
		return this.mTextureRegion.getHeight();
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	/** True when the two rectangles overlap; edges that only touch do not, and no sprite is no hit. */
	public boolean collidesWith(final Sprite pOther) {
		return pOther != null
				&& this.left() < pOther.left() + pOther.width() && pOther.left() < this.left() + this.width()
				&& this.top() < pOther.top() + pOther.height() && pOther.top() < this.top() + this.height();
	}

	public boolean contains(final float pX, final float pY) {
		return this.left() <= pX && pX < this.left() + this.width() && this.top() <= pY && pY < this.top() + this.height();
	}

	/** Called for each touch over this sprite once it is registered as a touch area; true takes the touch. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	private float width() {
		return this.getWidth() * this.mScale;
	}

	private float height() {
		return this.getHeight() * this.mScale;
	}

	private float left() {
		return this.mX + (this.getWidth() - this.width()) / 2;
	}

	private float top() {
		return this.mY + (this.getHeight() - this.height()) / 2;
	}
}
