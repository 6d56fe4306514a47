/*
 * Checks the title scene after start: the play button made of five letter tiles, the order of the
 * side buttons, the sound switch and its persistence, and the app's back, close, suspend and
 * resume hooks. The hooks are called directly on bb_app.g_app, and the tests read their effects
 * from the engine state they change: g_ended, g_updateRate and the music state (0 stopped, 1
 * playing, 2 paused).
 */
package com.calrirex.motscroises2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class TitleSceneTest {
	@Before
	public void setUp() throws Exception {
		Game.start();
	}

	@Test
	public void startShowsTheTitle() {
		c_TitleScene title = Game.scene(c_TitleScene.class);
		c_TileButton play = title.m_playButton;
		assertEquals(5, play.m_children.p_Size());
		StringBuilder word = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			c_LetterTile tile = (c_LetterTile) play.m_children.p_Get2(i);
			word.append(Game.text(tile.m_children.p_Get2(1)));
			// assertSame requires the shared colour array itself: red for the first letter and
			// teal for the others.
			assertSame(i == 0 ? c_ImageManager.m_COLOR_MD_RED_500 : c_ImageManager.m_COLOR_MD_TEAL_A700, tile.m_bg.m_color);
		}
		assertEquals("jouer", word.toString());
		assertTrue(title.m_soundButton.p_visible() && title.m_languageButton.p_visible());
		// y grows downward, so the play button is above the sound button, which is above the
		// language button.
		assertTrue(play.p_y() < title.m_soundButton.p_y() && title.m_soundButton.p_y() < title.m_languageButton.p_y());
		assertFalse(title.m_resetButton.p_visible());
	}

	@Test
	public void soundButtonSwitchesSoundAndMusicAndTheChoiceStays() {
		Game.tap(Game.scene(c_TitleScene.class).m_soundButton);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		// Turning the sound off also stops the music.
		assertEquals(0, bb_audio.g_MusicState());
		Game.restart();
		// After a restart, both sound and music stay off.
		assertFalse(bb_director.g_soundManager.p_soundEnabled2() || bb_director.g_soundManager.p_musicEnabled2());
		Game.tap(Game.scene(c_TitleScene.class).m_soundButton);
		assertTrue(bb_director.g_soundManager.p_soundEnabled2());
		assertEquals(1, bb_audio.g_MusicState());
	}

	@Test
	public void playTilesOpenTheLevelPicker() {
		Game.tap(Game.scene(c_TitleScene.class).m_playButton);
		assertNotNull(Game.scene(c_LevelScene.class));
	}

	@Test
	public void backOnTheTitleEndsTheProgram() {
		Game.back();
		assertTrue(bb_app.g_ended);
	}

	@Test
	public void closingEndsTheProgram() {
		bb_app.g_app.p_OnClose();
		assertTrue(bb_app.g_ended);
	}

	@Test
	public void suspendPausesUpdatesAndMusicAndResumeRestartsThem() {
		c_Scene title = bb_director.g_activeScene;
		// A 100 ms timer lets the tests see whether updates run.
		c_TimerAction timer = new c_TimerAction().m_TimerAction_new(100, 0, null, false);
		title.p_addAction(timer);
		bb_app.g_app.p_OnSuspend();
		assertEquals(bb_director.g_PAUSED_FPS, bb_app.g_updateRate);
		assertEquals(2, bb_audio.g_MusicState());
		// While suspended, a 500 ms frame does not finish the timer.
		bb_host.g_RunFrame(500);
		assertTrue(title.p_hasAction(timer));
		bb_app.g_app.p_OnResume();
		assertEquals(bb_director.g_NORMAL_FPS, bb_app.g_updateRate);
		assertEquals(1, bb_audio.g_MusicState());
		// After resume, the same 500 ms frame finishes it.
		bb_host.g_RunFrame(500);
		assertFalse(title.p_hasAction(timer));
	}
}
