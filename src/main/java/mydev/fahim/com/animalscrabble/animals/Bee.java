/*
 * Builds the puzzle scene for the three tiles B, E, E: a background, the animal picture, three
 * spots, the tiles and a check button, all on the Scene created in the constructor. bee_scene
 * fills that scene through a Methods helper bound to it and returns it. Releasing the check button
 * runs checkResult, which passes a spot-to-tile matrix to Methods.checkAnswer, and the boolean it
 * returns picks the Congrat method.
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

public class Bee {

    public Context mContext;

    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;

    // Animal
    Sprite mSpriteBee;

    // Check button to confirm player answer.
    Sprite mSpriteCheck;

    Sprite mSpriteB;
    Sprite mSpriteE;
    Sprite mSpriteE2;

    /**
     * There is one row per spot: column 0 is the spot and the later columns are tiles it accepts.
     * Three columns leave room for the two interchangeable E tiles; row 0 fills only two of them,
     * so mResult[0][2] stays null.
     */
    Sprite[][] mResult = new Sprite[3][3];

    boolean test = false;


    // This TextureRegion Array will be used to dynamically
    // update textures to available sprites.
    TextureRegion [] mTR ;

    // Constructor findes Context variable with passed value.
    public Bee(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // Tiles 1 and 2 both get mTileETR, so they share one texture. That is why checkResult lets
        // either of them fill either E spot.
        mTR = new TextureRegion[] {mMain.mTileBTR,
                mMain.mTileETR,
                mMain.mTileETR };

    }

    public void bee_texture(Engine mEngine){

    }

    public Scene bee_scene(Engine mEngine){
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpriteBee, mMain.mBeeTR);
        mMethods.addSpots(3);
        mMethods.addTiles(mTR, mMain.mSpriteBeeTiles);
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
                // Returning false on every path leaves the touch reported as not handled.
                return false; }

        };
        scene.attachChild(mSpriteCheck);
        scene.registerTouchArea(mSpriteCheck);

        return scene;
    }

    public boolean checkResult(){
        // Both E spots accept either of the two E tiles.
        mResult[0][0] = mMain.arraySpot[0];
        // Spot 0 accepts only tile 0, the B.
        mResult[0][1] = mMain.mSpriteBeeTiles[0];
        mResult[1][0] = mMain.arraySpot[1];
        mResult[1][1] = mMain.mSpriteBeeTiles[1];
        mResult[1][2] = mMain.mSpriteBeeTiles[2];
        mResult[2][0] = mMain.arraySpot[2];
        mResult[2][1] = mMain.mSpriteBeeTiles[1];
        mResult[2][2] = mMain.mSpriteBeeTiles[2];
        return mMethods.checkAnswer(mResult);
    }

}
