/*
 * Implements the service interface by forwarding every call to a stub it obtains lazily from a new
 * ZalnoTraWebServiceLocator. All methods share two fields, the endpoint address and the stub.
 * Initialisation either pushes a caller-supplied endpoint onto the stub through the standard
 * JAX-RPC endpoint address property, or reads the stub's address back into the field, so the two
 * agree once a stub exists. Because stub creation can fail quietly, each operation first retries
 * initialisation while the stub is null. It then forwards its arguments in the same order and lets
 * RemoteException from the stub reach the caller unchanged.
 */
package com.zalnotra;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class ZalnoTraWebServiceSoapProxy implements ZalnoTraWebServiceSoap {
  /**
   * Null means there is no override; after a successful initialisation it holds the address the
   * stub uses.
   */
  private String _endpoint = null;
  /**
   * Stays null when the locator returns null or throws, because initialisation swallows
   * ServiceException; every operation checks it before use.
   */
  private ZalnoTraWebServiceSoap zalnoTraWebServiceSoap = null;
  
  /**
   * With no override, the endpoint is later copied from the stub, so getEndpoint returns the
   * locator's default address once a stub exists.
   */
  public ZalnoTraWebServiceSoapProxy() {
    _initZalnoTraWebServiceSoapProxy();
  }
  
  public ZalnoTraWebServiceSoapProxy(String endpoint) {
    // Storing the endpoint before initialisation is what lets the init step apply it to the new
    // stub; reversing these two lines would leave the stub on the default address.
    _endpoint = endpoint;
    _initZalnoTraWebServiceSoapProxy();
  }
  
  private void _initZalnoTraWebServiceSoapProxy() {
    try {
      // A fresh locator is created on every attempt, so the stub always starts with that locator's
      // default address and port name, not settings changed on another locator instance.
      zalnoTraWebServiceSoap = (new ZalnoTraWebServiceLocator()).getZalnoTraWebServiceSoap();
      if (zalnoTraWebServiceSoap != null) {
        // An override takes precedence and is written onto the stub; otherwise the stub's current
        // address is read back, so this field reflects where calls actually go.
        if (_endpoint != null)
          ((Stub)zalnoTraWebServiceSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((Stub)zalnoTraWebServiceSoap)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (ServiceException serviceException) {}
  }
  
  /**
   * May return null when no override was given and no stub could be created.
   */
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    // The value is stored even when no stub exists yet, so a later retry of initialisation applies
    // it.
    _endpoint = endpoint;
    // With a live stub the address changes at once, and the following calls go to the new
    // endpoint.
    if (zalnoTraWebServiceSoap != null)
      ((Stub)zalnoTraWebServiceSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public ZalnoTraWebServiceSoap getZalnoTraWebServiceSoap() {
    // Retries initialisation once; the result can still be null if the locator again fails to
    // build a stub.
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap;
  }
  
  @Override
  public String helloWorld() throws RemoteException{
    // The same null check and retry come before every forwarded call below, so a failed start is
    // retried on each use, not only at construction.
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // Errors from the remote call are not caught here; RemoteException propagates to the caller as
    // it is.
    return zalnoTraWebServiceSoap.helloWorld();
  }
  
  @Override
  public String batchSend(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // Arguments are forwarded untouched and the proxy adds no validation, so null arrays or empty
    // receiver lists reach the service as given.
    return zalnoTraWebServiceSoap.batchSend(user, email, task, receiver);
  }
  
  @Override
  public String batchSendByTemplateName(FocusUser user, String templateName, FocusTask task, FocusReceiver[] receiver) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.batchSendByTemplateName(user, templateName, task, receiver);
  }
  
  @Override
  public String batchSendWithCustomFields(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, String tableName, String[][] customFields) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // The same customFields array reference is handed to the stub; the proxy does not inspect its
    // rows.
    return zalnoTraWebServiceSoap.batchSendWithCustomFields(user, email, task, receiver, tableName, customFields);
  }
  
  @Override
  public String batchSendWithAttach(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, byte[][] attachments) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.batchSendWithAttach(user, email, task, receiver, attachments);
  }
  
  @Override
  public String batchSendWithAttachAndFileNames(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, byte[][] attachments, String[] fileNames) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // attachments and fileNames are passed as separate arrays, and nothing here checks that their
    // lengths agree.
    return zalnoTraWebServiceSoap.batchSendWithAttachAndFileNames(user, email, task, receiver, attachments, fileNames);
  }
  
  @Override
  public String sendGroup(FocusUser user, FocusEmail email, FocusTask task, String groupName) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.sendGroup(user, email, task, groupName);
  }
  
  @Override
  public String sendGroupWithAttachAndFileNames(FocusUser user, FocusEmail email, FocusTask task, String groupName, byte[][] attachments, String[] fileNames) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.sendGroupWithAttachAndFileNames(user, email, task, groupName, attachments, fileNames);
  }
  
  @Override
  public String ftpTaskSend(FocusUser user, String tablename, String fileUrl, String contentUrl) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.ftpTaskSend(user, tablename, fileUrl, contentUrl);
  }
  
  @Override
  public String sendOne(FocusUser user, FocusEmail email, String fromMailBox, FocusReceiver receiver) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.sendOne(user, email, fromMailBox, receiver);
  }
  
  @Override
  public String sendOneWithSender(FocusUser user, FocusEmail email, String fromMailBox, FocusReceiver receiver, String senderName, String senderMailKey) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.sendOneWithSender(user, email, fromMailBox, receiver, senderName, senderMailKey);
  }
  
  @Override
  public String batchSendPersonal(FocusUser user, FocusTask task, FocusEmail[] email, FocusReceiver[] receiver) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // task comes before the email array here, unlike batchSend where a single email comes before
    // the task; the forwarded order matches the interface.
    return zalnoTraWebServiceSoap.batchSendPersonal(user, task, email, receiver);
  }
  
  @Override
  public FocusReport getReportByName(FocusUser user, String reportName) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getReportByName(user, reportName);
  }
  
  @Override
  public FocusReceiverAction getReceiverAction(FocusUser user, String reportName, String receiverEmail) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getReceiverAction(user, reportName, receiverEmail);
  }
  
  @Override
  public FocusReceiverAction[] getAllReceiverAction(FocusUser user, String reportName, int currentPage, int count) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // currentPage and count pass through unchanged, so any paging rules are left to the service.
    return zalnoTraWebServiceSoap.getAllReceiverAction(user, reportName, currentPage, count);
  }
  
  @Override
  public FocusReceiverAction[] getAllReceiverActionByType(FocusUser user, FocusReportType type, String reportName, int currentPage, int count) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // type is the second argument here, but it is the last one in
    // getAllReceiverActionByDescriptionAndType below.
    return zalnoTraWebServiceSoap.getAllReceiverActionByType(user, type, reportName, currentPage, count);
  }
  
  @Override
  public String addSubscribersCustomFieldsToGroup(FocusUser user, String groupName, FocusReceiver[] receiver, String tableName, String[][] customFields) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.addSubscribersCustomFieldsToGroup(user, groupName, receiver, tableName, customFields);
  }
  
  @Override
  public String addSubscribersToGroup(FocusUser user, String groupName, FocusReceiver[] receiver) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.addSubscribersToGroup(user, groupName, receiver);
  }
  
  @Override
  public FocusResult addAccountInfo(FocusUser focusAdmin, FocusUser user, FocusAccount account) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // Like the other administrator operations, this passes the administrator account first and the
    // target user second.
    return zalnoTraWebServiceSoap.addAccountInfo(focusAdmin, user, account);
  }
  
  @Override
  public FocusResult addSubUser(FocusUser focusAdmin, FocusUser user) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.addSubUser(focusAdmin, user);
  }
  
  @Override
  public FocusResult userPostpone(FocusUser focusAdmin, String focusUserName, String staleDate) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.userPostpone(focusAdmin, focusUserName, staleDate);
  }
  
  @Override
  public FocusResult updateChildUserPwd(FocusUser focusAdmin, FocusUser user) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.updateChildUserPwd(focusAdmin, user);
  }
  
  @Override
  public FocusResult updateUserPwd(FocusUser user, String newPwd) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.updateUserPwd(user, newPwd);
  }
  
  @Override
  public FocusResult addCreditToSubUser(FocusUser user, int credit, FocusUser subUser) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // credit is forwarded as given, with no range check on this side, so zero or negative values
    // reach the service.
    return zalnoTraWebServiceSoap.addCreditToSubUser(user, credit, subUser);
  }
  
  @Override
  public int getUserLeftCredit(FocusUser user) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // The int result is returned directly; a failure can only surface here as RemoteException.
    return zalnoTraWebServiceSoap.getUserLeftCredit(user);
  }
  
  @Override
  public int getChildUserCredit(FocusUser adminUser, String userEmail) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getChildUserCredit(adminUser, userEmail);
  }
  
  @Override
  public String getUserReportUrl(FocusUser user, String reportName) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getUserReportUrl(user, reportName);
  }
  
  @Override
  public String getClickMapReportUrl(FocusUser user, String reportName) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getClickMapReportUrl(user, reportName);
  }
  
  @Override
  public String uploadTemplate(FocusUser user, byte[] fileBytes, String fileName) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.uploadTemplate(user, fileBytes, fileName);
  }
  
  @Override
  public String isBodyLegal(String body) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // Needs no FocusUser, so it can be called with only the body text.
    return zalnoTraWebServiceSoap.isBodyLegal(body);
  }
  
  @Override
  public FocusReceiverAction[] getAllReceiverActionByDescriptionAndType(FocusUser user, String description, int currentPage, int count, FocusReportType type) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // type goes last here, matching the interface declaration.
    return zalnoTraWebServiceSoap.getAllReceiverActionByDescriptionAndType(user, description, currentPage, count, type);
  }
  
  @Override
  public FocusReceiverAction[] getAllReceiverActionByDescription(FocusUser user, String description, int currentPage, int count) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getAllReceiverActionByDescription(user, description, currentPage, count);
  }
  
  @Override
  public FocusReport getReportByDescription(FocusUser user, String description) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getReportByDescription(user, description);
  }
  
  @Override
  public FocusLink[] getLinkTimesByTask(FocusUser user, String taskName) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getLinkTimesByTask(user, taskName);
  }
  
  @Override
  public FocusTemplate[] getAllTemplate(FocusUser user) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.getAllTemplate(user);
  }
  
  @Override
  public String taskCancel(FocusUser user, String taskName) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    return zalnoTraWebServiceSoap.taskCancel(user, taskName);
  }
  
  @Override
  public String sendCalendar(FocusUser user, FocusTask task, FocusReceiver[] receiver, String[] fileNames, byte[][] attachments, FocusCalendar calendar) throws RemoteException{
    if (zalnoTraWebServiceSoap == null)
      _initZalnoTraWebServiceSoapProxy();
    // fileNames is passed before attachments, following this method's declared order and not the
    // order of the other attachment methods.
    return zalnoTraWebServiceSoap.sendCalendar(user, task, receiver, fileNames, attachments, calendar);
  }
  
  
}
