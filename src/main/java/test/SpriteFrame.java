/*
 * Shows a given panel as the content of a fixed-size window, sized by pack from the panel's
 * preferred size.
 */
package test;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class SpriteFrame extends JFrame {
	public JPanel panel;

	public SpriteFrame(JPanel panel) {
		this.panel = panel;
		// Closing disposes only this window.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setContentPane(panel);
		// ウインドウのサイズ変更を不可にします
		setResizable(false);
		// ウィンドウ枠のサイズを自動計算の後、パッキングします
		pack();
		// ウィンドウを可視化します
		setVisible(true);
	}

	public static void main(String args[]) throws InterruptedException {
		new SpriteFrame(new JPanel());

	}
}
