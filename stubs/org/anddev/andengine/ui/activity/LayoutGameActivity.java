/*
 * Stand-in for the AndEngine (GLES1) game engine, which no registry serves: no OpenGL, no drawing,
 * no update thread; only what the game calls.
 */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;

/** A game activity whose render view comes from its own layout. */
public abstract class LayoutGameActivity extends Activity {

	private Engine mEngine;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	public Engine getEngine() {
		return this.mEngine;
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onLoadEngine();
		this.setContentView(this.getLayoutID());
		((RenderSurfaceView) this.findViewById(this.getRenderSurfaceViewID())).setRenderer(this.mEngine);
		this.onLoadResources();
		this.mEngine.setScene(this.onLoadScene());
	}
}
