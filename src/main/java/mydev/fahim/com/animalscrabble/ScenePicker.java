/*
 * Builds one puzzle scene per animal class, 21 in all, and keeps them in a shuffled list on the
 * activity; that list sets the order of play. The constructor fills the list at once. getScene
 * then walks it using the activity's sceneCounter, each call selecting the next scene, and a reset
 * must clear the list before calling initializeScene again. gotoMainMenu reuses the root scene to
 * rebuild the start menu and makes it current.
 */
package mydev.fahim.com.animalscrabble;

import android.content.Context;

import java.util.Collections;

import mydev.fahim.com.animalscrabble.animals.Ant;
import mydev.fahim.com.animalscrabble.animals.Bee;
import mydev.fahim.com.animalscrabble.animals.Camel;
import mydev.fahim.com.animalscrabble.animals.Dog;
import mydev.fahim.com.animalscrabble.animals.Elephant;
import mydev.fahim.com.animalscrabble.animals.Frog;
import mydev.fahim.com.animalscrabble.animals.Giraffe;
import mydev.fahim.com.animalscrabble.animals.Horse;
import mydev.fahim.com.animalscrabble.animals.Iguana;
import mydev.fahim.com.animalscrabble.animals.Jaguar;
import mydev.fahim.com.animalscrabble.animals.Koala;
import mydev.fahim.com.animalscrabble.animals.Lion;
import mydev.fahim.com.animalscrabble.animals.Monkey;
import mydev.fahim.com.animalscrabble.animals.Octopus;
import mydev.fahim.com.animalscrabble.animals.Panda;
import mydev.fahim.com.animalscrabble.animals.Rabbit;
import mydev.fahim.com.animalscrabble.animals.Shark;
import mydev.fahim.com.animalscrabble.animals.Tiger;
import mydev.fahim.com.animalscrabble.animals.Whale;
import mydev.fahim.com.animalscrabble.animals.Yak;
import mydev.fahim.com.animalscrabble.animals.Zebra;

import org.anddev.andengine.entity.scene.Scene;

/**
 * AnimalScrabble
 * Class for Picking up Animals
 *
 */

public class ScenePicker {

	Scene scene, sceneAnt, sceneBee,sceneCamel,sceneDog, sceneElephant, sceneFrog, sceneGiraffe, sceneHorse, sceneIguana, sceneJaguar, sceneKoala, sceneLion, sceneMonkey, sceneOctopus, scenePanda,sceneRabbit, sceneShark, sceneTiger, sceneWhale, sceneYak, sceneZebra;
	Context mContext;
	AnimalScrabbleActivity mMain;

	/**
	 * The initializer copies the per-animal fields while they are still null, so the 21 slots are
	 * filled only by initializeScene. Writing a slot leaves those named fields untouched.
	 */
	public Scene[] allScene = {sceneAnt, sceneBee, sceneCamel, sceneDog, sceneElephant, sceneFrog, sceneGiraffe, sceneHorse, sceneIguana, sceneJaguar, sceneKoala, sceneLion, sceneMonkey, sceneOctopus, scenePanda, sceneRabbit, sceneShark, sceneTiger, sceneWhale, sceneYak, sceneZebra};
	
		public ScenePicker(Context mContext, AnimalScrabbleActivity mMain, Scene mMainScene)
		{
			this.mContext = mContext;
			this.mMain = mMain;
			this.scene = mMainScene;		
			
			initializeScene();
		}
		/**
		 * initializeScene
		 * This fills the all scenes of the game
		 */
		public void initializeScene()
		{
			// Each line builds a new animal object and stores the scene it returns; indices 0 to
			// 20 fix the order only until the shuffle below.
			allScene[0] = (new Ant(mContext, mMain).ant_scene(mMain.mEngine));
			
			allScene[1] = new Bee(mContext, mMain).bee_scene(mMain.mEngine);
			
			allScene[2] =new Camel(mContext, mMain).camel_scene(mMain.mEngine);
			
			allScene[3] = new Dog(mContext, mMain).Dog_scene(mMain.mEngine);
			
			allScene[4] = new Elephant(mContext, mMain).Elephant_scene(mMain.mEngine);
			
			allScene[5] = new Frog(mContext, mMain).Frog_scene(mMain.mEngine);
			
			allScene[6] = new Giraffe(mContext, mMain).Giraffe_scene(mMain.mEngine);
			
			allScene[7] = new Horse(mContext, mMain).Horse_scene(mMain.mEngine);
			
			allScene[8] = new Iguana(mContext, mMain).Iguana_scene(mMain.mEngine);
			
			allScene[9] = new Jaguar(mContext, mMain).Jaguar_scene(mMain.mEngine);
			
			allScene[10] = new Koala(mContext, mMain).Koala_scene(mMain.mEngine);
			
			allScene[11] = new Lion(mContext, mMain).Lion_scene(mMain.mEngine);
			
			allScene[12] = new Monkey(mContext, mMain).Monkey_scene(mMain.mEngine);
			
			allScene[13] = new Octopus(mContext, mMain).Octopus_scene(mMain.mEngine);
			
			allScene[14] = new Panda(mContext, mMain).Panda_scene(mMain.mEngine);
			
			allScene[15] = new Rabbit(mContext, mMain).Rabbit_scene(mMain.mEngine);
			
			allScene[16] = new Shark(mContext, mMain).Shark_scene(mMain.mEngine);
			
			allScene[17] = new Tiger(mContext, mMain).Tiger_scene(mMain.mEngine);
			
			allScene[18] = new Whale(mContext, mMain).Whale_scene(mMain.mEngine);
			
			allScene[19] = new Yak(mContext, mMain).Yak_scene(mMain.mEngine);
			
			allScene[20] = new Zebra(mContext, mMain).Zebra_scene(mMain.mEngine);
			
			// setArrayList appends without clearing, so running this method again on a filled list
			// would hold every scene twice; Methods.mReset clears the list first.
			setArrayList();
			//shuffle the order of the scenes
			Collections.shuffle(mMain.mListScene);

		}
		/**
		 * Appends all 21 slots to mListScene in index order.
		 */
		public void setArrayList()
		{
			for(int i=0; i< allScene.length;i++)
			{
				mMain.mListScene.add(allScene[i]);
			}
		}
		/**
		 * getScene
		 * This methods loads the next scene
		 * When Puzzle is solved
		 */
		public void getScene()
		{
			//set the new scene to the current scene
			mMain.scene = mMain.mListScene.get(mMain.sceneCounter);

			// Moves sceneCounter past the scene just selected: starting from 0, the first call
			// picks list index 0 and leaves the counter at 1. The counter must stay below the list
			// size, which is 21 after one fill, or List.get throws IndexOutOfBoundsException.
			mMain.sceneCounter = mMain.sceneCounter + 1;

			
		}
		/**
		 * gotoMainMenu
		 * This helps to show Main Menu of The 
		 * Game
		 */
		public void gotoMainMenu()
		{
			// A new MainMenu is built on every call and attaches its buttons to the scene passed
			// here, so the old buttons go first.
			scene.detachChildren();
			// Touch areas are kept apart from children, so detaching alone would leave the old
			// buttons registered for touches.
			scene.clearTouchAreas();
			// menu_scene returns the same root scene it was given, so mMain.scene ends up pointing
			// at the rebuilt menu.
			mMain.scene = new MainMenu(mContext, mMain, scene).menu_scene(mMain.mEngine);
			mMain.getEngine().setScene(mMain.scene);
		}
}
