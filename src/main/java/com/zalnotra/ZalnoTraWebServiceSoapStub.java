/*
 * Client side of a SOAP RPC service over Apache Axis. Each operation method forwards its
 * arguments, in signature order, to one shared invoke helper together with the operation name and
 * the Java type it must return. invoke builds a fresh Call, points it at the endpoint stored by
 * the constructor, registers the bean and enum type mappings under one namespace, sets the
 * operation name and SOAPAction, sends the call and converts the reply. Beyond the endpoint and
 * Service kept in the inherited Stub fields, no state is held between calls, so operations can be
 * called in any order.
 */
package com.zalnotra;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.utils.JavaUtils;

public class ZalnoTraWebServiceSoapStub extends Stub implements ZalnoTraWebServiceSoap {
    /**
     * Shared by every type mapping, operation QName and SOAPAction this class builds; changing it
     * changes all three at once.
     */
    private static final String NAMESPACE = "http://zalnotra.com/";
    /**
     * Bean classes registered on every Call, each under its simple class name in NAMESPACE; a bean
     * type that an operation sends or receives needs an entry here to get a serializer and
     * deserializer mapping.
     */
    private static final Class[] BEANS = {FocusUser.class, FocusEmail.class, FocusTask.class, FocusReceiver.class,
        FocusReceiverAction.class, FocusReport.class, FocusResult.class, FocusAccount.class, FocusLink.class,
        FocusTemplate.class, FocusCalendar.class};

