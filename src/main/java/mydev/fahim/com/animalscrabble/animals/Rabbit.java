/*
 * Builds one puzzle scene in which tile sprites are placed on six spots, and judges the placement
 * when a check button is touched. The constructor creates the Scene and a Methods helper bound to
 * it, and picks the tile textures. Rabbit_scene adds background, animal, spots, tiles and the
 * button. A touch on the button calls checkResult, which lists for each spot the tile sprites
 * accepted there and passes that grid to Methods.checkAnswer. The boolean result, with the
 * activity's scene list size and counter, picks which Congrat method runs.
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

public class Rabbit {

    public Context mContext;
    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;
    Sprite mSpriteRabbit;
    TextureRegion[] mTR;
    int nSpot = 6;
    /**
     * Rows are [spot, tile, tile]. Only spots 2 and 3 fill column 2; the other rows leave it null.
     */
    Sprite mResult[][] = new Sprite[nSpot][3];

    public Rabbit(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // Entries 2 and 3 use the same texture region, so the tile sprites at those indices look
        // alike and checkResult accepts either one on spots 2 and 3.
        mTR = new TextureRegion[] { main.mTileRTR, main.mTileATR, main.mTileBTR, main.mTileBTR, main.mTileITR, main.mTileTTR };
    }

    public void Rabbit_texture(Engine mEngine) {
    }

    public Scene Rabbit_scene(Engine pEngine) 
    {
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpriteRabbit, mMain.mRabbitTR);
        mMethods.addSpots(nSpot);
        mMethods.addTiles(mTR, mMain.mSpriteRabbitTiles);

        Sprite mSpriteCheck = new Sprite(600, 30, mMain.mBtnCheckTR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
            {
                // Only the release of a touch runs the check, so one tap is judged once.
                if(!pSceneTouchEvent.isActionUp()) return false;
                boolean pass=checkResult();
                if(pass)
                {
                    // With a list size of 6, a counter of 5 goes to sceneRight while a counter of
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
        // The grid is overwritten in place on each call, so arraySpot needs at least six entries
        // or this throws ArrayIndexOutOfBoundsException.
        mResult[0][0] =mMain.arraySpot[0];
        mResult[0][1] =mMain.mSpriteRabbitTiles[0];

        mResult[1][0]=mMain.arraySpot[1];
        mResult[1][1]=mMain.mSpriteRabbitTiles[1];

        mResult[2][0]=mMain.arraySpot[2];
        mResult[2][1]=mMain.mSpriteRabbitTiles[2];
        // Tiles 2 and 3 share a texture, so both are listed for spot 2 and again for spot 3;
        // placing them in either order yields the same pairs.
        mResult[2][2]=mMain.mSpriteRabbitTiles[3];

        mResult[3][0] =mMain.arraySpot[3];
        mResult[3][1] =mMain.mSpriteRabbitTiles[2];
        mResult[3][2] =mMain.mSpriteRabbitTiles[3];

        mResult[4][0]=mMain.arraySpot[4];
        mResult[4][1] =mMain.mSpriteRabbitTiles[4];

        mResult[5][0]=mMain.arraySpot[5];
        mResult[5][1] =mMain.mSpriteRabbitTiles[5];

        return mMethods.checkAnswer(mResult);
    }
}
