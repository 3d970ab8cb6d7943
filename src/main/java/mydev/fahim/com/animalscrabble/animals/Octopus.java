/*
 * Builds one puzzle scene in which tile sprites are placed on spots, and judges the placement when
 * a check button is touched. The constructor creates the Scene and a Methods helper bound to it,
 * and picks the tile textures. Octopus_scene adds background, animal, seven spots, tiles and the
 * button. A touch on the button calls checkResult, which lists for each spot the tile sprites
 * accepted there and passes that grid to Methods.checkAnswer. The boolean result, together with
 * the activity's scene list and counter, picks which Congrat method runs.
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

public class Octopus {

    public Context mContext;
    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;
    Sprite mSpriteOctopus;
    TextureRegion[] mTR;
    int nSpot = 7;
    /**
     * Rows are [spot, tile, tile]. The third column lets a spot list a second accepted tile, and
     * rows with only one accepted tile leave it null.
     */
    Sprite mResult[][] = new Sprite[nSpot][3];
    
    public Octopus(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // Entries 0 and 3 use the same texture region, so the tile sprites at those indices look
        // alike. checkResult therefore lists both of them for spots 0 and 3.
        mTR = new TextureRegion[] { main.mTileOTR, main.mTileCTR, main.mTileTTR, main.mTileOTR, main.mTilePTR, main.mTileUTR,
                main.mTileSTR };
    }
    public void Octopus_texture(Engine mEngine) {
    }
    public Scene Octopus_scene(Engine pEngine) {
        mMethods.setBackground(scene, mMain.mBgSee1TR);
        mMethods.addAnimal(scene, mSpriteOctopus, mMain.mOctopusTR);
        mMethods.addSpots(nSpot);
        mMethods.addTiles(mTR, mMain.mSpriteOctopusTiles);

        Sprite mSpriteCheck = new Sprite(600, 30, mMain.mBtnCheckTR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
            {
                // Only the release of a touch runs the check, so one tap is judged once.
                if(!pSceneTouchEvent.isActionUp()) return false;
                boolean pass=checkResult();
                if(pass)
                {
                    // With a list size of 7, a counter of 2 goes to sceneRight while a counter of
                    // 7 goes to congrat_scene.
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
        // The grid is overwritten in place on each call, so arraySpot needs at least seven entries
        // or this throws ArrayIndexOutOfBoundsException.
        mResult[0][0] =mMain.arraySpot[0];
        mResult[0][1] =mMain.mSpriteOctopusTiles[0];
        // Tile 3 carries the same texture as tile 0, so spot 0 lists it as well; spot 3 repeats
        // the same pair, so the two lookalike tiles may sit in either order.
        mResult[0][2] =mMain.mSpriteOctopusTiles[3];

        mResult[1][0]=mMain.arraySpot[1];
        mResult[1][1]=mMain.mSpriteOctopusTiles[1];

        mResult[2][0]=mMain.arraySpot[2];
        mResult[2][1]=mMain.mSpriteOctopusTiles[2];

        mResult[3][0] =mMain.arraySpot[3];
        mResult[3][1] =mMain.mSpriteOctopusTiles[0];
        mResult[3][2] =mMain.mSpriteOctopusTiles[3];

        mResult[4][0]=mMain.arraySpot[4];
        mResult[4][1] =mMain.mSpriteOctopusTiles[4];
        
        mResult[5][0]=mMain.arraySpot[5];
        mResult[5][1] =mMain.mSpriteOctopusTiles[5];
        
        mResult[6][0]=mMain.arraySpot[6];
        mResult[6][1] =mMain.mSpriteOctopusTiles[6];

        return mMethods.checkAnswer(mResult);
    }
}
