/*
 * Runs one pass through a proxy built on the first argument: it prints the greeting, batch-sends
 * one message to two receivers under task name "example", then fetches the report of that same
 * name and prints its send and bounce counts.
 */
package com.zalnotra;

// Arguments: the service's address, an account's e-mail and password.
public class Example {
    public static void main(String[] args) throws Exception {
        ZalnoTraWebServiceSoapProxy service = new ZalnoTraWebServiceSoapProxy(args[0]);
        FocusUser user = new FocusUser(args[1], args[2]);
        System.out.println(service.helloWorld());
        FocusReceiver[] receivers = {new FocusReceiver("ann@example.com", "Ann"), new FocusReceiver("bob@example.com", "Bob")};
        System.out.println("Sent: " + service.batchSend(user, new FocusEmail("Hi", "Hi"), new FocusTask("example", null), receivers));
        FocusReport report = service.getReportByName(user, "example");
        System.out.println("Report: " + report.getSendCount() + " sent, " + report.getBounceCount() + " bounced");
    }
}
