// Stand-in for Dexter's PermissionDeniedResponse.
package com.karumi.dexter.listener;

public class PermissionDeniedResponse {

    /**
     * A public field here; Dexter exposes it through getRequestedPermission.
     */
    public final PermissionRequest request;
    private final boolean permanentlyDenied;

    public PermissionDeniedResponse(PermissionRequest request, boolean permanentlyDenied) {
        this.request = request;
        this.permanentlyDenied = permanentlyDenied;
    }

    public boolean isPermanentlyDenied() {
        return permanentlyDenied;
    }
}
