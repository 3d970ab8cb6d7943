/*
 * Builds the puzzle scene for a three-letter word: a background, the animal picture, three spots,
 * three tiles textured in mTR order, and a check button. The constructor creates the Scene and a
 * Methods helper bound to it, and ant_scene fills that scene and returns it. Releasing the check
 * button runs checkResult, whose boolean picks which Congrat method runs.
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

public class Ant {

    public Context mContext;

    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;

    // Declare Sprite array n*2 matrix.
    Sprite[][] mResult = new Sprite[3][2];

    // Animal
    Sprite mSpriteAnt;

    // Check button to confirm player answer.
    Sprite mSpriteCheck;

    // This TextureRegion Array will be used to
    // dynamically update textures to available sprites.
    TextureRegion [] mTR ;

    // Constructor findes Context variable with passed value.

    public Ant(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // The texture references are read from mMain at this point, so they must already be loaded
        // before an Ant is built. Array order sets each tile's letter: tile 1 gets mTR[1], which
        // is mTileNTR.
        mTR = new TextureRegion[] {
                mMain.mTileATR,
                mMain.mTileNTR,
                mMain.mTileTTR
        };

    }

    public void ant_texture(Engine mEngine){

    }

    // ant scene object will be returned by this method.
    public Scene ant_scene(Engine mEngine){
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpriteAnt, mMain.mAntTR);
        mMethods.addSpots(3);
        mMethods.addTiles(mTR, mMain.mSpriteAntTiles);
        mSpriteCheck = new Sprite(600, 30, mMain.mBtnCheckTR){
            // It judges the answer once, when the touch is released over the button.
            @Override
            public boolean onAreaTouched(final TouchEvent pScenetouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (!pScenetouchEvent.isActionUp()) return false;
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
        scene.attachChild(mSpriteCheck);
        scene.registerTouchArea(mSpriteCheck);

        return scene;
    }

    public boolean checkResult(){
        // Column 0 holds a spot and column 1 the one tile that spot accepts, so row 2 pairs
        // arraySpot[2] with mSpriteAntTiles[2]. The shared activity arrays are reread on every
        // call, so the check sees them as they are when the button is released.
        mResult[0][0] = mMain.arraySpot[0];
        mResult[0][1] = mMain.mSpriteAntTiles[0];
        mResult[1][0] = mMain.arraySpot[1];
        mResult[1][1] = mMain.mSpriteAntTiles[1];
        mResult[2][0] = mMain.arraySpot[2];
        mResult[2][1] = mMain.mSpriteAntTiles[2];
        return mMethods.checkAnswer(mResult);
    }

}
