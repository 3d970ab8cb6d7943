/*
 * Builds the puzzle scene for the four tiles F, R, O, G: a background, the animal picture, nSpot
 * spots, the tiles and a check button. These are placed through a Methods helper on the Scene
 * created in the constructor. Frog_scene fills that scene and returns it. Releasing the check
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

public class Frog {

    public Context mContext;

    AnimalScrabbleActivity mMain;
    Scene scene;
    Methods mMethods;

    // Indicates number of spot to be created
    int nSpot = 4;

    // Animal
    Sprite mSpriteFrog;

    // This TextureRegion Array will be used to dynamically
    // update textures to available sprites.
    TextureRegion [] mTR ;
    /**
     * nSpot is declared above and so is already 4 here, giving four rows that each hold a spot and
     * its single accepted tile.
     */
    Sprite[][] mResult = new Sprite[nSpot][2];
    // Constructor findes Context variable with passed value.
    public Frog(Context context, AnimalScrabbleActivity main) {
        mContext = context;
        mMain = main;
        scene = new Scene();
        mMethods = new Methods(mContext, mMain, scene);
        // Texture order fixes each tile's letter by index. For example, tile 2 gets mTR[2], which
        // is mTileOTR, and checkResult expects it on spot 2. The references are read from mMain at
        // construction.
        mTR = new TextureRegion[] {mMain.mTileFTR,
                mMain.mTileRTR,
                mMain.mTileOTR,
                mMain.mTileGTR
        };

    }

    public void Frog_texture(Engine mEngine){

    }

    public Scene Frog_scene(Engine mEngine){
        mMethods.setBackground(scene, mMain.mBgLand1TR);
        mMethods.addAnimal(scene, mSpriteFrog, mMain.mFrogTR);
        mMethods.addSpots(nSpot);
        mMethods.addTiles(mTR, mMain.mSpriteFrogTiles);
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
        // The four rows, for spots 0 to 3, are rebuilt from the shared activity arrays on each
        // call, so the check reflects their contents when the button is released.
        mResult[0][0] = mMain.arraySpot[0];
        mResult[0][1] = mMain.mSpriteFrogTiles[0];
        mResult[1][0] = mMain.arraySpot[1];
        mResult[1][1] = mMain.mSpriteFrogTiles[1];
        mResult[2][0] = mMain.arraySpot[2];
        mResult[2][1] = mMain.mSpriteFrogTiles[2];
        mResult[3][0] = mMain.arraySpot[3];
        mResult[3][1] = mMain.mSpriteFrogTiles[3];
        return mMethods.checkAnswer(mResult);
    }
}
