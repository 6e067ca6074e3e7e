package zalsavel;

import java.awt.Canvas;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class spj_TreeCanvas extends Canvas {

	spj_TreeNode root;

	private int fontSize = 12;
	private int numCharsAtNode = 100;
	private boolean bold = false;
	private int charWidth, charHeight;
	private int gridWidth, gridHeight;

	spj_TreeCanvas(spj_TreeNode t) {
		root = t;
	}

	void setRoot(spj_TreeNode root) {
		this.root = root;
	}

	void setFontSize(int size) {
		fontSize = size;
	}

	void setNumCharsAtNode(int n) {
		numCharsAtNode = n;
	}

	void setBold(boolean enable) {
		bold = enable;
	}

	private String getNodeText(spj_TreeNode t) {
		String s = t.element.toString();
		// Node labels longer than numCharsAtNode are cut to that many characters.
		if (numCharsAtNode < s.length())
			s = s.substring(0, Math.min(numCharsAtNode, s.length()));
		return s;
	}

	public void paint(Graphics g) {

		if (root == null)
			return;

		Font font = new Font("Courier New", bold ? Font.BOLD : Font.PLAIN,
				fontSize);
		g.setFont(font);

		FontMetrics fmt = g.getFontMetrics();

		charWidth = fmt.charWidth(' ');
		charHeight = fmt.getHeight();

		// Layout starts at (1, 1), so the root sits one grid cell in from the top-left and its
		// text baseline is never at y = 0.
		setBoundingBox(root, 1, 1); 
		// one grid cell per layout unit, at least one pixel
		gridWidth = Math.max(getWidth() / (root.w + 1), 1);
		gridHeight = Math.max(getHeight() / (root.h + 1), 1);

		System.out.println(gridWidth + "," +  gridHeight);
		System.out.println(root.w + "," + root.h);
		drawTreeR(g, root, 0, 0);

	}

	// Lays out the subtree in grid units: (xl, yl) is the top-left corner,
	// w/h the size, rx the horizontal centre of the node.
	private void setBoundingBox(spj_TreeNode t, int xl, int yl) {
		if (t == null) {
			return;
		}

		t.xl = xl;
		t.yl = yl;
		t.w = 1;
		t.h = 1;
		t.rx = xl;
		int n = t.children.size();
		if (n == 0)
			return;

		// Starting at -1 cancels the gap counted after the last child, so three leaf children give
		// -1 + 3 * (1 + 1) = 5: three cells plus two gaps.
		t.w = -1;

		for (int i = 0; i < n; i++) {
			spj_TreeNode c = (spj_TreeNode) t.children.get(i);
			setBoundingBox(c, xl, yl + 1);
			t.h = Math.max(c.h, t.h);
			t.w += c.w + 1;
			xl = xl + c.w + 1;
		}
		// Adds the row of this node itself on top of its tallest child subtree.
		t.h++;

		// centre the node above its middle child (or the middle two)
		if (n % 2 == 1)
			t.rx = ((spj_TreeNode) t.children.get(n / 2)).rx;
		else
			t.rx =  (((spj_TreeNode) t.children.get(n / 2 - 1)).rx  + ((spj_TreeNode) t.children
					.get(n / 2)).rx ) / 2.0;

	}

	private void drawTreeR(Graphics g, spj_TreeNode t, int px, int py) {
		if (t != null) {
			// rx can end in .5 when a node is centred between two children, so it is scaled before
			// truncating.
			int x = (int) (t.rx * gridWidth);
			int y = t.yl  * gridHeight;
			String s = getNodeText(t);
			// Text width is estimated from the width of a space, which only matches because the
			// font is monospaced.
			int textWidth = s.length() * charWidth;
			g.drawString(s, x - textWidth / 2, y);

			// (0, 0) marks the root, which has no parent to connect to
			if (px != 0 && py != 0)
				g.drawLine(px, py + 5, x, y - charHeight);
			for (int i = 0; i < t.children.size(); i++) 
				drawTreeR(g, (spj_TreeNode) t.children.get(i), x, y);
		}

	}

}
