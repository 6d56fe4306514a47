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

	String[] m_paths = new String[0];
	c_Image[] m_images = new c_Image[0];

	public final c_ImageManager m_ImageManager_new() {
		return this;
	}

	/**
	 * The image at prefix + path, loaded on the first call.
	 */
	public final c_Image p_getCached(String path, String prefix, int frames, int flags) {
		String key = prefix + path;
		for (int i = 0; i < m_paths.length; i++) {
			if (m_paths[i].equals(key)) {
				return m_images[i];
			}
		}
		String[] paths = new String[m_paths.length + 1];
		c_Image[] images = new c_Image[m_paths.length + 1];
		System.arraycopy(m_paths, 0, paths, 0, m_paths.length);
		System.arraycopy(m_images, 0, images, 0, m_paths.length);
		paths[m_paths.length] = key;
		images[m_paths.length] = bb_graphics.g_LoadImage(key, frames, flags);
		m_paths = paths;
		m_images = images;
		return images[m_paths.length - 1];
	}
}