    /**
     * Stores the endpoint in the cachedEndpoint field inherited from Axis's Stub, which invoke
     * reads on every call; a null service is replaced by a new Axis client Service with its
     * default configuration.
     */
    public ZalnoTraWebServiceSoapStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        this.cachedEndpoint = endpointURL;
        this.service = service == null ? new Service() : service;
    }

    // One SOAP RPC call of the operation, its answer converted to the declared type.
    private <T> T invoke(String operation, Class<T> returnType, Object... params) throws RemoteException {
        Call call;
        try {
            // _createCall makes a new Call from the held service for each operation, so every
            // setting below has to be made again on each call.
            call = _createCall();
        } catch (ServiceException e) {
            // AxisFault extends RemoteException, so wrapping keeps a failure to create the Call
            // within the throws clause of every operation.
            throw AxisFault.makeFault(e);
        }
        // Uses whatever URL cachedEndpoint holds at the moment of this call.
        call.setTargetEndpointAddress(cachedEndpoint);
        for (Class bean : BEANS) {
            // For example FocusUser becomes the QName FocusUser in NAMESPACE; the bean factories
            // write it through its getters and rebuild it through its no-argument constructor and
            // setters.
            call.registerTypeMapping(bean, new QName(NAMESPACE, bean.getSimpleName()), BeanSerializerFactory.class, BeanDeserializerFactory.class);
        }
        // FocusReportType goes through the enum factories instead, which write a value via
        // getValue and rebuild it via the static fromString, both of which the enum supplies.
        call.registerTypeMapping(FocusReportType.class, new QName(NAMESPACE, "FocusReportType"), EnumSerializerFactory.class, EnumDeserializerFactory.class);
        // The RPC element is the operation name in NAMESPACE, so the string each method passes has
        // to match the server's operation name exactly, including case.
        call.setOperationName(new QName(NAMESPACE, operation));
        call.setUseSOAPAction(true);
        // SOAPAction is NAMESPACE with the operation name appended, e.g. NAMESPACE + "helloWorld",
        // and is sent only because setUseSOAPAction is on.
        call.setSOAPActionURI(NAMESPACE + operation);
        // call.invoke sends params as parts in the order given; JavaUtils.convert adapts the
        // reply's Java form, such as a list of beans, to returnType, then Class.cast throws
        // ClassCastException if the result is still another type, while a null reply passes
        // through as null.
        return returnType.cast(JavaUtils.convert(call.invoke(params), returnType));
    }

    /**
     * No arguments, so params is an empty array and the request carries no parts.
     */
    @Override
    public String helloWorld() throws RemoteException {
        return invoke("helloWorld", String.class);
    }

    @Override
    public String batchSend(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver) throws RemoteException {
        return invoke("batchSend", String.class, user, email, task, receiver);
    }

    @Override
    public String batchSendByTemplateName(FocusUser user, String templateName, FocusTask task, FocusReceiver[] receiver) throws RemoteException {
        return invoke("batchSendByTemplateName", String.class, user, templateName, task, receiver);
    }

    /**
     * tableName and customFields follow the receivers; customFields is a two-dimensional String
     * array and goes as one array-of-arrays part.
     */
    @Override
    public String batchSendWithCustomFields(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, String tableName, String[][] customFields) throws RemoteException {
        return invoke("batchSendWithCustomFields", String.class, user, email, task, receiver, tableName, customFields);
    }

    @Override
    public String batchSendWithAttach(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, byte[][] attachments) throws RemoteException {
        return invoke("batchSendWithAttach", String.class, user, email, task, receiver, attachments);
    }

    /**
     * attachments comes before fileNames here, while sendCalendar passes fileNames first; each
     * method keeps its own signature order, which fixes the order of parts on the wire.
     */
    @Override
    public String batchSendWithAttachAndFileNames(FocusUser user, FocusEmail email, FocusTask task, FocusReceiver[] receiver, byte[][] attachments, String[] fileNames) throws RemoteException {
        return invoke("batchSendWithAttachAndFileNames", String.class, user, email, task, receiver, attachments, fileNames);
    }

    @Override
    public String sendGroup(FocusUser user, FocusEmail email, FocusTask task, String groupName) throws RemoteException {
        return invoke("sendGroup", String.class, user, email, task, groupName);
    }

    @Override
    public String sendGroupWithAttachAndFileNames(FocusUser user, FocusEmail email, FocusTask task, String groupName, byte[][] attachments, String[] fileNames) throws RemoteException {
        return invoke("sendGroupWithAttachAndFileNames", String.class, user, email, task, groupName, attachments, fileNames);
    }

    @Override
    public String ftpTaskSend(FocusUser user, String tablename, String fileUrl, String contentUrl) throws RemoteException {
        return invoke("ftpTaskSend", String.class, user, tablename, fileUrl, contentUrl);
    }

    @Override
    public String sendOne(FocusUser user, FocusEmail email, String fromMailBox, FocusReceiver receiver) throws RemoteException {
        return invoke("sendOne", String.class, user, email, fromMailBox, receiver);
    }

    @Override
    public String sendOneWithSender(FocusUser user, FocusEmail email, String fromMailBox, FocusReceiver receiver, String senderName, String senderMailKey) throws RemoteException {
        return invoke("sendOneWithSender", String.class, user, email, fromMailBox, receiver, senderName, senderMailKey);
    }

    @Override
    public String batchSendPersonal(FocusUser user, FocusTask task, FocusEmail[] email, FocusReceiver[] receiver) throws RemoteException {
        return invoke("batchSendPersonal", String.class, user, task, email, receiver);
    }

    @Override
    public FocusReport getReportByName(FocusUser user, String reportName) throws RemoteException {
        return invoke("getReportByName", FocusReport.class, user, reportName);
    }

    @Override
    public FocusReceiverAction getReceiverAction(FocusUser user, String reportName, String receiverEmail) throws RemoteException {
        return invoke("getReceiverAction", FocusReceiverAction.class, user, reportName, receiverEmail);
    }

    /**
     * currentPage and count are autoboxed to Integer inside the varargs array, and the reply is
     * converted to an array of actions.
     */
    @Override
    public FocusReceiverAction[] getAllReceiverAction(FocusUser user, String reportName, int currentPage, int count) throws RemoteException {
        return invoke("getAllReceiverAction", FocusReceiverAction[].class, user, reportName, currentPage, count);
    }

    /**
     * The type comes before reportName here, whereas getAllReceiverActionByDescriptionAndType
     * passes it last; the part order follows each signature.
     */
    @Override
    public FocusReceiverAction[] getAllReceiverActionByType(FocusUser user, FocusReportType type, String reportName, int currentPage, int count) throws RemoteException {
        return invoke("getAllReceiverActionByType", FocusReceiverAction[].class, user, type, reportName, currentPage, count);
    }

    @Override
    public String addSubscribersCustomFieldsToGroup(FocusUser user, String groupName, FocusReceiver[] receiver, String tableName, String[][] customFields) throws RemoteException {
        return invoke("addSubscribersCustomFieldsToGroup", String.class, user, groupName, receiver, tableName, customFields);
    }

    @Override
    public String addSubscribersToGroup(FocusUser user, String groupName, FocusReceiver[] receiver) throws RemoteException {
        return invoke("addSubscribersToGroup", String.class, user, groupName, receiver);
    }

    /**
     * Both leading arguments are FocusUser, so the compiler cannot catch them passed in the wrong
     * order.
     */
    @Override
    public FocusResult addAccountInfo(FocusUser focusAdmin, FocusUser user, FocusAccount account) throws RemoteException {
        return invoke("addAccountInfo", FocusResult.class, focusAdmin, user, account);
    }

    @Override
    public FocusResult addSubUser(FocusUser focusAdmin, FocusUser user) throws RemoteException {
        return invoke("addSubUser", FocusResult.class, focusAdmin, user);
    }

    @Override
    public FocusResult userPostpone(FocusUser focusAdmin, String focusUserName, String staleDate) throws RemoteException {
        return invoke("userPostpone", FocusResult.class, focusAdmin, focusUserName, staleDate);
    }

    @Override
    public FocusResult updateChildUserPwd(FocusUser focusAdmin, FocusUser user) throws RemoteException {
        return invoke("updateChildUserPwd", FocusResult.class, focusAdmin, user);
    }

    @Override
    public FocusResult updateUserPwd(FocusUser user, String newPwd) throws RemoteException {
        return invoke("updateUserPwd", FocusResult.class, user, newPwd);
    }

    /**
     * credit is autoboxed and sent between the two FocusUser parts, which share a type, so
     * swapping them still compiles.
     */
    @Override
    public FocusResult addCreditToSubUser(FocusUser user, int credit, FocusUser subUser) throws RemoteException {
        return invoke("addCreditToSubUser", FocusResult.class, user, credit, subUser);
    }

    /**
     * The reply is converted to Integer and then unboxed into the int return, so a null reply
     * throws NullPointerException here instead of returning.
     */
    @Override
    public int getUserLeftCredit(FocusUser user) throws RemoteException {
        return invoke("getUserLeftCredit", Integer.class, user);
    }

    @Override
    public int getChildUserCredit(FocusUser adminUser, String userEmail) throws RemoteException {
        return invoke("getChildUserCredit", Integer.class, adminUser, userEmail);
    }

    @Override
    public String getUserReportUrl(FocusUser user, String reportName) throws RemoteException {
        return invoke("getUserReportUrl", String.class, user, reportName);
    }

    @Override
    public String getClickMapReportUrl(FocusUser user, String reportName) throws RemoteException {
        return invoke("getClickMapReportUrl", String.class, user, reportName);
    }

    /**
     * fileBytes goes as a single part, which Axis encodes as base64 binary.
     */
    @Override
    public String uploadTemplate(FocusUser user, byte[] fileBytes, String fileName) throws RemoteException {
        return invoke("uploadTemplate", String.class, user, fileBytes, fileName);
    }

    /**
     * Besides helloWorld, the only operation that takes no FocusUser.
     */
    @Override
    public String isBodyLegal(String body) throws RemoteException {
        return invoke("isBodyLegal", String.class, body);
    }

    @Override
    public FocusReceiverAction[] getAllReceiverActionByDescriptionAndType(FocusUser user, String description, int currentPage, int count, FocusReportType type) throws RemoteException {
        return invoke("getAllReceiverActionByDescriptionAndType", FocusReceiverAction[].class, user, description, currentPage, count, type);
    }

    @Override
    public FocusReceiverAction[] getAllReceiverActionByDescription(FocusUser user, String description, int currentPage, int count) throws RemoteException {
        return invoke("getAllReceiverActionByDescription", FocusReceiverAction[].class, user, description, currentPage, count);
    }

    @Override
    public FocusReport getReportByDescription(FocusUser user, String description) throws RemoteException {
        return invoke("getReportByDescription", FocusReport.class, user, description);
    }

    @Override
    public FocusLink[] getLinkTimesByTask(FocusUser user, String taskName) throws RemoteException {
        return invoke("getLinkTimesByTask", FocusLink[].class, user, taskName);
    }

    @Override
    public FocusTemplate[] getAllTemplate(FocusUser user) throws RemoteException {
        return invoke("getAllTemplate", FocusTemplate[].class, user);
    }

    @Override
    public String taskCancel(FocusUser user, String taskName) throws RemoteException {
        return invoke("taskCancel", String.class, user, taskName);
    }

    /**
     * The calendar bean goes last, after fileNames and attachments in that order.
     */
    @Override
    public String sendCalendar(FocusUser user, FocusTask task, FocusReceiver[] receiver, String[] fileNames, byte[][] attachments, FocusCalendar calendar) throws RemoteException {
        return invoke("sendCalendar", String.class, user, task, receiver, fileNames, attachments, calendar);
    }
}
