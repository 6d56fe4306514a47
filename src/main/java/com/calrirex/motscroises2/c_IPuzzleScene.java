package com.calrirex.motscroises2;

/**
 * What the puzzle's tiles and header ask of their scene.
 */
interface c_IPuzzleScene{
	boolean p_canAddLetters(String t_letters);
	void p_addLetters(String t_letters);
	boolean p_canRemoveLetters(String t_letters);
	void p_removeLetters(String t_letters,c_Tile t_tile);
	void p_exitScene2(boolean t_saveProgress);
}
