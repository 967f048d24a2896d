// Stand-in for Dexter's PermissionGrantedResponse.
package com.karumi.dexter.listener;

public class PermissionGrantedResponse {

    /**
     * A public field here; Dexter uses getRequestedPermission.
     */
    public final PermissionRequest request;

    public PermissionGrantedResponse(PermissionRequest request) {
        this.request = request;
    }
}
