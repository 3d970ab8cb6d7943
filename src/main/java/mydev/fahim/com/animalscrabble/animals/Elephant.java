/*
 * Builds the puzzle scene for the eight tiles E, L, E, P, H, A, N, T: a background, the animal
 * picture, nSpot spots, the tiles and a check button. These are placed through a Methods helper on
 * the Scene created in the constructor. Elephant_scene fills that scene and returns it. Releasing
 * the check button runs checkResult, and the boolean from Methods.checkAnswer decides which
 * Congrat method runs.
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

public class Elephant {

    public Context mContext;

    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;

    // Indicates number of spot to be created
    int nSpot = 8;

    // Animal
    Sprite mSpriteElephant;

    // This TextureRegion Array will be used to dynamically
    // update textures to available sprites.
    TextureRegion [] mTR ;
    /**
     * There are eight rows, one per spot, and three columns: the spot and up to two accepted
     * tiles. Only rows 0 and 2, the two E spots, use the third column; every other row leaves it
     * null.
     */
    Sprite[][] mResult = new Sprite[nSpot][3];
    // Constructor findes Context variable with passed value.
    public Elephant(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // Indexes 0 and 2 both receive mTileETR, so those two tiles share a texture. checkResult
        // relies on this order: for example, tile 5 carries mTileATR and belongs on spot 5. The
        // references are read from mMain at construction.
        mTR = new TextureRegion[] {
                mMain.mTileETR,
                mMain.mTileLTR,
                mMain.mTileETR,
                mMain.mTilePTR,
                mMain.mTileHTR,
                mMain.mTileATR,
                mMain.mTileNTR,
                mMain.mTileTTR
        };

    }

    public void Elephant_texture(Engine mEngine){

    }

    public Scene Elephant_scene(Engine mEngine){
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpriteElephant, mMain.mElephantTR);
        mMethods.addSpots(nSpot);
        mMethods.addTiles(mTR, mMain.mSpriteElephantTiles);
        // Check button to confirm player answer.
        Sprite mSpriteCheck = new Sprite(600, 30, mMain.mBtnCheckTR){
            // It judges the answer once, when the touch is released over the button.
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp()) return false;
                boolean pass = checkResult();
                if (pass){
                    // On a pass, sceneRight runs while the scene list's size is greater than
                    // sceneCounter; otherwise congrat_scene runs.
                    if (mMain.mListScene.size() > mMain.sceneCounter){
                        Congrat mCongrat = new Congrat(mContext, mMain, scene);
                        mCongrat.sceneRight();
                    }
                    else {
                        Congrat mCongrat = new Congrat(mContext, mMain, scene);
                        mCongrat.congrat_scene();
                    }
                } else {
                    Congrat mCongrat = new Congrat(mContext, mMain, scene);
                    mCongrat.sceneWrong();
                }
                // Every path returns false, so the touch is never reported as handled.
                return false; }

        };
        // The check button is a local variable, so among the shown code only the scene it joins
        // and is registered on keeps hold of it.
        scene.attachChild(mSpriteCheck);
        scene.registerTouchArea(mSpriteCheck);

        return scene;
    }

    public boolean checkResult(){
        // Both E spots accept either of the two E tiles.
        mResult[0][0] = mMain.arraySpot[0];
        mResult[0][1] = mMain.mSpriteElephantTiles[0];
        mResult[0][2] = mMain.mSpriteElephantTiles[2];
        mResult[1][0] = mMain.arraySpot[1];
        mResult[1][1] = mMain.mSpriteElephantTiles[1];
        mResult[2][0] = mMain.arraySpot[2];
        mResult[2][1] = mMain.mSpriteElephantTiles[0];
        mResult[2][2] = mMain.mSpriteElephantTiles[2];
        // From row 3 onward, each spot accepts only the tile with its own index, so spot 7 takes
        // only tile 7.
        mResult[3][0] = mMain.arraySpot[3];
        mResult[3][1] = mMain.mSpriteElephantTiles[3];
        mResult[4][0] = mMain.arraySpot[4];
        mResult[4][1] = mMain.mSpriteElephantTiles[4];
        mResult[5][0] = mMain.arraySpot[5];
        mResult[5][1] = mMain.mSpriteElephantTiles[5];
        mResult[6][0] = mMain.arraySpot[6];
        mResult[6][1] = mMain.mSpriteElephantTiles[6];
        mResult[7][0] = mMain.arraySpot[7];
        mResult[7][1] = mMain.mSpriteElephantTiles[7];
        return mMethods.checkAnswer(mResult);
    }
}
