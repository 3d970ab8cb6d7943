/*
 * Gathers helpers shared by the game scenes, most of them working on the scene given to the
 * constructor and on arrays and lists held by the activity. addSpots lays out target spots and
 * addTiles scatters draggable tiles that snap onto a spot when released over it. checkAnswer then
 * judges the puzzle by testing sprites for collisions. The remaining helpers configure touch
 * input, show and hide a progress dialog, reset the puzzle order and set backgrounds.
 */
package mydev.fahim.com.animalscrabble;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * AnimalScrabble
 * Class for getting Important Functions & Methods
 *
 */
public class Methods {
	
	
	AnimalScrabbleActivity mMain;
	Context mContext;
	Scene scene;
	
	public Methods(Context mContext, AnimalScrabbleActivity mMain, Scene mMainScene)
	{
		this.mContext = mContext;
		this.mMain = mMain;
		this.scene = mMainScene;
	}
	  
	ProgressDialog mProgress;
/**
 * A MultiTouchController is set only when both the device and the Android version checks pass. A
 * device that supports multitouch on an unsupported version gets neither a controller nor a
 * message, and the engine keeps its current controller.
 */
public void setMultitouch(Engine mEngine){
		
		try 
		{
			if(MultiTouch.isSupported(mContext))
			{
				if(MultiTouch.isSupportedByAndroidVersion())
				{
					mEngine.setTouchController(new MultiTouchController());
				}
			}
			else
			{
				Toast.makeText(mContext, "Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)", Toast.LENGTH_LONG).show();
			}
		} catch (final MultiTouchException e) 
		{
			
			Toast.makeText(mContext, "Sorry your Android Version does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)", Toast.LENGTH_LONG).show();
		}
	}


public void mReset()
{
	//empty the everything
	mMain.mListScene.clear(); //empty the ArrayList
	// This must come after the clear, because initializeScene appends all 21 new scenes and
	// reshuffles them. The counter reset then makes the next getScene start again at list index 0.
	mMain.sp.initializeScene();
	mMain.sceneCounter=0;
}

public void showLoading(Engine mEngine)
{
		mProgress = new ProgressDialog(mContext);
		 mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		 mProgress.setMessage("Loading...");
		 mProgress.show();
}
public void hideLoading(Engine mEngine)
{
	// This needs a prior showLoading call, since mProgress is only created there.
	mProgress.cancel();
}

public void addSpots(int number_of_spots)
{
	int x = 20;
	// Spots run left to right at y 100, 70 apart: x = 20, 90, 160 and so on. number_of_spots must
	// not exceed arraySpot.length.
	for(int i=0; i<number_of_spots;i++)
	{
		mMain.arraySpot[i] = new Sprite(x, 100, mMain.mSpotTR);
		scene.attachChild(mMain.arraySpot[i]);
		
		x=x+70;
	}
}

public void addTiles(final TextureRegion[] mTR, Sprite[] mSprite)
{
	Random mRandom = new Random();
	
	for(int i=0; i<mTR.length; i++)
	{
		//create and initialize the sprite at a random position
		final int x = mRandom.nextInt(400) + 100;
		// x falls in 100..499 and y in 100..399, so tiles may land on top of each other. mSprite
		// must be at least as long as mTR.
		final int y = mRandom.nextInt(300) + 100;
				
		mSprite[i] = new Sprite(x, y, mTR[i])
		{

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// The tile is centred on the finger for every event type, which is what drags it.
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
			
				for(int c=0; c<mMain.arraySpot.length;c++)
				{
					// On release over a spot, the tile's top-left moves to the spot's. If the tile
					// overlaps several spots, the last one in array order wins.
					if(this.collidesWith(mMain.arraySpot[c]))
					{
						//make the tile keep place when touch is released.
						if(pSceneTouchEvent.isActionUp())
						{
							//snap the tile onto the spot
							this.setPosition(mMain.arraySpot[c].getX(), mMain.arraySpot[c].getY());
						}
					}
				}
				
				return true;
			}
		};

		mSprite[i].setScale(1);
		
		//attach the sprite to the scene and also register it to a Touch Event Listener
		scene.attachChild(mSprite[i]);
		scene.registerTouchArea(mSprite[i]);
	}
	//allow the scene to hold an array of touchable areas
	scene.setTouchAreaBindingEnabled(true);
}
/**
 * Each row holds a reference sprite at index 0 followed by candidates. A row passes when the
 * reference collides with at least one candidate, and the result is true only if every row passes;
 * checking stops at the first row that fails. With rows {a, b, c} and {d, e}, where a touches c
 * and d misses e, row 0 passes, row 1 fails and the result is false. An empty array gives false.
 */
public boolean checkAnswer(Sprite[][] mSprite)
{
	boolean mResult=false;
	for (int i=0; i<mSprite.length; i++)
	{
		for(int j=1; j< mSprite[i].length;j++)
		{
			if(mSprite[i][0].collidesWith(mSprite[i][j]))
			{
				mResult = true;
				break;
			}
			else
				mResult = false;
		}
		if(mResult==false)
		{
			break;
		}

	}//outer for loop
	return mResult;
}

public void addAnimal(Scene mScene, Sprite mSprite1, TextureRegion mTR)
{
		//create and initialize the sprite
		Sprite mSprite = new Sprite(350, 150, mTR);
		
		//attach the sprite to the scene
		mScene.attachChild(mSprite);
}
public void setBackground(Scene mScene, TextureRegion mTextureRegion)
{
	SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mTextureRegion));
	mScene.setBackground(bg);
}

}
