/*
 * Serializable bean carrying a message's subject and body as plain strings;
 * ZalnoTraWebServiceSoapStub registers it as a bean type and passes it, alone or in arrays, to the
 * send operations.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusEmail implements Serializable {
    private String subject;
    private String body;

    public FocusEmail() {
    }

    public FocusEmail(String subject, String body) {
        this.subject = subject;
        this.body = body;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
