/*
 * JAX-RPC Service that hands out ZalnoTraWebServiceSoap ports, at its own reported address or a
 * given URL, failing with ServiceException.
 */
package com.zalnotra;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ZalnoTraWebService extends Service {
    public String getZalnoTraWebServiceSoapAddress();

    public ZalnoTraWebServiceSoap getZalnoTraWebServiceSoap() throws ServiceException;

    public ZalnoTraWebServiceSoap getZalnoTraWebServiceSoap(URL portAddress) throws ServiceException;
}
