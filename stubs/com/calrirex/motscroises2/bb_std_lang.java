package com.calrirex.motscroises2;

/**
 * Stand-in for the Monkey runtime's language helpers (outside code): the array, string and cast
 * helpers that the translated code calls.
 */
class bb_std_lang {
	static final int[] emptyIntArray = new int[0];

	static int length(Object[] array) {
		return array.length;
	}

	static int length(int[] array) {
		return array.length;
	}

	static String slice(String str, int from, int term) {
		return str.substring(from, term);
	}

	/**
	 * Monkey's cast: the object as the class, or null when it is not one.
	 */
	static <T> T as(Class<T> cls, Object obj) {
		return cls.isInstance(obj) ? cls.cast(obj) : null;
	}
}
