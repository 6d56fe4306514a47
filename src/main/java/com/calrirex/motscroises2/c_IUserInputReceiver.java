package com.calrirex.motscroises2;

/**
 * Nodes that take touch and key input; true means the input was consumed.
 */
interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
