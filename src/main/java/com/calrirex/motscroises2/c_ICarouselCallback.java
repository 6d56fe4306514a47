/*
 * Reports a carousel tile's id, node and touch coordinates on tap.
 */
package com.calrirex.motscroises2;

interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_touchX,float t_touchY);
}
