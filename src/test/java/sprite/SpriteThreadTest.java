/*
 * Checks the hit rule and ordering of search using three 10x10 sprites: below at 0, 0, scaled
 * covering 5 to 24, and a hidden one at 0, 0.
 */
package sprite;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class SpriteThreadTest {
	@Test
	void searchFindsVisibleSpritesUnderThePointTopmostFirst() {
		BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		SpriteThread world = new SpriteThread(100, 100, new JPanel());
		SpriteBasic below = new SpriteBasic(img);
		SpriteBasic scaled = new SpriteBasic(img);
		scaled.x = 5;
		scaled.y = 5;
		scaled.scaleX = 2;
		scaled.scaleY = 2;
		SpriteBasic hidden = new SpriteBasic(img);
		hidden.visibled = false;
		world.add(below);
		world.add(scaled);
		world.add(hidden);
		// The point 7, 7 lies in both visible sprites. scaled was added later, so it comes first,
		// and hidden is skipped.
		assertArrayEquals(new Sprite[] {scaled, below}, world.search(7, 7));
		assertArrayEquals(new Sprite[] {scaled}, world.search(20, 20));
		// The point 30, 30 lies past 5 + 10 x 2 = 25.
		assertArrayEquals(new Sprite[0], world.search(30, 30));
	}
}
