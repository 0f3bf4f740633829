/*
 * Holds a location and its number, both private and set only by the constructor.
 */
package com.lannemex.fivempro.data.model;

public class CoachingCountry {
    private String location;
    private String number;

    public CoachingCountry(String location, String number) {
        this.location = location;
        this.number = number;
    }
}
