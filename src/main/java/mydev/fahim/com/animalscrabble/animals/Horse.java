/*
 * Sets up a five-spot letter puzzle on its own AndEngine Scene and checks it on demand.
 * Horse_scene uses the Methods helper, bound to that scene in the constructor, to add the
 * background, animal image, spots and tiles, then attaches a check button. Releasing the button
 * runs checkResult. Its answer from Methods.checkAnswer chooses between Congrat's sceneWrong,
 * sceneRight and congrat_scene, each called on a Congrat built with the same scene.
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

public class Horse {

    Sprite mSpriteHorse; //animal sprite
    Methods mMethods;
    AnimalScrabbleActivity mMain;
    Scene scene;
    public Context mContext;

    /**
     * Five spots; mResult below is built from this value at construction and keeps five rows.
     */
    int nSpot = 5;
    TextureRegion[] mTR;

    //array to check result
    Sprite[][] mResult = new Sprite[nSpot][2];

    public Horse(Context context, AnimalScrabbleActivity main){
        mContext = context;
        mMain = main;
        scene = new Scene();

        mMethods = new Methods(context, mMain, scene);

        mTR = new TextureRegion[]{mMain.mTileHTR, mMain.mTileOTR, mMain.mTileRTR, mMain.mTileSTR,
                mMain.mTileETR};

    }

    public void Horse_texture(Engine Engine){

    }

    public Scene Horse_scene(Engine Engine) {

        mMethods.setBackground(scene, mMain.mBgLand1TR);

        mMethods.addAnimal(scene, mSpriteHorse, mMain.mHorseTR);

        mMethods.addSpots(nSpot);

        mMethods.addTiles(mTR, mMain.mSpriteHorseTiles);

        // Check button at (600, 30). Each release re-reads the board and picks the outcome scene.
        final Sprite mSpriteCheck = new Sprite(600,30,mMain.mBtnCheckTR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Only the release of a touch runs the check, so pressing and dragging on the
                // button do nothing.
                if (!pSceneTouchEvent.isActionUp()) return false;
                boolean result = checkResult();
                if (result){
                    if (mMain.mListScene.size() > mMain.sceneCounter){
                        Congrat mCongrat = new Congrat(mContext, mMain, scene);
                        mCongrat.sceneRight();
                    } else{
                        Congrat mCongrat = new Congrat(mContext, mMain, scene);
                        mCongrat.congrat_scene();
                    }
                }else{
                    Congrat mCongrat = new Congrat(mContext, mMain, scene);
                    mCongrat.sceneWrong();
                }


                // The touch is reported as not handled on every path.
                return false;
            }
        };

        // Each call to Horse_scene attaches and registers one more check button on the same scene.
        scene.attachChild(mSpriteCheck);
        scene.registerTouchArea(mSpriteCheck);

        return scene;
    }

    /**
     * Row i holds spot i from the activity's shared arraySpot next to tile i. No texture in mTR
     * repeats, so one candidate per row fits a two-wide table.
     */
    public boolean checkResult(){

        //filling up result
        mResult[0][0] = mMain.arraySpot[0]; mResult[0][1] = mMain.mSpriteHorseTiles[0];
        mResult[1][0] = mMain.arraySpot[1]; mResult[1][1] = mMain.mSpriteHorseTiles[1];
        mResult[2][0] = mMain.arraySpot[2]; mResult[2][1] = mMain.mSpriteHorseTiles[2];
        mResult[3][0] = mMain.arraySpot[3]; mResult[3][1] = mMain.mSpriteHorseTiles[3];
        mResult[4][0] = mMain.arraySpot[4]; mResult[4][1] = mMain.mSpriteHorseTiles[4];

        return mMethods.checkAnswer(mResult);
    }

}
