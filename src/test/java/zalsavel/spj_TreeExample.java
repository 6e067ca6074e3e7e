/*
 * Builds a root with three children, each with two leaves named after it, and shows the tree in an
 * AWT frame.
 */
package zalsavel;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Example: shows a small tree in a window; closing the window ends the program. */
class spj_TreeExample {

	public static void main(String[] args) {
		spj_TreeNode root = new spj_TreeNode("root", null);
		for (String name : new String[] { "left", "middle", "right" }) {
			spj_TreeNode child = new spj_TreeNode(name, root);
			root.children.add(child);
			for (int i = 1; i <= 2; i++)
				child.children.add(new spj_TreeNode(name + i, child));
		}

		Frame frame = new Frame("spj_TreeCanvas");
		frame.add(new spj_TreeCanvas(root));
		frame.setSize(600, 300);
		// An AWT Frame ignores its close button by default, so this listener is what ends the
		// program.
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}

}
