/*
 * Checks the level picker scene, each test reaching it from Game.start and driving it with taps,
 * touch input and frames. Touches go through bb_input: a press sets the touch down and counts a
 * hit, a move sets the position, and a release lifts the touch. Each bb_host.g_RunFrame call
 * advances the clock by its milliseconds, runs one update, clears the hits and renders. Progress
 * is written through c_Data before the picker is opened, and the tests read back tile flags,
 * marker images and the carousel's scroll position.
 */
package com.calrirex.motscroises2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class LevelSceneTest {
	@Before
	public void setUp() throws Exception {
		Game.start();
	}

	@Test
	public void pickerShowsTheLevelsOfTheData() {
		Game.tap(Game.scene(c_TitleScene.class).m_playButton);
		c_LevelScene picker = Game.scene(c_LevelScene.class);
		assertEquals(10, picker.m_levelList.m_tiles.p_Size());
		c_LevelTile first = Game.levelTile(picker, 0);
		assertFalse(first.m_isLocked || first.m_isComplete);
		// Child 1 of a tile holds its label, counted from 1, so level index 0 shows "1".
		assertEquals("1", Game.text(first.m_children.p_Get2(1)));
		// Child 0 holds one marker per puzzle, and a level has 5 puzzles.
		assertEquals(5, first.m_children.p_Get2(0).m_children.p_Size());
		// With no progress, only level index 0 is open, and every index from 1 to 19 is locked.
		for (int level = 1; level < 20; level++) {
			assertTrue(Game.levelTile(picker, level).m_isLocked);
		}
		// The caption is the second child of the exit button's parent.
		assertTrue(Game.text(picker.m_exitButton.m_parent.m_children.p_Get2(1)).startsWith("choisissez"));
	}

	@Test
	public void levelStatusesFollowTheProgress() {
		// A progress string has one digit per letter and one comma-separated group per word:
		// "1201,110" has a 0 and gives status 0, while "1211,112" has none and gives status 1.
		assertEquals(0, c_Data.m_getPuzzleStatus(""));
		assertEquals(0, c_Data.m_getPuzzleStatus("1201,110"));
		assertEquals(1, c_Data.m_getPuzzleStatus("1211,112"));
		Game.solveSaved(0);
		c_PuzzleData solved = c_Data.m_getPuzzle(1, 0);
		solved.p_setProgress("2222222,2222222,2222222,2222222");
		c_Data.m_savePuzzleProgress(solved);
		c_PuzzleData half = c_Data.m_getPuzzle(1, 1);
		half.m_words[0].m_letterStatus[0] = 1;
		c_Data.m_savePuzzleProgress(half);
		// The half-done puzzle of level index 1 has only one letter set, so it does not count, and
		// that level's done count stays at 1.
		assertEquals(5, c_Data.m_getDoneCount(0));
		assertEquals(1, c_Data.m_getDoneCount(1));
		// Level index 1 is open because level 0 is complete, while level index 2 stays locked
		// because level 1 has only one of its 5 puzzles done.
		assertEquals(1, c_Data.m_getLevelStatus2(1));
		assertEquals(0, c_Data.m_getLevelStatus2(2));
		c_LevelScene picker = Game.levelPicker();
		c_LevelTile done = Game.levelTile(picker, 0);
		assertTrue(done.m_isComplete);
		assertArrayEquals(new int[] { 0, 140, 200 }, done.m_children.p_Get2(0).m_color);
		c_LevelTile open = Game.levelTile(picker, 1);
		assertFalse(open.m_isLocked || open.m_isComplete);
		c_Node2d markers = open.m_children.p_Get2(0);
		// p_getCached with the same arguments is expected to return the same image, so assertSame
		// compares identity: the solved first puzzle gets the circle and the half-done second gets
		// the round button.
		assertSame(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png", "", 1, 0), ((c_Sprite) markers.m_children.p_Get2(0)).m_image);
		assertSame(bb_director.g_imagePool.p_getCached("images/button_round.png", "", 1, 0), ((c_Sprite) markers.m_children.p_Get2(1)).m_image);
		assertTrue(Game.levelTile(picker, 2).m_isLocked);
	}

	@Test
	public void dragScrollsWithinTheLimitsAndATapDoesNot() {
		c_Carousel list = Game.levelPicker().m_levelList;
		// A press and release in place scrolls nothing.
		Game.tapAt(240, 500);
		assertEquals(0, list.p_getScrollPosition(), 0);
		bb_input.g_Press(240, 500);
		Game.frame();
		// Moving the touch up 100 px scrolls the list by exactly -100, one to one with the finger.
		bb_input.g_Move(240, 400);
		Game.frame();
		assertEquals(-100, list.p_getScrollPosition(), 0.01);
		// A further 300 px would pass the back limit, so the position stops at m_backScrollLimit.
		bb_input.g_Move(240, 100);
		Game.frame();
		assertEquals(list.m_backScrollLimit, list.p_getScrollPosition(), 0.01);
		// Dragging 800 px down clamps at 0, the front limit.
		bb_input.g_Move(240, 900);
		Game.frame();
		assertEquals(0, list.p_getScrollPosition(), 0);
	}

	@Test
	public void flickGlidesAndSlowsToAStop() {
		c_Carousel list = Game.levelPicker().m_levelList;
		// Two frames of 30 px upward motion each give the release a velocity.
		bb_input.g_Press(240, 600);
		Game.frame();
		bb_input.g_Move(240, 570);
		Game.frame();
		bb_input.g_Move(240, 540);
		Game.frame();
		bb_input.g_Release();
		Game.frame();
		float released = list.p_getScrollPosition();
		assertTrue(list.m_scrollLayer.p_hasAction(list.m_friction));
		// One frame of 100 ms later, the friction action has moved the list further back.
		bb_host.g_RunFrame(100);
		assertTrue(list.p_getScrollPosition() < released);
		// After 21 frames (2100 ms in all), the glide has ended and the list has stopped at the
		// back limit.
		for (int i = 0; i < 20; i++) {
			bb_host.g_RunFrame(100);
		}
		assertFalse(list.m_scrollLayer.p_hasAction(list.m_friction));
		assertEquals(list.m_backScrollLimit, list.p_getScrollPosition(), 0.01);
	}

	@Test
	public void pickerOpensScrolledToTheFirstOpenUnfinishedLevel() {
		// Levels 0 to 15 solved make index 16 the first open level that is not complete.
		for (int level = 0; level < 16; level++) {
			Game.solveSaved(level);
		}
		c_LevelScene picker = Game.levelPicker();
		c_LevelTile open = Game.levelTile(picker, 16);
		assertFalse(open.m_isLocked || open.m_isComplete);
		assertTrue(picker.m_levelList.p_getScrollPosition() < 0);
		// The tile's bottom edge, in scene coordinates, is within the picker's height, so the tile
		// is on screen; 0.01 absorbs float rounding.
		assertTrue(open.p_toScene(0, open.p_height()).m_y <= picker.p_height() + 0.01f);
	}

	@Test
	public void tapOnAnOpenLevelOpensItsPuzzleAndALockedOneDoesNothing() {
		c_LevelScene picker = Game.levelPicker();
		// Index 1 is locked on fresh progress, so the picker stays the active scene.
		Game.tap(Game.levelTile(picker, 1));
		assertSame(picker, bb_director.g_activeScene);
		Game.tap(Game.levelTile(picker, 0));
		// m_level is 0-based, like the tile index tapped.
		assertEquals(0, Game.scene(c_PuzzleScene.class).m_level);
	}

	@Test
	public void exitArrowAndBackReturnToTheTitle() {
		Game.tap(Game.levelPicker().m_exitButton);
		assertNotNull(Game.scene(c_TitleScene.class));
		Game.levelPicker();
		Game.back();
		assertNotNull(Game.scene(c_TitleScene.class));
	}
}
