/*
 * Holds the top-level sprites of a scene, steps and repaints them on a daemon thread, paints them
 * clipped to width by height, and answers which sprites lie under a point. start() walks subSprite
 * on its own thread while paintTo and search walk it from the caller's thread, and the
 * copy-on-write list lets those walks run while sprites are added or removed.
 */
package sprite;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JComponent;

public class SpriteThread extends Sprite {
	int width, height;
	public JComponent targetComponent;

	public SpriteThread(int width, int height, JComponent targetComponent){
		this.width = width;
		this.height = height;
		this.targetComponent = targetComponent;
	}
	/**
	 * Every period ms runs action() of each sub-sprite, hidden ones too, then repaints the
	 * target component.
	 */
	public void start(final int period){
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				while(true){
					for(Sprite s : subSprite){
						s.action();
					}
					targetComponent.repaint();
					try {
						Thread.sleep(period);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
		// As a daemon, the endless loop does not keep the JVM running once other threads end.
		thread.setDaemon(true);
		thread.start();
	}
	public void paintTo(Graphics g){
		// Each sprite draws on its own copy, so its translate, rotate and alpha do not leak into
		// the next sprite.
		Graphics2D g2 = (Graphics2D) g.create(0, 0, width, height);
		for(Sprite s : subSprite){
			if(s.visibled){
				Graphics2D g3 = (Graphics2D) g2.create();
				s.draw(g3);
				g3.dispose();
			}
		}
		g2.dispose();
	}
	/**
	 * The visible sub-sprites whose drawn rectangle holds the point, topmost first.
	 */
	public Sprite[] search(int x, int y){
		ArrayList<Sprite> list = new ArrayList<Sprite>();
		for(Sprite s : subSprite){
			if(s.visibled && s.contains(x, y)){
				// Inserting at the front reverses list order, so sprites added later, which paint
				// on top, come first.
				list.add(0, s);
			}
		}
		return list.toArray(new Sprite[list.size()]);
	}
}
