/*
 * Serializable bean holding a template's name and body text; ZalnoTraWebServiceSoapStub returns
 * arrays of it from getAllTemplate, while uploads go as raw bytes with a file name.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusTemplate implements Serializable {
    private String name;
    private String body;

    public FocusTemplate() {
    }

    public FocusTemplate(String name, String body) {
        this.name = name;
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
