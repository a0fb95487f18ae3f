package test;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Ellipse2D;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Timer;

public class TestPanel2
extends JPanel
implements ActionListener
{
	JButton btnStop;
	Timer timer;

	double x;
	double y;
	double r;

	public TestPanel2() {
		this.btnStop = new JButton("ストップ");
		this.x = 100;
		this.y = 70;
		this.r = 10;


		this.setPreferredSize(new Dimension(400, 300));
		this.add(btnStop); // 自分(this) の上に配置
		btnStop.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				timer.stop();
			}
		});

		// 500ms ごとに actionPerformed を呼び出すタイマーを生成します
		timer = new Timer(500, this);// this は、ActionListener

		// タイマーを開始します
		timer.start();
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);// これがないと初期化されない

		Graphics2D g2 = (Graphics2D) g;

		draw(g2);
	}

	public void draw(Graphics2D g2) {
		g2.setBackground(new Color(240, 240, 240));
		g2.clearRect(0, 0, getWidth(), getHeight());

		// The bounding box is centred on (x, y); with r=10 it is 20x20, starting at (x-10, y-10).
		Shape shape = new Ellipse2D.Double(x-r, y-r, r*2, r*2);
		// 描画色を設定します
		g2.setColor(Color.yellow);
		// 指定されたオブジェクトの境界を塗りつぶして描画します
		g2.fill(shape);

		// 線の太さを 5.0f で生成します
		BasicStroke stroke = new BasicStroke(5.0f);
		// グラフィックスの Stroke を設定します
		g2.setStroke(stroke);
		// 描画色を設定します
		g2.setColor(Color.blue);
		// 指定されたオブジェクトの境界を描画します
		g2.draw(shape);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		System.out.println("actionPerformed");

		// Each timer tick moves the circle one corner clockwise. The exact double comparisons hold
		// because only these four corner values are ever assigned, so any other x or y would stop
		// it moving.
		if (x == 100.0 && y == 70.0) {
			x = 300.0;
		} else if (x == 300 && y == 70) {
			y = 270;
		} else if (x == 300 && y == 270) {
			x = 100;
		} else if (x == 100 && y == 270) {
			y = 70;
		}

		repaint();
	}

	// Closing the window disposes the frame; the timer stops with it so the program can exit.
	@Override
	public void removeNotify() {
		super.removeNotify();
		timer.stop();
	}

	public static void main(String args[]) {
		new SpriteFrame(new TestPanel2());
	}
}
