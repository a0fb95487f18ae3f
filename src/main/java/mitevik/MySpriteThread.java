/*
 * Sprite thread for the net game, holding two backgrounds, twenty SpriteFishB that start randomly
 * shown or hidden, the net and the fish being dragged. The static count is the number of fish
 * netted; the harpoon game later reads it as its harpoon supply. getLabelText both builds the
 * status text and advances the countdown, so each call is one tick.
 */
package mitevik;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

import sprite.Sprite;
import sprite.SpriteThread;

public class MySpriteThread extends SpriteThread {
	static Cursor cursor[] = new Cursor[3];	
	SpriteFishB dragFish = null;
	SpriteBackGround back = new SpriteBackGround();
	SpriteBackGround back2 = new SpriteBackGround();
	
	SpriteNet net = new SpriteNet();
	/**
	 * Ticks counted down by getLabelText; 10000 shows as 100 seconds, one second per 100 calls.
	 */
	int sec = 10000;
	static int count = 0;
	boolean endFlag = false;

	static{
		try {
			Image img[] = new Image[3];
			for(int n=0; n<img.length; n++){
				img[n] = ImageIO.read(MySpriteThread.class.getResource("hand" + (n+1) + ".png"));
				Point pt = new Point(10,10);
				cursor[n] = Toolkit.getDefaultToolkit().createCustomCursor(img[n], pt , "");
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		count = 0;
	}
	
	public MySpriteThread(int width, int height, JComponent targetComponent) {
		super(width, height, targetComponent);
		add(back);
		add(back2);
		back2.x = -640;
		
		for(int n=0; n<20; n++){
			SpriteFishB f = new SpriteFishB();
			add(f);
			f.visibled = rand.nextBoolean();
		}
		add(net);
	}
	String getLabelText(){
		if(count >= 20){
			endFlag = true;
			return String.format("<html><body>%d 匹捕まえて、クリヤしました。<br>クリックで次のゲームへ進めます。</body><html>", count);
		}
		// Once sec drops below 100, sec/100 is 0 and the game ends: 10 or more fish clears, fewer
		// fails, and sec stops decreasing.
		if(sec/100 <= 0){
			if(count >= 10){
				endFlag = true;
				return String.format("<html><body>%d 匹捕まえて、クリヤしました。<br>クリックで次のゲームへ進めます。</body><html>", count);
			} else {
				endFlag = true;
				return String.format("%d 匹しか捕らえられません。クリアできませんでした。", count);
			}
		} else {
			return String.format("あと%d秒です。 %d匹捕まえました。", sec-- /100, count);
		}
	}

	/**
	 * Returns the first hidden fish, now shown at x -200, or null when every fish is shown.
	 */
	SpriteFishB appearFish(){
		for(Sprite s: subSprite){
			if(!s.visibled && s instanceof SpriteFishB){
				s.visibled = true;
				s.x = -200;
				return (SpriteFishB)s;
			}
		}
		return null;
	}

}
