// Stand-in for datatransport's generated TransportContext value class and its Builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class AutoValue_TransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    AutoValue_TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class Builder extends TransportContext.Builder {
        private String backendName;
        private Priority priority;
        private byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Builds even when backend name or priority was never set, unlike AutoValue's generated
         * build(), which throws IllegalStateException for missing required properties.
         */
        public AutoValue_TransportContext build() {
            return new AutoValue_TransportContext(backendName, extras, priority);
        }
    }
}
