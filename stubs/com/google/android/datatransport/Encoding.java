// Stand-in for datatransport's Encoding.
package com.google.android.datatransport;

public final class Encoding {}
