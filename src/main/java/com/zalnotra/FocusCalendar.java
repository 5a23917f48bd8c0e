/*
 * Serializable bean for a calendar entry (subject, location, start and end time) that
 * ZalnoTraWebServiceSoapStub maps as a bean and sends with sendCalendar.
 */
package com.zalnotra;

import java.io.Serializable;
import java.util.Calendar;

public class FocusCalendar implements Serializable {
    private String subject;
    private String location;
    /**
     * The Calendar setters and getters store and hand out the same object, not a copy, so changing
     * a Calendar after passing it in changes this entry too; start and end are not checked against
     * each other here.
     */
    private Calendar startTime;
    private Calendar endTime;

    public FocusCalendar() {
    }

    public FocusCalendar(String subject, String location, Calendar startTime, Calendar endTime) {
        this.subject = subject;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }
}
