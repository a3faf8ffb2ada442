/*
 * A single callback through which an implementer is handed a page index as an int.
 */
package com.wt.tutor.core;

public interface PageChangeListener {

	void onPageChanged(int pageIndex);

}
