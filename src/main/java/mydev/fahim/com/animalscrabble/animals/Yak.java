/*
 * Sets up the three-letter variant of the animal puzzle. The constructor makes a fresh scene, a
 * Methods helper tied to it, and the three tile textures. Yak_scene adds the land background,
 * animal, spots, tiles and a check button. The button must exist before any answer can be judged.
 * On release, the button has checkResult build spot-and-tile pairs for Methods.checkAnswer and
 * shows the matching Congrat result.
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

public class Yak {
	public Context mContext;
	AnimalScrabbleActivity mMain;
	Scene scene;
	Sprite mSpriteYak;
	Sprite mResult[][];
	Methods mMethods;
	TextureRegion mTR[];
	/**
	 * Drives both the mResult row count and addSpots; checkResult fills exactly rows 0 to 2, so
	 * these must agree.
	 */
	int nSpot=3;

	public Yak(Context context, AnimalScrabbleActivity main) {
		mResult=new Sprite[nSpot][2];
		mContext = context;
		mMain = main;
		scene = new Scene();
		mMethods=new Methods(mContext, mMain, scene);
		// The order here is the order addTiles receives textures alongside mMain.mSpriteYakTiles.
		mTR=new TextureRegion[]{mMain.mTileYTR, 
				mMain.mTileATR,
				mMain.mTileKTR,};
	}

	/** Bitmap Textures */
	public void Yak_texture(Engine pEngine) {

	}

	/** Scene */
	public Scene Yak_scene(Engine mEngine) {

		mMethods.setBackground(scene, mMain.mBgLand1TR);
		mMethods.addAnimal(scene, mSpriteYak, mMain.mYakTR);
		mMethods.addSpots(nSpot);
		mMethods.addTiles(mTR, mMain.mSpriteYakTiles);

		/*Check result*/
		Sprite mSpriteCheck=new Sprite(600f, 30f, mMain.mBtnCheckTR){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(!pSceneTouchEvent.isActionUp()) return false;
				boolean pass=Yak.this.checkResult();
				if(pass){
					// If the scene list is longer than sceneCounter, sceneRight moves on; when
					// they are equal, for example 4 and 4, the final congrat_scene shows.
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
	 * Pairs spot i with Yak tile i for i from 0 to 2, reusing the same mResult rows on every
	 * check.
	 */
	public boolean checkResult(){
		mResult[0][0]=mMain.arraySpot[0];
		mResult[0][1]=mMain.mSpriteYakTiles[0];

		mResult[1][0]=mMain.arraySpot[1];
		mResult[1][1]=mMain.mSpriteYakTiles[1];

		mResult[2][0]=mMain.arraySpot[2];
		mResult[2][1]=mMain.mSpriteYakTiles[2];

		return mMethods.checkAnswer(mResult);
	}

}
