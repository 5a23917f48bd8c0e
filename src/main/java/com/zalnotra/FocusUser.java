/*
 * Serializable bean with the e-mail and password that ZalnoTraWebServiceSoapStub passes as the
 * first argument of every operation but helloWorld and isBodyLegal; both strings go out in each
 * call's SOAP body.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusUser implements Serializable {
    private String email;
    private String password;

    public FocusUser() {
    }

    public FocusUser(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
