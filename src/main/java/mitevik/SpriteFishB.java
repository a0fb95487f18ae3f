/*
 * Net-game fish driven by TestSplitePanel2's mouse events through setDrag, where a null point
 * marks release. In 通常 it swims left by speedX (1 to 4) and wraps from x -100 to 640; while 捕まる or
 * 網中 it wobbles.
 */
package mitevik;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.io.IOException;

import javax.imageio.ImageIO;

import sprite.SpriteBasic;

class SpriteFishB extends SpriteBasic {

	enum State{
		通常,
		捕まる,
		網中,
	}
	State state = State.通常;
	double speedX = 1.0 + rand.nextDouble() *3 ;
	double speedAngle = 5;
	static Image img;
	static {
		try {
			img = ImageIO.read(SpriteFishB.class.getResource("sanma00.gif"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	SpriteFishB(){
		super(img);
		x = rand.nextInt(640);
		y = rand.nextInt(480) + 20;
	}
	@Override
	protected void action() {
		super.action();
		if(state == State.通常){
			x -= speedX;
			if(x < -100){
				x = 640;
			}
		} else if(state == State.捕まる || state == State.網中){
			// The angle steps by 5 and flips direction once past ±30, so it swings between -35 and
			// 35.
			if(angle > 30 || angle < -30){
				speedAngle = -speedAngle;
			}
			angle += speedAngle;
		}
	}
	Point prevPt = null;
	void setDrag(Point pt){
		if(prevPt == null && pt != null){ //マウスクリック時
			cx = pt.x -x;
			cy = pt.y - y;
		} else if(pt != null && prevPt != null){
			x += pt.x - prevPt.x;
			y += pt.y - prevPt.y;
			// Escape chance grows with the grab offset's distance from x 40: at |cx-40| of 15 or
			// less it never escapes; at 30 each move has a 50% chance.
			double diff = (cx-40);
			diff = Math.sqrt(diff*diff);
			if(rand.nextDouble() * diff > 15){
				state = State.通常;
				angle = 0;
				speedX = 5 + rand.nextInt(10);
			}
		} else if(pt == null && prevPt != null){
			MySpriteThread myThread = (MySpriteThread) parent;
			Dimension dim = myThread.net.getSize(myThread.targetComponent);
			dim.height *= myThread.net.scaleY *0.7;
			dim.width  *= myThread.net.scaleX *0.7;
			System.out.println(dim);
			// A fish released inside the box from 0,0 to 70% of the scaled net size is caught and
			// grows the net 10%; otherwise it swims off at speed 5 to 14.
			if(x > 0 && x < dim.width && y > 0 && y < dim.height){
				state = State.網中;
				MySpriteThread.count++;
				myThread.net.scaleX *= 1.1;
				myThread.net.scaleY *= 1.1;
			} else {
				
				state = State.通常;
				angle = 0;
				speedX = 5 + rand.nextInt(10);
			}
		}
		prevPt = pt;
	}

}
