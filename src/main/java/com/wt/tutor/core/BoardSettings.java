package com.wt.tutor.core;

/**
 * Ready callback; BoardManager clears the board there and replays its kept messages.
 */
public interface BoardSettings {

	void onReady();

}
