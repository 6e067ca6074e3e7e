/*
 * Paints spj_TreeCanvas off screen into a 200 by 150 image and checks the pixels or the layout
 * fields each node holds after painting.
 */
package zalsavel;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class spj_TreeCanvasTest {

	/**
	 * Passes the parent in and also appends the child to the parent's children, so the tree is
	 * linked in both directions.
	 */
	private static spj_TreeNode node(Object element, spj_TreeNode parent) {
		spj_TreeNode t = new spj_TreeNode(element, parent);
		parent.children.add(t);
		return t;
	}

	private static spj_TreeCanvas canvas(String label) {
		return new spj_TreeCanvas(new spj_TreeNode(label, null));
	}

	/**
	 * Sizes the canvas to match the image before painting; the pixels come back row by row, so row
	 * r spans indices r*200 to (r+1)*200.
	 */
	private static int[] paint(spj_TreeCanvas c) {
		BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
		c.setSize(200, 150);
		c.paint(img.getGraphics());
		return img.getRGB(0, 0, 200, 150, null, 0, 200);
	}

	/**
	 * A fresh image is all zero, which getRGB reports as opaque black 0xff000000, so any other
	 * value means something was drawn.
	 */
	private static boolean inked(int[] pixels) {
		return Arrays.stream(pixels).anyMatch(p -> p != 0xff000000);
	}

	/**
	 * Reads five layout fields in a fixed order, so a single zero-tolerance assertArrayEquals
	 * checks them all.
	 */
	private static double[] box(spj_TreeNode t) {
		return new double[] { t.xl, t.yl, t.w, t.h, t.rx };
	}

	@Test
	public void paintLaysOutAndDrawsTree() {
		spj_TreeNode root = new spj_TreeNode("root", null);
		spj_TreeNode a = node("a", root), b = node("b", root);
		node("a1", a);
		node("a2", a);
		spj_TreeNode a3 = node("a3", a);
		int[] pixels = paint(new spj_TreeCanvas(root));
		// row 50 lies between the first two rows of labels: only the lines cross it
		assertTrue(inked(Arrays.copyOfRange(pixels, 50 * 200, 51 * 200)));
		assertArrayEquals(new double[] { 1, 1, 7, 3, 5 }, box(root), 0);
		assertArrayEquals(new double[] { 1, 2, 5, 2, 3 }, box(a), 0);
		assertArrayEquals(new double[] { 7, 2, 1, 1, 7 }, box(b), 0);
		assertArrayEquals(new double[] { 5, 3, 1, 1, 5 }, box(a3), 0);
	}

	@Test
	public void setRootDrawsOtherTreeOrNone() {
		spj_TreeCanvas c = canvas("old");
		spj_TreeNode other = new spj_TreeNode("new", null);
		spj_TreeNode leaf = node("leaf", other);
		c.setRoot(other);
		paint(c);
		assertArrayEquals(new double[] { 1, 1, 1, 2, 1 }, box(other), 0);
		assertArrayEquals(new double[] { 1, 2, 1, 1, 1 }, box(leaf), 0);
		// With no root, painting must leave the whole image at its background.
		c.setRoot(null);
		assertFalse(inked(paint(c)));
	}

	@Test
	public void boldAndFontSizeChangeLabels() {
		int[] plain = paint(canvas("label"));
		spj_TreeCanvas bold = canvas("label"), big = canvas("label");
		bold.setBold(true);
		big.setFontSize(20);
		assertFalse(Arrays.equals(plain, paint(bold)));
		assertFalse(Arrays.equals(plain, paint(big)));
	}

	@Test
	public void longLabelDrawsAsItsCutForm() {
		spj_TreeCanvas cut = canvas("abcdefgh");
		// With a three-character limit, the eight-character label must paint exactly like "abc".
		cut.setNumCharsAtNode(3);
		assertArrayEquals(paint(canvas("abc")), paint(cut));
	}

}
