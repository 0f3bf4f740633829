/*
 * Journal entry with id, title, content and a creation timestamp string.
 */
package com.lannemex.fivempro.data.model;

public class Journal {
    public int id;
    public String title;
    public String content;
    public String created_at;
}
