package com.evberen;

/**
 * Gives the text of a string resource by its id.
 */
public interface IStringProvider {
    String getString(int msgId);
}
