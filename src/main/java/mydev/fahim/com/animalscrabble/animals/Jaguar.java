/*
 * Creates the puzzle scene for a six-letter word, with spots to fill, tiles and a check button. It
 * uses a Methods helper that shares the scene built in the constructor. Jaguar_scene assembles and
 * returns the scene. The button's release handler calls checkResult, which maps spots to tile
 * candidates and asks Methods.checkAnswer, then shows a Congrat outcome on that same scene.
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

public class Jaguar {

    Sprite mSpriteJaguar; //animal sprite
    Methods mMethods;
    AnimalScrabbleActivity mMain;
    Scene scene;
    public Context mContext;

    /**
     * The six rows in mResult follow from this value; the table is three wide so a spot can carry
     * two candidates.
     */
    int nSpot = 6;
    TextureRegion[] mTR;

    //array to check result
    Sprite[][] mResult = new Sprite[nSpot][3];

    public Jaguar(Context context, AnimalScrabbleActivity main){
        mContext = context;
        mMain = main;
        scene = new Scene();

        mMethods = new Methods(context, mMain, scene);

        // The repeated mTileATR sits at positions 1 and 4, matching the tile indexes shared by
        // rows 1 and 4 in checkResult.
        mTR = new TextureRegion[]{mMain.mTileJTR, mMain.mTileATR, mMain.mTileGTR, mMain.mTileUTR,
                mMain.mTileATR, mMain.mTileRTR};

    }

    public void Jaguar_texture(Engine Engine){

    }

    public Scene Jaguar_scene(Engine Engine) {

        mMethods.setBackground(scene, mMain.mBgLand1TR);

        mMethods.addAnimal(scene, mSpriteJaguar, mMain.mJaguarTR);

        mMethods.addSpots(nSpot);

        mMethods.addTiles(mTR, mMain.mSpriteJaguarTiles);

        // Check button at (600, 30). Each release re-reads the board and picks the outcome scene.
        final Sprite mSpriteCheck = new Sprite(600,30,mMain.mBtnCheckTR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // A touch-down or move returns at once; only the release goes on to check the
                // board.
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


                // Every path returns false, so the button never reports the touch as handled.
                return false;
            }
        };

        scene.attachChild(mSpriteCheck);
        scene.registerTouchArea(mSpriteCheck);

        return scene;
    }

    public boolean checkResult(){

        //filling up result
        mResult[0][0] = mMain.arraySpot[0]; mResult[0][1] = mMain.mSpriteJaguarTiles[0];
        // Example: with tiles 1 and 4 swapped, spot 1 still has tile 4 among its candidates and
        // spot 4 has tile 1, since both rows list the same pair.
        mResult[1][0] = mMain.arraySpot[1]; mResult[1][1] = mMain.mSpriteJaguarTiles[1]; mResult[1][2] = mMain.mSpriteJaguarTiles[4];
        mResult[2][0] = mMain.arraySpot[2]; mResult[2][1] = mMain.mSpriteJaguarTiles[2];
        mResult[3][0] = mMain.arraySpot[3]; mResult[3][1] = mMain.mSpriteJaguarTiles[3];
        mResult[4][0] = mMain.arraySpot[4]; mResult[4][1] = mMain.mSpriteJaguarTiles[1]; mResult[4][2] = mMain.mSpriteJaguarTiles[4];
        mResult[5][0] = mMain.arraySpot[5]; mResult[5][1] = mMain.mSpriteJaguarTiles[5];

        return mMethods.checkAnswer(mResult);
    }

}
