/*
 * Builds one spelling puzzle scene from shared activity resources: a background, an animal
 * picture, five spots, five letter tiles and a check button. The constructor creates the scene and
 * a Methods helper bound to it, and gathers the tile textures. Whale_scene then fills the scene,
 * and it must run before the button can be touched. Each time a touch is released on the button,
 * checkResult pairs every spot with its tile and passes the pairs to Methods.checkAnswer. That
 * outcome picks which Congrat reaction is shown.
 */
package mydev.fahim.com.animalscrabble.animals;

import android.content.Context;

import mydev.fahim.com.animalscrabble.AnimalScrabbleActivity;
import mydev.fahim.com.animalscrabble.Congrat;
import mydev.fahim.com.animalscrabble.Methods;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Whale {
	public Context mContext;
	AnimalScrabbleActivity mMain;
	Scene scene;
	Sprite mSpriteWhale;
	Sprite mResult[][];
	Methods mMethods;
	TextureRegion mTR[];
	/**
	 * Sets the row count of mResult and the number of spots passed to addSpots; checkResult writes
	 * rows 0 to 4, so this must stay at least 5.
	 */
	int nSpot=5;

	public Whale(Context context, AnimalScrabbleActivity main) {
		mResult=new Sprite[nSpot][2];
		mContext = context;
		mMain = main;
		scene = new Scene();
		mMethods=new Methods(mContext, mMain, scene);
		mTR=new TextureRegion[]{mMain.mTileWTR, 
				mMain.mTileHTR,
				mMain.mTileATR,
				mMain.mTileLTR,
				mMain.mTileETR};
	}

	/** Bitmap Textures */
	public void Whale_texture(Engine pEngine) {

	}

	/** Scene */
	public Scene Whale_scene(Engine mEngine) {

		mMethods.setBackground(scene, mMain.mBgSee1TR);
		mMethods.addAnimal(scene, mSpriteWhale, mMain.mWhaleTR);
		mMethods.addSpots(nSpot);
		mMethods.addTiles(mTR, mMain.mSpriteWhaleTiles);

		/*Check result*/
		Sprite mSpriteCheck=new Sprite(600f, 30f, mMain.mBtnCheckTR){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Only a release runs the check, so a tap evaluates once, not also on down and
				// move events.
				if(!pSceneTouchEvent.isActionUp()) return false;
				boolean pass=Whale.this.checkResult();
				if(pass){
					// A list larger than the counter means another puzzle follows; with 3 scenes
					// and a counter of 3, congrat_scene runs instead.
					if(mMain.mListScene.size()>mMain.sceneCounter){
						Congrat mCongrat=new Congrat(mContext, mMain, scene);
						mCongrat.sceneRight();
					}else{
						Congrat mCongrat=new Congrat(mContext, mMain, scene);
						mCongrat.congrat_scene();
					}
				}else{
					Congrat mCongrat=new Congrat(mContext, mMain, scene);
					mCongrat.sceneWrong();

				}


				return false;
			}
		};
		scene.attachChild(mSpriteCheck);
		scene.registerTouchArea(mSpriteCheck);
		return scene;
	}

	/**
	 * Row i pairs arraySpot[i] with tile i, both read from the activity at each call; those arrays
	 * need at least five entries or indexing throws.
	 */
	public boolean checkResult(){
		mResult[0][0]=mMain.arraySpot[0];
		mResult[0][1]=mMain.mSpriteWhaleTiles[0];

		mResult[1][0]=mMain.arraySpot[1];
		mResult[1][1]=mMain.mSpriteWhaleTiles[1];

		mResult[2][0]=mMain.arraySpot[2];
		mResult[2][1]=mMain.mSpriteWhaleTiles[2];

		mResult[3][0]=mMain.arraySpot[3];
		mResult[3][1]=mMain.mSpriteWhaleTiles[3];

		mResult[4][0]=mMain.arraySpot[4];
		mResult[4][1]=mMain.mSpriteWhaleTiles[4];

		return mMethods.checkAnswer(mResult);
	}

}
