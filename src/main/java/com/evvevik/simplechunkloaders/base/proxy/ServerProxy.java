/*
 * Pairs VLServerProxy with the namespace defaults from ISCLNamespace and adds no members of its
 * own.
 */
package com.evvevik.simplechunkloaders.base.proxy;

import com.evvevik.simplechunkloaders.base.ISCLNamespace;
import com.evvevik.valkyrielib.proxy.VLServerProxy;

public class ServerProxy extends VLServerProxy implements ISCLNamespace {
}
