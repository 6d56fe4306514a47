package com.calrirex.motscroises2;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

/**
 * Stand-in for the engine's host loop (mojo on a phone, not rebuilt). It calls the game's start,
 * then OnCreate once, then OnUpdate and OnRender at the update rate, in a portrait window: the mouse
 * is touch 0, Escape is the back button, minimising and restoring are suspend and resume, closing is
 * close, resizing is resize. The P key is the store's side delivering a purchase (c_Store). Without
 * a window (tests) the same start and frames run on an off-screen picture.
 */
class bb_host {
	static JFrame g_frame = null;
	static BufferedImage g_screen = null;

	public static void main(String[] args) {
		SwingUtilities.invokeLater(bb_host::g_Open);
	}

	static void g_Start() {
		bb_main.g_Main();
		bb_app.g_app.p_OnCreate();
	}

	/**
	 * One frame, ms after the one before: update, clear the hits, render.
	 */
	static void g_RunFrame(int ms) {
		bb_app.g_time += ms;
		bb_app.g_app.p_OnUpdate();
		bb_input.g_ClearHits();
		if (g_screen == null || g_screen.getWidth() != bb_app.g_deviceWidth || g_screen.getHeight() != bb_app.g_deviceHeight) {
			g_screen = new BufferedImage(bb_app.g_deviceWidth, bb_app.g_deviceHeight, BufferedImage.TYPE_INT_RGB);
		}
		bb_graphics.g_canvas = g_screen.createGraphics();
		bb_app.g_app.p_OnRender();
		bb_graphics.g_canvas.dispose();
	}

	static void g_Open() {
		JPanel panel = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				g.drawImage(g_screen, 0, 0, null);
			}
		};
		panel.setPreferredSize(new Dimension(bb_app.g_deviceWidth, bb_app.g_deviceHeight));
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				bb_input.g_Press(e.getX(), e.getY());
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				bb_input.g_Move(e.getX(), e.getY());
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				bb_input.g_Move(e.getX(), e.getY());
				bb_input.g_Release();
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
		g_frame = new JFrame("crossword");
		g_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
			if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				bb_input.g_PressKey(27);
				bb_app.g_app.p_OnBack();
			} else if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_P) {
				c_Store.g_DeliverPurchase();
			}
			return false;
		});
		g_frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowIconified(WindowEvent e) {
				bb_app.g_app.p_OnSuspend();
			}

			@Override
			public void windowDeiconified(WindowEvent e) {
				bb_app.g_app.p_OnResume();
			}

			@Override
			public void windowClosing(WindowEvent e) {
				bb_app.g_app.p_OnClose();
			}
		});
		g_frame.add(panel);
		g_frame.pack();
		g_frame.setResizable(true);
		g_Start();
		panel.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				if (panel.getWidth() > 0 && panel.getHeight() > 0) {
					bb_app.g_deviceWidth = panel.getWidth();
					bb_app.g_deviceHeight = panel.getHeight();
					bb_app.g_app.p_OnResize();
				}
			}
		});
		long start = System.nanoTime();
		Timer timer = new Timer(1000 / bb_app.g_updateRate, null);
		timer.addActionListener(e -> {
			g_RunFrame((int) ((System.nanoTime() - start) / 1000000) - bb_app.g_time);
			panel.repaint();
			timer.setDelay(1000 / bb_app.g_updateRate);
		});
		g_frame.setLocationRelativeTo(null);
		g_frame.setVisible(true);
		timer.start();
	}
}
