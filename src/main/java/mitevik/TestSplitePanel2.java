/*
 * Entry panel for the net game; loading the class starts background MIDI on a continuous loop.
 * Each paint draws the MySpriteThread sprites and takes the label from getLabelText, which also
 * runs the countdown. A press grabs a fish under the pointer, drags feed setDrag new points, and
 * release passes null to finish the catch. A press that hits no fish reveals hidden fish instead.
 * After the game ends, a press opens the harpoon game only if ten or more fish were caught.
 */
package mitevik;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.URL;

import javax.sound.sampled.Clip;
import javax.swing.JLabel;
import javax.swing.JPanel;

import sprite.SoundData;
import sprite.Sprite;
import test.SpriteFrame;

public class TestSplitePanel2 extends JPanel implements MouseListener, MouseMotionListener {
	/**
	 * Static so mousePressed can close this window when moving on to the harpoon game.
	 */
	static SpriteFrame frame;

	MySpriteThread spriteThread;
	JLabel label = new JLabel("0秒で0匹捕まえました。");

	public TestSplitePanel2() throws Exception {
		
		int w = SpriteBackGround.img.getWidth(this);
		int h = SpriteBackGround.img.getHeight(this);
		setPreferredSize(new Dimension(w, h));
		spriteThread = new MySpriteThread(w, h, this);
		add(label);
		label.setFont(new Font(Font.SERIF, Font.BOLD, 20));
		label.setForeground(Color.white);
		setCursor(MySpriteThread.cursor[0]);
		spriteThread.start(10);
		addMouseListener(this);
		addMouseMotionListener(this);
	}
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		if(spriteThread ==null)
			return;
		
		spriteThread.paintTo(g);
		
		if(label != null)
			{
			String s = spriteThread.getLabelText();
			label.setText(s);
			}
	}
	static{
		URL url = TestSplitePanel2.class.getResource("EmptyDream.mid");
		SoundData midi = new SoundData(url);
		midi.clip.loop(Clip.LOOP_CONTINUOUSLY);
	}
	public static void main(String arg[]) throws Exception {
		frame = new SpriteFrame(new TestSplitePanel2());
	}
	@Override
	public void mouseClicked(MouseEvent e) {}
	@Override
	public void mousePressed(MouseEvent e) {
		if(spriteThread.endFlag){
			// Below ten fish the press is ignored and the game stays on its final message.
			if(MySpriteThread.count >= 10){
				frame.dispose();
				try {
					new SpriteFrame(new TestSplitePanel1());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			return;
		}
		Point pt = e.getPoint();
		setCursor(MySpriteThread.cursor[2]);
		spriteThread.net.getSize(this);
		Sprite s[] = spriteThread.search(pt.x, pt.y);
		boolean flag = false;
		// Only the first fish under the pointer that is not already in the net is grabbed. setDrag
		// runs while prevPt is still null, so it records the grab offset.
		for(Sprite t : s){
			if(t instanceof SpriteFishB && ((SpriteFishB)t).state != SpriteFishB.State.網中){
				spriteThread.dragFish = (SpriteFishB)t;
				spriteThread.dragFish.setDrag(pt);
				spriteThread.dragFish.state = SpriteFishB.State.捕まる;
				flag = true;
				break;
			}
		}
		if(flag){
			
		} else {
			// A miss shows the first hidden fish where it stands, then appearFish shows the next
			// one at x -200; with three hidden, one remains.
			for(Sprite f2 : spriteThread.subSprite){
				if(!(f2 instanceof SpriteFishB))
					continue;
				SpriteFishB f=(SpriteFishB)f2;
				if(!f.visibled){
					System.out.println("失敗：" + f2.visibled);
					f.visibled = true;
					break;
				}
			}
			spriteThread.appearFish();
		}
	}
	@Override
	public void mouseReleased(MouseEvent e) {
		if(spriteThread.endFlag)
			return;
		setCursor(MySpriteThread.cursor[0]);
		// Passing null lets setDrag decide between netted and escaped; clearing dragFish stops
		// later drag events from moving it.
		if(spriteThread.dragFish != null){
			spriteThread.dragFish.setDrag(null);
			spriteThread.dragFish = null;
			
		}
	}
	@Override
	public void mouseEntered(MouseEvent e) {}
	@Override
	public void mouseExited(MouseEvent e) {}
	@Override
	public void mouseDragged(MouseEvent e) {
		if(spriteThread.endFlag)
			return;
		if(spriteThread.dragFish != null ){
			spriteThread.dragFish.setDrag(e.getPoint());
			
		}
	}
	@Override
	public void mouseMoved(MouseEvent e) {}

}
