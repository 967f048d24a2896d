// Stand-in for datatransport's Priority.
package v4;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
