/*
 * Builds a letter-tile puzzle as an AndEngine Scene and judges it when the check button is
 * released. The constructor makes the scene and a Methods helper bound to it. Giraffe_scene then
 * adds the background, the animal picture, nSpot spots, the tiles and the check button, and
 * returns the scene. On release, checkResult pairs each spot with the tile or tiles listed for it
 * and passes the table to Methods.checkAnswer, and the answer picks which Congrat method runs.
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

public class Giraffe {

    Sprite mSpriteGiraffe; //animal sprite
    Methods mMethods;
    AnimalScrabbleActivity mMain;
    Scene scene;
    public Context mContext;

    /**
     * Seven spots; this also sizes mResult, because field initializers run in order, so changing
     * it after construction leaves the table at seven rows.
     */
    int nSpot = 7;
    TextureRegion[] mTR;

    //array to check result
    Sprite[][] mResult = new Sprite[nSpot][3];

    public Giraffe(Context context, AnimalScrabbleActivity main){
        mContext = context;
        mMain = main;
        scene = new Scene();

        mMethods = new Methods(context, mMain, scene);

        // Position i here is tile i in checkResult: the two mTileFTR entries at 4 and 5 are the
        // pair checkResult lists for spots 4 and 5.
        mTR = new TextureRegion[]{mMain.mTileGTR, mMain.mTileITR, mMain.mTileRTR, mMain.mTileATR,
                mMain.mTileFTR, mMain.mTileFTR, mMain.mTileETR};

    }

    public void Giraffe_texture(Engine Engine){

    }

    public Scene Giraffe_scene(Engine Engine) {

        mMethods.setBackground(scene, mMain.mBgLand1TR);

        mMethods.addAnimal(scene, mSpriteGiraffe, mMain.mGiraffeTR);

        mMethods.addSpots(nSpot);

        mMethods.addTiles(mTR, mMain.mSpriteGiraffeTiles);

        // Check button at (600, 30). Each release re-reads the board and picks the outcome scene.
        final Sprite mSpriteCheck = new Sprite(600,30,mMain.mBtnCheckTR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp()) return false;
                boolean result = checkResult();
                if (result){
                    // On success, sceneRight runs while mListScene holds more entries than
                    // sceneCounter, and congrat_scene once it does not; a wrong board always gets
                    // sceneWrong.
                    if (mMain.mListScene.size() > mMain.sceneCounter){
                        Congrat mCongrat = new Congrat(mContext, mMain, scene);
                        mCongrat.sceneRight();
                    } else{
                        Congrat mCongrat = new Congrat(mContext, mMain, scene);
                        mCongrat.congrat_scene();
                    }
                }else{
                    Congrat mCongrat = new Congrat(mContext, mMain, scene);
                    mCongrat.sceneWrong();
                }


                return false;
            }
        };

        scene.attachChild(mSpriteCheck);
        scene.registerTouchArea(mSpriteCheck);

        return scene;
    }

    public boolean checkResult(){

        //filling up result
        mResult[0][0] = mMain.arraySpot[0]; mResult[0][1] = mMain.mSpriteGiraffeTiles[0];
        mResult[1][0] = mMain.arraySpot[1]; mResult[1][1] = mMain.mSpriteGiraffeTiles[1];
        mResult[2][0] = mMain.arraySpot[2]; mResult[2][1] = mMain.mSpriteGiraffeTiles[2];
        mResult[3][0] = mMain.arraySpot[3]; mResult[3][1] = mMain.mSpriteGiraffeTiles[3];
        // Spots 4 and 5 each list both tiles 4 and 5, so the two same-texture tiles appear as
        // candidates for both spots; rows with one candidate leave the third cell null.
        mResult[4][0] = mMain.arraySpot[4]; mResult[4][1] = mMain.mSpriteGiraffeTiles[4]; mResult[4][2] = mMain.mSpriteGiraffeTiles[5];
        mResult[5][0] = mMain.arraySpot[5]; mResult[5][1] = mMain.mSpriteGiraffeTiles[4]; mResult[5][2] = mMain.mSpriteGiraffeTiles[5];
        mResult[6][0] = mMain.arraySpot[6]; mResult[6][1] = mMain.mSpriteGiraffeTiles[6];

        return mMethods.checkAnswer(mResult);
    }

}
