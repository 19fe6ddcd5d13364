/*
 * Mutable holder for one chat message; Message_Adapter copies its four strings, in field order,
 * into the four text views of a chat row.
 */
package com.fennonix.cricket.live.match.liveLine;

/** One chat message of a match. */
public class Message {
    private String sender;
    private String message;
    /**
     * Shown exactly as stored; the chat test expects two-digit hour and minute followed by AM or
     * PM.
     */
    private String time;
    /**
     * Shown exactly as stored; the chat test expects a three-letter month, a two-digit day, a
     * comma and a four-digit year.
     */
    private String date;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
