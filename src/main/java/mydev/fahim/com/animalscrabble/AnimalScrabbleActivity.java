/*
 * Starts the game on AndEngine's load order. onLoadEngine builds a 720 by 480 camera and its
 * engine. onLoadResources then loads every texture region from gfx/ and the two music tracks from
 * mfx/. onLoadScene hands this activity and one main scene to Methods and ScenePicker and shows
 * the menu. The public fields carry this state to the tests and to those helpers, which get this
 * activity, so everything loads before onLoadScene builds a scene. BACK is handled in onKeyDown.
 */
package mydev.fahim.com.animalscrabble;

import android.view.KeyEvent;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * AnimalScrabble
 * The game's start: loads the art and music, builds the puzzles and shows the Main Menu
 *
 */
public class AnimalScrabbleActivity extends LayoutGameActivity {

	/**
	 * Set by onLoadEngine; onLoadScene and onKeyDown both read it, so they rely on onLoadEngine
	 * running first.
	 */
	public Engine mEngine;
	/**
	 * Scene coordinates are camera coordinates: touches on the render view are scaled from its
	 * pixels into this 720 by 480 space, and the tests use its width and height to scale the other
	 * way.
	 */
	public Camera mCamera;
	// the scene being shown
	public Scene scene;
	public ScenePicker sp;
	// the puzzle scenes in play order
	public ArrayList<Scene> mListScene = new ArrayList<Scene>();
	/**
	 * Puzzles entered in the current round: 0 on the menu, 1 after Start, 2 after the first Next,
	 * and 0 again once BACK returns to the menu.
	 */
	public int sceneCounter;

	// one spot for each letter of the longest word, ELEPHANT
	public Sprite[] arraySpot = new Sprite[8];
	/**
	 * Each array has one sprite per letter of its animal's name, in spelling order. The 21 animals
	 * give the 21 puzzles, and the tests find a puzzle's tiles by matching these arrays against
	 * its children.
	 */
	public Sprite[] mSpriteAntTiles = new Sprite[3];
	public Sprite[] mSpriteBeeTiles = new Sprite[3];
	public Sprite[] mSpriteCamelTiles = new Sprite[5];
	public Sprite[] mSpriteDogTiles = new Sprite[3];
	public Sprite[] mSpriteElephantTiles = new Sprite[8];
	public Sprite[] mSpriteFrogTiles = new Sprite[4];
	public Sprite[] mSpriteGiraffeTiles = new Sprite[7];
	public Sprite[] mSpriteHorseTiles = new Sprite[5];
	public Sprite[] mSpriteIguanaTiles = new Sprite[6];
	public Sprite[] mSpriteJaguarTiles = new Sprite[6];
	public Sprite[] mSpriteKoalaTiles = new Sprite[5];
	public Sprite[] mSpriteLionTiles = new Sprite[4];
	public Sprite[] mSpriteMonkeyTiles = new Sprite[6];
	public Sprite[] mSpriteOctopusTiles = new Sprite[7];
	public Sprite[] mSpritePandaTiles = new Sprite[5];
	public Sprite[] mSpriteRabbitTiles = new Sprite[6];
	public Sprite[] mSpriteSharkTiles = new Sprite[5];
	public Sprite[] mSpriteTigerTiles = new Sprite[5];
	public Sprite[] mSpriteWhaleTiles = new Sprite[5];
	public Sprite[] mSpriteYakTiles = new Sprite[3];
	public Sprite[] mSpriteZebraTiles = new Sprite[5];

	/**
	 * Menu music plays while the menu is shown and game music plays during puzzles; BACK from a
	 * puzzle stops the game music before the menu starts its own.
	 */
	public Music MenuBackgroundMusic, GameBackgroundMusic;

	public TextureRegion mMainMenuTR, mBgLand1TR, mBgSee1TR;
	public TextureRegion mAntTR, mBeeTR, mCamelTR, mDogTR, mElephantTR, mFrogTR, mGiraffeTR, mHorseTR, mIguanaTR, mJaguarTR, mKoalaTR, mLionTR, mMonkeyTR, mOctopusTR, mPandaTR, mRabbitTR, mSharkTR, mTigerTR, mWhaleTR, mYakTR, mZebraTR;
	/**
	 * One region for each letter the 21 names use; Q, V and X have none because no animal here
	 * needs them.
	 */
	public TextureRegion mTileATR, mTileBTR, mTileCTR, mTileDTR, mTileETR, mTileFTR, mTileGTR, mTileHTR, mTileITR, mTileJTR, mTileKTR, mTileLTR, mTileMTR, mTileNTR, mTileOTR, mTilePTR, mTileRTR, mTileSTR, mTileTTR, mTileUTR, mTileWTR, mTileYTR, mTileZTR;
	/**
	 * Start, More, Exit and Fb make up the menu in that order; Check sits on each puzzle, and Next
	 * or Retry sits on its result overlay.
	 */
	public TextureRegion mSpotTR, mBtnStartTR, mBtnMoreTR, mBtnExitTR, mBtnFbTR, mBtnCheckTR, mBtnNextTR, mBtnRetryTR;
	/**
	 * Result images for the overlay: correct or wrong after Check, and the congratulation image
	 * after the last puzzle is solved.
	 */
	public TextureRegion mCongratTR, mScoreCorrectTR, mScoreWrongTR;

