/*
 * Draws a blue square or one line when either button is pressed, painting straight onto the
 * panel's graphics outside paintComponent, so a later repaint clears the drawing.
 */
package test;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class TestPanel1 extends JPanel implements ActionListener {
	JButton btnSquare = new JButton("四角");
	JButton btnCircle = new JButton("円");

	public TestPanel1() {
		this.setPreferredSize(new Dimension(400, 300));

		// レイアウトマネージャを前提としたボタンの配置
		this.add(btnSquare); // 自分(this) の上に配置
		this.add(btnCircle); // 自分(this) の上に配置

		//アクションリスナを登録してやる
		btnSquare.addActionListener(this);
		btnCircle.addActionListener(this);
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);// これがないと初期化されない
	}

	public static void main(String args[]) {
		new SpriteFrame(new TestPanel1());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		System.out.println("actionPerformed");

		Graphics2D g2 = (Graphics2D) this.getGraphics();

		// 線の太さを 5.0f で生成します
		BasicStroke stroke = new BasicStroke(5.0f);

		// グラフィックスの Stroke を設定します
		g2.setStroke(stroke);

		// 描画色を設定します
		g2.setColor(Color.blue);

		// The event source tells which button fired, since this panel listens to both.
		if (e.getSource() == btnSquare)  {
			g2.drawLine(100, 70, 300, 70);
			g2.drawLine(300, 70, 300, 270);
			g2.drawLine(300, 270, 100, 270);
			g2.drawLine(100, 270, 100, 70);
		}
		else if (e.getSource() == btnCircle)  {
			// 半径
			double r = 200.0;
			double q = 30;
			double x1 = 200;
			double y1 = 0;
			// Point at 30 degrees on a radius-200 circle about the origin: cos 30° × 200 ≈ 173.2
			// and sin 30° × 200 ≈ 100, so the line runs from (200, 0) to about (173, 100).
			double x2 = Math.cos(Math.PI / 180 * q) * r;
			double y2 = Math.sin(Math.PI / 180 * q) * r;

			g2.drawLine((int)x1, (int)y1, (int)x2, (int)y2);
		}
		// Releases the context obtained from getGraphics.
		g2.dispose();
	}
}
