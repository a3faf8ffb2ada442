package com.wt.tutor.model;

public class ChatMessageList extends org.prilarex.model.AVListModel {
	protected ChatMessage createChatMessage() {
		return new ChatMessage();
	}

	/**
	 * Overriding createChatMessage in a subclass changes what c() returns.
	 */
	@Override
	protected org.prilarex.model.IVModel c() {
		return createChatMessage();
	}
}
