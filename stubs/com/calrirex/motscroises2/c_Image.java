package com.calrirex.motscroises2;

import java.awt.image.BufferedImage;
import java.util.HashMap;

/**
 * Stand-in for mojo's Image (the renderer, not rebuilt): the pixels of a loaded picture, and its
 * tinted copies, since mojo tints an image by the current colour.
 */
class c_Image {
	static int m_DefaultFlags = 0;
	BufferedImage m_pixels = null;
	HashMap<Integer, BufferedImage> m_tinted = new HashMap<>();

	public final int p_Width() {
		return m_pixels.getWidth();
	}

	public final int p_Height() {
		return m_pixels.getHeight();
	}

	/**
	 * The pixels multiplied by the colour 0xRRGGBB.
	 */
	final BufferedImage p_Tinted(int rgb) {
		return m_tinted.computeIfAbsent(rgb, c -> {
			BufferedImage out = new BufferedImage(p_Width(), p_Height(), BufferedImage.TYPE_INT_ARGB);
			for (int y = 0; y < p_Height(); y++) {
				for (int x = 0; x < p_Width(); x++) {
					int p = m_pixels.getRGB(x, y);
					int r = ((p >> 16) & 255) * ((c >> 16) & 255) / 255;
					int g = ((p >> 8) & 255) * ((c >> 8) & 255) / 255;
					int b = (p & 255) * (c & 255) / 255;
					out.setRGB(x, y, (p & 0xff000000) | (r << 16) | (g << 8) | b);
				}
			}
			return out;
		});
	}
}
