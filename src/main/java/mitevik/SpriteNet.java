/*
 * Animated net sprite: every fifth action it steps through net1 to net5 and back again. Its scale
 * starts at 0.6, and SpriteFishB enlarges it 10% per catch.
 */
package mitevik;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;

import sprite.SpriteBasic;

class SpriteNet extends SpriteBasic {

	static Image img[] = new Image[5];
	static{
		try {
			for(int n=0; n<img.length; n++){
				img[n] = ImageIO.read(SpriteBackGround.class.getResource("net" + (n+1) + ".png"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	SpriteNet(){
		super(img[0]);
		scaleX = 0.6;
		scaleY = 0.6;
	}
	int idx = 0;
	int idxUp = 1;
	int count = 0;

	@Override
	protected void action() {
		super.action();
		count++;
		if(count == 5){
			count = 0;
			idx += idxUp;
			// Index 5 clamps back to 4, so each end frame is shown twice in a row.
			if(idx >= img.length){
				idxUp = -1;
				idx = img.length-1;
				
			} else if(idx < 0){
				idxUp = +1;
				idx = 0;
			}
			image = img[idx];
		}
		
	}

}
