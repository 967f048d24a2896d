// Stand-in for datatransport's TransportContext and its Builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public static Builder builder() {
        // Leaves priority null, unlike datatransport, whose builder() presets Priority.DEFAULT.
        return new AutoValue_TransportContext.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setExtras(byte[] extras);

        public abstract Builder setPriority(Priority priority);

        public abstract TransportContext build();
    }
}
