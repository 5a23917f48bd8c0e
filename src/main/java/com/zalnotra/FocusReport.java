/*
 * Serializable bean with a task's name and description and four counters, returned by the report
 * operations of ZalnoTraWebServiceSoapStub.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusReport implements Serializable {
    private String taskName;
    private String description;
    /**
     * The counters are ints, so a report made by the no-argument constructor, or one whose counts
     * were never set, reads 0 for each rather than null.
     */
    private int sendCount;
    private int openCount;
    private int clickCount;
    private int bounceCount;

    public FocusReport() {
    }

    /**
     * Takes the counters in the order send, open, click, bounce, the same order as the constants
     * of FocusReportType; since all four are ints, passing them in another order compiles and
     * silently swaps counts.
     */
    public FocusReport(String taskName, String description, int sendCount, int openCount, int clickCount, int bounceCount) {
        this.taskName = taskName;
        this.description = description;
        this.sendCount = sendCount;
        this.openCount = openCount;
        this.clickCount = clickCount;
        this.bounceCount = bounceCount;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getBounceCount() {
        return bounceCount;
    }

    public void setBounceCount(int bounceCount) {
        this.bounceCount = bounceCount;
    }
}
