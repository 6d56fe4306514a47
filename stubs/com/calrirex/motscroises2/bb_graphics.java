package com.calrirex.motscroises2;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in for mojo's graphics module and the phone's native text drawing (the renderer, not
 * rebuilt), drawn with Java2D on the canvas that the host (bb_host) sets for each frame.
 */
class bb_graphics {
	static Graphics2D g_canvas = null;
	static int g_rgb = 0xffffff;
	static float g_alpha = 1;
	static final FontRenderContext g_fontContext = new FontRenderContext(null, true, true);

	/**
	 * An image from the resources, or null when there is none.
	 */
	static c_Image g_LoadImage(String path, int frames, int flags) {
		try (InputStream in = bb_graphics.class.getResourceAsStream("/" + path)) {
			if (in == null) {
				return null;
			}
			c_Image image = new c_Image();
			image.m_pixels = ImageIO.read(in);
			return image;
		} catch (IOException e) {
			return null;
		}
	}

	static void g_Cls(int r, int g, int b) {
		g_canvas.setComposite(AlphaComposite.Src);
		g_canvas.setColor(new Color(r, g, b));
		g_canvas.fillRect(0, 0, bb_app.g_deviceWidth, bb_app.g_deviceHeight);
	}

	static void g_SetColor(int r, int g, int b) {
		g_rgb = (r << 16) | (g << 8) | b;
	}

	static void g_SetAlpha(float alpha) {
		g_alpha = alpha;
	}

	/**
	 * Draws the image with its top-left corner at x, y, scaled, tinted by the colour.
	 */
	static void g_DrawImage(c_Image image, float x, float y, float scaleX, float scaleY) {
		g_Prepare();
		AffineTransform at = new AffineTransform(scaleX, 0, 0, scaleY, x, y);
		g_canvas.drawImage(g_rgb == 0xffffff ? image.m_pixels : image.p_Tinted(g_rgb), at, null);
	}

	static Font g_Font(float size, boolean bold) {
		return new Font(Font.SANS_SERIF, bold ? Font.BOLD : Font.PLAIN, 1).deriveFont(size);
	}

	/**
	 * The advance width of the text at the glyph size.
	 */
	static float g_TextWidth(String text, float size, boolean bold) {
		return (float) g_Font(size, bold).getStringBounds(text, g_fontContext).getWidth();
	}

	/**
	 * Draws the text with its baseline starting at x, y, scaled, in the colour.
	 */
	static void g_DrawText(String text, float x, float y, float size, boolean bold, float scaleX, float scaleY) {
		g_Prepare();
		AffineTransform saved = g_canvas.getTransform();
		g_canvas.translate(x, y);
		g_canvas.scale(scaleX, scaleY);
		g_canvas.setFont(g_Font(size, bold));
		g_canvas.setColor(new Color(g_rgb));
		g_canvas.drawString(text, 0, 0);
		g_canvas.setTransform(saved);
	}

	static void g_Prepare() {
		g_canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, bb_math.g_Clamp2(g_alpha, 0, 1)));
		g_canvas.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g_canvas.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g_canvas.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	}
}
