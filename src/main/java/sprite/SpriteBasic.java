/*
 * Draws one image at x, y with rotation, scale and alpha, and tests whether a point falls inside
 * its scaled rectangle.
 */
package sprite;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;

public class SpriteBasic extends Sprite {
	public Image image;
	/**
	 * Degrees, turned about cx, cy, an offset from x, y.
	 */
	public double angle, cx, cy;
	public double scaleX = 1.0, scaleY = 1.0;
	public float alpha = 1.0f;

	public SpriteBasic(Image img){
		image = img;
	}
	/**
	 * The image's unscaled size.
	 */
	public Dimension getSize(Component component){
		return new Dimension(image.getWidth(component), image.getHeight(component));
	}
	@Override
	void draw(Graphics2D g){
		// The order matters: rotation and scale act in the translated frame, so the image is drawn
		// at 0, 0, and paintTo gives each sprite its own Graphics copy so none of this carries
		// over.
		g.translate(x, y);
		g.rotate(Math.toRadians(angle), cx, cy);
		g.scale(scaleX, scaleY);
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		g.drawImage(image, 0, 0, null);
	}
	@Override
	boolean contains(int px, int py){
		Dimension dim = getSize(null);
		// Rotation and cx, cy are ignored here. For example, a 10x10 image at x 5 with scale 2
		// holds px 5 through 24.
		return px >= x && px < x + dim.width * scaleX && py >= y && py < y + dim.height * scaleY;
	}
}
