/*
 * Harpoon-game fish. In 通常 it moves speed_x per frame and, past x -100, respawns at x 680–1129 and
 * y 30–479 with speed -4 to -7. In 削除へ it rises and fades, hides above y -10, then deletes itself
 * on the next frame.
 */
package mitevik;

import java.awt.Image;

import sprite.SpriteBasic;

class SpriteFishA extends SpriteBasic {
	enum State{
		通常,
		削除へ,
	}
	State state = State.通常;
	
	double speed_x;
	SpriteFishA(Image img, int px, int py, int speed){
		super(img);
		x = px;
		y = py;
		speed_x = speed;
	}
	@Override
	public void action() {
		super.action();
		if(state == State.通常){
			x += speed_x;
			if(x < -100){
				x = 680 + rand.nextInt(450);
				y= 30 + rand.nextInt(450);
				speed_x = -(4 + rand.nextInt(4));
			}
		} else if(state == State.削除へ){
			if(visibled){
				y -= 1;
				angle -= 1;
				alpha *= 0.99f;
				if(y < -10){
					visibled = false;
				}
			} else {
				parent.delete(this);
			}
		}
	}
	
	
	
}
