/*
 * A single callback through which an implementer receives a colour as an int value.
 */
package com.wt.tutor.core;

public interface OverlayListener {

	void setColor(int color);

}