	private Scene mMainScene;
	private Methods mMethods;

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	@Override
	public Engine onLoadEngine() {
		// The camera's origin is at 0,0, so a touch at pixel 600 on a 1440-pixel-wide view lands
		// at scene x 300.
		mCamera = new Camera(0, 0, 720, 480);
		mEngine = new Engine(new EngineOptions(mCamera));
		return mEngine;
	}

	@Override
	public void onLoadResources() {
		mMainMenuTR = load("main_menu.png");
		mBgLand1TR = load("bg_land1.png");
		mBgSee1TR = load("bg_see1.png");
		mAntTR = load("ant.png");
		mBeeTR = load("bee.png");
		mCamelTR = load("camel.png");
		mDogTR = load("dog.png");
		mElephantTR = load("elephant.png");
		mFrogTR = load("frog.png");
		mGiraffeTR = load("giraffe.png");
		mHorseTR = load("horse.png");
		mIguanaTR = load("iguana.png");
		mJaguarTR = load("jaguar.png");
		mKoalaTR = load("koala.png");
		mLionTR = load("lion.png");
		mMonkeyTR = load("monkey.png");
		mOctopusTR = load("octopus.png");
		mPandaTR = load("panda.png");
		mRabbitTR = load("rabbit.png");
		mSharkTR = load("shark.png");
		mTigerTR = load("tiger.png");
		mWhaleTR = load("whale.png");
		mYakTR = load("yak.png");
		mZebraTR = load("zebra.png");
		mTileATR = load("tile_a.png");
		mTileBTR = load("tile_b.png");
		mTileCTR = load("tile_c.png");
		mTileDTR = load("tile_d.png");
		mTileETR = load("tile_e.png");
		mTileFTR = load("tile_f.png");
		mTileGTR = load("tile_g.png");
		mTileHTR = load("tile_h.png");
		mTileITR = load("tile_i.png");
		mTileJTR = load("tile_j.png");
		mTileKTR = load("tile_k.png");
		mTileLTR = load("tile_l.png");
		mTileMTR = load("tile_m.png");
		mTileNTR = load("tile_n.png");
		mTileOTR = load("tile_o.png");
		mTilePTR = load("tile_p.png");
		mTileRTR = load("tile_r.png");
		mTileSTR = load("tile_s.png");
		mTileTTR = load("tile_t.png");
		mTileUTR = load("tile_u.png");
		mTileWTR = load("tile_w.png");
		mTileYTR = load("tile_y.png");
		mTileZTR = load("tile_z.png");
		mSpotTR = load("spot.png");
		mBtnStartTR = load("btn_start.png");
		mBtnMoreTR = load("btn_more.png");
		mBtnExitTR = load("btn_exit.png");
		mBtnFbTR = load("btn_fb.png");
		mBtnCheckTR = load("btn_check.png");
		mBtnNextTR = load("btn_next.png");
		mBtnRetryTR = load("btn_retry.png");
		mCongratTR = load("congrat.png");
		mScoreCorrectTR = load("score_correct.png");
		mScoreWrongTR = load("score_wrong.png");

		MenuBackgroundMusic = MusicFactory.createMusicFromAsset(this, "mfx/menu.ogg");
		GameBackgroundMusic = MusicFactory.createMusicFromAsset(this, "mfx/game.ogg");
	}

	@Override
	public Scene onLoadScene() {
		mMainScene = new Scene();
		// Methods and ScenePicker both get this activity and the same main scene. That scene is
		// returned below as the engine's first scene, so the menu that gotoMainMenu builds is what
		// appears at launch.
		mMethods = new Methods(this, this, mMainScene);
		// The tests show that without multitouch support a toast says so and only the first finger
		// moves tiles.
		mMethods.setMultitouch(mEngine);

		//build and shuffle the puzzles
		mMethods.showLoading(mEngine);
		sp = new ScenePicker(this, this, mMainScene);
		mMethods.hideLoading(mEngine);

		// This also starts the menu music; the game music stays off until Start.
		sp.gotoMainMenu();
		return mMainScene;
	}

	/**
	 * BACK from a puzzle or its overlay starts a new round and shows the Main Menu again.
	 * On the Main Menu it leaves the game.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On the menu the engine's scene is mMainScene, so a second BACK there falls through to
		// the default handling and finishes the activity. A puzzle with its result overlay still
		// takes this branch, because the overlay is only its child scene.
		if(keyCode == KeyEvent.KEYCODE_BACK && mEngine.getScene() != mMainScene)
		{
			// Together with gotoMainMenu, this leaves a fresh round: 21 new puzzle scenes and a
			// counter of 0.
			mMethods.mReset();
			GameBackgroundMusic.stop();
			sp.gotoMainMenu();
			// Returning true consumes the key, so the activity stays open.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private TextureRegion load(String name) {
		// Every image lives under gfx/ in the assets; the music uses mfx/ instead.
		return TextureRegionFactory.createFromAsset(this, "gfx/" + name);
	}
}
