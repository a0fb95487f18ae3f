/*
 * Drives the net and harpoon games end to end through their panels, calling mouse handlers
 * directly with synthetic events and polling state that the frame loop updates. Each test sets the
 * static MySpriteThread.count before it starts, since the games share it. closeWindows disposes
 * every frame after each test so windows do not pile up.
 */
package mitevik;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import sprite.Sprite;
import test.SpriteFrame;

class GamesTest {
	/**
	 * Tries up to 500 times at 10 ms, about five seconds, then asserts once more so that a
	 * time-out fails the test.
	 */
	static void poll(BooleanSupplier condition) throws InterruptedException {
		for (int n = 0; n < 500 && !condition.getAsBoolean(); n++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	static MouseEvent press(JComponent c, int x, int y, int button) {
		// The same event type is also passed to the drag and release handlers, which receive it
		// directly rather than through the event queue.
		return new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, button);
	}

	@AfterEach
	void closeWindows() {
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	/** Grabs the fish at its centre, drags its corner to (x, y) and lets go. */
	static void dragInto(TestSplitePanel2 panel, SpriteFishB fish, int x, int y) {
		fish.x = 300;
		fish.y = 200;
		// The press lands 40, 25 inside the fish placed at 300, 200.
		panel.mousePressed(press(panel, 340, 225, MouseEvent.BUTTON1));
		assertSame(fish, panel.spriteThread.dragFish);
		// Shifts the press point by the distance from the fish's corner to x, y. For example, x 30
		// gives 340 + 30 - 300 = 70.
		panel.mouseDragged(press(panel, 340 + x - (int)fish.x, 225 + y - (int)fish.y, MouseEvent.BUTTON1));
		panel.mouseReleased(press(panel, 0, 0, MouseEvent.BUTTON1));
	}

	@Test
	void netGameCountsFishDroppedInTheNetAndLeadsOnToTheHarpoonGame() throws Exception {
		MySpriteThread.count = 0;
		TestSplitePanel2.main(null);
		TestSplitePanel2 panel = (TestSplitePanel2) TestSplitePanel2.frame.panel;
		SpriteFishB fish = null;
		for (Sprite s : panel.spriteThread.subSprite) {
			if (s instanceof SpriteFishB) {
				// Hides every SpriteFishB except the first, which the test keeps in fish.
				s.visibled = fish == null;
				fish = fish == null ? (SpriteFishB) s : fish;
			}
		}
		dragInto(panel, fish, 400, 300);
		assertEquals(0, MySpriteThread.count);
		assertEquals(SpriteFishB.State.通常, fish.state);
		dragInto(panel, fish, 30, 40);
		assertEquals(1, MySpriteThread.count);
		assertEquals(0.66, panel.spriteThread.net.scaleX, 1e-9);
		panel.mousePressed(press(panel, 70, 65, MouseEvent.BUTTON1));
		panel.mouseReleased(press(panel, 70, 65, MouseEvent.BUTTON1));
		assertEquals(1, MySpriteThread.count);
		assertEquals(SpriteFishB.State.網中, fish.state);

		// A count of 20 lets the frame loop raise endFlag, and the next press must then close this
		// window and show the harpoon game.
		MySpriteThread.count = 20;
		poll(() -> panel.spriteThread.endFlag);
		panel.mousePressed(press(panel, 10, 10, MouseEvent.BUTTON1));
		assertFalse(TestSplitePanel2.frame.isDisplayable());
		boolean harpoonGame = false;
		for (Frame frame : Frame.getFrames()) {
			harpoonGame |= frame.isVisible() && ((SpriteFrame) frame).panel instanceof TestSplitePanel1;
		}
		assertTrue(harpoonGame);
	}

	@Test
	void netGameEndsOnTwentyCatchesOrAtTimeOut() {
		MySpriteThread world = new MySpriteThread(640, 480, new JPanel());
		MySpriteThread.count = 20;
		assertTrue(world.getLabelText().contains("20 匹捕まえて、クリヤしました"));
		assertTrue(world.endFlag);
		world = new MySpriteThread(640, 480, new JPanel());
		// With sec at 0 the check takes the time-out path, where 10 catches still clear but 9
		// fail.
		world.sec = 0;
		MySpriteThread.count = 10;
		assertTrue(world.getLabelText().contains("10 匹捕まえて、クリヤしました"));
		assertTrue(world.endFlag);
		MySpriteThread.count = 9;
		assertEquals("9 匹しか捕らえられません。クリアできませんでした。", world.getLabelText());
	}

	@Test
	void harpoonSpearsAFishAndComesBackWhenItIsCollected() throws Exception {
		MySpriteThread.count = 2;
		// The harpoon follows this point, and poll waits for the frame loop to move it to x 230.
		TestSplitePanel1.mousePoint = new Point(230, 0);
		TestSplitePanel1 panel = new TestSplitePanel1();
		new SpriteFrame(panel);
		SpriteFishA fish = null;
		for (Sprite s : panel.spriteThread.subSprite) {
			// Keeps one SpriteFishA, stopped at 200, 200 below the harpoon's column, and deletes
			// the rest. Deleting while iterating works because the list is copy-on-write.
			if (s instanceof SpriteFishA && fish != null) {
				panel.spriteThread.delete(s);
			} else if (s instanceof SpriteFishA) {
				fish = (SpriteFishA) s;
				fish.speed_x = 0;
				fish.x = 200;
				fish.y = 200;
			}
		}
		poll(() -> panel.harpoon.x == 230);
		panel.mousePressed(press(panel, 230, 0, MouseEvent.BUTTON3));
		Harpoon shots[] = new Harpoon[2];
		poll(() -> {
			shots[0] = shots[1] = null;
			for (Sprite s : panel.spriteThread.subSprite) {
				if (s instanceof Harpoon && s != panel.harpoon) {
					// A second shot would fill slot 1, which must stay empty because one right
					// press fires one harpoon.
					shots[shots[0] == null ? 0 : 1] = (Harpoon) s;
				}
			}
			return shots[0] != null && shots[0].state == Harpoon.State.射抜く;
		});
		assertNull(shots[1]);
		assertEquals(1, MySpriteThread.count);
		assertFalse(panel.spriteThread.subSprite.contains(fish));
		Harpoon speared = shots[0];
		// A left press 40, 25 inside the speared harpoon collects it: it is hidden, count goes
		// back to 2, and panel.count becomes 1.
		panel.mousePressed(press(panel, (int)speared.x + 40, (int)speared.y + 25, MouseEvent.BUTTON1));
		assertFalse(speared.visibled);
		assertEquals(2, MySpriteThread.count);
		assertEquals(1, panel.count);
	}

	@Test
	void harpoonGameEndsWithNoHarpoonLeft() throws Exception {
		MySpriteThread.count = 0;
		TestSplitePanel1 panel = new TestSplitePanel1();
		new SpriteFrame(panel);
		poll(() -> panel.label.getText().contains("ゲーム終了"));
	}
}
