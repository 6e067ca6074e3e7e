/*
 * Holds one tree element, its parent and children, plus layout fields the canvas fills.
 */
package zalsavel;

import java.util.ArrayList;
import java.util.List;

class spj_TreeNode {

	Object element;
	int xl, yl, w, h;
	/**
	 * Fractional so a node can sit midway between two middle children.
	 */
	double rx;
	List children = new ArrayList();
	spj_TreeNode parent;

	spj_TreeNode(Object element, spj_TreeNode parent) {
		this.element = element;
		this.parent = parent;
	}

}
