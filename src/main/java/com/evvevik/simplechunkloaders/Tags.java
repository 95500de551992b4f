/*
 * Holds the mod version string as a constant; the private constructor prevents instances.
 */
package com.evvevik.simplechunkloaders;

public final class Tags
{
    public static final String VERSION = "1.2.1";

    private Tags()
    {

    }
}
