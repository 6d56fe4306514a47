package com.calrirex.motscroises2;

/**
 * The Material Design colours, and the image pool, which loads each image once.
 */
class c_ImageManager {
	static int[] m_COLOR_BG = new int[] { 38, 50, 56 };
	static int[] m_COLOR_MD_BLUE_A200 = new int[] { 68, 138, 255 };
	static int[] m_COLOR_MD_RED_500 = new int[] { 244, 67, 54 };
	static int[] m_COLOR_MD_RED_A700 = new int[] { 213, 0, 0 };
	static int[] m_COLOR_MD_TEAL_500 = new int[] { 0, 150, 136 };
	static int[] m_COLOR_MD_TEAL_A400 = new int[] { 29, 233, 182 };
	static int[] m_COLOR_MD_TEAL_A700 = new int[] { 0, 191, 165 };
	static int[] m_COLOR_MD_YELLOW_100 = new int[] { 255, 249, 196 };

	java.util.HashMap<String, c_Image> m_images = new java.util.HashMap<String, c_Image>();

	public final c_ImageManager m_ImageManager_new() {
		return this;
	}

	/**
	 * The image at prefix + path, loaded on the first call.
	 */
	public final c_Image p_getCached(String path, String prefix, int frames, int flags) {
		return m_images.computeIfAbsent(prefix + path, key -> bb_graphics.g_LoadImage(key, frames, flags));
	}
}
