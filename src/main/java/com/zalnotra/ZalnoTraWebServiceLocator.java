/*
 * Creates client stubs for one SOAP port on top of the Apache Axis client Service, which it
 * extends. Two mutable fields, the endpoint address and the WSDD port name, are read each time a
 * stub is built, so setters only affect stubs created after them. The named getters, both getPort
 * variants and the endpoint setters either build a ZalnoTraWebServiceSoapStub bound to this
 * locator or change the address field. getPorts and getServiceName report a single port and
 * service under one namespace.
 */
package com.zalnotra;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class ZalnoTraWebServiceLocator extends Service implements ZalnoTraWebService {

    public ZalnoTraWebServiceLocator() {
    }


    public ZalnoTraWebServiceLocator(EngineConfiguration config) {
        super(config);
    }

    /**
     * The WSDL location and service name go only to the superclass; stubs built here still use the
     * address field, not an address taken from the WSDL.
     */
    public ZalnoTraWebServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Endpoint address for the ZalnoTraWebServiceSoap port
    private String ZalnoTraWebServiceSoap_address = "https://203.0.113.10/webservice/zalnotraWebservice.asmx";

    @Override
    public String getZalnoTraWebServiceSoapAddress() {
        return ZalnoTraWebServiceSoap_address;
    }

    // The WSDD service name defaults to the port name.
    private String ZalnoTraWebServiceSoapWSDDServiceName = "ZalnoTraWebServiceSoap";

    public String getZalnoTraWebServiceSoapWSDDServiceName() {
        return ZalnoTraWebServiceSoapWSDDServiceName;
    }

    /**
     * Only stubs created after this call get the new name, because each stub copies it through
     * setPortName when it is built.
     */
    public void setZalnoTraWebServiceSoapWSDDServiceName(String name) {
        ZalnoTraWebServiceSoapWSDDServiceName = name;
    }

    @Override
    public ZalnoTraWebServiceSoap getZalnoTraWebServiceSoap() throws ServiceException {
       URL endpoint;
        try {
            // A malformed address is rethrown as ServiceException, so callers deal with one
            // checked exception type.
            endpoint = new URL(ZalnoTraWebServiceSoap_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getZalnoTraWebServiceSoap(endpoint);
    }

    @Override
    public ZalnoTraWebServiceSoap getZalnoTraWebServiceSoap(URL portAddress) throws ServiceException {
        try {
            ZalnoTraWebServiceSoapStub _stub = new ZalnoTraWebServiceSoapStub(portAddress, this);
            _stub.setPortName(getZalnoTraWebServiceSoapWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // If the stub cannot be constructed, this returns null instead of throwing, so callers
            // must check the result, as the proxy class does.
            return null;
        }
    }

    public void setZalnoTraWebServiceSoapEndpointAddress(String address) {
        ZalnoTraWebServiceSoap_address = address;
    }


    // Returns a new stub if the given interface is compatible with ZalnoTraWebServiceSoap;
    // any other interface results in a ServiceException.
    @Override
    public Remote getPort(Class proxy) throws ServiceException {
        try {
            // True when proxy is ZalnoTraWebServiceSoap or a subtype of it; a wider type such as
            // Remote fails the test and reaches the exception below.
            if (ZalnoTraWebServiceSoap.class.isAssignableFrom(proxy)) {
                ZalnoTraWebServiceSoapStub _stub = new ZalnoTraWebServiceSoapStub(new URL(ZalnoTraWebServiceSoap_address), this);
                _stub.setPortName(getZalnoTraWebServiceSoapWSDDServiceName());
                return _stub;
            }
        } catch (Throwable t) {
            // Any failure here is wrapped in ServiceException, including a malformed address and
            // the NullPointerException that Class.isAssignableFrom throws for a null proxy.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (proxy == null ? "null" : proxy.getName()));
    }

    /**
     * For the given port name, get the stub implementation.
     * Unknown port names fall back to the stub for the given interface,
     * renamed to the requested port.
     */
    @Override
    public Remote getPort(QName portName, Class proxy) throws ServiceException {
        if (portName == null) {
            return getPort(proxy);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a QName with any namespace and this local name gets
        // the default stub.
        if ("ZalnoTraWebServiceSoap".equals(inputPortName)) {
            return getZalnoTraWebServiceSoap();
        }
        else  {
            // For any other name, the stub for the interface is built and then given the full
            // requested QName as its port name.
            Remote _stub = getPort(proxy);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    @Override
    public QName getServiceName() {
        return new QName("http://zalnotra.com/", "ZalnoTraWebService");
    }

    private HashSet ports = null;

    @Override
    public Iterator getPorts() {
        // The set is built on the first call with one QName, and later calls reuse that same set.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://zalnotra.com/", "ZalnoTraWebServiceSoap"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// The match is exact and case-sensitive on the one known port; any other name, including null,
// throws.
if ("ZalnoTraWebServiceSoap".equals(portName)) {
            setZalnoTraWebServiceSoapEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // The namespace is dropped; a null QName throws NullPointerException from getLocalPart.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
