/*
 * Wraps one string message, fixed at construction, as an event object.
 */
package com.quanemex.mazona_sc.scale.model;

public class MessageEvent {


    public final String message;
    public MessageEvent(String message) {
        this.message = message;

    }
}
