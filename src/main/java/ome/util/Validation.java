/*
 * Messages are kept in the order added, and getMessages hands out a read-only view, so only
 * addMessage can change the outcome.
 */
package ome.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The result of Validator.validate: valid when no message was recorded.
 */
public class Validation {

	private final List messages = new ArrayList();

	public boolean isValid() {
		return messages.isEmpty();
	}

	public void addMessage(String message) {
		messages.add(message);
	}

	public List getMessages() {
		return Collections.unmodifiableList(messages);
	}
}
