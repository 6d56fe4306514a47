/*
 * Declares one method for types that process asynchronous events when called.
 */
package com.calrirex.motscroises2;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
