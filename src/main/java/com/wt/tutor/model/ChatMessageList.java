package com.wt.tutor.model;

public class ChatMessageList extends org.prilarex.model.AVListModel<ChatMessage> {
	protected ChatMessage createChatMessage() {
		return new ChatMessage();
	}

	/**
	 * Overriding createChatMessage in a subclass changes what createItem() returns.
	 */
	@Override
	protected ChatMessage createItem() {
		return createChatMessage();
	}
}
