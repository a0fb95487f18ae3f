/*
 * Checks the drawing demo panels and SpriteFrame. TestPanel1 draws into a BufferedImage through an
 * overridden getGraphics so its pixels can be read back, and the timer step of TestPanel2 is
 * called directly.
 */
package test;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class DrawingProgramsTest {
	/**
	 * For a TYPE_INT_RGB image, getRGB returns opaque ARGB, which matches Color.blue.getRGB().
	 */
	static final int BLUE = Color.blue.getRGB();

	@Test
	void frameTakesThePanelAndPacksAroundIt() {
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(200, 100));
		SpriteFrame frame = new SpriteFrame(panel);
		assertSame(panel, frame.getContentPane());
		assertEquals(new Dimension(200, 100), panel.getSize());
		assertFalse(frame.isResizable());
		frame.dispose();
	}

	@Test
	void squareAndLineButtonsDraw() {
		BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		TestPanel1 panel = new TestPanel1() {
			@Override
			public Graphics getGraphics() {
				return img.getGraphics();
			}
		};
		panel.btnSquare.doClick();
		// Pixels on the square's edges, such as the corners 100, 70 and 300, 270, must be blue,
		// while the centre 200, 170 must not.
		assertEquals(BLUE, img.getRGB(100, 70));
		assertEquals(BLUE, img.getRGB(200, 70));
		assertEquals(BLUE, img.getRGB(300, 170));
		assertEquals(BLUE, img.getRGB(300, 270));
		assertEquals(BLUE, img.getRGB(100, 170));
		assertNotEquals(BLUE, img.getRGB(200, 170));
		// 186, 50 lies off the square but on the circle drawn next, so it shows that the circle
		// button added that pixel.
		assertNotEquals(BLUE, img.getRGB(186, 50));
		panel.btnCircle.doClick();
		assertEquals(BLUE, img.getRGB(200, 1));
		assertEquals(BLUE, img.getRGB(186, 50));
		assertEquals(BLUE, img.getRGB(173, 100));
		assertNotEquals(BLUE, img.getRGB(165, 130));
	}

	@Test
	void circleStepsRoundTheCornersUntilStopped() {
		TestPanel2 panel = new TestPanel2();
		// Stopping first keeps the timer from moving x, y between the direct calls.
		panel.btnStop.doClick();
		assertFalse(panel.timer.isRunning());
		double corners[][] = {{300, 70}, {300, 270}, {100, 270}, {100, 70}};
		for (double corner[] : corners) {
			// Each step moves to the next corner, clockwise from the top-right.
			panel.actionPerformed(null);
			assertEquals(corner[0], panel.x);
			assertEquals(corner[1], panel.y);
		}
		TestPanel2 closed = new TestPanel2();
		// Disposing the frame must also stop the panel's timer.
		new SpriteFrame(closed).dispose();
		assertFalse(closed.timer.isRunning());
	}
}
