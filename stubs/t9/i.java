// Stand-in for Play services' Task.
package t9;

public abstract class i<T> {}
