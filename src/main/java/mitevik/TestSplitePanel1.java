/*
 * Harpoon-game panel; a SpriteThread holds the background, twenty SpriteFishA and the aiming
 * Harpoon. Mouse motion writes the static mousePoint that the harpoon follows. A button-3 press
 * fires while MySpriteThread.count, the harpoons left from the net game, is above zero. A left
 * press on a harpoon holding a fish collects it, returning the harpoon and scoring one. Each paint
 * refreshes the label and ends the game when no fish or no harpoons remain.
 */
package mitevik;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JPanel;

import sprite.Sprite;
import sprite.SpriteBasic;
import sprite.SpriteThread;
import test.SpriteFrame;

public class TestSplitePanel1 extends JPanel implements MouseListener, MouseMotionListener {
	/**
	 * Field images load before the constructor body runs; a read failure propagates through its
	 * throws clause.
	 */
	Image bg = ImageIO.read(TestSplitePanel1.class.getResource("aqua00.jpg"));
	Image ch = ImageIO.read(TestSplitePanel1.class.getResource("sanma00.gif"));
	SpriteThread spriteThread;
	static Point mousePoint = new Point();
	Harpoon harpoon = new Harpoon(100,-30);
	JLabel label = new JLabel("0秒で0匹捕まえました。");
	int sec = 0;
	int count = 0;
	boolean endFlag = false;
	
	public TestSplitePanel1() throws Exception {
		
		int w = bg.getWidth(this);
		int h = bg.getHeight(this);
		setPreferredSize(new Dimension(w, h));
		spriteThread = new SpriteThread(w, h, this);
		spriteThread.add(new SpriteBasic(bg));
		for(int n=0; n<20; n++){
			// Each fish's first action moves it to x -101, so it respawns off the right edge with
			// a random row and speed.
			spriteThread.add(new SpriteFishA(ch, -100, 300, -1));
		}
		spriteThread.add(harpoon);
		add(label);
		label.setFont(new Font(Font.SERIF, Font.BOLD, 20));
		label.setForeground(Color.white);
		spriteThread.start(10);
		addMouseListener(this);
		addMouseMotionListener(this);
	}
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		spriteThread.paintTo(g);
		if(label != null&& !endFlag)
			{
			String s;
			// sec counts paints, shown as sec/100 seconds.
			s = String.format("%d秒で %d匹捕まえました。", sec++/100, count);
			s += String.format("残り銛数：%d", MySpriteThread.count);
			
			label.setText(s);
			}
		if(label != null && endFlag){
			String s = "<html><body style='color: red'>";
			s += String.format("%d秒で %d匹捕まえました。", sec/100, count);
			s += String.format("<br>ゲーム終了</body></html>");
			
			label.setText(s);
			
		}
		// The end check runs only when no harpoon is flying or holding a fish; a collected one
		// still blocks it until it rises past y -10 and is deleted.
		int n = 0;
		for(Sprite s : spriteThread.subSprite){
			if(s instanceof Harpoon && ((Harpoon)s).state != Harpoon.State.狙い){
				return;
			}
			if(s instanceof SpriteFishA ){
				n++;
			}
		}
		if(n == 0 || MySpriteThread.count == 0 ){
			endFlag = true;
		}
	}
	
	public static void main(String arg[]) throws Exception {
		new SpriteFrame(new TestSplitePanel1());
	}
	@Override
	public void mouseClicked(MouseEvent e) {}
	@Override
	public void mousePressed(MouseEvent e) {
		if(endFlag)
			return;
		Point pt = e.getPoint();
		if(e.getButton() == MouseEvent.BUTTON3){
			if(MySpriteThread.count > 0)
				harpoon.state = Harpoon.State.発射;
				
			return;
		}
		Sprite s[] = spriteThread.search(pt.x, pt.y);
		for(Sprite t : s){
			if(t instanceof Harpoon && ((Harpoon)t).state == Harpoon.State.射抜く){
				t.visibled=false;
				MySpriteThread.count++;
				count++;
			}
		}
	}
	@Override
	public void mouseReleased(MouseEvent e) {}
	@Override
	public void mouseEntered(MouseEvent e) {}
	@Override
	public void mouseExited(MouseEvent e) {}
	@Override
	public void mouseDragged(MouseEvent e) {}
	@Override
	public void mouseMoved(MouseEvent e) {
		mousePoint = e.getPoint();
	}

}
