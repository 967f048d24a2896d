// Stand-in for UMP's FormError.
package wa;

public class d_2 {}
