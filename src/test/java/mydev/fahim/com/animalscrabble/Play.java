/*
 * Launches the activity and prints a summary: whether the engine shows the main menu, how many
 * puzzles are ready and whether the menu music plays. It then prints each child of the shown scene
 * with its name and position.
 */
package mydev.fahim.com.animalscrabble;

import java.lang.reflect.Field;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): launches the game as Android's launcher would and prints what the engine shows. */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		AnimalScrabbleActivity game = Robolectric.buildActivity(AnimalScrabbleActivity.class).setup().get();
		Scene shown = game.getEngine().getScene();
		System.out.println("Animal Scrabble shows the " + (shown == game.scene ? "main menu" : "scene " + shown)
				+ ", " + game.mListScene.size() + " puzzles ready, menu music " + (game.MenuBackgroundMusic.isPlaying() ? "on" : "off"));
		for (int i = 0; i < shown.getChildCount(); i++) {
			Sprite button = shown.getChild(i);
			System.out.println("  button " + name(game, button) + " at " + button.getX() + ", " + button.getY());
		}
	}

	/**
	 * Names a sprite by the public activity field holding its texture region, matched by identity,
	 * or "?" when no field matches.
	 */
	private static String name(AnimalScrabbleActivity game, Sprite sprite) throws IllegalAccessException {
		for (Field field : AnimalScrabbleActivity.class.getFields())
			if (field.get(game) == sprite.getTextureRegion()) return field.getName();
		return "?";
	}
}
