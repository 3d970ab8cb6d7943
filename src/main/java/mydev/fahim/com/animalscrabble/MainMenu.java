/*
 * Builds the start menu on the root scene it is given and returns that same scene for the engine
 * to show. It sets the menu background, starts the menu music and attaches four touchable buttons.
 * Start switches the music and hands the engine the next puzzle from the activity's ScenePicker,
 * More opens another activity, Exit ends the process, and the Facebook button logs in and posts a
 * status. Each call adds new sprites and touch areas, so the shown caller clears the scene before
 * building the menu again.
 */
package mydev.fahim.com.animalscrabble;

import android.content.Context;
import android.content.Intent;

import com.fahim.facebook.EasyFacebook;
import com.fahim.gamelistweb.Main;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * AnimalScrabble
 * MainMenu class for getting Menu
 *
 */
public class MainMenu extends AnimalScrabbleActivity{
	
	AnimalScrabbleActivity mMain;
	Context mContext;
	Methods mMethods;
	Scene scene;
	MainMenu(Context mContext, AnimalScrabbleActivity mMain, Scene mMainScene)
	{
		mMethods = new Methods(this.mContext, this.mMain, scene);
		this.mContext = mContext; 
		this.mMain = mMain;
		this.scene = mMainScene;
	}
	Sprite btnStart, btnMore, btnExit, btnFacebook;
	 public Scene menu_scene(Engine mEngine)
	    {
	    
		 // The background is a SpriteBackground anchored at the origin, so it is drawn behind
		 // every attached button.
		 mMethods.setBackground(scene, mMain.mMainMenuTR);
	    	
	    	mMain.MenuBackgroundMusic.play();
	    	
	       // Buttons are centred on a 720-wide layout: a 200-wide texture gives x = (720 - 200) /
	       // 2 = 260. The rows sit at y 200, 275 and 350, 75 apart.
	       btnStart = new Sprite((720-mMain.mBtnStartTR.getWidth())/2, 200, mMain.mBtnStartTR) 
		     {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if(!pSceneTouchEvent.isActionUp()) return false;
					// The menu track stops before the game track starts, so the two never play at
					// once.
					mMain.MenuBackgroundMusic.stop();
					mMain.GameBackgroundMusic.play();
	            	//go to next scene
	            	mMain.sp.getScene();
	            	
	            	// sp.getScene has just pointed mMain.scene at the next puzzle in the shuffled
	            	// list, and this line makes the engine display it.
	            	mMain.getEngine().setScene(mMain.scene);
				return false;
				}
	       };
	     	scene.attachChild(btnStart);
        	scene.registerTouchArea(btnStart);

	       btnMore = new Sprite((720-mMain.mBtnMoreTR.getWidth())/2, 275, mMain.mBtnMoreTR) 
		     {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) 
						{
					if(!pSceneTouchEvent.isActionUp()) return false;
					mContext.startActivity(new Intent(mContext, Main.class));
				return false;
			}
	       };
     	scene.attachChild(btnMore);
    	scene.registerTouchArea(btnMore);

	       btnExit = new Sprite((720-mMain.mBtnExitTR.getWidth())/2, 350, mMain.mBtnExitTR) 
		     {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					// With no isActionUp check here, the first touch event of any kind, the press
					// included, ends the process at once.
					android.os.Process.killProcess(android.os.Process.myPid());
				return false;
			}
	       };
     	scene.attachChild(btnExit);
    	scene.registerTouchArea(btnExit);

	       // Placed seven eighths of the way across the free width: with an 80-wide texture, (720
	       // - 80) * 7 / 8 = 560.
	       btnFacebook = new Sprite((720 - mMain.mBtnFbTR.getWidth()) * 7 / 8, 100, mMain.mBtnFbTR) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(!pSceneTouchEvent.isActionUp()) return false;
					EasyFacebook fb = new EasyFacebook("YOUR_FACEBOOK_APP_ID", mContext);
					fb.LogIn();
					fb.PostStatus("Animal Scrabble", "FREE Android Game", "Animal Scrabble is a brain game mainly for kids.It offers the opportunity for kids to learn the common Animals we have out there.Although designed for Kids, adults as well can enjoy a nice time playing this game.Good tools for the education of your kids.", "https://play.google.com/store/apps/details?id=com.example.animalscrabble","https://img.example/animal_scrabble_icon.png");
					return false;
				}
			};
			scene.attachChild(btnFacebook);
			scene.registerTouchArea(btnFacebook);
	       
	    	return scene;
	    	
	    }
	
}
