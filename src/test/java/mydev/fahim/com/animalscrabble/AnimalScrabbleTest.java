/*
 * Drives the whole game under Robolectric by sending MotionEvents and key events to the activity's
 * render view. It then checks the engine's shown scene, sprite positions, music, toasts and
 * started activities. Each test calls launch first, which replaces game and view. Touch points are
 * given in camera coordinates, and pointers scales them to view pixels so the engine maps them
 * back. Start enters a puzzle; solve drags each tile onto the spot of the same index; check taps
 * the puzzle's last child, which opens a child scene whose child 0 is the result image and child 1
 * is Next or Retry.
 */
package mydev.fahim.com.animalscrabble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.fahim.gamelistweb.Main;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnimalScrabbleTest {

	private AnimalScrabbleActivity game;
	private View view;

	@Test
	public void launchShowsTheMainMenuWithItsMusicAndTwentyOneShuffledPuzzles() {
		launch();
		assertSame(game.scene, shown());
		assertEquals(Arrays.asList(game.mBtnStartTR, game.mBtnMoreTR, game.mBtnExitTR, game.mBtnFbTR), regions(shown()));
		assertTrue(game.MenuBackgroundMusic.isPlaying());
		assertFalse(game.GameBackgroundMusic.isPlaying());
		// The HashSet shows 21 distinct scenes rather than 21 entries; the next line shows the
		// play order differs from allScene's order, so the round was shuffled.
		assertEquals(21, new HashSet<Scene>(game.mListScene).size());
		assertNotEquals(Arrays.asList(game.sp.allScene), game.mListScene);
		// The latest dialog is the loading ProgressDialog, already dismissed by the time launch
		// returns.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog);
		assertFalse(loading.isShowing());
	}

	@Test
	public void startShowsTheFirstPuzzleWithGameMusic() {
		launch();
		Sprite tile = tilesOf(game.mListScene.get(0))[0];
		// A tile of puzzle 0 is placed under Start. Its unchanged position after the tap shows
		// that switching to that puzzle did not let the tap move the tile.
		float[] at = under(button(game.mBtnStartTR), tile);
		tap(button(game.mBtnStartTR));
		assertSame(game.mListScene.get(0), shown());
		assertArrayEquals(at, position(tile), 0);
		assertEquals(1, game.sceneCounter);
		assertTrue(game.GameBackgroundMusic.isPlaying());
		assertFalse(game.MenuBackgroundMusic.isPlaying());
	}

	@Test
	public void aTileReleasedOverASpotSnapsOntoItAndElsewhereStaysWhereDropped() {
		launch();
		tap(button(game.mBtnStartTR));
		Sprite[] tiles = tilesOf(shown());
		Sprite spot = game.arraySpot[0];
		// Both drops show how a tile lands. Released over a spot (here 42, 38 into it), it takes
		// the spot's exact position. Elsewhere its corner ends 30 left of and 30 above the finger,
		// so a release at 300, 420 leaves it at 270, 390.
		drag(tiles, 0, spot.getX() + 42, spot.getY() + 38);
		assertArrayEquals(new float[] {spot.getX(), spot.getY()}, position(tiles[0]), 0);
		drag(tiles, 1, 300, 420);
		assertArrayEquals(new float[] {270, 390}, position(tiles[1]), 0);
	}

	@Test
	public void checkWithEveryTileOnItsSpotShowsCorrectAndNextShowsTheNextPuzzle() {
		launch();
		tap(button(game.mBtnStartTR));
		Scene first = shown();
		solve();
		Sprite check = first.getChild(first.getChildCount() - 1);
		// Pressing Check and sliding off before release opens no overlay, so pressing alone does
		// not trigger it.
		touch(MotionEvent.ACTION_DOWN, centreX(check), centreY(check));
		touch(MotionEvent.ACTION_MOVE, 300, 420);
		touch(MotionEvent.ACTION_UP, 300, 420);
		assertNull(first.getChildScene());
		check();
		assertSame(game.mScoreCorrectTR, overlay());
		Sprite tile = tilesOf(game.mListScene.get(1))[0];
		// As with Start, a tile of the next puzzle lies under Next and must not move when Next
		// switches scenes.
		float[] at = under(first.getChildScene().getChild(1), tile);
		tap(first.getChildScene().getChild(1));
		assertNull(first.getChildScene());
		assertSame(game.mListScene.get(1), shown());
		assertArrayEquals(at, position(tile), 0);
		assertEquals(2, game.sceneCounter);
	}

	@Test
	public void aWrongAnswerShowsWrongAndRetryRemovesItWithTheTilesWhereTheyWere() {
		launch();
		tap(button(game.mBtnStartTR));
		Scene puzzle = shown();
		Sprite[] tiles = tilesOf(puzzle);
		solve();
		// The solved puzzle's first two tiles are swapped: tile 0 is moved aside, then tile 1 is
		// dropped on spot 0 and tile 0 on spot 1. No animal here starts with a repeated letter, so
		// this is always wrong.
		drag(tiles, 0, 300, 420);
		drag(tiles, 1, centreX(game.arraySpot[0]), centreY(game.arraySpot[0]));
		drag(tiles, 0, centreX(game.arraySpot[1]), centreY(game.arraySpot[1]));
		check();
		assertSame(game.mScoreWrongTR, overlay());
		// Tile 0 now lies under Retry in the puzzle below the overlay. Every tile, including that
		// one, must keep its position through the tap, and the counter stays at 1 because the same
		// puzzle stays shown.
		under(puzzle.getChildScene().getChild(1), tiles[0]);
		List<float[]> before = positions(tiles);
		tap(puzzle.getChildScene().getChild(1));
		assertNull(puzzle.getChildScene());
		assertSame(puzzle, shown());
		assertEquals(1, game.sceneCounter);
		for (int i = 0; i < tiles.length; i++) assertArrayEquals(before.get(i), position(tiles[i]), 0);
	}

	@Test
	public void checkOnTheLastPuzzleShowsLevelComplete() {
		launch();
		tap(button(game.mBtnStartTR));
		// Twenty correct answers, each followed by Next, reach the last puzzle at index 20; only
		// its Check shows the congratulation image instead of the correct one.
		for (int i = 1; i < 21; i++) {
			solve();
			check();
			assertSame(game.mScoreCorrectTR, overlay());
			tap(shown().getChildScene().getChild(1));
		}
		assertSame(game.mListScene.get(20), shown());
		solve();
		check();
		assertSame(game.mCongratTR, overlay());
	}

	@Test
	public void backFromAPuzzleStartsANewRoundOnTheMenuAndBackOnTheMenuLeaves() {
		launch();
		// The first round's scenes are copied here; removeAll returning false below proves the new
		// round shares none of them.
		List<Scene> oldRound = new ArrayList<Scene>(game.mListScene);
		tap(button(game.mBtnStartTR));
		solve();
		check();
		back();
		assertSame(game.scene, shown());
		// Four children, as at launch, so returning to the menu does not attach its buttons a
		// second time.
		assertEquals(4, shown().getChildCount());
		assertEquals(0, game.sceneCounter);
		assertEquals(21, game.mListScene.size());
		assertFalse(game.mListScene.removeAll(oldRound));
		assertTrue(game.MenuBackgroundMusic.isPlaying());
		assertFalse(game.GameBackgroundMusic.isPlaying());

		tap(button(game.mBtnStartTR));
		assertSame(game.mListScene.get(0), shown());
		assertEquals(1, game.sceneCounter);

		// The first BACK leaves the puzzle without finishing; only the second, on the menu,
		// finishes the activity.
		back();
		assertFalse(game.isFinishing());
		assertSame(game.scene, shown());
		back();
		assertTrue(game.isFinishing());
	}

	@Test
	public void exitKillsTheProcess() {
		launch();
		tap(button(game.mBtnExitTR));
		// Robolectric's ShadowProcess records the kill of this pid instead of ending the test run.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void moreOpensTheGameListPageAndLeavesTheMenuUnderneath() {
		launch();
		tap(button(game.mBtnMoreTR));
		// Exactly one activity is started, the game list Main. Building it shows its WebView
		// loaded with the game_list_url string, and the menu stays shown with its four buttons.
		Intent more = shadowOf(game).getNextStartedActivity();
		assertEquals(Main.class.getName(), more.getComponent().getClassName());
		assertNull(shadowOf(game).getNextStartedActivity());
		Main page = Robolectric.buildActivity(Main.class, more).setup().get();
		WebView web = (WebView) page.findViewById(R.id.webView);
		assertEquals(game.getString(R.string.game_list_url), shadowOf(web).getLastLoadedUrl());
		assertSame(game.scene, shown());
		assertEquals(4, shown().getChildCount());
	}

	@Test
	public void facebookPostsTheGamesStatus() {
		launch();
		// The launch may already have shown the multitouch toast, so the count is reset before Fb
		// is tapped.
		ShadowToast.reset();
		tap(button(game.mBtnFbTR));
		assertEquals("Animal Scrabble: FREE Android Game", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void withoutMultitouchTheToastSaysSoAndASecondFingerMovesNothingWithItBothFingersDrag() {
		launch();
		// Robolectric reports no multitouch feature by default, so the first launch gets the
		// fallback toast. The second finger's drag leaves tile 1 at 300, 300 while tile 0 snaps to
		// spot 0.
		assertEquals("Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)", ShadowToast.getTextOfLatestToast());
		tap(button(game.mBtnStartTR));
		Sprite[] tiles = tilesOf(shown());
		twoFingerDrag(tiles);
		assertArrayEquals(position(game.arraySpot[0]), position(tiles[0]), 0);
		assertArrayEquals(new float[] {300, 300}, position(tiles[1]), 0);

		// With the feature set, the relaunch shows no toast, and both fingers' tiles snap to their
		// spots.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		ShadowToast.reset();
		launch();
		assertNull(ShadowToast.getTextOfLatestToast());
		tap(button(game.mBtnStartTR));
		tiles = tilesOf(shown());
		twoFingerDrag(tiles);
		assertArrayEquals(position(game.arraySpot[0]), position(tiles[0]), 0);
		assertArrayEquals(position(game.arraySpot[1]), position(tiles[1]), 0);
	}

	/** Repeated letters may swap places on their spots; two different letters may not. */
	@Test
	public void eachAnimalAcceptsItsRepeatedLettersSwappedButNotTwoDifferentOnes() {
		launch();
		for (Scene puzzle : game.mListScene) {
			// Each puzzle is set straight on the engine, which bypasses Start and the round's
			// order.
			game.getEngine().setScene(puzzle);
			Sprite[] tiles = tilesOf(puzzle);
			for (int i = 0; i < tiles.length; i++)
				for (int j = i + 1; j < tiles.length; j++) {
					boolean same = tiles[i].getTextureRegion() == tiles[j].getTextureRegion();
					// Tiles sharing a region are a repeated letter, and swapping them must still
					// be correct. The pair 0, 1 is also tried when its letters differ and must be
					// wrong. For BEE, tiles 1 and 2 placed on spots 2 and 1 pass, while tiles 0
					// and 1 swapped fail.
					if (same || i == 0 && j == 1) {
						for (int k = 0; k < tiles.length; k++) place(tiles[k], k == i ? j : k == j ? i : k);
						check();
						assertSame(same ? game.mScoreCorrectTR : game.mScoreWrongTR, overlay());
						// Removes the overlay so the next Check starts from the bare puzzle.
						puzzle.clearChildScene();
					}
				}
		}
	}

	@Test
	public void checkAnswerNeedsEveryRowsSpotCoveredByOneOfItsTiles() {
		// Methods is built with nulls, so checkAnswer works without the activity. Each row is a
		// spot followed by candidate tiles. A row holds when one of its tiles sits on the spot,
		// and null entries never satisfy it. Every row must hold, and an empty array gives false.
		Methods methods = new Methods(null, null, null);
		TextureRegion region = new TextureRegion(60, 60);
		Sprite spotA = new Sprite(20, 100, region), onA = new Sprite(20, 100, region);
		Sprite spotB = new Sprite(90, 100, region), onB = new Sprite(90, 100, region);
		Sprite off = new Sprite(300, 300, region);
		assertFalse(methods.checkAnswer(new Sprite[0][]));
		assertTrue(methods.checkAnswer(new Sprite[][] {{spotA, onA}, {spotB, onB}}));
		assertTrue(methods.checkAnswer(new Sprite[][] {{spotA, off, onA}}));
		assertFalse(methods.checkAnswer(new Sprite[][] {{spotA, off, null}}));
		assertFalse(methods.checkAnswer(new Sprite[][] {{spotA, off}, {spotB, onB}}));
		assertFalse(methods.checkAnswer(new Sprite[][] {{spotA, onA}, {spotB, off}}));
	}

	private void launch() {
		// setup runs create, start and resume, so the engine, resources and menu all exist before
		// the test goes on.
		game = Robolectric.buildActivity(AnimalScrabbleActivity.class).setup().get();
		view = game.findViewById(R.id.xmllayoutexample_rendersurfaceview);
	}

	private Scene shown() {
		return game.getEngine().getScene();
	}

	private TextureRegion overlay() {
		// Child 0 of the overlay is the result image.
		return shown().getChildScene().getChild(0).getTextureRegion();
	}

	private static List<TextureRegion> regions(Scene scene) {
		List<TextureRegion> regions = new ArrayList<TextureRegion>();
		for (int i = 0; i < scene.getChildCount(); i++) regions.add(scene.getChild(i).getTextureRegion());
		return regions;
	}

	private Sprite button(TextureRegion region) {
		// Finds a child of the shown scene by its region; for an absent region, indexOf gives -1
		// and getChild throws.
		return shown().getChild(regions(shown()).indexOf(region));
	}

	/** The letter tiles of a puzzle, in spelling order. */
	private Sprite[] tilesOf(Scene puzzle) {
		try {
			// Only the public per-animal arrays end in Tiles; the first array whose tile 0 is a
			// child of the scene is that puzzle's tiles.
			for (Field field : AnimalScrabbleActivity.class.getFields()) {
				if (field.getName().endsWith("Tiles")) {
					Sprite[] tiles = (Sprite[]) field.get(game);
					if (childOf(puzzle, tiles[0])) return tiles;
				}
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		throw new AssertionError("no tiles");
	}

	private static boolean childOf(Scene scene, Sprite sprite) {
		for (int i = 0; i < scene.getChildCount(); i++) if (scene.getChild(i) == sprite) return true;
		return false;
	}

	private void solve() {
		Sprite[] tiles = tilesOf(shown());
		// Tile i goes to the centre of spot i, which is the spelling-order answer.
		for (int i = 0; i < tiles.length; i++) drag(tiles, i, centreX(game.arraySpot[i]), centreY(game.arraySpot[i]));
	}

	private void check() {
		// Check is the last child attached to a puzzle.
		tap(shown().getChild(shown().getChildCount() - 1));
	}

	/** Puts the tile under the button's centre, off centre, and gives where it lies. */
	private static float[] under(Sprite button, Sprite tile) {
		// Placed 10 up and left of the button's centre, the tile has the tap point falling 10
		// units inside it.
		tile.setPosition(centreX(button) - 10, centreY(button) - 10);
		return position(tile);
	}

	private void place(Sprite tile, int spot) {
		// Moves the tile directly, without sending any touch.
		tile.setPosition(game.arraySpot[spot].getX(), game.arraySpot[spot].getY());
	}

	private void back() {
		// Sends a down and an up, as a real key press does; onKeyDown acts on the down.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private void tap(Sprite sprite) {
		touch(MotionEvent.ACTION_DOWN, centreX(sprite), centreY(sprite));
		touch(MotionEvent.ACTION_UP, centreX(sprite), centreY(sprite));
	}

	/** Drags tile i from a point where no tile registered before it lies, as the scene picks the first. */
	private void drag(Sprite[] tiles, int i, float x, float y) {
		float[] from = free(tiles, i);
		touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private static float[] free(Sprite[] tiles, int i) {
		// Scans tile i in 2-unit steps, starting 1 inside its corner, for a point that no earlier
		// tile contains. If tile 0 covers tile 1's left half, the first free point lies just right
		// of tile 0's edge. A fully covered tile fails the test.
		for (float y = tiles[i].getY() + 1; y < tiles[i].getY() + tiles[i].getHeight(); y += 2)
			for (float x = tiles[i].getX() + 1; x < tiles[i].getX() + tiles[i].getWidth(); x += 2) {
				boolean covered = false;
				for (int j = 0; j < i; j++) covered |= tiles[j].contains(x, y);
				if (!covered) return new float[] {x, y};
			}
		throw new AssertionError("tile " + i + " is covered");
	}

	/** One finger drags tile 0 to spot 0 while a second drags tile 1 to spot 1. */
	private void twoFingerDrag(Sprite[] tiles) {
		// The tiles sit apart, and each finger presses 30 units into its own tile.
		tiles[0].setPosition(100, 300);
		tiles[1].setPosition(300, 300);
		pointers(MotionEvent.ACTION_DOWN, 130, 330);
		// Pointer index 1 is shifted into the action, so this is the second finger going down
		// while the first stays down.
		pointers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 130, 330, 330, 330);
		float[] to = {centreX(game.arraySpot[0]), centreY(game.arraySpot[0]), centreX(game.arraySpot[1]), centreY(game.arraySpot[1])};
		pointers(MotionEvent.ACTION_MOVE, to);
		// The second finger lifts before the first, each with its own up.
		pointers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, to);
		pointers(MotionEvent.ACTION_UP, to[0], to[1]);
	}

	private void touch(int action, float x, float y) {
		pointers(action, x, y);
	}

	/** Sends one MotionEvent to the render view, its fingers at camera points x0, y0, x1, y1. */
	private void pointers(int action, float... xy) {
		// Coordinates come as x, y pairs, one pair per finger, with pointer ids 0, 1 in order.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Camera to view pixels: on a 1440-pixel-wide view, camera x 300 becomes 600, and the
			// engine scales it back to 300.
			coords[i].x = xy[2 * i] * view.getWidth() / game.mCamera.getWidth();
			coords[i].y = xy[2 * i + 1] * view.getHeight() / game.mCamera.getHeight();
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static float centreX(Sprite sprite) {
		// A 60-wide sprite at x 100 has its centre at 130.
		return sprite.getX() + sprite.getWidth() / 2;
	}

	private static float centreY(Sprite sprite) {
		return sprite.getY() + sprite.getHeight() / 2;
	}

	private static float[] position(Sprite sprite) {
		// A fresh array is made on each call, so a saved position does not follow the sprite when
		// it moves.
		return new float[] {sprite.getX(), sprite.getY()};
	}

	private static List<float[]> positions(Sprite[] sprites) {
		List<float[]> positions = new ArrayList<float[]>();
		for (Sprite sprite : sprites) positions.add(position(sprite));
		return positions;
	}
}
