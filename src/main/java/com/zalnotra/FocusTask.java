/*
 * Serializable bean naming a sending task and its description; ZalnoTraWebServiceSoapStub passes
 * it with the batch, group, personal and calendar sends, and either string may be null, as
 * Example's description is.
 */
package com.zalnotra;

import java.io.Serializable;

public class FocusTask implements Serializable {
    private String taskName;
    private String description;

    public FocusTask() {
    }

    public FocusTask(String taskName, String description) {
        this.taskName = taskName;
        this.description = description;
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
}
