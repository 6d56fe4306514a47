/*
 * Checks two modal dialogs on the title scene: the reset dialog, which asks before erasing
 * progress, and the popup raised when the store delivers a purchase result. While either is shown,
 * a shade is visible and taps on the sound button do not reach it, so the sound state only changes
 * when the tests tap it with no dialog open. Back closes a dialog without ending the program.
 */
package com.calrirex.motscroises2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ResetAndPurchaseTest {
	c_TitleScene title;

	@Before
	public void setUp() throws Exception {
		Game.start();
		title = Game.scene(c_TitleScene.class);
	}

	@Test
	public void resetAsksFirstAndErasesTheProgressOnOk() {
		Game.tap(title.m_soundButton);
		// Solving levels 0 to 18 opens the last level, which makes the reset button appear.
		for (int level = 0; level < 19; level++) {
			Game.solveSaved(level);
		}
		c_Data.m_setCoinCount(80);
		assertTrue(c_Data.m_allLevelsUnlocked());
		Game.tap(Game.levelPicker().m_exitButton);
		title = Game.scene(c_TitleScene.class);
		assertTrue(title.m_resetButton.p_visible());
		Game.tap(title.m_resetButton);
		assertTrue(title.m_resetDialog.p_visible() && title.m_dlgShade.p_visible());
		// The dialog blocks this tap, so the sound switched off at the start stays off.
		Game.tap(title.m_soundButton);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		// Button 1 dismisses the dialog and keeps the progress.
		Game.tap(title.m_resetDialog.m_buttons[1]);
		assertFalse(title.m_resetDialog.p_visible() || title.m_dlgShade.p_visible());
		Game.tap(title.m_resetButton);
		Game.back();
		assertFalse(title.m_resetDialog.p_visible() || bb_app.g_ended);
		assertTrue(c_Data.m_allLevelsUnlocked());
		Game.tap(title.m_resetButton);
		// Button 0 resets the coins to m_START_COINS, locks every level but the first and hides
		// the reset button.
		Game.tap(title.m_resetDialog.m_buttons[0]);
		assertFalse(title.m_resetButton.p_visible() || title.m_resetDialog.p_visible());
		assertEquals(c_Data.m_START_COINS, c_Data.m_getCoinCount());
		c_LevelScene picker = Game.levelPicker();
		assertFalse(Game.levelTile(picker, 0).m_isLocked || Game.levelTile(picker, 0).m_isComplete);
		assertTrue(Game.levelTile(picker, 1).m_isLocked);
		Game.restart();
		// The sound choice survives both the reset and a restart.
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
	}

	@Test
	public void purchaseResultsFromTheStoreOpenThePopup() {
		c_Store.g_DeliverPurchase();
		// The result shows only after a frame, when an update has run.
		Game.frame();
		assertTrue(title.m_msgPopup.p_visible() && title.m_dlgShade.p_visible());
		assertEquals(c_UIText.m_cancelled[0], title.m_msgPopup.m_titleLabel.m_text);
		// The message is split over two label lines at its newline.
		assertEquals(c_UIText.m_iapMsg[0][3], title.m_msgPopup.m_lines[0].m_text + "\n" + title.m_msgPopup.m_lines[1].m_text);
		Game.tap(title.m_msgPopup.m_buttons[0]);
		assertFalse(title.m_msgPopup.p_visible() || title.m_dlgShade.p_visible());
		Game.tap(title.m_soundButton);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		c_Store.g_paid = true;
		c_Store.g_DeliverPurchase();
		Game.frame();
		assertEquals(c_UIText.m_success[0], title.m_msgPopup.m_titleLabel.m_text);
		Game.back();
		assertFalse(title.m_msgPopup.p_visible() || bb_app.g_ended);
		// Once the title is left, a delivered result opens no popup on it.
		Game.tap(title.m_playButton);
		c_Store.g_DeliverPurchase();
		Game.frame();
		assertFalse(title.m_msgPopup.p_visible());
	}
}
