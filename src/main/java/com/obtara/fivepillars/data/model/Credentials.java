/*
 * Plain pair of username and password strings with getters and setters; both start null and are
 * stored exactly as given.
 */
package com.obtara.fivepillars.data.model;

public class Credentials {
    private String username;

    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
