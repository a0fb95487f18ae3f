/*
 * A plain sprite whose image, sanma00.png, is read once from the working directory instead of the
 * classpath.
 */
package mitevik;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import sprite.SpriteBasic;

public class SpriteFish2 extends SpriteBasic {
	static Image ch;
	static{
		try {
			ch = ImageIO.read(new File("sanma00.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	SpriteFish2(){
		super(ch);
	}

}
