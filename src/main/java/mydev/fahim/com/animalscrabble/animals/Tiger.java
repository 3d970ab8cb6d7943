/*
 * Builds one puzzle scene in which tile sprites are placed on five spots, and judges the placement
 * when a check button is touched. The constructor creates the Scene and a Methods helper bound to
 * it, and picks the tile textures. Tiger_scene adds background, animal, spots, tiles and the
 * button. A touch on the button calls checkResult, which pairs spot i with tile sprite i and
 * passes the pairs to Methods.checkAnswer. The boolean result, with the activity's scene list size
 * and counter, picks which Congrat method runs.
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

public class Tiger {

    public Context mContext;
    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;
    Sprite mSpriteTiger;
    TextureRegion[] mTR;
    int nSpot = 5;
    /**
     * Each row is [spot, tile]. No texture repeats in mTR, so each spot has exactly one accepted
     * tile.
     */
    Sprite mResult[][] = new Sprite[nSpot][2];
    
    public Tiger(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // Order matters: checkResult pairs spot i with element i of the tile-sprite array that is
        // passed alongside this array to addTiles.
        mTR = new TextureRegion[] { main.mTileTTR, main.mTileITR, main.mTileGTR, main.mTileETR, main.mTileRTR };
    }
    public void Tiger_texture(Engine mEngine) {
    }
    public Scene Tiger_scene(Engine pEngine) 
    {
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpriteTiger, mMain.mTigerTR);
        mMethods.addSpots(nSpot);
        mMethods.addTiles(mTR, mMain.mSpriteTigerTiles);

        Sprite mSpriteCheck = new Sprite(600, 30, mMain.mBtnCheckTR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
            {
                // Only the release of a touch runs the check, so one tap is judged once.
                if(!pSceneTouchEvent.isActionUp()) return false;
                boolean pass=checkResult();
                if(pass)
                {
                    // With a list size of 5, a counter of 2 goes to sceneRight while a counter of
                    // 5 goes to congrat_scene.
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
        // arraySpot needs at least five entries or this throws ArrayIndexOutOfBoundsException.
        mResult[0][0] =mMain.arraySpot[0];
        mResult[0][1] =mMain.mSpriteTigerTiles[0];

        mResult[1][0]=mMain.arraySpot[1];
        mResult[1][1]=mMain.mSpriteTigerTiles[1];

        mResult[2][0]=mMain.arraySpot[2];
        mResult[2][1]=mMain.mSpriteTigerTiles[2];

        mResult[3][0] =mMain.arraySpot[3];
        mResult[3][1] =mMain.mSpriteTigerTiles[3];

        mResult[4][0]=mMain.arraySpot[4];
        mResult[4][1] =mMain.mSpriteTigerTiles[4];

        return mMethods.checkAnswer(mResult);
    }
    
}
