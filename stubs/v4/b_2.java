// Stand-in for datatransport's Encoding.
package v4;

public final class b_2 {}
