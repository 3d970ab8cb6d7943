/*
 * Builds one puzzle scene in which tile sprites are placed on five spots, and judges the placement
 * when a check button is touched. The constructor creates the Scene and a Methods helper bound to
 * it, and picks the tile textures. Panda_scene adds background, animal, spots, tiles and the
 * button. A touch on the button calls checkResult, which lists for each spot the tile sprites
 * accepted there and passes that grid to Methods.checkAnswer. The boolean result then chooses
 * among the Congrat methods.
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

public class Panda {

    public Context mContext;
    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;
    Sprite mSpritePanda;
    TextureRegion[] mTR;
    int nSpot = 5;
    /**
     * Rows are [spot, tile, tile]. Column 2 is filled only for the two spots that accept either of
     * two lookalike tiles and stays null elsewhere.
     */
    Sprite mResult[][] = new Sprite[nSpot][3];
    
    public Panda(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // Entries 1 and 4 share a texture region, which is why checkResult lists tiles 1 and 4 for
        // both spots 1 and 4.
        mTR = new TextureRegion[] { main.mTilePTR, main.mTileATR, main.mTileNTR, main.mTileDTR, main.mTileATR };
    }
    public void Panda_texture(Engine mEngine) {
    }
    public Scene Panda_scene(Engine pEngine) 
    {
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpritePanda, mMain.mPandaTR);
        mMethods.addSpots(nSpot);
        mMethods.addTiles(mTR, mMain.mSpritePandaTiles);

        Sprite mSpriteCheck = new Sprite(600, 30, mMain.mBtnCheckTR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
            {
                // Only the release of a touch runs the check, so one tap is judged once.
                if(!pSceneTouchEvent.isActionUp()) return false;
                boolean pass=checkResult();
                if(pass)
                {
                    // With a list size of 5, a counter of 4 goes to sceneRight while a counter of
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
        // The grid is overwritten in place on each call, so arraySpot needs at least five entries.
        mResult[0][0] =mMain.arraySpot[0];
        mResult[0][1] =mMain.mSpritePandaTiles[0];

        mResult[1][0]=mMain.arraySpot[1];
        mResult[1][1]=mMain.mSpritePandaTiles[1];
        mResult[1][2]=mMain.mSpritePandaTiles[4];

        mResult[2][0]=mMain.arraySpot[2];
        mResult[2][1]=mMain.mSpritePandaTiles[2];

        mResult[3][0] =mMain.arraySpot[3];
        mResult[3][1] =mMain.mSpritePandaTiles[3];

        mResult[4][0]=mMain.arraySpot[4];
        // Spot 4 lists tile 1 first and tile 4 second, mirroring spot 1, so the two
        // identical-looking tiles may be swapped.
        mResult[4][1] =mMain.mSpritePandaTiles[1];
        mResult[4][2] =mMain.mSpritePandaTiles[4];

        return mMethods.checkAnswer(mResult);
    }
}
