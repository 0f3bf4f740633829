package com.lannemex.fivempro.data;

import com.lannemex.fivempro.data.model.User;

/**
 * Holds the logged-in user for the whole app; a new, empty User until login.
 */
public class Singleton {
    private static Singleton instance;

    /**
     * Public and mutable: readers such as ApiRequest see whichever user is held here when they
     * read it.
     */
    public User user = new User();

    private Singleton() {
    }

    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }
}
