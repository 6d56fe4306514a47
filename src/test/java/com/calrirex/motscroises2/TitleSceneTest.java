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
			assertSame(i == 0 ? c_ImageManager.m_COLOR_MD_RED_500 : c_ImageManager.m_COLOR_MD_TEAL_A700, tile.m_bg.m_color);
		}
		assertEquals("jouer", word.toString());
		assertTrue(title.m_soundButton.p_visible() && title.m_languageButton.p_visible());
		assertTrue(play.p_y() < title.m_soundButton.p_y() && title.m_soundButton.p_y() < title.m_languageButton.p_y());
		assertFalse(title.m_resetButton.p_visible());
	}
}
