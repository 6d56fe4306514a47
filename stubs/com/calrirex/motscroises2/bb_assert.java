package com.calrirex.motscroises2;

/**
 * Stand-in for the collections library's assert module (outside code): a failed assertion stops
 * the caller with an error.
 */
class bb_assert {
	static void g_AssertError(String msg) {
		throw new IllegalStateException(msg);
	}
}
