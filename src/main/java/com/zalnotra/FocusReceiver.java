/*
 * Serializable bean naming one recipient by e-mail address and display name;
 * ZalnoTraWebServiceSoapStub sends it singly to sendOne and in arrays to batch sends and group
 * additions.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusReceiver implements Serializable {
    private String email;
    private String name;

    public FocusReceiver() {
    }

    public FocusReceiver(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
