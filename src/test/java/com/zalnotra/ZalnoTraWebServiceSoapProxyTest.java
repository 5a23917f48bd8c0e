/*
 * JUnit tests that start ZalnoTraWebServiceStandIn once on a free port with an admin holding 1000
 * credit, then call it through ZalnoTraWebServiceSoapProxy and ZalnoTraWebServiceLocator. All
 * tests share the static proxy and the accounts, templates, groups and tasks the service keeps in
 * memory, so what one test adds stays visible to the rest.
 */
package com.zalnotra;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Calendar;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZalnoTraWebServiceSoapProxyTest {
    private static final FocusUser ADMIN = new FocusUser("admin@example.com", "secret");
    private static final FocusEmail EMAIL = new FocusEmail("News", "<a href=\"http://a.example\">a</a>");
    private static final FocusTask TASK = new FocusTask("news", "monthly");
    /**
     * One valid address and "bad", which has no @ and fails the service's address check, so a send
     * to both counts 1 sent and records a bounce for "bad".
     */
    private static final FocusReceiver[] TWO = {new FocusReceiver("a@example.com", "A"), new FocusReceiver("bad", "B")};
    private static String address;
    private static ZalnoTraWebServiceSoapProxy proxy;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 asks for any free port; start returns the URL the proxy and locator need.
        address = ZalnoTraWebServiceStandIn.start(0, "admin@example.com", "secret", 1000);
        proxy = new ZalnoTraWebServiceSoapProxy(address);
    }

    @Test
    public void locatorReadsTheWsdlRenamesUnknownPortsAndRefusesOthers() throws Exception {
        ZalnoTraWebServiceLocator locator = new ZalnoTraWebServiceLocator(address + "?wsdl", new QName("http://zalnotra.com/", "ZalnoTraWebService"));
        locator.setEndpointAddress("ZalnoTraWebServiceSoap", address);
        assertEquals("Hello World", locator.getZalnoTraWebServiceSoap().helloWorld());
        // An unknown port QName still yields a stub named after its local part, while an
        // unsupported interface or the address of an unknown port must fail.
        assertEquals("Other", ((Stub) locator.getPort(new QName("Other"), ZalnoTraWebServiceSoap.class)).getPortName().getLocalPart());
        assertThrows(ServiceException.class, () -> locator.getPort(Runnable.class));
        assertThrows(ServiceException.class, () -> locator.setEndpointAddress("Other", address));
    }

    @Test
    public void setEndpointMovesTheCalls() {
        ZalnoTraWebServiceSoapProxy moved = new ZalnoTraWebServiceSoapProxy(address);
        // Nothing is expected to listen on port 1, so the call fails with RemoteException, which
        // shows the new address is used.
        moved.setEndpoint("http://localhost:1/");
        assertThrows(RemoteException.class, moved::helloWorld);
    }

    @Test
    public void sends() throws Exception {
        // One attachment with one file name passes the pairing check; "bad" bounces, hence "1".
        assertEquals("1", proxy.batchSendWithAttachAndFileNames(ADMIN, EMAIL, TASK, TWO, new byte[][] {{1}}, new String[] {"a"}));
        assertEquals("1", proxy.batchSendPersonal(ADMIN, TASK, new FocusEmail[] {EMAIL, EMAIL}, TWO));
        assertEquals("0", proxy.sendOne(ADMIN, EMAIL, "me@example.com", TWO[1]));
        Calendar now = Calendar.getInstance();
        // Null file names and attachments both count as empty lists, and equal start and end times
        // pass the end-before-start check.
        assertEquals("1", proxy.sendCalendar(ADMIN, TASK, TWO, null, null, new FocusCalendar("Meeting", "Room 1", now, now)));
        File receivers = File.createTempFile("receivers", ".txt");
        Files.write(receivers.toPath(), "a@example.com\nb@example.com".getBytes());
        // Both lines of the file are valid addresses, giving "2"; the same file also serves as the
        // message body.
        assertEquals("2", proxy.ftpTaskSend(ADMIN, "ftp", receivers.toURI().toString(), receivers.toURI().toString()));
    }

    @Test
    public void keepsTemplatesAndGroups() throws Exception {
        assertEquals("t", proxy.uploadTemplate(ADMIN, "Hi".getBytes(), "t"));
        assertEquals("1", proxy.batchSendByTemplateName(ADMIN, "t", TASK, TWO));
        // Group members are keyed by e-mail and not validated, so both count; adding the same two
        // again would give "0".
        assertEquals("2", proxy.addSubscribersToGroup(ADMIN, "club", TWO));
        assertEquals("1", proxy.sendGroup(ADMIN, EMAIL, TASK, "club"));
    }

    @Test
    public void readsReports() throws Exception {
        // Only this test makes the task "weekly", so cancelling its latest copy leaves none and
        // the later lookup is refused, reaching the client as RemoteException.
        proxy.batchSend(ADMIN, EMAIL, new FocusTask("weekly", "weekly"), TWO);
        assertEquals(1, proxy.getReportByName(ADMIN, "weekly").getBounceCount());
        assertEquals("bad", proxy.getAllReceiverActionByType(ADMIN, FocusReportType.Bounce, "weekly", 1, 9)[0].getEmail());
        assertEquals("http://a.example", proxy.getLinkTimesByTask(ADMIN, "weekly")[0].getUrl());
        assertTrue(proxy.getUserReportUrl(ADMIN, "weekly").startsWith("http://localhost:"));
        proxy.taskCancel(ADMIN, "weekly");
        assertThrows(RemoteException.class, () -> proxy.getReportByName(ADMIN, "weekly"));
    }

    @Test
    public void managesAccountsAndCredit() throws Exception {
        FocusUser sub = new FocusUser("sub@example.com", "first");
        assertTrue(proxy.addSubUser(ADMIN, sub).isSuccess());
        assertTrue(proxy.addCreditToSubUser(ADMIN, 1, sub).isSuccess());
        assertEquals(1, proxy.getChildUserCredit(ADMIN, sub.getEmail()));
        assertTrue(proxy.updateUserPwd(sub, "second").isSuccess());
        // The password change leaves sub holding the old password "first", so the service now
        // refuses it.
        assertThrows(RemoteException.class, () -> proxy.getUserLeftCredit(sub));
        assertEquals("false", proxy.isBodyLegal("<script>x</script>"));
    }
}
