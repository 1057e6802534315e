/*
 * Holds one principal's ID, username and password as separately settable fields, each null until
 * its setter is called.
 */
package com.ca.brightstor.arcserve.common;

/**
 * The credentials kept for one principal.
 */
public class LoginInfo
{
    private String principalID;
    private String username;
    private String password;

    public String getPrincipalID() {
        return principalID;
    }

    public void setPrincipalID(String principalID) {
        this.principalID = principalID;
    }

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
