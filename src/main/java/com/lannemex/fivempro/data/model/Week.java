/*
 * A week_number paired with its display title.
 */
package com.lannemex.fivempro.data.model;

public class Week {
    public int week_number;
    public String title;
}
