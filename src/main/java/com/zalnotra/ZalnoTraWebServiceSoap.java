/*
 * Declares the remote operations of the SOAP port as a JAX-RPC Remote interface, so every method
 * throws RemoteException for transport or service faults. The stub built by
 * ZalnoTraWebServiceLocator and ZalnoTraWebServiceSoapProxy both implement it; the proxy forwards
 * each call unchanged. Most operations return a String, reporting calls return Focus types or
 * arrays of them, and two credit queries return a primitive int.
 */
package com.zalnotra;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ZalnoTraWebServiceSoap extends Remote {
    public String helloWorld() throws RemoteException;
    public String batchSend(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver) throws RemoteException;
    public String batchSendByTemplateName(FocusUser user, String templateName, FocusTask task, FocusReceiver[] receiver) throws RemoteException;
    /**
     * customFields is a two-dimensional String array sent together with tableName;
     * addSubscribersCustomFieldsToGroup takes the same pair.
     */
    public String batchSendWithCustomFields(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, String tableName, String[][] customFields) throws RemoteException;
    /**
     * attachments is an array of byte arrays, one element per attachment; the next variant adds a
     * parallel fileNames array.
     */
    public String batchSendWithAttach(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, byte[][] attachments) throws RemoteException;
    public String batchSendWithAttachAndFileNames(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, byte[][] attachments, String[] fileNames) throws RemoteException;
    public String sendGroup(FocusUser user, FocusEmail email, FocusTask task, String groupName) throws RemoteException;
    public String sendGroupWithAttachAndFileNames(FocusUser user, FocusEmail email, FocusTask task, String groupName, byte[][] attachments, String[] fileNames) throws RemoteException;
    public String ftpTaskSend(FocusUser user, String tablename, String fileUrl, String contentUrl) throws RemoteException;
    public String sendOne(FocusUser user, FocusEmail email, String fromMailBox, FocusReceiver receiver) throws RemoteException;
    public String sendOneWithSender(FocusUser user, FocusEmail email, String fromMailBox, FocusReceiver receiver, String senderName, String senderMailKey) throws RemoteException;
    public String batchSendPersonal(FocusUser user, FocusTask task, FocusEmail[] email, FocusReceiver[] receiver) throws RemoteException;
    public FocusReport getReportByName(FocusUser user, String reportName) throws RemoteException;
    public FocusReceiverAction getReceiverAction(FocusUser user, String reportName, String receiverEmail) throws RemoteException;
    /**
     * Results are paged by currentPage and count; the ByType, ByDescription and
     * ByDescriptionAndType variants take the same pair.
     */
    public FocusReceiverAction[] getAllReceiverAction(FocusUser user, String reportName, int currentPage, int count) throws RemoteException;
    /**
     * Here the report type is the second parameter, while getAllReceiverActionByDescriptionAndType
     * takes it last, so callers must follow each method's own order.
     */
    public FocusReceiverAction[] getAllReceiverActionByType(FocusUser user, FocusReportType type, String reportName, int currentPage, int count) throws RemoteException;
    public String addSubscribersCustomFieldsToGroup(FocusUser user, String groupName, FocusReceiver[] receiver, String tableName, String[][] customFields) throws RemoteException;
    public String addSubscribersToGroup(FocusUser user, String groupName, FocusReceiver[] receiver) throws RemoteException;
    /**
     * The operations from here through updateChildUserPwd take an administrator FocusUser first
     * and return a FocusResult.
     */
    public FocusResult addAccountInfo(FocusUser focusAdmin, FocusUser user, FocusAccount account) throws RemoteException;
    public FocusResult addSubUser(FocusUser focusAdmin, FocusUser user) throws RemoteException;
    public FocusResult userPostpone(FocusUser focusAdmin, String focusUserName, String staleDate) throws RemoteException;
    public FocusResult updateChildUserPwd(FocusUser focusAdmin, FocusUser user) throws RemoteException;
    public FocusResult updateUserPwd(FocusUser user, String newPwd) throws RemoteException;
    public FocusResult addCreditToSubUser(FocusUser user, int credit, FocusUser subUser) throws RemoteException;
    /**
     * Returns a primitive int, so the result cannot be null.
     */
    public int getUserLeftCredit(FocusUser user) throws RemoteException;
    public int getChildUserCredit(FocusUser adminUser, String userEmail) throws RemoteException;
    public String getUserReportUrl(FocusUser user, String reportName) throws RemoteException;
    public String getClickMapReportUrl(FocusUser user, String reportName) throws RemoteException;
    public String uploadTemplate(FocusUser user, byte[] fileBytes, String fileName) throws RemoteException;
    /**
     * Apart from helloWorld, this is the only operation without a FocusUser argument.
     */
    public String isBodyLegal(String body) throws RemoteException;
    public FocusReceiverAction[] getAllReceiverActionByDescriptionAndType(FocusUser user, String description, int currentPage, int count, FocusReportType type) throws RemoteException;
    public FocusReceiverAction[] getAllReceiverActionByDescription(FocusUser user, String description, int currentPage, int count) throws RemoteException;
    public FocusReport getReportByDescription(FocusUser user, String description) throws RemoteException;
    public FocusLink[] getLinkTimesByTask(FocusUser user, String taskName) throws RemoteException;
    public FocusTemplate[] getAllTemplate(FocusUser user) throws RemoteException;
    public String taskCancel(FocusUser user, String taskName) throws RemoteException;
    /**
     * fileNames comes before attachments here, which is the reverse of
     * batchSendWithAttachAndFileNames and sendGroupWithAttachAndFileNames.
     */
    public String sendCalendar(FocusUser user, FocusTask task, FocusReceiver[] receiver, String[] fileNames, byte[][] attachments, FocusCalendar calendar) throws RemoteException;
}
