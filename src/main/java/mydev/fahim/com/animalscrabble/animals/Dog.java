/*
 * Builds the puzzle scene for the three tiles D, O, G: a background, the animal picture, nSpot
 * spots, the tiles and a check button. These are placed through a Methods helper on the Scene
 * created in the constructor. Dog_scene fills that scene and returns it. Releasing the check
 * button runs checkResult, and the boolean from Methods.checkAnswer decides which Congrat method
 * runs.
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

public class Dog {

    public Context mContext;

    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;

    // Indicates number of spot to be created
    int nSpot = 3;

    // Animal
    Sprite mSpriteDog;

    // This TextureRegion Array will be used to dynamically
    // update textures to available sprites.
    TextureRegion [] mTR ;
    /**
     * The size comes from nSpot, which is initialized first because it is declared above. That
     * gives 3 rows, each holding a spot and its accepted tile.
     */
    Sprite[][] mResult = new Sprite[nSpot][2];
    // Constructor findes Context variable with passed value.
    public Dog(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        mTR = new TextureRegion[] {mMain.mTileDTR,
                mMain.mTileOTR,
                mMain.mTileGTR};

    }

    public void Dog_texture(Engine mEngine){

    }

    public Scene Dog_scene(Engine mEngine){
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpriteDog, mMain.mDogTR);
        mMethods.addSpots(nSpot);
        mMethods.addTiles(mTR, mMain.mSpriteDogTiles);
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
        // The check button is a local variable, so among the shown code only the scene it is
        // attached to and registered on keeps hold of it.
        scene.attachChild(mSpriteCheck);
        scene.registerTouchArea(mSpriteCheck);

        return scene;
    }

    public boolean checkResult(){
        // Row 1 pairs arraySpot[1] with mSpriteDogTiles[1], the tile textured mTileOTR by the
        // order in mTR. The arrays are reread on every call.
        mResult[0][0] = mMain.arraySpot[0];
        mResult[0][1] = mMain.mSpriteDogTiles[0];
        mResult[1][0] = mMain.arraySpot[1];
        mResult[1][1] = mMain.mSpriteDogTiles[1];
        mResult[2][0] = mMain.arraySpot[2];
        mResult[2][1] = mMain.mSpriteDogTiles[2];
        return mMethods.checkAnswer(mResult);
    }

}
