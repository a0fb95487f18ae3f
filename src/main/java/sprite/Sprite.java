package sprite;

import java.awt.Graphics2D;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class Sprite {
	public static Random rand = new Random();
	public double x, y;
	/**
	 * A hidden sprite is neither drawn nor found by search, but still gets action() every frame.
	 */
	public boolean visibled = true;
	public Sprite parent;
	/**
	 * Sprites add and delete sprites inside action() while the frame loop and painting walk
	 * the list, so it may be changed while it is walked.
	 */
	public List<Sprite> subSprite = new CopyOnWriteArrayList<Sprite>();

	public void add(Sprite s){
		s.parent = this;
		subSprite.add(s);
	}
	public void delete(Sprite s){
		subSprite.remove(s);
	}
	protected void action(){
	}
	void draw(Graphics2D g){
	}
	boolean contains(int px, int py){
		return false;
	}
}
