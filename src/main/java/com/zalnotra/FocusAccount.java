/*
 * Serializable bean holding an account's company and phone strings; its no-argument constructor
 * and setters let Axis's bean deserializer fill it, and ZalnoTraWebServiceSoapStub sends it with
 * addAccountInfo.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusAccount implements Serializable {
    private String company;
    private String phone;

    public FocusAccount() {
    }

    public FocusAccount(String company, String phone) {
        this.company = company;
        this.phone = phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
