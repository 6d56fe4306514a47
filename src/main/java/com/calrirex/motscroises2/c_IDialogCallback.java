/*
 * Receives popup button presses by id and requests to show or hide a dialog shade.
 */
package com.calrirex.motscroises2;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_popup,int t_id);
	void p_showDialogShade(boolean t_show);
}
