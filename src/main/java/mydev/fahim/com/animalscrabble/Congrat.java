/*
 * Shows result overlays on top of the root scene given to the constructor: a level-complete image,
 * a correct-answer image with a Next button, or a wrong-answer image with a Retry button. Each
 * method builds a fresh CameraScene, centres its image on the camera and installs it as the root
 * scene's modal child, replacing any overlay shown before. Next clears the overlay and moves play
 * on through the activity's ScenePicker, while Retry only clears it.
 */
package mydev.fahim.com.animalscrabble;

import android.content.Context;

import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * AnimalScrabble
 * Class for Getting Congrat Screens
 *
 */
public class Congrat {


	AnimalScrabbleActivity mMain;
	public Context mContext;
	/**
	 * Only scene outlives a call in any useful way; each of the other three is rebuilt every time
	 * its method runs.
	 */
	Scene scene, sceneCongrat, sceneWrong, sceneRight;

	public Congrat(Context mContext, AnimalScrabbleActivity mMain, Scene mMainScene) {
		this.mContext = mContext;
		this.mMain = mMain;
		this.scene = mMainScene;
	}


	/**
	 * congrat_scene
	 * Shows the Level Complete scene as a child scene
	 */
	public void congrat_scene() {
		sceneCongrat =  new CameraScene(mMain.mCamera);

		// Centres the image on the camera: for a 720-wide camera and a 400-wide image, x = 360 -
		// 200 = 160, and the cast drops any fraction.
		int x = (int) ((mMain.mCamera.getWidth()/2)  - (mMain.mCongratTR.getWidth()/2));
		int y = (int) ((mMain.mCamera.getHeight()/2) - (mMain.mCongratTR.getHeight()/2));
		Sprite mSprite= new Sprite(x,y,mMain.mCongratTR);
		sceneCongrat.attachChild(mSprite);

		// With the background off, the overlay is transparent outside its sprites and the puzzle
		// underneath stays visible.
		sceneCongrat.setBackgroundEnabled(false);

		// Draw modality off, update and touch modality on: the root scene is still drawn under the
		// overlay but stops updating and gets no touches until the child is cleared.
		scene.setChildScene(sceneCongrat,false, true, true);
	}

	/**
	 * sceneRight
	 * Shows a child scene telling the
	 * solution is Correct
	 */
	public void sceneRight() {
		sceneRight =  new CameraScene(mMain.mCamera);

		int x = (int) ((mMain.mCamera.getWidth()/2)  - (mMain.mScoreCorrectTR.getWidth()/2));
		int y = (int) ((mMain.mCamera.getHeight()/2) - (mMain.mScoreCorrectTR.getHeight()/2));
		Sprite mSprite= new Sprite(x,y,mMain.mScoreCorrectTR);
		sceneRight.attachChild(mSprite);
		sceneRight.setBackgroundEnabled(false);


		// The button's top-left sits 200 right of and 100 below the image's top-left corner.
		Sprite mSpriteBtn= new Sprite(x + 200,y + 100, mMain.mBtnNextTR)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				// Only the release acts, so one tap triggers the button once and not also on press
				// or move.
				if(!pSceneTouchEvent.isActionUp()) return false;

				scene.clearChildScene();

				//initialize new SCENE==
				mMain.sp.getScene();

				// sp.getScene has just set mMain.scene to the next shuffled puzzle and advanced
				// the counter, so the engine shows that puzzle.
				mMain.getEngine().setScene(mMain.scene);

				return false;
			}
		};
		sceneRight.attachChild(mSpriteBtn);
		sceneRight.registerTouchArea(mSpriteBtn);

		scene.setChildScene(sceneRight,false, true, true);
	}
	/**
	 * sceneWrong
	 * Shows a child scene telling the
	 * solution is Wrong
	 */

	public void sceneWrong() {
		sceneWrong =  new CameraScene(mMain.mCamera);

		int x = (int) ((mMain.mCamera.getWidth()/2)  - (mMain.mScoreWrongTR.getWidth()/2));
		int y = (int) ((mMain.mCamera.getHeight()/2) - (mMain.mScoreWrongTR.getHeight()/2));
		Sprite mSprite= new Sprite(x,y,mMain.mScoreWrongTR);
		sceneWrong.attachChild(mSprite);
		sceneWrong.setBackgroundEnabled(false);
		Sprite mSpriteBtn= new Sprite(x + 200,y + 100,mMain.mBtnRetryTR)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(!pSceneTouchEvent.isActionUp()) return false;

				// Retry only drops the overlay, leaving the current puzzle and the scene counter
				// as they were.
				clearChildScene();

				return false;
			}
		};
		sceneWrong.attachChild(mSpriteBtn);
		sceneWrong.registerTouchArea(mSpriteBtn);

		scene.setChildScene(sceneWrong,false, true, true);
	}

	public void clearChildScene()
	{
		scene.clearChildScene();
	}
}
