/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.audio.music;

/** Keeps whether it is playing; no sound is played. */
public class Music {

	private boolean mPlaying;

	public void play() {
		this.mPlaying = true;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
