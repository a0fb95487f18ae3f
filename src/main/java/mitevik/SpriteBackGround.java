package mitevik;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;

import sprite.SpriteBasic;

class SpriteBackGround extends SpriteBasic {
	static Image img;
	static{
		try {
			img = ImageIO.read(SpriteBackGround.class.getResource("aqua00.jpg"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	SpriteBackGround(){
		super(img);
	}

	@Override
	protected void action() {
		super.action();
		// Two tiles make one scrolling background: a tile that reaches one image width jumps
		// back by two.
		int w = img.getWidth(null);
		x += 1;
		if(x >= w){
			x -= w * 2;
		}
	}

}
