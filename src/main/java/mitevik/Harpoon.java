/*
 * Harpoon sprite for the harpoon game. In 狙い it follows the mouse x from
 * TestSplitePanel1.mousePoint. When the panel sets 発射, it spawns a copy in 進行, spends one from
 * MySpriteThread.count, plays the splash sound and returns to 狙い. The copy falls speedY pixels per
 * frame and removes the first SpriteFishA in 通常 found at its point. It then switches to 射抜く and
 * shows the fish image while it floats away.
 */
package mitevik;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import sprite.SoundData;
import sprite.Sprite;
import sprite.SpriteBasic;
import sprite.SpriteThread;

public class Harpoon extends SpriteBasic {
	static Image ch, ch2;
	static SoundData wav;
	public enum State{
		狙い,
		発射,
		進行,
		射抜く,
	}
	State state = State.狙い;
	double speedY = 10;

	static{
		try {
			ch = ImageIO.read(Harpoon.class.getResource("harpoon.png"));
			ch2 = ImageIO.read(Harpoon.class.getResource("sanma01.png"));
			URL url = Harpoon.class.getResource("water-drop1.wav");
			wav = new SoundData(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	Harpoon(double px, double py){
		super(ch);
		x = px;
		y = py;
	}
	
	@Override
	public void action() {
		super.action();
		if(state == State.狙い){
			x = TestSplitePanel1.mousePoint.getX();
		} else if(state == State.発射){
			state = State.狙い;
			Harpoon h = new Harpoon(x, y);
			MySpriteThread.count--;
			h.state = State.進行;
			parent.add(h);
			wav.replay();
		} else if(state == State.進行){
			y += speedY;
			SpriteThread st = (SpriteThread) parent;
			Sprite sp[] = st.search((int)x, (int)y);
			for(Sprite s : sp){
				if(s instanceof SpriteFishA){
					SpriteFishA sA = (SpriteFishA) s;
					if(sA.state == SpriteFishA.State.通常){
						parent.delete(sA);
						state = State.射抜く;
						image = ch2;
						return; //一度にひとつしか倒せない
					}
				}
			}
			if(y > 800)
				parent.delete(this);
		
		} else if(state == State.射抜く){
			y -= 1;
			angle -= 1;
			// Alpha shrinks by 1% per frame, so after 100 frames it is about 0.37 of its starting
			// value.
			alpha *= 0.99f;
			cx = 40;
			cy = 25;
			if(y < -10){
				parent.delete(this);
			}
		}
	}
}
