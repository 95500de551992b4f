/*
 * Pairs VLClientProxy with the namespace defaults from ISCLNamespace and adds no members of its
 * own.
 */
package com.evvevik.simplechunkloaders.base.proxy;

import com.evvevik.simplechunkloaders.base.ISCLNamespace;
import com.evvevik.valkyrielib.proxy.VLClientProxy;

public class ClientProxy extends VLClientProxy implements ISCLNamespace {
}
