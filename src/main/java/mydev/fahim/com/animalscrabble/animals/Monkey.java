/*
 * Builds one puzzle scene in which tile sprites are placed on spots, and judges the placement when
 * a check button is touched. The constructor creates the Scene and a Methods helper bound to it,
 * and picks the tile textures from the activity. Monkey_scene then fills that Scene with
 * background, animal, spots, tiles and the button. A touch on the button calls checkResult, which
 * pairs each spot with its expected tile from the activity's shared arrays and passes the pairs to
 * Methods.checkAnswer. The boolean result, together with the activity's scene list and counter,
 * picks which Congrat method runs.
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

public class Monkey {

    public Context mContext;
    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;
    Sprite mSpriteMonkey;
    TextureRegion[] mTR;
    /**
     * mResult is sized from this value, so the six fixed rows written in checkResult depend on it
     * staying 6.
     */
    int nSpot = 6;
    /**
     * Each row is [spot, tile]: column 0 holds a spot sprite and column 1 the tile sprite accepted
     * on it.
     */
    Sprite mResult[][] = new Sprite[nSpot][2];

    public Monkey(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // Order matters: checkResult pairs spot i with element i of the tile-sprite array that is
        // passed alongside this array to addTiles.
        mTR = new TextureRegion[]{mMain.mTileMTR, mMain.mTileOTR, mMain.mTileNTR, mMain.mTileKTR, mMain.mTileETR, mMain.mTileYTR};
    }
    public void Monkey_texture(Engine mEngine) {
    }
    public Scene Monkey_scene(Engine pEngine) 
    {
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpriteMonkey, mMain.mMonkeyTR);
        mMethods.addSpots(nSpot);
        mMethods.addTiles(mTR, mMain.mSpriteMonkeyTiles);

        Sprite mSpriteCheck = new Sprite(600, 30, mMain.mBtnCheckTR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
            {
                // Only the release of a touch runs the check, so one tap is judged once rather
                // than on down, move and up.
                if(!pSceneTouchEvent.isActionUp()) return false;
                boolean pass=checkResult();
                if(pass)
                {
                    // With a list size of 6, a counter of 3 goes to sceneRight while a counter of
                    // 6 goes to congrat_scene.
                    if(mMain.mListScene.size() > mMain.sceneCounter)
                    {
                        Congrat mCongrat = new Congrat(mContext, mMain, scene);
                        mCongrat.sceneRight();                        
                    }
                    else
                    {
                        Congrat mCongrat = new Congrat(mContext, mMain, scene);
                        mCongrat.congrat_scene();
                    }
                }
                else
                {
                    Congrat mCongrat = new Congrat(mContext, mMain, scene);
                    mCongrat.sceneWrong();
                }
                // Every branch returns false after acting.
                return false;
            }
        };
        scene.attachChild(mSpriteCheck);
        scene.registerTouchArea(mSpriteCheck);
        return scene;
    }
    public boolean checkResult()
    {
        // The grid is overwritten in place on each call from the activity's current arrays, so
        // arraySpot needs at least six entries or this throws ArrayIndexOutOfBoundsException.
        mResult[0][0] =mMain.arraySpot[0];
        mResult[0][1] =mMain.mSpriteMonkeyTiles[0];

        mResult[1][0]=mMain.arraySpot[1];
        mResult[1][1]=mMain.mSpriteMonkeyTiles[1];

        mResult[2][0]=mMain.arraySpot[2];
        mResult[2][1]=mMain.mSpriteMonkeyTiles[2];

        mResult[3][0] = mMain.arraySpot[3];
        mResult[3][1] =mMain.mSpriteMonkeyTiles[3];

        mResult[4][0] =mMain.arraySpot[4];
        mResult[4][1] =mMain.mSpriteMonkeyTiles[4];
        
        mResult[5][0]=mMain.arraySpot[5];
        mResult[5][1] =mMain.mSpriteMonkeyTiles[5];

        return mMethods.checkAnswer(mResult);
    }
}
