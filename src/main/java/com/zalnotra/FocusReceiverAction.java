/*
 * Serializable bean recording which FocusReportType applies to one receiver's e-mail; the type
 * crosses SOAP through the enum mapping ZalnoTraWebServiceSoapStub registers, and stays null
 * unless set.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusReceiverAction implements Serializable {
    private String email;
    private FocusReportType type;

    public FocusReceiverAction() {
    }

    public FocusReceiverAction(String email, FocusReportType type) {
        this.email = email;
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public FocusReportType getType() {
        return type;
    }

    public void setType(FocusReportType type) {
        this.type = type;
    }
}
