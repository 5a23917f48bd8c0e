/*
 * Serializable bean pairing a link's URL with an int count, times, which stays 0 unless set;
 * ZalnoTraWebServiceSoapStub returns arrays of it from getLinkTimesByTask.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusLink implements Serializable {
    private String url;
    private int times;

    public FocusLink() {
    }

    public FocusLink(String url, int times) {
        this.url = url;
        this.times = times;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
