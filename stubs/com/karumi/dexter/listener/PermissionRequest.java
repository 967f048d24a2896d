// Stand-in for Dexter's PermissionRequest (the permission's name).
package com.karumi.dexter.listener;

public class PermissionRequest {

    /**
     * A public field here; Dexter reads it with getName.
     */
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}
